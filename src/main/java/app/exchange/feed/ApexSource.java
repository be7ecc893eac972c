/*
 * Turns the settlement JSON into rate entries: parseBody walks the quotes array and passes each
 * quote that has a settlement price to addRate under its product, with the contract as key, the
 * change and its sign, and the one top-level tradeDate shared by every quote.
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
 * Daily settlement as JSON: {"tradeDate":"...","quotes":[{"product":"Palm Olein","contract":
 * "Feb 2027","settlementPrice":"880.50","change":"2.50"}, ...]}. Quotes without a settlement
 * price are skipped.
 */
public class ApexSource extends BaseQuoteSource {

    public ApexSource() {
        label = "sg_apex";
        countryId = StringIds.RANK_SG;
        nameId = StringIds.COUNT_APEX;
        logoId = ViewIds.TOTAL_APEX;
        countryIconId = ViewIds.HIGH_SG;
        unitId = StringIds.usdPrecision;

        title = "APEX Asia Pacific Exchange";
        homeUrl = "https://www.apex.sg/";
        quoteUrl = "https://www.apex.sg/api/market/settlement";
        // The pattern fits the contract strings in the doc comment's shape, a three-letter English
        // month, a space, then a four-digit year.
        dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONArray quotes = json.optJSONArray("quotes");
            for (int i = 0; quotes != null && i < quotes.length(); i++) {
                JSONObject quote = quotes.optJSONObject(i);
                String rate = quote.optString("settlementPrice");
                if (!rate.isEmpty()) {
                    // The "0" default covers a missing key only; a present value must be decimal
                    // text, since it goes to new BigDecimal, whose signum gives 1 for "2.50", -1
                    // for "-2.50" and 0 for "0".
                    String change = quote.optString("change", "0");
                    addRate(entries, quote.optString("product"), true, new RateElement(quote.optString("contract"),
                            rate, change, new BigDecimal(change).signum(), json.optString("tradeDate")));
                }
            }
        } catch (JSONException e) {
            // Of the calls above, only the JSONObject constructor throws JSONException, so a body
            // that is not a JSON object adds no rates at all.
            e.printStackTrace();
        }
    }
}
