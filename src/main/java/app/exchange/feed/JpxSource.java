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
        rank = StringIds.odexTitle;
        count = StringIds.COUNT_JPX;
        total = ViewIds.TOTAL_JPX;
        high = ViewIds.odexValueView;
        precision = StringIds.PRECISION_JPX;

        diff = "JPX大阪取引所（日本）";
        symbol = "https://www.jpx.co.jp/";
        lastModified = "https://www.jpx.co.jp/english/markets/derivatives/settlement-price/commodity.csv";
        dateFormat = new SimpleDateFormat("yyyy/MM", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        parseSettlementCsv(entries, body);
    }
}
