package app.exchange.feed;

import java.util.Map;
import java.util.TreeMap;

import app.web.HttpClient;
import commodity.RateParser;

/**
 * Default flow: fetch the getLastModified URL for parseBody, then the getDatetime URL for
 * parseSecondary. Both parse hooks do nothing unless overridden.
 */
public abstract class BaseQuoteSource extends RateParser {

    void parseBody(final Map entries, String body) {
    }

    void parseSecondary(final Map entries, String body) {
    }

    @Override
    public TreeMap getRates() {
        // Fetches only on the first call; later calls return the cached map.
        if (entries == null) {
            entries = new TreeMap();
            String url = getLastModified();
            String urlDatetime = getDatetime();
            String body = null;
            if (url != null) {
                HttpClient webClient = app.web.HttpClient.getInstance();
                body = webClient.getWithCharset(url, charset);
                if (body != null && !body.isEmpty()) {
                    parseBody(entries, body);
                }
            }
            if (urlDatetime != null) {
                // When both URLs are equal, the body already fetched goes to parseSecondary and no
                // second request is made.
                if (!urlDatetime.equals(url)) {
                    body = app.web.HttpClient.getInstance().getWithCharset(urlDatetime, charset);
                }
                if (body != null && !body.isEmpty()) {
                    parseSecondary(entries, body);
                }
            }
        }
        return entries;
    }
}
