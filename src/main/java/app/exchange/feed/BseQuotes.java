package app.exchange.feed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

/**
 * Commodity derivatives bhavcopy as CSV: a heading line, then one contract a line as underlying,
 * expiry (dd MMM yyyy), trade date, close, change. Lines without a close are skipped.
 */
public class BseQuotes extends BaseQuoteSource {

    public BseQuotes() {
        label = "in_bse";
        countryId = StringIds.RANK_IN;
        nameId = StringIds.COUNT_BSE;
        logoId = ViewIds.TOTAL_BSE;
        countryIconId = ViewIds.HIGH_IN;
        unitId = StringIds.PRECISION_IN;

        title = "BSE Commodity Derivatives";
        homeUrl = "https://www.bseindia.com/";
        quoteUrl = "https://www.bseindia.com/download/Bhavcopy/Commodity/commodity_bhavcopy.csv";
        dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        parseSettlementCsv(entries, body);
    }
}
