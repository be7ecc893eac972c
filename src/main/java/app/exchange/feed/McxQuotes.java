/*
 * Reads the market watch JSON under "d", keeps commodity futures with a positive last traded
 * price, and files them by symbol, keyed by expiry, with price and change rendered as plain
 * decimal text and the last trade time attached.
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
 * Market watch as JSON: {"d":{"Data":[{"InstrumentName":"FUTCOM","Symbol":"GOLD",
 * "ExpiryDate":"05FEB2027","LTP":78120.0,"AbsoluteChange":-35.0,"LastTradeTime":"..."}, ...]}}.
 * Only commodity futures (FUTCOM) with a traded price are kept, filed under their symbol.
 */
public class McxQuotes extends BaseQuoteSource {

    public McxQuotes() {
        label = "in_mcx";
        countryId = StringIds.RANK_IN;
        nameId = StringIds.COUNT_MCX;
        logoId = ViewIds.TOTAL_MCX;
        countryIconId = ViewIds.HIGH_IN;
        unitId = StringIds.PRECISION_IN;

        title = "MCX Multi Commodity Exchange of India";
        homeUrl = "https://www.mcxindia.com/";
        quoteUrl = "https://www.mcxindia.com/backpage.aspx/GetMarketWatch";
        // The pattern fits expiries written as two-digit day, three-letter month and four-digit
        // year with no separators.
        dateFormat = new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        try {
            // getJSONObject throws when "d" is absent, so such a body adds nothing; a missing
            // "Data" array just gives zero iterations.
            JSONArray data = new JSONObject(body).getJSONObject("d").optJSONArray("Data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject row = data.optJSONObject(i);
                // optDouble returns NaN when LTP is missing or not a number, and NaN > 0 is false,
                // so those rows drop out along with zero prices.
                double rate = row.optDouble("LTP");
                if ("FUTCOM".equals(row.optString("InstrumentName")) && rate > 0) {
                    // valueOf goes through Double.toString and toPlainString drops the exponent,
                    // so 1.0E7 prints as "10000000", while -35.0 prints as "-35.0" with signum -1.
                    BigDecimal change = BigDecimal.valueOf(row.optDouble("AbsoluteChange", 0));
                    addRate(entries, row.optString("Symbol"), true, new RateElement(row.optString("ExpiryDate"),
                            BigDecimal.valueOf(rate).toPlainString(), change.toPlainString(), change.signum(),
                            row.optString("LastTradeTime")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
