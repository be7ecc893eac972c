/*
 * Reads the futures JSON: the top-level date is shared by every row, each row's product code is
 * mapped to a display name, and rows of a listed product that have a last price reach addRate
 * keyed by contract, with the change and its sign.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

/**
 * Futures market data as JSON: {"date":"...","data":[{"product":"GOLDUD","contract":"Feb 2027",
 * "last":"2650.5","change":"-3.5"}, ...]}. Products not in productNames and rows without a last
 * price are skipped.
 */
public class IcdxQuotes extends BaseQuoteSource {

    /**
     * Exchange product codes to display names; only codes listed here are kept, so a new product
     * needs an entry.
     */
    private static final Map productNames = new TreeMap();

    static {
        productNames.put("GOLDGR", "Gold (IDR)");
        productNames.put("GOLDUD", "Gold (USD)");
        productNames.put("OLEIN", "Olein");
        productNames.put("TIN", "Tin");
    }

    public IcdxQuotes() {
        label = "id_icdx";
        countryId = StringIds.JFX_RANK;
        nameId = StringIds.COUNT_ICDX;
        logoId = ViewIds.TOTAL_ICDX;
        countryIconId = ViewIds.JFX_HIGH;
        unitId = StringIds.JFX_PRECISION;

        title = "ICDX Indonesia Commodity and Derivatives Exchange";
        homeUrl = "https://www.icdx.co.id/";
        quoteUrl = "https://www.icdx.co.id/market-data/futures.json";
        // The pattern fits contract strings made of a three-letter English month, a space and a
        // four-digit year.
        dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        try {
            JSONObject json = new JSONObject(body);
            String date = json.optString("date");
            JSONArray data = json.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject row = data.optJSONObject(i);
                // An unlisted code gives null, which the next check uses to skip the row before
                // its change is parsed.
                String product = (String) productNames.get(row.optString("product"));
                String rate = row.optString("last");
                if (product != null && !rate.isEmpty()) {
                    // The "0" default applies only when the key is missing; "-3.5" gives signum
                    // -1.
                    String change = row.optString("change", "0");
                    addRate(entries, product, true, new RateElement(row.optString("contract"), rate, change,
                            new BigDecimal(change).signum(), date));
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so a non-JSON body adds no rates.
            e.printStackTrace();
        }
    }
}
