package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Daily cocoa prices page: "Date:" text, then a table body whose rows are product, grade or
 * market, price (RM/t) and change cells. Heading rows have no cells and are skipped.
 */
public class KokoSource extends BaseQuoteSource {

    public KokoSource() {
        label = "my_mcb";
        rank = StringIds.bmdTitle;
        count = StringIds.COUNT_MCB;
        total = ViewIds.TOTAL_MCB;
        high = ViewIds.bmdValueView;
        precision = StringIds.bmdPrecision;

        diff = "MCB Lembaga Koko Malaysia";
        symbol = "https://www.koko.gov.my/";
        datetime = "https://www.koko.gov.my/lkm/industry/statistic/price.cfm";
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
