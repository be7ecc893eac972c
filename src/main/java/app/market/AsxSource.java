/*
 * Reads futures quotes as JSON, one request per product path, and turns each contract into a
 * RateElement filed under a product label. Grain bodies hold one flat data.items list, while
 * energy bodies nest data, then subregion items, then type items. Energy labels also carry the
 * subregion, the type and the underlying symbol. A contract with no last trade date falls back to
 * its previous settlement values with no change shown. Prices and percentage changes are rounded
 * half-up to two places.
 */
package app.market;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsxSource extends AbstractQuoteSource {
    private static final SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy HH:mm", HtmlUtils.locale == null ? Locale.JAPAN : HtmlUtils.locale);
    private static final Map productNames = new TreeMap();

    static {
        // Each key is a path appended to quoteUrl by buildProductUrl, and its value is the product
        // label. The TreeMap makes the fetch order sorted by path.
        productNames.put("grain/WM/futures?days=31&height=0&width=0", "WM Eastern Australian Wheat");
        productNames.put("grain/UB/futures?days=31&height=0&width=0", "UB Eastern Australia Feed Barley");
        productNames.put("grain/WK/futures?days=31&height=0&width=0", "WK WA Wheat");
        productNames.put("grain/VC/futures?days=31&height=0&width=0", "VC Eastern Australia Canola");
        productNames.put("grain/US/futures?days=31&height=0&width=0", "US Australian Sorghum");
        productNames.put("energy/au/gas/futures", "Australian gaz");
    }

    public AsxSource() {
        label = "au_asx";
        countryId = StringIds.ASX_RANK;
        nameId = StringIds.ASX_COUNT;
        logoId = ViewIds.ASX_TOTAL;
        countryIconId = ViewIds.ASX_HIGH;
        unitId = StringIds.ASX_PRECISION;
        title = "ASX Australian Securities Exchange";
        homeUrl = "https://www.asx.com.au/";
        quoteUrl = "https://asx.api.markitdigital.com/asx-research/1.0/derivatives/";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    protected void parseBody(String key, String body) {
        String product = (String) productNames.get(key);
        try {
            JSONObject json = new JSONObject(body);

            // A key containing energy/ is read as a body nested three lists deep; any other key is
            // read as a grain body with a single list.
            if (key.contains("energy/")) {
                JSONArray subRegions = json.optJSONArray("data");
                if (subRegions != null) {
                    for (int i = 0; i < subRegions.length(); i++) {
                        JSONObject subRegion = subRegions.getJSONObject(i);
                        // The label grows at each level: product, then subregion, then type, each
                        // joined by a space.
                        String product0 = product + " " + subRegion.optString("subregion");
                        JSONArray types = subRegion.optJSONArray("items");
                        if (types != null) {
                            for (int j = 0; j < types.length(); j++) {
                                JSONObject type = types.optJSONObject(j);
                                String product1 = product0 + " " + type.optString("type");
                                JSONArray items = type.optJSONArray("items");
                                if (items != null) {
                                    for (int k = 0; k < items.length(); k++) {
                                        JSONObject item = items.optJSONObject(k);
                                        // This value is the underlying symbol, not a date; it
                                        // becomes the leading part of the label when the rate is
                                        // added.
                                        String date = item.optString("symbolUnderlying");
                                        // Expiry becomes the element's first field and last trade
                                        // date its last; an empty last trade date marks a contract
                                        // with no trade.
                                        String start = item.optString("dateExpiry");
                                        String end = item.optString("dateLastTrade");
                                        String rate = item.optString("priceLastTrade");
                                        String diff = item.optString("priceChangeOneDayPercent");
                                        // Empty or exactly "0" is flat and any minus sign is down.
                                        // Every other value counts as up.
                                        int direction = diff.isEmpty() || "0".equals(diff) ? 0 : (diff.contains("-") ? -1 : 1);
                                        // With no last trade, the settlement date and price
                                        // replace them and the change is cleared, so direction is
                                        // flat even if the percentage was non-zero.
                                        if (end.isEmpty()) {
                                            end = item.optString("datePreviousSettlement");
                                            rate = item.optString("pricePreviousSettlement");
                                            diff = "";
                                            direction = 0;
                                        }
                                        // Rounds half-up to two places, so "12.345" becomes
                                        // "12.35". A contract with no price is skipped; a
                                        // non-numeric one throws, and the catch below then drops
                                        // the rest of this body.
                                        if (rate.isEmpty()) continue;
                                        rate = new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                        // A diff of "-1.234" becomes "-1.23%"; an empty diff stays
                                        // empty with no percent sign.
                                        if (!diff.isEmpty()) {
                                            diff = new BigDecimal(diff).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
                                        }
                                        RateElement element = new RateElement(start, rate, diff, direction, end);
                                        // The label is the symbol, a space, then the product,
                                        // subregion and type text built above.
                                        addRate(entries, date + " " + product1, true, element);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Grain bodies follow the same per-contract rules as the energy branch, but with a
                // single list under data.
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    JSONArray items = data.optJSONArray("items");
                    if (items != null) {
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            String start = item.optString("dateExpiry");
                            String end = item.optString("dateLastTrade");
                            String rate = item.optString("priceLastTrade");
                            String diff = item.optString("priceChangeOneDayPercent");
                            int direction = diff.isEmpty() || "0".equals(diff) ? 0 : (diff.contains("-") ? -1 : 1);
                            if (end.isEmpty()) {
                                end = item.optString("datePreviousSettlement");
                                rate = item.optString("pricePreviousSettlement");
                                diff = "";
                                direction = 0;
                            }
                            if (rate.isEmpty()) continue;
                            rate = new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
                            if (!diff.isEmpty()) {
                                diff = new BigDecimal(diff).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
                            }
                            RateElement element = new RateElement(start, rate, diff, direction, end);
                            // Every contract of one grain product is added under the same plain
                            // product label.
                            addRate(entries, product, true, element);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Map getProductMap() {
        return productNames;
    }

    protected String buildProductUrl(String key) {
        // The key is appended unchanged, query string included, for example quoteUrl +
        // "grain/WM/futures?days=31&height=0&width=0".
        return quoteUrl + key;
    }

}
