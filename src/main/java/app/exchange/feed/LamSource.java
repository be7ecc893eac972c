package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Daily market rates page: "Date:" text, then a table body whose rows are commodity, variety,
 * price (Rs./40kg) and change cells. Heading rows have no cells and are skipped.
 */
public class LamSource extends BaseQuoteSource {

    public LamSource() {
        label = "pk_lam";
        rank = StringIds.pakistanTitle;
        count = StringIds.COUNT_LAM;
        total = ViewIds.TOTAL_LAM;
        high = ViewIds.pakistanValueView;
        precision = StringIds.pakistanPrecision;

        diff = "LAM Lahore Akbari Mandi";
        symbol = "https://www.lam.com.pk/";
        datetime = "https://www.lam.com.pk/rates";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String date = HtmlUtils.substringBetween(body, "Date:", "<");
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            for (String row : table.replace(",", "").split("<tr")) {
                RateElement re = parseRate(row, 2, 3, 4, date == null ? null : date.trim());
                if (re != null) {
                    addRate(entries, HtmlUtils.toPlainText(row.split("<td")[1]), false, re);
                }
            }
        }
    }
}
