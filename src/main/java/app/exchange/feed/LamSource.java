package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

/**
 * Daily market rates page: "Date:" text, then a table body whose rows are commodity, variety,
 * price (Rs./40kg) and change cells. Heading rows have no cells and are skipped.
 */
public class LamSource extends BaseQuoteSource {

    public LamSource() {
        label = "pk_lam";
        rank = StringIds.pakistanTitle;
        count = StringIds.COUNT_LAM;
        total = ViewIds.TOTAL_LAM;
        high = ViewIds.pakistanValueView;
        precision = StringIds.pakistanPrecision;

        diff = "LAM Lahore Akbari Mandi";
        symbol = "https://www.lam.com.pk/";
        datetime = "https://www.lam.com.pk/rates";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        parseTableBody(entries, body, "Date:", false, 2, 3, 4);
    }
}
