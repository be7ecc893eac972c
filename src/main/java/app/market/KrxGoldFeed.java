package app.market;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HttpClient;
import commodity.RateElement;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gold and oil prices from KRX (Korea Exchange).
 *
 * API: https://data.krx.co.kr/comm/bldAttendant/getJsonData.cmd
 *
 * Requests carry a form-encoded body with Content-Type: application/x-www-form-urlencoded.
 * Request body: bld=dbms/MDC/STAT/standard/MDCSTAT{KEY}&locale=en&strtDd={5 days ago}&endDd={today}&share=1&money=1&csvxls_isNo=false
 *
 * Response fields used from the first row of "output":
 *   TRD_DD, TDD_CLSPRC or WT_DIS_AVG_PRC, CMPPREVDD_PRC or WT_AVG_PRC
 *
 * All gold instruments are grouped under "Gold".
 */
public class KrxGoldFeed extends AbstractQuoteSource {

	/**
	 * Sorted map, so getRates sends requests in key order. Each key is the MDCSTAT suffix plus
	 * extra form fields: "14401&secugrpId=KE" gives
	 * "bld=dbms/MDC/STAT/standard/MDCSTAT14401&secugrpId=KE&locale=en&...".
	 */
	private static final Map instrumentNames = new TreeMap();
	private static final Map requestHeaders = new HashMap();
	static {
		// Required for KRX form request
		requestHeaders.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		instrumentNames.put("14401&secugrpId=KE", "Kerosene");
		instrumentNames.put("14401&secugrpId=GA", "Gasoline");
		instrumentNames.put("14401&secugrpId=DI", "Diesel");
		instrumentNames.put("15001&&isuCd=KRD040200002", "Gold 99.99K");
		instrumentNames.put("15001&&isuCd=KRD040201000", "Mini Gold 100g");
	}

	public KrxGoldFeed() {
		label = "kr_krx";
		countryId = StringIds.krxTitle;
		nameId = StringIds.krxNote;
		logoId = ViewIds.krxLabelView;
		countryIconId = ViewIds.krxValueView;
		unitId = StringIds.krxPrecision;
		title = "KRX 한국거래소";
		homeUrl = "https://www.krx.co.kr/";
		quoteUrl = "https://data.krx.co.kr/comm/bldAttendant/getJsonData.cmd";
	}

	/** Builds the request body for a given product key. */
	private String buildRequestBody(String type) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
		Calendar cal = Calendar.getInstance();
		String endDate = sdf.format(cal.getTime());
		// endDd is today and strtDd is five calendar days earlier, both yyyyMMdd in the default
		// time zone. Only the first output row is read.
		cal.add(Calendar.DATE, -5); // look back 5 days for latest price
		String startDate = sdf.format(cal.getTime());
		return "bld=dbms/MDC/STAT/standard/MDCSTAT" + type
				+ "&locale=en&strtDd=" + startDate
				+ "&endDd=" + endDate
				+ "&share=1&money=1&csvxls_isNo=false";
	}

	@Override
	protected void parseBody(String type, String body) {
		try {
			JSONObject jsonResponse = new JSONObject(body);
			JSONArray outputArr = jsonResponse.optJSONArray("output");
			if (outputArr != null && outputArr.length() > 0) {
				JSONObject row = outputArr.optJSONObject(0);
				String priceVal = row.optString("TDD_CLSPRC");       // closing price
				if (priceVal.isEmpty()) {
					priceVal = row.optString("WT_DIS_AVG_PRC");      // weighted avg price
				}
				String changeStr = row.optString("CMPPREVDD_PRC");
				int changeDir;
				if (changeStr.isEmpty()) {
					// No change value: show the weighted average price without a direction
					changeStr = row.optString("WT_AVG_PRC");
					changeDir = 0;
				} else {
					// A leading "-" gives -1, the exact string "0" gives 0, and anything else
					// gives 1.
					changeDir = changeStr.startsWith("-") ? -1 : "0".equals(changeStr) ? 0 : 1;
				}
				// ".00" is removed before commas, so "1,234.00" becomes "1234". Other decimals
				// keep their digits, e.g. "1,234.50" becomes "1234.50".
				priceVal = priceVal.replace(".00", "").replace(",", "");
				changeStr = changeStr.replace(".00", "").replace(",", "");
				String nameStr = (String) instrumentNames.get(type);
				// Every instrument whose name contains "Gold" shares the "Gold" group, while the
				// element label keeps the full name such as "Mini Gold 100g".
				if (nameStr != null && nameStr.contains("Gold")) {
					nameStr = "Gold";
				}
				RateElement quoteElem = new RateElement((String) instrumentNames.get(type), priceVal, changeStr, changeDir, row.optString("TRD_DD"));
				addRate(entries, nameStr, false, quoteElem);
			}
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected Map getProductMap() { return instrumentNames; }
	/**
	 * The product travels in the form body, so every request posts to this same URL.
	 */
	@Override
	protected String buildProductUrl(String type) { return quoteUrl; }

	/** Override to send each request with a form body and the headers above. */
	@Override
	public TreeMap getRates() {
		// Rates are fetched once; later calls return the same map without new requests. There is
		// one POST per key, sent in sequence, each parsed before the next is sent.
		if (entries == null) {
			entries = new TreeMap();
			Set allKeys = getProductMap().keySet();
			for (Iterator iter = allKeys.iterator(); iter.hasNext();) {
				String key = (String) iter.next();
				String responseBody = HttpClient.getInstance().postForm(quoteUrl, buildRequestBody(key), requestHeaders);
				if (responseBody != null) {
					parseBody(key, responseBody);
				}
			}
		}
		return entries;
	}
}
