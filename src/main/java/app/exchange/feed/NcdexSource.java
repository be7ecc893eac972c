package app.exchange.feed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

/**
 * Futures prices page: "As on date" text, then a table body whose rows are commodity, expiry
 * (dd-MMM-yyyy), close and change cells. Heading rows have no cells and are skipped.
 */
public class NcdexSource extends BaseQuoteSource {

    public NcdexSource() {
        label = "in_ncdex";
        countryId = StringIds.RANK_IN;
        nameId = StringIds.COUNT_NCDEX;
        logoId = ViewIds.TOTAL_NCDEX;
        countryIconId = ViewIds.HIGH_IN;
        unitId = StringIds.PRECISION_IN;

        title = "NCDEX National Commodity & Derivatives Exchange";
        homeUrl = "https://www.ncdex.com/";
        quoteUrl = "https://www.ncdex.com/market-watch/futures";
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        parseTableBody(entries, body, "As on ", true, 2, 3, 4);
    }
}
