package app.exchange.feed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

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
        String[] lines = body.split("\n");
        for (int i = 1; i < lines.length; i++) {
            String[] cols = lines[i].trim().split(",");
            if (cols.length > 4 && !cols[3].isEmpty()) {
                addRate(entries, cols[0], true, new RateElement(cols[1], cols[3], cols[4],
                        new BigDecimal(cols[4]).signum(), cols[2]));
            }
        }
    }
}
