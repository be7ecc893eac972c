package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

/**
 * Daily prices page: "Date:" text, then a table body whose rows are item (its first word the
 * metal, as in "Gold 24K 3.75g"), buying price and selling price (KRW) cells. Heading rows have
 * no cells and are skipped.
 */
public class KgeSource extends BaseQuoteSource {

    public KgeSource() {
        label = "kr_kge";
        countryId = StringIds.krxTitle;
        nameId = StringIds.COUNT_KGE;
        logoId = ViewIds.TOTAL_KGE;
        countryIconId = ViewIds.krxValueView;
        unitId = StringIds.krxPrecision;

        title = "KGE 한국금거래소";
        homeUrl = "https://www.koreagoldx.co.kr/";
        secondaryUrl = "https://www.koreagoldx.co.kr/price/gold";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        parseTableBody(entries, body, "Date:", false, 1, 3, -1);
    }

    @Override
    String category(String row, RateElement re) {
        return re.key.split(" ")[0];
    }
}
