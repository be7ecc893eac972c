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
        rank = StringIds.RANK_IN;
        count = StringIds.COUNT_BSE;
        total = ViewIds.TOTAL_BSE;
        high = ViewIds.HIGH_IN;
        precision = StringIds.PRECISION_IN;

        diff = "BSE Commodity Derivatives";
        symbol = "https://www.bseindia.com/";
        lastModified = "https://www.bseindia.com/download/Bhavcopy/Commodity/commodity_bhavcopy.csv";
        dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        parseSettlementCsv(entries, body);
    }
}
