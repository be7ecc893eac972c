package app.exchange.feed;

import java.util.Map;
import java.util.TreeMap;

import java.math.BigDecimal;

import app.web.HtmlUtils;
import app.web.HttpClient;
import commodity.RateElement;
import commodity.RateParser;

/**
 * Default flow: fetch the getQuoteUrl URL for parseBody, then the getSecondaryUrl URL for
 * parseSecondary. Both parse hooks do nothing unless overridden.
 */
public abstract class BaseQuoteSource extends RateParser {

    void parseBody(final Map entries, String body) {
    }

    void parseSecondary(final Map entries, String body) {
    }

    /**
     * Adds the rows of the page's table body, read by parseRate(row, i, r, d, date) once thousands
     * separators are dropped, each under category(row, rate); rows without cells are skipped. The
     * date is the text after dateLabel.
     */
    void parseTableBody(Map entries, String body, String dateLabel, boolean isFutures, int i, int r, int d) {
        String date = HtmlUtils.substringBetween(body, dateLabel, "<");
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            for (String row : table.replace(",", "").split("<tr")) {
                RateElement re = parseRate(row, i, r, d, date == null ? null : date.trim());
                if (re != null) {
                    addRate(entries, category(row, re), isFutures, re);
                }
            }
        }
    }

    /** The commodity of a table row: its first cell. */
    String category(String row, RateElement re) {
        return HtmlUtils.toPlainText(row.split("<td")[1]);
    }

    /**
     * Adds the contracts of a settlement CSV: a heading line, then one contract a line as
     * commodity, contract month, trade date, price, change. Lines without a price are skipped.
     */
    void parseSettlementCsv(Map entries, String body) {
        String[] lines = body.split("\n");
        for (int i = 1; i < lines.length; i++) {
            String[] cols = lines[i].trim().split(",");
            if (cols.length > 4 && !cols[3].isEmpty()) {
                addRate(entries, cols[0], true, new RateElement(cols[1], cols[3], cols[4],
                        new BigDecimal(cols[4]).signum(), cols[2]));
            }
        }
    }

    @Override
    public TreeMap getRates() {
        // Fetches only on the first call; later calls return the cached map.
        if (entries == null) {
            entries = new TreeMap();
            String url = getQuoteUrl();
            String urlDatetime = getSecondaryUrl();
            String body = null;
            if (url != null) {
                HttpClient webClient = HttpClient.getInstance();
                body = webClient.getWithCharset(url, charset);
                if (body != null && !body.isEmpty()) {
                    parseBody(entries, body);
                }
            }
            if (urlDatetime != null) {
                // When both URLs are equal, the body already fetched goes to parseSecondary and no
                // second request is made.
                if (!urlDatetime.equals(url)) {
                    body = HttpClient.getInstance().getWithCharset(urlDatetime, charset);
                }
                if (body != null && !body.isEmpty()) {
                    parseSecondary(entries, body);
                }
            }
        }
        return entries;
    }
}
