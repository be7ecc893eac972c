package app.exchange.feed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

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
