/*
 * Reads the Uzbek commodity exchange quote list JSON and files each quote under a product group.
 * parseSecondary names the group after the longest key of productNames that the quote name starts
 * with. When no key matches, it takes the text before the first space or dash and tidies what is
 * left into the row label. The sum becomes the rate, and the percent, with its sign, becomes the
 * change.
 */
package app.exchange.feed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import commodity.RateElement;

public class UzexSource extends BaseQuoteSource {

	private static final Map productNames = new TreeMap();

	static {
		productNames.put("OIL", "OIL");
		productNames.put("COTTON", "COTTON");
		productNames.put("MIXED FODDER", "MIXED FODDER");
		productNames.put("ROOFING SLATE", "ROOFING SLATE");
		productNames.put("АРМАТУРА", "REBAR");
		productNames.put("БЕНЗИН", "GASOLINE");
		productNames.put("ДИЗЕЛЬ ЁҚИЛҒИСИ", "DIESEL OIL");
		productNames.put("САНОАТ МОЙИ", "INDUSTRIAL OIL");
		productNames.put("МОТОР МОЙИ", "MOTOR OIL");
		productNames.put("ПОЛИПРОПИЛЕН", "POLYPROPYLENE");
		productNames.put("ПОЛИЭТИЛЕН", "POLYETHYLENE");
		productNames.put("ШАКАР", "SUGAR");
		productNames.put("СУЛЬФАТ АММОНИЙ", "AMMONIUM SULFATE");
		productNames.put("СУЮЛТИРИЛГАН ГАЗ", "PROPANE");
		productNames.put("ЦЕМЕНТ", "CEMENT");
		productNames.put("ШИФЕР", "ROOFING SLATE");
		productNames.put("КЎМИР", "COAL");
		productNames.put("PAXTA TOLASI (1 sort 4 tip)", "COTTON FIBER (grade 1 type 4)");
		productNames.put("PAXTA TOLASI", "COTTON FIBER");
		productNames.put("PAXTA", "COTTON");
		productNames.put("OMUXTA YEM", "MIXED FODDER");
		productNames.put("ШРОТ", "COTTON CAKE");
		productNames.put("ШЕЛУХА", "COTTON-SEED HULLS");
		productNames.put("ПАХТА ЁҒИ", "COTTON-SEED OIL");
		productNames.put("ОМУХТА ЕМ", "MIXED FODDER");
	}

	public UzexSource() {
		label = "uz_uzex";
		countryId = app.exchange.StringIds.RANK_UZEX;
		nameId = app.exchange.StringIds.COUNT_UZEX;
		logoId = app.exchange.ViewIds.TOTAL_UZEX;
		countryIconId = app.exchange.ViewIds.HIGH_UZEX;
		unitId = app.exchange.StringIds.PRECISION_UZEX;
		hasDiff = false;
		title = "O'zbekiston respublika tovar homashyo birjasi";
		homeUrl = "https://www.uzex.uz/";
		secondaryUrl = "https://www.uzex.uz/Quote/GetQuotes?culture=en";
	}

	@Override
	protected void parseSecondary(Map out, String body) {
		try {
			JSONArray array = new JSONArray(body);
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.optJSONObject(i);
				String name = o.optString("name").trim();
				int max = 0;
				String productName = null;
				// Longest matching known prefix wins
				for (Iterator it = productNames.keySet().iterator();
					 it.hasNext(); ) {
					String s = (String) it.next();
					if (name.startsWith(s) && s.length() > max) {
						max = s.length();
						productName = (String) productNames.get(s);
					}
				}
				if (productName == null) {
					// Without a known prefix, the group is the text before whichever comes first,
					// the first space or the first dash. For example, "ABC-12 X" gives group "ABC"
					// and name "-12 X", which is trimmed later to "12 X".
					int k = name.indexOf(" ");
					int dash = name.indexOf("-");
					if (k < 0 || (dash > 0 && dash < k)) {
						k = dash;
					}
					if (k > 0) {
						productName = name.substring(0, k);
						name = name.replace(productName, "");
					}
				}
				// A name with no space or dash, or one starting with a dash and containing no
				// space, becomes its own group.
				if (productName == null) {
					productName = name;
				}
				int plusMinus = 1;
				if (name.startsWith("-")) {
					name = name.substring(1);
				}
				if (name.endsWith("-")) {
					name = name.substring(0, name.length() - 1);
				}
				name = name.trim();
				if (name.startsWith("(")) {
					name = name.replace("(", "").replace(")", "");

				}
				// Spaces used as digit grouping are removed, so "1 250 000" becomes "1250000". A
				// percent of exactly "0.00" is flat, a leading minus is falling, and anything else
				// is rising.
				String summa = o.optString("summa").replace(" ", "");
				String percent = o.optString("percent");
				if ("0.00".equals(percent)) {
					plusMinus = 0;
				} else if (percent.startsWith("-")) {
					plusMinus = -1;
				}
				RateElement r =
						new RateElement(name, summa, percent + "%", plusMinus,
								null);
				addRate(out, productName, false, r);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
