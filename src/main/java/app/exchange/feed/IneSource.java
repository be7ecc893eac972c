/*
 * Reads delayed futures quotes for the instruments listed in instrumentNames from one JSON file
 * fetched by the inherited getRates. parseBody walks "delaymarket" as an array of tables of
 * records. It files each matching record as a futures rate under the mapped category, keyed by its
 * contract name and stamped with its update time. formatDate cuts the first two characters from
 * that key before yyMM parsing.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import commodity.RateElement;
import app.exchange.StringIds;
import app.exchange.ViewIds;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IneSource extends BaseQuoteSource {

    /**
     * Instrument ids that are kept, each mapped to the category its rates are filed under.
     */
    private static final Map instrumentNames = new HashMap();

    static {
        instrumentNames.put("sc", "Crude Oil");
        instrumentNames.put("lu", "LSFO Low Sulfur Fuel Oil");
        instrumentNames.put("nr", "TSR20 Rubber");
        instrumentNames.put("bc", "Copper");
    }

    public IneSource() {
        label = "cn_ine";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.COUNT_INE;
        logoId = ViewIds.TOTAL_INE;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;

        title = "INE上海国际能源交易中心（中国）";
        homeUrl = "https://www.ine.cn/";
        quoteUrl = "https://www.ine.cn/data/tradedata/future/delaymarket/delaymarket_all.dat?params=1739607887403";
        dateFormat = new SimpleDateFormat("yyMM", Locale.ENGLISH);
        skipZero = true;
    }

    @Override
    protected void parseBody(Map entries, String body) {
        try {
            JSONObject jsonData = new JSONObject(body);
            JSONArray jsonArray = jsonData.optJSONArray("delaymarket");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jsTable = jsonArray.optJSONArray(i);
                    // Each element of "delaymarket" is itself an array of product records.
                    for (int j = 0; j < jsTable.length(); j++) {
                        JSONObject jsonProduct = jsTable.optJSONObject(j);

                        String symbol = jsonProduct.optString("instrumentid");
                        if (instrumentNames.containsKey(symbol)) {
                            String category = (String) instrumentNames.get(symbol);
                            String key = jsonProduct.optString("contractname");
                            // The price falls back in order: bidprice, then lastprice, then
                            // presettlementprice. A record with all three empty is skipped. For
                            // example, an empty bid with last "560.2" gives "560.2".
                            String orderPrice = jsonProduct.optString("bidprice");
                            if (orderPrice.isEmpty()) {
                                orderPrice = jsonProduct.optString("lastprice");
                            }
                            if (orderPrice.isEmpty()) {
                                orderPrice = jsonProduct.optString("presettlementprice");
                            }
                            if (!orderPrice.isEmpty()) {
                                // askprice is passed as the third constructor argument, the slot
                                // the other sources fill with the price change.
                                String rate = jsonProduct.optString("askprice");
                                String orderDate = jsonProduct.optString("updatetime");
                                String direction = jsonProduct.optString("upperdown");
                                // The pattern accepts an optional sign, digits and an optional
                                // fraction, such as "-0.35" or "+.5". Text like "1." or "1e3"
                                // counts as zero, so BigDecimal only receives text matching the
                                // pattern.
                                BigDecimal bdPercent = direction.matches("[-+]?\\d*\\.?\\d+") ? new BigDecimal(direction) : BigDecimal.ZERO;
                                // The sign follows "upperdown": negative gives -1, zero gives 0,
                                // positive gives 1. An empty or non-numeric one gives 0.
                                int sign = bdPercent.compareTo(BigDecimal.ZERO);
                                addRate(entries, category, true, new RateElement(key, orderPrice, rate, sign, orderDate));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String formatDate(String code) {
        // For example, a contract key "sc2504" becomes "2504" for yyMM parsing.
        return super.formatDate(code.substring(2));
    }
}
