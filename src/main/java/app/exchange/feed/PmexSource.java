/*
 * Reads the market watch JSON and passes each contract that has a last price to addRate under its
 * name, keyed by expiry, with the change, its sign and the row's time.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import commodity.RateElement;

/**
 * Market watch as JSON: {"data":[{"Name":"Gold 1 Oz","Expiry":"Feb-27","Last":"2650.10",
 * "Change":"-3.20","Time":"..."}, ...]}. Contracts without a last price are skipped.
 */
public class PmexSource extends BaseQuoteSource {

    public PmexSource() {
        label = "pk_pmex";
        countryId = StringIds.pakistanTitle;
        nameId = StringIds.COUNT_PMEX;
        logoId = ViewIds.TOTAL_PMEX;
        countryIconId = ViewIds.pakistanValueView;
        unitId = StringIds.usdPrecision;

        title = "PMEX Pakistan Mercantile Exchange";
        homeUrl = "https://pmex.com.pk/";
        quoteUrl = "https://pmex.com.pk/api/marketwatch";
        // The pattern fits expiries of a three-letter English month, a hyphen and a two-digit
        // year.
        dateFormat = new SimpleDateFormat("MMM-yy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        try {
            // A missing "data" array gives null, and the loop then runs zero times.
            JSONArray data = new JSONObject(body).optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject row = data.optJSONObject(i);
                String rate = row.optString("Last");
                if (!rate.isEmpty()) {
                    // The "0" default covers a missing key only; a present value must be decimal
                    // text, since "-3.20" goes to new BigDecimal and gives signum -1.
                    String change = row.optString("Change", "0");
                    addRate(entries, row.optString("Name"), true, new RateElement(row.optString("Expiry"), rate,
                            change, new BigDecimal(change).signum(), row.optString("Time")));
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, so a body that is not JSON adds no
            // rates.
            e.printStackTrace();
        }
    }
}
