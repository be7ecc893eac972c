/*
 * Reads the day's international metal prices from the table body of a page whose URL is built for
 * the current date. parseSecondary reads each row through the inherited parseRate, using cell
 * indices 3, 7 and 9 and the text of the second cell as the date. It files each usable row as a
 * non-futures rate under the metal whose code appears in the row's key.
 */
package app.exchange.feed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.web.HtmlUtils;
import commodity.RateElement;
import app.exchange.StringIds;
import app.exchange.ViewIds;

public class SgeSource extends BaseQuoteSource {

    /**
     * Substrings searched for in a row's key; the first one found gives the category. HashMap
     * iteration order is unspecified. A key containing none of them is used as its own category.
     */
    private static final Map metalNames = new HashMap();

    static {
        metalNames.put("Au", "Gold");
        metalNames.put("PGC", "Gold");
        metalNames.put("Ag", "Silver");
        metalNames.put("Pt", "Platinum");
    }

    public SgeSource() {
        label = "cn_sge";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.COUNT_SGE;
        logoId = ViewIds.TOTAL_SGE;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;

        title = "SGE上海黄金交易所（中国）";
        homeUrl = "https://en.sge.com.cn/";
        secondaryUrl = "https://en.sge.com.cn/data/data_daily_international_new?start_date=[SSS]&end_date=[SSS]";
    }

    @Override
    public String getSecondaryUrl() {
        // Both "[SSS]" placeholders are replaced with today's date in the default time zone, so
        // the start and end dates are the same day.
        String dateFormatted = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return secondaryUrl.replace("[SSS]", dateFormatted);
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            String[] rows = table.split("<tr");
            for (String row : rows) {
                // Thousands separators are removed, so a price like "1,234.5" is read as "1234.5".
                row = row.replace(",", "");
                String[] cols = row.split("<td");
                // Requiring more than two parts ensures cols[2], the second cell, exists. The
                // fragment before the first "<tr" is dropped here.
                if (cols.length > 2) {
                    RateElement re = parseRate(row, 3, 7, 9, HtmlUtils.toPlainText(cols[2]));
                    if (re != null && re.key != null) {
                        String category = re.key;
                        for (String key : (Set<String>) metalNames.keySet()) {
                            if (category.contains(key)) {
                                category = (String) metalNames.get(key);
                                break;
                            }
                        }
                        // A rate containing "-" anywhere is skipped, as is an empty rate.
                        if (re.rate != null && !re.rate.isEmpty() && !re.rate.contains("-")) {
                            addRate(entries, category, false, re);
                        }
                    }
                }
            }
        }
    }
}
