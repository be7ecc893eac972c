/*
 * Fetches Taiwan Futures Exchange quotes by posting a JSON query and keeps bid and ask for a fixed
 * set of contracts. getRates builds the cached entries map once, sending the query with JSON
 * accept and content-type headers, then hands the response to parseBody. parseBody maps the first
 * three characters of each display name through contractNames, drops quotes with no usable bid or
 * ask, and reformats the compact date and time stamp. getEntity and getUnitId choose the unit
 * shown for a key by substring.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.web.HttpClient;
import commodity.RateElement;

public class TaifexSource extends BaseQuoteSource {

	/**
	 * These formatters are shared by every instance; parseBody picks the compact-to-ISO pair by
	 * the length of the joined date and time string.
	 */
	private static final SimpleDateFormat compactDateTimeFormat =
			new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
	private static final SimpleDateFormat dateTimeFormat =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
	private static final SimpleDateFormat compactDateFormat =
			new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
	private static final SimpleDateFormat isoDateFormat =
			new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	private static final Map headers = new HashMap();
	private static final Map contractNames = new HashMap();

	static {
		headers.put("Accept", "application/json");
		headers.put("Content-Type", "application/json");
		contractNames.put("GDF", "GDF TAIFEX Gold");
		contractNames.put("TGF", "TGF TAIFEX NT Dollar Gold");
		contractNames.put("BRF", "BRF Brent Crude Oil");
	}

	public TaifexSource() {
		label = "tw_taifex";
		countryId = app.exchange.StringIds.RANK_TAIFEX;
		nameId = app.exchange.StringIds.COUNT_TAIFEX;
		logoId = app.exchange.ViewIds.TOTAL_TAIFEX;
		countryIconId = app.exchange.ViewIds.HIGH_TAIFEX;
		unitId = app.exchange.StringIds.PRECISION_TAIFEX;
		title = "TAIFEX臺灣期貨交易所";
		homeUrl = "https://www.taifex.com.tw/";
		skipZero = true;
		quoteUrl = "https://mis.taifex.com.tw/futures/api/getQuoteList";
	}

	@Override
	protected void parseBody(Map out, String body) {
		// Input that does not start with a JSON object yields no rates; body is not null here
		// because getRates returns early on null or empty.
		if (!body.startsWith("{")) {
			return;
		}
		try {
			JSONObject json = new JSONObject(body);
			JSONArray array =
					json.getJSONObject("RtData").optJSONArray("QuoteList");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject o = array.optJSONObject(i);
					String disp = o.optString("DispEName");
					// Names of three characters or fewer are skipped, and the first three
					// characters must be a key of contractNames, or the lookup gives null and the
					// quote is dropped.
					if (disp.length() > 3) {
						String contract = disp.substring(0, 3);
						contract =
								(String) contractNames.get(contract);
						if (contract != null) {
							String bid = o.optString("CBestBidPrice");
							// An empty or zero price counts as missing and is shown blank, so
							// "0.0" becomes "".
							if (bid.isEmpty()
									|| new BigDecimal(bid).compareTo(BigDecimal.ZERO) == 0) {
								bid = "";
							}
							String ask = o.optString("CBestAskPrice");
							if (ask.isEmpty()
									|| new BigDecimal(ask).compareTo(BigDecimal.ZERO) == 0) {
								ask = "";
							}
							if (bid.isEmpty() && ask.isEmpty()) {
								continue;
							}
							String dateStr = o.optString("CDate")
									+ o.optString("CTime");
							DateFormat inFormat = compactDateFormat;
							DateFormat outFormat = isoDateFormat;
							// An eight-digit date joined with a six-digit time gives 14 characters
							// and is rewritten as yyyy-MM-dd HH:mm:ss; any other length is parsed
							// as a date only, and on a parse failure the raw joined string is
							// kept.
							if (dateStr.length() == 14) {
								inFormat = compactDateTimeFormat;
								outFormat = dateTimeFormat;
							}
							try {
								dateStr = outFormat.format(inFormat.parse(dateStr));
							} catch (ParseException e) {
								e.printStackTrace();
							}
							RateElement r =
									new RateElement(disp, bid, ask, 0, dateStr);
							addRate(out, contract, true, r);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the quote list query as JSON and parses the response.
	 */
	@Override
	public TreeMap getRates() {
		// Rates are fetched once per instance, so later calls return the same map, including an
		// empty one when the post returned nothing.
		if (entries == null) {
			entries = new TreeMap();
			HttpClient client = HttpClient.getInstance();
			// @formatter:off
			String body = client.post(getQuoteUrl(),
					"{\"MarketType\":\"0\",\"SymbolType\":\"F\",\"KindID\":\"7\",\"CID\":\"\",\"ExpireMonth\":\"\",\"RowSize\":\"全部\",\"PageNo\":\"\",\"SortColumn\":\"\",\"AscDesc\":\"A\"}",
					headers);
			// @formatter:on
			if (body == null || body.isEmpty()) {
				return entries;
			}
			parseBody(entries, body);
		}
		return entries;
	}

	@Override
	public String getEntity(String key) {
		// Any key containing "Gold" is shown per ounce; all other keys return null.
		if (key.contains("Gold")) {
			return "oz";
		}
		return null;
	}

	@Override
	public int getUnitId(String key) {
		// GDF quotes use their own unit id, and all other contracts use the shared one.
		if (key.contains("GDF")) {
			return app.exchange.StringIds.UNIT_GDF;
		}
		return unitId;
	}

}
