/*
 * getRates requests the codes in productNames in batches of 20, each sent as "CODE=F". parseBody
 * turns the meta block of each result into a futures rate under the code's category. The product
 * label is relabelled with the exchange symbol when one is given. The change is measured against
 * the previous close, and the quote time is recorded. A result is dropped when its price is not
 * positive or its quote time is 60 days old or more. getEntity gives "oz" for keys naming a
 * precious metal.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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

/**
 * Futures quotes, fetched in batches from the spark endpoint held in quoteUrl. A product is
 * kept only if its code is in both productNames and categories.
 */
public class YahooFutures extends BaseQuoteSource {

    /**
     * Formats quote times as day.month.year hours:minutes in the default time zone. This one
     * static instance is shared by every parse.
     */
    private static final SimpleDateFormat orderDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);
    /**
     * Maps a product code to its grouping, and several codes share one group. A code missing here
     * is dropped even if productNames has it.
     */
    private static final Map categories = new TreeMap();
    /**
     * Each value starts with its own code, which parseBody may replace with the exchange symbol.
     * The key set, in sorted order, is also the list of symbols getRates requests.
     */
    private static final Map productNames = new TreeMap();
    private static final Map spotNames = new TreeMap();
    private static final Map exchangeNames = new TreeMap();

    static {
        //COMEX
        productNames.put("GC", "GC Gold");
        productNames.put("MGC", "MGC Micro Gold");
        productNames.put("SI", "SI Silver");
        productNames.put("SIL", "SIL Micro Silver");
        productNames.put("PL", "PL Platinum");
        productNames.put("HG", "HG Copper");
        productNames.put("PA", "PA Palladium");
        //NYMEX
        productNames.put("CL", "CL Crude Oil");
        productNames.put("HO", "HO Heating Oil");
        productNames.put("NG", "NG Natural Gas");
        productNames.put("RB", "RB RBOB Gasoline");
        productNames.put("BZ", "BZ Brent Crude Oil");
        productNames.put("B0", "B0 Mont Belvieu LDH Propane");
        //CBOT
        productNames.put("ZC", "ZC Corn");
        productNames.put("ZO", "ZO Oats");
        productNames.put("KE", "KE KC HRW Wheat");
        productNames.put("ZR", "ZR Rough Rice");
        productNames.put("ZM", "ZM Soybean Meal");
        productNames.put("ZL", "ZL Soybean Oil");
        productNames.put("ZS", "ZS Soybeans");
        //CME Live Cattle
        productNames.put("GF", "GF Feeder Cattle");
        productNames.put("HE", "HE Lean Hogs");
        productNames.put("LE", "LE Live Cattle");
        //NYBOT
        productNames.put("CC", "CC Cocoa");
        productNames.put("KC", "KC Coffee");
        productNames.put("CT", "CT Cotton");
        productNames.put("LBS", "LBS Random Length Lumber");
        productNames.put("OJ", "OJ Orange Juice");
        productNames.put("SB", "SB Sugar No. 11");

        spotNames.put("XAU", "XAU Gold");
        spotNames.put("XAG", "XAG Silver");
        spotNames.put("XPT", "XPT Platinum");
        spotNames.put("XPD", "XPD Palladium");
        //Category
        //COMEX
        categories.put("GC", "Gold");
        categories.put("MGC", "Gold");
        categories.put("SI", "Silver");
        categories.put("SIL", "Silver");
        categories.put("PL", "Platinum");
        categories.put("HG", "Copper");
        categories.put("PA", "Palladium");
        //NYMEX
        categories.put("CL", "Oil");
        categories.put("HO", "Oil");
        categories.put("NG", "Gas");
        categories.put("RB", "Gas");
        categories.put("BZ", "Oil");
        categories.put("B0", "Gas");
        //CBOT
        categories.put("ZC", "Grain");
        categories.put("ZO", "Grain");
        categories.put("KE", "Grain");
        categories.put("ZR", "Grain");
        categories.put("ZM", "Soybean");
        categories.put("ZL", "Soybean");
        categories.put("ZS", "Soybean");
        //CME Live Cattle
        categories.put("GF", "Meat");
        categories.put("HE", "Meat");
        categories.put("LE", "Meat");
        //NYBOT
        categories.put("CC", "Cocoa");
        categories.put("KC", "Coffee");
        categories.put("CT", "Cotton");
        categories.put("LBS", "Lumber");
        categories.put("OJ", "Orange Juice");
        categories.put("SB", "Sugar");

        categories.put("PB", "Meat");

        categories.put("XAU", "Gold");
        categories.put("XAG", "Silver");
        categories.put("XPT", "Platinum");
        categories.put("XPD", "Palladium");

        exchangeNames.put("NYM", "NYMEX New York Mercantile Exchange");
        exchangeNames.put("CME", "CME Chicago Mercantile Exchange");
        exchangeNames.put("CMX", "COMEX Division CME Group");
        exchangeNames.put("CBT", "CBOT Chicago Board of Trade");
        exchangeNames.put("NYB", "NYBOT New York Board of Trade");
    }

    public YahooFutures() {
        label = "_yf";
        countryId = StringIds.RANK_YAHOO;
        nameId = StringIds.COUNT_YAHOO;
        logoId = ViewIds.TOTAL_YAHOO;
        countryIconId = ViewIds.HIGH_YAHOO;
        unitId = StringIds.PRECISION_YAHOO;

        title = "Yahoo! Finance";
        homeUrl = "https://finance.yahoo.com/";
        quoteUrl = "https://query1.finance.yahoo.com/v7/finance/spark?symbols=";
    }

    @Override
    protected void parseBody(final Map entries, String body) {
        if (body.startsWith("{")) {
            // Current time in epoch seconds, the unit of regularMarketTime, which is multiplied by
            // 1000 below to build a Date.
            long now = new Date().getTime() / 1000;
            try {
                JSONArray jsonArray = new JSONObject(body).optJSONObject("spark").optJSONArray("result");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonProduct = jsonArray.optJSONObject(i);
                        String symbol = jsonProduct.optString("symbol");
                        // Strips the "=F" suffix, so "GC=F" becomes "GC" for the map lookups. A
                        // symbol without "=" makes indexOf return -1, and substring then throws.
                        symbol = symbol.substring(0, symbol.indexOf("="));
                        JSONArray jsonResponses = jsonProduct.optJSONArray("response");
                        if (jsonResponses != null && jsonResponses.length() > 0) {
                            JSONObject jsonMeta = jsonResponses.optJSONObject(0).optJSONObject("meta");
                            // optDouble gives NaN for a missing price. NaN > 0 is false, so those
                            // results are skipped along with zero or negative prices.
                            Double rate = jsonMeta.optDouble("regularMarketPrice");
                            if (rate > 0) {
                                String key = (String) productNames.get(symbol);
                                String category = (String) categories.get(symbol);
                                if (key != null && category != null) {
                                    String ticker = jsonMeta.optString("underlyingExchangeSymbol");
                                    if (!ticker.isEmpty()) {
                                        // Only the leading code is replaced. For example, "CL
                                        // Crude Oil" with exchange symbol "CLX" becomes "CLX Crude
                                        // Oil". replaceFirst reads the code as a regex, and
                                        // letter-and-digit codes match literally.
                                        key = key.replaceFirst(symbol, ticker);
                                    }
                                    long datetime = jsonMeta.optLong("regularMarketTime");
                                    // 5184000 seconds is 60 days, and quotes at least that old are
                                    // skipped.
                                    if(now - datetime < 5184000) {
                                        Date date = new Date(datetime * 1000);
                                        String orderDate = orderDateFormat.format(date);

                                        double chartPreviousClose = jsonMeta.optDouble("chartPreviousClose");
                                        // The change is rounded half-up to two places. For
                                        // example, 2350.5 - 2341.25 gives "9.25", shown as
                                        // "+9.25". Any difference under 0.005 either way becomes
                                        // "0.00". Without a previous close there is no change.
                                        String diff = Double.isNaN(chartPreviousClose) ? "" : new BigDecimal(rate - chartPreviousClose).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                        // A change that rounds to zero is blanked, so it gets no
                                        // "+" and sign 0. A tiny negative change also rounds to
                                        // "0.00" because BigDecimal keeps no negative zero.
                                        if ("0.00".equals(diff)) {
                                            diff = "";
                                        }
                                        if (!diff.isEmpty() && !diff.startsWith("-")) {
                                            diff = "+" + diff;
                                        }
                                        // For example, "+9.25" gives 1, "-3.10" gives -1 and ""
                                        // gives 0.
                                        int sign = diff.isEmpty() ? 0 : diff.startsWith("-") ? -1 : 1;
                                        // The price text comes from Double.toString, so 2350.5
                                        // becomes "2350.5". Values of 1e7 or more would be written
                                        // with an exponent.
                                        addRate(entries, category, true, new RateElement(key, rate + "", diff, sign, orderDate));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public TreeMap getRates() {
        if (entries == null) {
            entries = new TreeMap();
            // The 29 codes in productNames, in sorted order, make two requests of 20 and 9
            // symbols.
            List<String> symbols = new ArrayList<String>(productNames.keySet());
            int max = 20;
            for (int start = 0; start < symbols.size(); start += max) {
                StringBuilder list = new StringBuilder(quoteUrl);
                // The first batch yields "B0=F,BZ=F,CC=F,…", with commas only between symbols.
                for (int i = start; i < start + max && i < symbols.size(); i++) {
                    if (i > start) {
                        list.append(",");
                    }
                    list.append(symbols.get(i)).append("=F");
                }
                if (list.length() > 0) {
                    list.append("&fields=regularMarketPrice,regularMarketChange,regularMarketChangePercent,shortName,underlyingExchangeSymbol");
                    HttpClient webClient = HttpClient.getInstance();
                    String body = webClient.getWithCharset(list.toString(), charset);
                    if (body != null && !body.isEmpty()) {
                        parseBody(entries, body);
                    }
                }
            }
        }
        return entries;
    }

    @Override
    public String getEntity(String key) {
        // This is a substring test on the label, so "MGC Micro Gold" and "XPD Palladium" both give
        // "oz". Any other key gives null.
        if(key.contains("Gold") || key.contains("Silver") || key.contains("Platinum") || key.contains("Palladium")) {
            return "oz";
        }
        return null;
    }
}
