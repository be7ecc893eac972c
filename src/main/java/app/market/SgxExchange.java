/*
 * Fetches one JSON page per product: getProductMap supplies the product codes, buildProductUrl
 * turns a code into its page URL, and parseBody(key, body) files each settled contract under that
 * code's display name into the inherited entries map, with all rows sharing the page's date.
 */
package app.market;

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
 * Derivatives prices, one JSON page per product code appended to quoteUrl:
 * {"date":"...","data":[{"contract":"Jan 27","settle":"105.20","change":"-0.35"}, ...]}.
 * Contracts without a settlement price are skipped.
 */
public class SgxExchange extends AbstractQuoteSource {

    /**
     * Product codes, which also form the page URLs, mapped to their display names.
     */
    private static final Map productNames = new TreeMap();

    static {
        productNames.put("FEF", "Iron Ore");
        productNames.put("M65F", "Iron Ore 65%");
        productNames.put("TF", "Rubber TSR20");
        productNames.put("RT", "Rubber RSS3");
    }

    public SgxExchange() {
        label = "sg_sgx";
        countryId = StringIds.RANK_SG;
        nameId = StringIds.COUNT_SGX;
        logoId = ViewIds.TOTAL_SGX;
        countryIconId = ViewIds.HIGH_SG;
        unitId = StringIds.usdPrecision;
        title = "SGX Singapore Exchange";
        homeUrl = "https://www.sgx.com/";
        quoteUrl = "https://api.sgx.com/derivatives/v1.0/prices/";
        // The pattern fits contracts of a three-letter English month, a space and a two-digit
        // year.
        dateFormat = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
    }

    protected void parseBody(String key, String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONArray data = json.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject row = data.optJSONObject(i);
                String rate = row.optString("settle");
                if (!rate.isEmpty()) {
                    String change = row.optString("change", "0");
                    // The group name comes from the page's code, not from the row, so every
                    // contract on one page lands under the same product.
                    addRate(entries, (String) productNames.get(key), true, new RateElement(row.optString("contract"),
                            rate, change, new BigDecimal(change).signum(), json.optString("date")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static map itself, so a change made through it affects every instance.
     */
    protected Map getProductMap() {
        return productNames;
    }

    /**
     * The code is appended as is, so "FEF" yields quoteUrl followed directly by "FEF".
     */
    protected String buildProductUrl(String key) {
        return quoteUrl + key;
    }
}
