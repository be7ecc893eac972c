/*
 * Reads fixed-width daily text reports, one per exchange code, trying the current day and up to
 * four earlier days until a report adds rates. parseBody walks the lines in order with running
 * state: a Business Day or Trading Day heading sets the date from the next line, a line like "GDU
 * - ..." sets the current product, and a header containing Settle- fixes the settlement column.
 * Later contract lines are then cut at those positions. getUnitId picks the unit from the product
 * label.
 */
package app.market;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HttpClient;
import commodity.RateElement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class HkexSource extends AbstractQuoteSource {

    private static final SimpleDateFormat reportDateFormat = new SimpleDateFormat("yyMMdd", Locale.ENGLISH);
    /**
     * Each code fills [PPP] in quoteUrl, and each needs its own daily report.
     */
    private static final String[] exchangeCodes = {"gdu", "gdr", "lme", "iron"};
    private static final Map productNames = new TreeMap();

    static {
        productNames.put("GDU", "GDU Gold USD");
        productNames.put("GDR", "GDR Gold CNH");
        productNames.put("LRA", "LRA London Aluminium Mini CNH");
        productNames.put("LRC", "LRC London Copper Mini CNH");
        productNames.put("LRP", "LRP London Lead Mini CNH");
        productNames.put("LRN", "LRN London Nickel Mini CNH");
        productNames.put("LRS", "LRS London Tin Mini CNH");
        productNames.put("LRZ", "LRZ London Zinc Mini CNH");
        productNames.put("LUA", "LUA London Aluminium Mini USD");
        productNames.put("LUC", "LUC London Copper Mini USD");
        productNames.put("LUP", "LUP London Lead Mini USD");
        productNames.put("LUN", "LUN London Nickel Mini USD");
        productNames.put("LUS", "LUS London Tin Mini USD");
        productNames.put("LUZ", "LUZ London Zinc Mini USD");
        productNames.put("FEM", "FEM TSI Iron Ore monthly");
        productNames.put("FEQ", "FEQ TSI Iron Ore quarterly");
    }

    public HkexSource() {
        label = "hk_hkex";
        countryId = StringIds.HKEX_RANK;
        nameId = StringIds.HKEX_COUNT;
        logoId = ViewIds.HKEX_TOTAL;
        countryIconId = ViewIds.HKEX_HIGH;
        unitId = StringIds.HKEX_PRECISION;
        title = "HKEX香港交易及結算所有限公司";
        homeUrl = "https://www.hkex.com.hk/";
        // In getRates, [PPP] is replaced by an exchange code and [DDD] by the report date in
        // yyMMdd form.
        quoteUrl = "https://www.hkex.com.hk/eng/stat/dmstat/dayrpt/[PPP]f[DDD].htm";
        dateFormat = new SimpleDateFormat("MMM-yy", Locale.ENGLISH);
    }

    protected void parseBody(String exchangeCode, String result) {
        String[] rows = result.split("\n");
        String code = null;
        int settleFrom = 0;
        int settleTo = 0;
        String date = null;
        // The last ten lines are never scanned, which also keeps rows[i + 1] in range when a date
        // heading is found.
        for (int i = 0; i < rows.length - 10; i++) {
            String row = rows[i];
            int dateIndex = row.lastIndexOf("Business Day");
            if (dateIndex < 0) {
                dateIndex = row.lastIndexOf("Trading Day");
            }
            // The test is > 0, so a heading found at column 0 is not used; the date is read from
            // the next line starting at the heading's column.
            if (dateIndex > 0) {
                date = rows[i + 1].substring(dateIndex).trim();
                continue;
            } else if (row.length() > 5 && " - ".equals(row.substring(3, 6))) {
                code = row.substring(0, 3);
                String product = (String) productNames.get(code);
                if (product == null) {
                    System.out.println("*** " + code + " not found");
                } else {
                    code = product;
                }
            } else {
                int settleDscIndex = row.indexOf("Settle-");
                if (settleDscIndex > 0) {
                    // The settlement column covers exactly the seven characters of Settle-, so
                    // values must line up under that header.
                    settleTo = settleDscIndex + 7;
                    settleFrom = settleDscIndex;
                    continue;
                } else {
                    // Contract lines have '-' at index 3 and must reach past the settlement
                    // column; lines before any product line are ignored because code is still
                    // null.
                    if (row.length() > settleTo + 5 && row.charAt(3) == '-' && code != null) {
                        // The first six characters form the contract key, matching the MMM-yy
                        // dateFormat.
                        String key = row.substring(0, 6);
                        // Commas become dots; settlements of R, E or blank are skipped.
                        String rate = row.substring(settleFrom, settleTo).replace(",", ".").trim();
                        if ("R".equals(rate) || "E".equals(rate) || rate.isEmpty()) {
                            continue;
                        }
                        // The change runs from just after the settlement column to the last '|',
                        // so the line must have a '|' beyond that point or substring throws.
                        String diff = row.substring(settleTo + 1, row.lastIndexOf("|")).trim();
                        // A leading minus is down and a leading 0 flat; anything else, an empty
                        // change included, is up.
                        int direction = diff.startsWith("-") ? -1 : (diff.startsWith("0") ? 0 : 1);
                        RateElement element = new RateElement(key, rate, diff, direction, date);
                        addRate(entries, code, true, element);
                    }
                }
            }
        }
    }

    protected Map getProductMap() {
        return null;
    }

    protected String buildProductUrl(String key) {
        return null;
    }

    public TreeMap getRates() {
        if (entries == null) {
            entries = new TreeMap();
            for (String key : exchangeCodes) {
                // Each exchange code starts again from the current day.
                Calendar cal = Calendar.getInstance();
                for (int i = 0; i < 5; i++) {
                    String date = reportDateFormat.format(cal.getTime());
                    String url = quoteUrl.replace("[PPP]", key).replace("[DDD]", date);
                    String result = HttpClient.getInstance().get(url);
                    int size = entries.size();
                    if (result != null) {
                        parseBody(key, result);
                        // All codes share one map, so success is judged by entries growing; a
                        // report that adds nothing counts as missing and the day before is tried.
                        if (entries.size() > size) {
                            break;
                        }
                    }
                    cal.add(Calendar.DATE, -1);
                }
            }
        }
        return entries;
    }

    /**
     * Products named with "CNH", such as "GDR Gold CNH", use the CN unit. All others use the
     * default.
     */
    public int getUnitId(String name) {
        if (name.contains("CNH")) {
            return StringIds.PRECISION_CN;
        }
        return StringIds.PRECISION_DEFAULT;
    }

}
