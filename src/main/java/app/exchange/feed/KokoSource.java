package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

/**
 * Daily cocoa prices page: "Date:" text, then a table body whose rows are product, grade or
 * market, price (RM/t) and change cells. Heading rows have no cells and are skipped.
 */
public class KokoSource extends BaseQuoteSource {

    public KokoSource() {
        label = "my_mcb";
        countryId = StringIds.bmdTitle;
        nameId = StringIds.COUNT_MCB;
        logoId = ViewIds.TOTAL_MCB;
        countryIconId = ViewIds.bmdValueView;
        unitId = StringIds.bmdPrecision;

        title = "MCB Lembaga Koko Malaysia";
        homeUrl = "https://www.koko.gov.my/";
        secondaryUrl = "https://www.koko.gov.my/lkm/industry/statistic/price.cfm";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        parseTableBody(entries, body, "Date:", false, 2, 3, 4);
    }
}
