/*
 * Fetches one HTTP GET response per key of getProductMap, which must not be null here, and passes
 * each non-null body with its key to parseBody, which fills the shared entries map.
 */
package app.market;

import app.web.HttpClient;
import commodity.RateParser;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractQuoteSource extends RateParser {

    protected abstract void parseBody(String key, String result);

    protected abstract Map getProductMap();

    protected abstract String buildProductUrl(String key);

    public TreeMap getRates() {
        // Only the first call builds entries; later calls return the same map, even if every fetch
        // failed and it stayed empty.
        if (entries == null) {
            entries = new TreeMap();
            for (Iterator it = getProductMap().keySet().iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                String url = buildProductUrl(key);
                String result = HttpClient.getInstance().get(url);
                if (result != null) {
                    parseBody(key, result);
                }
            }
        }
        return entries;
    }

}
