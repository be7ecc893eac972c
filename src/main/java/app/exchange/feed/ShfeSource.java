/*
 * Reads daily futures data from a JSON file named by date. The calendar starts two days ahead.
 * getRates requests getQuoteUrl for the calendar's date and, while nothing has been added, steps
 * back one day, for at most six requests. parseBody adds per-contract futures rates from
 * "o_curinstrument" and per-product average prices, not marked as futures, from "o_curproduct",
 * all dated with "update_date". Because getQuoteUrl reads the calendar that getRates moves, the
 * URL it returns depends on how many days have been tried.
 */
package app.exchange.feed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.web.HttpClient;
import commodity.RateElement;
import app.exchange.StringIds;
import app.exchange.ViewIds;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShfeSource extends BaseQuoteSource {

    /**
     * Product group ids that are kept, each with its display category. Ids missing from this map
     * are skipped in both arrays.
     */
    private static final Map categories = new TreeMap();

    static {
        categories.put("ag", "Silver");
        categories.put("al", "Aluminium");
        categories.put("ao", "Aluminium Oxide");
        categories.put("au", "Gold");
        categories.put("bu", "Bitumen");
        categories.put("bc", "Copper (BC)");
        categories.put("br", "Butadiene Rubber");
        categories.put("cu", "Copper");
        categories.put("fu", "Fuel Oil");
        categories.put("hc", "Hot rolled coils");
        categories.put("lu", "LSFO Low Sulfur Fuel Oil");
        categories.put("ni", "Nickel");
        categories.put("nr", "TSR20 Rubber");
        categories.put("pb", "Lead");
        categories.put("rb", "Steel Rebar");
        categories.put("ru", "Natural Rubber");
        categories.put("sc", "Crude Oil");
        categories.put("sn", "Tin");
        categories.put("sp", "Woodpulp");
        categories.put("ss", "Stainless Steel");
        categories.put("wr", "Steel Wire Rod");
        categories.put("zn", "Zinc");
    }

    private final Calendar calendar;

    public ShfeSource() {
        label = "cn_shfe";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.COUNT_SHFE;
        logoId = ViewIds.TOTAL_SHFE;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;

        title = "SHFE上海期货交易所（中国）";
        homeUrl = "https://www.shfe.com.cn/";
        quoteUrl = "https://www.shfe.com.cn/data/tradedata/future/dailydata/kx[yyyyMMdd].dat";
        dateFormat = new SimpleDateFormat("yyMM", Locale.ENGLISH);

        calendar = Calendar.getInstance();
        // Starting two days ahead means the first request is for a future date; getRates walks
        // back from there.
        calendar.add(Calendar.DAY_OF_MONTH, 2);
    }

    @Override
    public String getQuoteUrl() {
        // For example, a calendar day formatted as "20240305" replaces "[yyyyMMdd]" in the file
        // name.
        String dateFormattedAsISO = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(calendar.getTime());
        return quoteUrl.replace("[yyyyMMdd]", dateFormattedAsISO);
    }

    @Override
    protected void parseBody(Map entries, String body) {
        try {
            JSONObject jsonData = new JSONObject(body);
            String date = jsonData.optString("update_date");
            JSONArray jsonArray = jsonData.optJSONArray("o_curinstrument");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonProduct = jsonArray.optJSONObject(i);
                    if (jsonProduct != null) {
                        // The id is trimmed before lookup so that ids with padding still match the
                        // keys in categories.
                        String symbol = jsonProduct.optString("PRODUCTGROUPID").trim();
                        String category = (String) categories.get(symbol);
                        if (category != null) {
                            // For example, "cu" with delivery month "2409" gives "cu2409", which
                            // formatDate later cuts to "2409".
                            String key = symbol + jsonProduct.optString("DELIVERYMONTH");
                            // The settlement price is paired with ZD2_CHG. If it is empty, the
                            // close price is used with ZD1_CHG. If that is also empty, the
                            // previous settlement is used and ZD1_CHG is still the change.
                            String rate = jsonProduct.optString("SETTLEMENTPRICE");
                            String diff = jsonProduct.optString("ZD2_CHG");
                            if (rate.isEmpty()) {
                                rate = jsonProduct.optString("CLOSEPRICE");
                                diff = jsonProduct.optString("ZD1_CHG");
                            }
                            if (rate.isEmpty()) {
                                rate = jsonProduct.optString("PRESETTLEMENTPRICE");
                            }

                            // An empty or "0" change gives 0, text with a minus gives -1, and
                            // anything else gives 1.
                            int sign = !diff.isEmpty() && !"0".equals(diff) ? diff.contains("-") ? -1 : 1 : 0;
                            if (!rate.isEmpty()) {
                                addRate(entries, category, true, new RateElement(key, rate, diff, sign, date));
                            }
                        }
                    }
                }
            }
            jsonArray = jsonData.optJSONArray("o_curproduct");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonProduct = jsonArray.optJSONObject(i);
                    if (jsonProduct != null) {
                        String symbol = jsonProduct.optString("PRODUCTGROUPID").trim();
                        String category = (String) categories.get(symbol);
                        if (category != null) {
                            // The product-level average price is keyed by the category itself,
                            // with no change and sign 0.
                            String rate = jsonProduct.optString("AVGPRICE");
                            if (!rate.isEmpty()) {
                                addRate(entries, category, false, new RateElement(category, rate, "", 0, date));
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
    public TreeMap getRates() {
        if (entries == null) {
            entries = new TreeMap();
            // check from two days ahead to 3 days back
            for (int days = 0; days > -6 && entries.isEmpty(); days--) {
                HttpClient webClient = HttpClient.getInstance();
                String body = webClient.get(getQuoteUrl());
                // A body that does not start with "{" is not parsed, so the loop moves on to the
                // previous day.
                if (body != null && body.startsWith("{")) {
                    parseBody(entries, body);
                }
                if (entries.isEmpty()) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                }
            }
        }
        return entries;
    }

    @Override
    public String formatDate(String code) {
        // Drops the two-letter product code from a key such as "cu2409", leaving "2409" for yyMM
        // parsing.
        return super.formatDate(code.substring(2));
    }
}
