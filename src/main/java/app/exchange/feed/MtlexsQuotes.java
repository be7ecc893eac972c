package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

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
        parseTableBody(entries, body, "Updated:", false, 2, 3, 4);
    }
}
