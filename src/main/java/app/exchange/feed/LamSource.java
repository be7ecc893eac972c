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
        countryId = StringIds.pakistanTitle;
        nameId = StringIds.COUNT_LAM;
        logoId = ViewIds.TOTAL_LAM;
        countryIconId = ViewIds.pakistanValueView;
        unitId = StringIds.pakistanPrecision;

        title = "LAM Lahore Akbari Mandi";
        homeUrl = "https://www.lam.com.pk/";
        secondaryUrl = "https://www.lam.com.pk/rates";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        parseTableBody(entries, body, "Date:", false, 2, 3, 4);
    }
}
