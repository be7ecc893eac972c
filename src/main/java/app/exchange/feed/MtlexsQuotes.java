package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Metal spot rates page: "Updated:" text, then a table body whose rows are metal, grade, price
 * (Rs./kg) and change cells. Heading rows have no cells and are skipped.
 */
public class MtlexsQuotes extends BaseQuoteSource {

    public MtlexsQuotes() {
        label = "in_mtlexs";
        rank = StringIds.RANK_IN;
        count = StringIds.COUNT_MTLEXS;
        total = ViewIds.TOTAL_MTLEXS;
        high = ViewIds.HIGH_IN;

        diff = "MTLEXS Metal Exchange (India)";
        symbol = "https://www.mtlexs.com/";
        datetime = "https://www.mtlexs.com/metal-rates";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String date = HtmlUtils.substringBetween(body, "Updated:", "<");
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            for (String row : table.split("<tr")) {
                RateElement re = parseRate(row, 2, 3, 4, date == null ? null : date.trim());
                if (re != null) {
                    addRate(entries, HtmlUtils.toPlainText(row.split("<td")[1]), false, re);
                }
            }
        }
    }
}
