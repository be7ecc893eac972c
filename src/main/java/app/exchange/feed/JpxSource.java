package app.exchange.feed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

/**
 * Commodity futures settlement prices as CSV: a heading line, then one contract a line as product,
 * contract month (yyyy/MM), trade date, settlement price, change. Lines without a settlement
 * price are skipped.
 */
public class JpxSource extends BaseQuoteSource {

    public JpxSource() {
        label = "jp_jpx";
        countryId = StringIds.odexTitle;
        nameId = StringIds.COUNT_JPX;
        logoId = ViewIds.TOTAL_JPX;
        countryIconId = ViewIds.odexValueView;
        unitId = StringIds.PRECISION_JPX;

        title = "JPX大阪取引所（日本）";
        homeUrl = "https://www.jpx.co.jp/";
        quoteUrl = "https://www.jpx.co.jp/english/markets/derivatives/settlement-price/commodity.csv";
        dateFormat = new SimpleDateFormat("yyyy/MM", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        parseSettlementCsv(entries, body);
    }
}
