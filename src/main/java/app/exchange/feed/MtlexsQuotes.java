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
        countryId = StringIds.RANK_IN;
        nameId = StringIds.COUNT_MTLEXS;
        logoId = ViewIds.TOTAL_MTLEXS;
        countryIconId = ViewIds.HIGH_IN;

        title = "MTLEXS Metal Exchange (India)";
        homeUrl = "https://www.mtlexs.com/";
        secondaryUrl = "https://www.mtlexs.com/metal-rates";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        parseTableBody(entries, body, "Updated:", false, 2, 3, 4);
    }
}
