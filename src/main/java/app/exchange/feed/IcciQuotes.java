/*
 * Reads the index JSON and, for each index that has a price, passes addRate the commodity as its
 * group, the index name as key, the price, the change with its sign, and the index's own date.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

/**
 * Price indices as JSON: {"indices":[{"commodity":"Coal","name":"Steam Coal 5000 NAR",
 * "price":"58.20","change":"-0.30","date":"..."}, ...]}. Indices without a price are skipped.
 */
public class IcciQuotes extends BaseQuoteSource {

    public IcciQuotes() {
        label = "in_icci";
        countryId = StringIds.RANK_IN;
        nameId = StringIds.COUNT_ICCI;
        logoId = ViewIds.TOTAL_ICCI;
        countryIconId = ViewIds.HIGH_IN;
        unitId = StringIds.usdPrecision;

        title = "ICCI Indian Commodity Index";
        homeUrl = "https://www.icci.in/";
        secondaryUrl = "https://www.icci.in/api/indices";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        try {
            // A missing "indices" array gives null, which the loop condition turns into zero
            // iterations.
            JSONArray indices = new JSONObject(body).optJSONArray("indices");
            for (int i = 0; indices != null && i < indices.length(); i++) {
                JSONObject index = indices.optJSONObject(i);
                String rate = index.optString("price");
                if (!rate.isEmpty()) {
                    // The change defaults to "0" only when the key is absent; a present value must
                    // be decimal text for new BigDecimal, so "-0.30" gives signum -1.
                    String change = index.optString("change", "0");
                    addRate(entries, index.optString("commodity"), false, new RateElement(index.optString("name"),
                            rate, change, new BigDecimal(change).signum(), index.optString("date")));
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, so a body that is not JSON adds
            // nothing.
            e.printStackTrace();
        }
    }
}
