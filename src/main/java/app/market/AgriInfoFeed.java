package app.market;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.TreeMap;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agricultural commodity prices from AI AGRi iNFO (Pakistan).
 *
 * API: GET https://agriinfo.co/api/{category} or /{category}/all
 *
 * JSON response: JSONArray of commodity entries
 * Each entry: {"average":..., "unit":"...", "date":"...", "brand_en":"...", "product_name":"...", ...}
 *
 * Entries without an "average" value are skipped; prices are rounded to two decimals.
 */
public class AgriInfoFeed extends AbstractQuoteSource {

	private static final Map categoryNames = new TreeMap();
	static {
		categoryNames.put("cotton", "Cotton");
		categoryNames.put("maize", "Maize");
		categoryNames.put("rice", "Rice");
		categoryNames.put("wheat", "Wheat");
		categoryNames.put("spices", "Spices");
		categoryNames.put("pulses", "Pulses");
		categoryNames.put("sugar", "Sugar");
	}

	public AgriInfoFeed() {
		label = "pk_agriinfo";
		countryId = StringIds.pakistanTitle;
		nameId = StringIds.agriNote;
		countryIconId = ViewIds.pakistanValueView;
		logoId = ViewIds.agriLabelView;
		unitId = StringIds.pakistanPrecision;
		rawPrices = true;
		title = "AI AGRi iNFO (Pakistan)";
		homeUrl = "https://agriinfo.co";
		quoteUrl = "https://agriinfo.co/api/";
	}

	/** Builds a human-readable label for a commodity entry by combining the present fields. */
	private static String describeItem(JSONObject entry) {
		// Fields are joined in this order with ", ", skipping absent keys.
		// {"brand_en":"A","province_name":"Punjab"} gives "A, Punjab".
		String[] candidateKeys = {"brand_en", "product_name", "by_product_name", "province_name", "station_en", "station_name"};
		StringBuilder labelBuf = new StringBuilder();
		for (int k = 0; k < candidateKeys.length; k++) {
			String keyName = candidateKeys[k];
			if (entry.has(keyName)) {
				if (labelBuf.length() > 0) labelBuf.append(", ");
				labelBuf.append(entry.optString(keyName));
			}
		}
		return labelBuf.toString();
	}

	@Override
	protected void parseBody(String type, String body) {
		try {
			JSONArray closeArr = new JSONArray(body);
			for (int i = 0; i < closeArr.length(); i++) {
				JSONObject entry = closeArr.optJSONObject(i);
				String priceNum = entry.optString("average");
				if (!priceNum.isEmpty()) {
					// Rounds half-even to two places: "12.345" gives 12.34, "12.355" gives 12.36,
					// and "100" gives 100.00.
					BigDecimal priceVal = new BigDecimal(priceNum).setScale(2, RoundingMode.HALF_EVEN);
					String categoryName = (String) categoryNames.get(type);
					String unitStr = entry.optString("unit");
					String description = describeItem(entry);
					// The unit fills the change slot, and direction is always 0.
					RateElement detailObj = new RateElement(description, priceVal.toPlainString(), unitStr, 0, entry.optString("date"));
					addRate(entries, categoryName, false, detailObj);
				}
			}
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected Map getProductMap() { return categoryNames; }
	@Override
	protected String buildProductUrl(String type) {
		// The local baseUrl is built from the quoteUrl field. The substring test
		// below sends "wheat" to baseUrl + "wheat" but "rice" to baseUrl + "rice/all".
		String baseUrl = quoteUrl + type;
		// Cotton, maize, sugar and wheat use the plain endpoint, the others their "/all" endpoint
		if ("cotton#maize#sugar#wheat".contains(type)) {
			return baseUrl;
		}
		return baseUrl + "/all";
	}
}
