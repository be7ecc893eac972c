/*
 * Reads spot metal prices as JSON, one request per category key, and files each item under a
 * common metal label. An item's name is cut at its first space or parenthesis and mapped through
 * metalNames, so variants such as Zn and Zn50 share the Zinc label; names not in the map are
 * skipped. Any text left in the name after removing that label becomes the element's first field,
 * with enclosing parentheses stripped.
 */
package app.market;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShmetSource extends AbstractQuoteSource {

    /**
     * Only the keys are used: each one is a category code appended to secondaryUrl, and the empty
     * values are never read.
     */
    private static final Map categoryNames = new TreeMap();
    private static final Map metalNames = new TreeMap();

    static {
        categoryNames.put("baseMetal", "");
        categoryNames.put("rareMetal", "");
        categoryNames.put("smallMetal", "");

        metalNames.put("Ni", "Nickel");
        metalNames.put("Zn", "Zinc");
        metalNames.put("Zn50", "Zinc");
        metalNames.put("Zinc", "Zinc");
        metalNames.put("Pb", "Lead");
        metalNames.put("Pb50", "Lead");
        metalNames.put("Al", "Aluminium");
        metalNames.put("Alumina", "Aluminium");
        metalNames.put("Aluminite", "Aluminium");
        metalNames.put("Sn", "Tin");
        metalNames.put("Tin", "Tin");
        metalNames.put("Cu", "Copper");
        metalNames.put("Brass", "Brass");
        metalNames.put("Phos-bronze", "Brass");
        metalNames.put("Arsenic-copper", "Copper");
        metalNames.put("Vanadium", "Vanadium");
        metalNames.put("Au", "Gold");
        metalNames.put("Gold", "Gold");
        metalNames.put("Ag", "Silver");
        metalNames.put("Silver", "Silver");
        metalNames.put("Platinum", "Platinum");
        metalNames.put("Palladium", "Palladium");
        metalNames.put("Rhodium", "Rhodium");
        metalNames.put("Ruthenium", "Ruthenium");
        metalNames.put("Iridium", "Iridium");
        metalNames.put("Co", "Cobalt");
        metalNames.put("Cobalt", "Cobalt");
        metalNames.put("Indium", "Indium");
        metalNames.put("Bismuth", "Bismuth");
        metalNames.put("Beryllium", "Beryllium");
        metalNames.put("Gallium", "Gallium");
        metalNames.put("Magnesium", "Magnesium");
        metalNames.put("Cadmium", "Cadmium");
        metalNames.put("Antimony", "Antimony");
        metalNames.put("Germanium", "Germanium");
        metalNames.put("Titanium", "Titanium");
        metalNames.put("Tellurium", "Tellurium");
        metalNames.put("Manganese", "Manganese");
        metalNames.put("Silicon", "Silicon");
        metalNames.put("Selenium", "Selenium");
        metalNames.put("Tungsten", "Tungsten");
        metalNames.put("Chromium", "Chromium");
        metalNames.put("Sodium", "Sodium");
        metalNames.put("Rhenium", "Rhenium");
        metalNames.put("Calcium", "Calcium");
        metalNames.put("Niobium", "Niobium");
        metalNames.put("Molybdenum", "Molybdenum");
        metalNames.put("Potassium", "Potassium");
        metalNames.put("Zirconium", "Zirconium");
        metalNames.put("Arsenic", "Arsenic");
    }

    public ShmetSource() {
        label = "cn_shmet";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.SHMET_COUNT;
        logoId = ViewIds.SHMET_TOTAL;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;
        title = "SHMET上海金属网（中国）";
        // buildProductUrl appends a category key to this base URL.
        secondaryUrl = "https://en.shmet.com/api/rest/enweb/spot/getSpotPrice?currentLength=0&code=";
        homeUrl = "https://www.shmet.com/";
    }

    protected void parseBody(String key, String result) {
        try {
            JSONObject json = new JSONObject(result);
            JSONArray data = json.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    String metal = item.optString("name");
                    // The split is at the first '(' or space, so a name like "Zn50 (Grade A)"
                    // gives "Zn50".
                    metal = metal.split("[( ]")[0];
                    // metal now holds the label, such as Zinc, or null when the short name is
                    // unknown.
                    metal = (String) metalNames.get(metal);
                    String rate = item.optString("middle");
                    if (metal == null || rate == null) continue;
                    String diff = item.optString("change");
                    int direction;
                    // Only an exact "0" is flat and blanked; any other change, an empty one
                    // included, is down with a minus sign and up without.
                    if ("0".equals(diff)) {
                        direction = 0;
                        diff = "";
                    } else {
                        direction = diff.contains("-") ? -1 : 1;
                    }
                    // the full name is used unless something remains after removing the metal
                    String date = item.optString("name");
                    // The label is removed, not the short code: "Zinc (Grade A)" leaves "Grade A",
                    // while "Zn50 (Grade A)" has no "Zinc" in it, so the whole name is kept.
                    String rest = date.replace(metal, "").trim();
                    if (!rest.isEmpty()) {
                        if (rest.startsWith("(") && rest.endsWith(")")) {
                            date = rest.substring(1, rest.length() - 1);
                        } else {
                            date = rest;
                        }
                    }
                    // The time field is passed as the last argument.
                    RateElement element = new RateElement(date, rate, diff, direction, item.optString("time"));
                    addRate(entries, metal, false, element);
                }
            }
        } catch (Exception e) {
            // A body that is not valid JSON adds nothing; items read before a failing one stay in
            // entries.
            e.printStackTrace();
        }
    }

    protected Map getProductMap() {
        return categoryNames;
    }

    protected String buildProductUrl(String key) {
        return secondaryUrl + key;
    }

}
