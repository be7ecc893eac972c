package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Daily prices page: "Date:" text, then a table body whose rows are item (its first word the
 * metal, as in "Gold 24K 3.75g"), buying price and selling price (KRW) cells. Heading rows have
 * no cells and are skipped.
 */
public class KgeSource extends BaseQuoteSource {

    public KgeSource() {
        label = "kr_kge";
        rank = StringIds.krxTitle;
        count = StringIds.COUNT_KGE;
        total = ViewIds.TOTAL_KGE;
        high = ViewIds.krxValueView;
        precision = StringIds.krxPrecision;

        diff = "KGE 한국금거래소";
        symbol = "https://www.koreagoldx.co.kr/";
        datetime = "https://www.koreagoldx.co.kr/price/gold";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String date = HtmlUtils.substringBetween(body, "Date:", "<");
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            for (String row : table.replace(",", "").split("<tr")) {
                RateElement re = parseRate(row, 1, 3, -1, date == null ? null : date.trim());
                if (re != null) {
                    addRate(entries, re.key.split(" ")[0], false, re);
                }
            }
        }
    }
}
