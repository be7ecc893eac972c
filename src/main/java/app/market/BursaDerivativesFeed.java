package app.market;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crude palm oil and commodity futures from Bursa Malaysia Derivatives (BMD).
 *
 * API: https://www.bursamalaysia.com/api/v1/derivatives_prices/derivatives_prices?per_page=50&code=
 *
 * The JSON response holds a "data" array of rows; each row is an array where:
 *   [1]  Symbol (e.g. "FCPO"), possibly HTML-wrapped
 *   [2]  Contract label
 *   [6]  Price (or "-" when missing)
 *   [7]  Change, possibly HTML-wrapped
 *   [12] Fallback price when [6] is missing
 */
public class BursaDerivativesFeed extends AbstractQuoteSource {

	private static final Map contractNames = new TreeMap();
	static {
		contractNames.put("FGLD", "FGLD Gold");
		contractNames.put("FCPO", "FCPO Crude Palm Oil");
		contractNames.put("FEPO", "FEPO East Malaysia Crude Palm Oil");
		contractNames.put("FPKO", "FPKO Crude Palm Kernel Oil");
		contractNames.put("FUPO", "FUPO USD Crude Palm Oil");
		contractNames.put("FPOL", "FPOL USD RBD Palm Olein");
		contractNames.put("FTIN", "FTIN USD Tin");
		contractNames.put("FSOY", "FSOY DCE Soybean Oil");
		contractNames.put("FUCO", "FUCO USD Used Cooking Oil FOB Straits");
	}

	public BursaDerivativesFeed() {
		label = "my_bmd";
		countryId = StringIds.bmdTitle;
		nameId = StringIds.bmdNote;
		logoId = ViewIds.bmdLabelView;
		countryIconId = ViewIds.bmdValueView;
		unitId = StringIds.bmdPrecision;
		title = "BMD Bursa Malaysia Derivatives";
		homeUrl = "https://www.bursamalaysia.com/";
		quoteUrl = "https://www.bursamalaysia.com/api/v1/derivatives_prices/derivatives_prices?per_page=50&code=";
		dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
	}

	/** Converts a formatted price like "1,186.50" to a plain number string. */
	private static String normalizeNumber(String rawString) {
		if (rawString == null) return rawString;
		String cleaned = rawString.replace(",", "");
		if (!cleaned.contains(".")) return cleaned;
		// Trailing zeros are trimmed only when a "." is present: "1,186.50" becomes "1186.5",
		// "1,200.00" becomes "1200", and "1,200" becomes "1200". A value starting with "0" keeps
		// its zeros, so "0.50" stays "0.50".
		while (cleaned.endsWith("0") && !cleaned.startsWith("0")) {
			cleaned = cleaned.substring(0, cleaned.length() - 1);
		}
		if (cleaned.endsWith(".")) {
			cleaned = cleaned.substring(0, cleaned.length() - 1);
		}
		return cleaned;
	}

	@Override
	protected void parseBody(String type, String body) {
		// A body not starting with "{" adds no rates.
		if (body == null || !body.startsWith("{")) return;
		String contractName = (String) contractNames.get(type);
		try {
			JSONObject closeObj = new JSONObject(body);
			JSONArray dataArr = closeObj.optJSONArray("data");
			if (dataArr != null) {
				for (int i = 0; i < dataArr.length(); i++) {
					JSONArray entryArr = dataArr.optJSONArray(i);
					// One response may list several symbols. Only rows whose symbol column,
					// stripped of HTML, equals type are kept, giving one rate per contract.
					if (HtmlUtils.toPlainText(entryArr.optString(1)).equals(type)) {
						String currentVal = entryArr.optString(6);
						// An empty or "-" value in column 6 falls back to column 12.
						if (currentVal == null || currentVal.isEmpty() || currentVal.equals("-")) {
							currentVal = entryArr.optString(12);
						}
						String rate = normalizeNumber(currentVal);
						String changeVal = HtmlUtils.toPlainText(entryArr.optString(7));
						// A "-" change becomes empty, which gives direction 0.
						if (changeVal == null || changeVal.equals("-")) changeVal = "";
						String change = normalizeNumber(changeVal);
						int directionVal = change.isEmpty() ? 0 : change.startsWith("-") ? -1 : 1;
						RateElement rateObj = new RateElement(entryArr.optString(2), rate, change, directionVal, null);
						addRate(entries, contractName, true, rateObj);
					}
				}
			}
		}
		catch (JSONException ex) {
			// Malformed JSON leaves this method as an unchecked exception.
			throw new RuntimeException(ex);
		}
	}

	@Override
	protected Map getProductMap() { return contractNames; }
	@Override
	protected String buildProductUrl(String type) { return quoteUrl + type; }

	/** USD-denominated contracts use the USD id, the others use the default. */
	@Override
	public int getUnitId(String name) {
		// Matching is by substring, so any name containing "USD" uses usdPrecision.
		if (name.contains("USD")) return StringIds.usdPrecision;
		return unitId;
	}
}
