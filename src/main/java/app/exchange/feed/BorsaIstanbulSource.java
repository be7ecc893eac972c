/*
 * Reads the Borsa Istanbul precious-metals index JSON fetched from the secondary URL and turns
 * gold and silver entries into rate elements. The constructor fills the inherited display fields
 * and URLs. parseSecondary walks the "data" array and runs each numeric field through formatPrice,
 * which rounds it to two decimals. Each kept entry then goes to addRate under "Gold" or "Silver".
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import commodity.RateElement;

public class BorsaIstanbulSource extends BaseQuoteSource {

	private static final Map metalNames = new TreeMap();
	private static final Map unitNames = new TreeMap();

	static {
		metalNames.put("AU", "Gold");
		metalNames.put("AG", "Silver");
		metalNames.put("PT", "Platinum");
		metalNames.put("PD", "Palladium");
		unitNames.put("TL", "TL/Kg.");
		unitNames.put("DOLAR", "USD/Ons");
		unitNames.put("EURO", "Euro/Ons");
	}

	public BorsaIstanbulSource() {
		label = "tr_bist";
		countryId = app.exchange.StringIds.RANK_BIST;
		nameId = app.exchange.StringIds.COUNT_BIST;
		logoId = app.exchange.ViewIds.TOTAL_BIST;
		countryIconId = app.exchange.ViewIds.HIGH_BIST;
		title = "BİST Borsa İstanbul (Türkiye)";
		homeUrl = "https://borsaistanbul.com/";
		secondaryUrl = "https://www.borsaistanbul.com/bist-indexes.php?op=getKmtp";
	}

	/**
	 * Rounds half up to two places, so "12.345" becomes "12.35". An empty or non-numeric string
	 * throws NumberFormatException, which the catch in parseSecondary prints, and the remaining
	 * entries are not read.
	 */
	private String formatPrice(String s) {
		return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP)
				.toPlainString();
	}

	@Override
	protected void parseSecondary(Map out, String body) {
		if (body == null || body.isEmpty()) {
			return;
		}
		try {
			JSONObject jsonBody = new JSONObject(body);
			JSONArray jsonArray = jsonBody.optJSONArray("data");
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.optJSONObject(i);
					String titleEn = jsonObject.optString("titleEN");
					if (titleEn.endsWith(" AU") || titleEn.endsWith(" AG")) {
						String price = formatPrice(jsonObject.optString("value"));
						String change = formatPrice(jsonObject.optString("changePerCent")) + "%";
						// The sign comes from the already rounded change, so "-0.004" rounds to
						// "0.00", no longer starts with "-", and counts as rising.
						int plusMinus = change.startsWith("-") ? -1 : 1;
						RateElement r = new RateElement(titleEn, price, change,
								plusMinus, "");
						addRate(out, titleEn.endsWith(" AU") ? "Gold" : "Silver",
								false, r);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
