package app.market;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Futures quotes from ODEX (Osaka Dojima Commodity Exchange, Japan).
 *
 * API:         https://www.odex.co.jp/market/price_NN.json
 *
 * JSON structure:
 * {"timestamp":"...","quotes":[
 *   {"month":"...","current":"...","lastsettlement":"...","settlement":"...","change":"..."}
 * ]}
 *
 * The price is taken from "current", then "lastsettlement", then "settlement";
 * commas and "^" / "C^" markers are stripped. Entries without any price are skipped.
 */
public class OdexRiceFeed extends AbstractQuoteSource {

	/**
	 * Keys are the two-digit codes put in place of [NN] in quoteUrl. A code that is not listed
	 * here gets a null name.
	 */
	private static final Map productNames = new HashMap();
	static {
		productNames.put("10", "Azuki Beans");
		productNames.put("21", "Raw Sugar");
		productNames.put("50", "Osaka Rice");
		productNames.put("55", "Tokyo Rice");
		productNames.put("56", "Niigata Koshihikari");
		productNames.put("57", "Akita Komachi");
		productNames.put("58", "Akita Komachi 17");
		productNames.put("59", "Miyagi Hitomebore 18");
		productNames.put("60", "Corn");
		productNames.put("70", "Corn 50");
		productNames.put("75", "US Soybeans");
		productNames.put("80", "Niigata Koshihikari EXW");
	}

	public OdexRiceFeed() {
		label = "jp_odex";
		countryId = StringIds.odexTitle;
		nameId = StringIds.odexNote;
		logoId = ViewIds.odexLabelView;
		countryIconId = ViewIds.odexValueView;
		unitId = StringIds.odexPrecision;
		title = "ODEX大阪堂島商品取引所（日本）";
		homeUrl = "https://www.odex.co.jp/";
		quoteUrl = "https://www.odex.co.jp/market/price_[NN].json";
		dateFormat = new SimpleDateFormat("yy/MM", Locale.ENGLISH);
	}

	@Override
	protected void parseBody(String type, String body) {
		// One name for the whole response. Every quote in it goes under this product, one rate per
		// delivery month.
		String productName = (String) productNames.get(type);
		try {
			JSONObject closeObj = new JSONObject(body);
			String timeStr = closeObj.optString("timestamp");
			JSONArray quotesArray = closeObj.optJSONArray("quotes");
			if (quotesArray != null) {
				for (int i = 0; i < quotesArray.length(); i++) {
					JSONObject quoteEntry = quotesArray.getJSONObject(i);
					String monthArg = quoteEntry.optString("month"); // formatted as yy/MM
					String currentVal = quoteEntry.optString("current");
					// Price fallback order is current, then lastsettlement, then settlement. An
					// entry with all three empty adds nothing.
					if (currentVal.isEmpty()) currentVal = quoteEntry.optString("lastsettlement");
					if (currentVal.isEmpty()) currentVal = quoteEntry.optString("settlement");
					if (!currentVal.isEmpty()) {
						currentVal = currentVal.replace(",", "");
						// "C^" must be removed before "^", or "C^12,345" would leave "C12345"
						// instead of "12345".
						currentVal = currentVal.replace("C^", "");
						currentVal = currentVal.replace("^", "");
						String diffVal = quoteEntry.optString("change");
						int directionVal = 0;
						// Only the exact string "0" keeps direction 0. Any other value, including
						// an empty one, gives 1 unless it contains "-".
						if ("0".equals(diffVal)) {
							// unchanged, direction stays 0
						} else {
							directionVal = diffVal.contains("-") ? -1 : 1;
						}
						// ODEX provides contract delivery months, use them directly as labels
						RateElement rateObj = new RateElement(monthArg, currentVal, diffVal, directionVal, timeStr);
						addRate(entries, productName, true, rateObj);
					}
				}
			}
		} catch (Exception ex) {
			// A parse failure is only logged. Quotes added before it stay in entries.
			ex.printStackTrace();
		}
	}

	@Override
	protected Map getProductMap() { return productNames; }
	@Override
	protected String buildProductUrl(String type) {
		return quoteUrl.replace("[NN]", type);
	}
}
