package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

/**
 * Closing prices page: "Date:" text, then a table body whose rows are product (its last word the
 * metal, as in "99 Tael Gold"), unit, closing price and change cells. Heading rows have no cells
 * and are skipped.
 */
public class CgseQuotes extends BaseQuoteSource {

    public CgseQuotes() {
        label = "hk_cgse";
        countryId = StringIds.HKEX_RANK;
        nameId = StringIds.COUNT_CGSE;
        logoId = ViewIds.TOTAL_CGSE;
        countryIconId = ViewIds.HKEX_HIGH;
        unitId = StringIds.HKEX_PRECISION;

        title = "CGSE金銀業貿易場";
        homeUrl = "https://www.cgse.com.hk/";
        secondaryUrl = "https://www.cgse.com.hk/en/market/closing-price";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        parseTableBody(entries, body, "Date:", false, 1, 3, 4);
    }

    @Override
    String category(String row, RateElement re) {
        return re.key.substring(re.key.lastIndexOf(' ') + 1);
    }
}
