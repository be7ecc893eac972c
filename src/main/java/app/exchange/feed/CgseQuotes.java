package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Closing prices page: "Date:" text, then a table body whose rows are product (its last word the
 * metal, as in "99 Tael Gold"), unit, closing price and change cells. Heading rows have no cells
 * and are skipped.
 */
public class CgseQuotes extends BaseQuoteSource {

    public CgseQuotes() {
        label = "hk_cgse";
        rank = StringIds.HKEX_RANK;
        count = StringIds.COUNT_CGSE;
        total = ViewIds.TOTAL_CGSE;
        high = ViewIds.HKEX_HIGH;
        precision = StringIds.HKEX_PRECISION;

        diff = "CGSE金銀業貿易場";
        symbol = "https://www.cgse.com.hk/";
        datetime = "https://www.cgse.com.hk/en/market/closing-price";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String date = HtmlUtils.substringBetween(body, "Date:", "<");
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            for (String row : table.replace(",", "").split("<tr")) {
                RateElement re = parseRate(row, 1, 3, 4, date == null ? null : date.trim());
                if (re != null) {
                    addRate(entries, re.key.substring(re.key.lastIndexOf(' ') + 1), false, re);
                }
            }
        }
    }
}
