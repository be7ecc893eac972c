/*
 * Loads daily settlement prices for the two products in categories from a JSON endpoint reached by
 * a form post. getRates posts buildQuery for the calendar's date. While nothing has been added, it
 * moves the calendar back a day and tries again, for at most four posts. parseBody turns each
 * matching record into a futures rate keyed by symbol plus delivery month. The calendar is
 * instance state shared by getRates and buildQuery, and it stays at the last date tried.
 */
package app.exchange.feed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

public class GfexSource extends BaseQuoteSource {

    /**
     * Product codes that are kept, each with the category it is filed under. Records with any
     * other code are skipped.
     */
    private static final Map categories = new TreeMap();
    static {
        categories.put("si", "Silicon");
        categories.put("lc", "Lithium Carbonate");
    }

    private final Calendar calendar;

    /**
     * Sent with every post to mark the body as a URL-encoded form sent by an XMLHttpRequest.
     */
    private static final Map headers;
    static {
        headers = new HashMap();
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        headers.put("X-Requested-With", "XMLHttpRequest");
    }

    public GfexSource() {
        label = "cn_gfex";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.COUNT_GFEX;
        logoId = ViewIds.TOTAL_GFEX;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;

        title = "GFEX广州期货交易所（中国）";
        homeUrl = "http://www.gfex.com.cn";
        quoteUrl = "http://www.gfex.com.cn/u/interfacesWebTiDayQuotes/loadList";
        dateFormat = new SimpleDateFormat("yyMM", Locale.ENGLISH);

        calendar = Calendar.getInstance();
    }

    @Override
    protected void parseBody(Map entries, String body) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        try {
            JSONObject jsonData = new JSONObject(body);
            String strDate = jsonData.optString("time");
            // "time" is read as epoch milliseconds and given the minute format. An empty value
            // gives a null date. A non-numeric value throws NumberFormatException, which the
            // JSONException handler does not catch.
            String dateFormatted = strDate.isEmpty() ? null : dateFormat.format(new Date(Long.parseLong(strDate)));
            JSONArray jsonArray = jsonData.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonProduct = jsonArray.optJSONObject(i);
                    if (jsonProduct != null) {
                        String symbol = jsonProduct.optString("varietyOrder");
                        String category = (String) categories.get(symbol);
                        if (category != null) {
                            // For example, symbol "lc" with delivery month "2501" gives the key
                            // "lc2501".
                            String key = symbol + jsonProduct.optString("delivMonth");
                            String rate = jsonProduct.optString("clearPrice");
                            String diff = jsonProduct.optString("diffI");
                            // An empty diff or exactly "0" gives 0. Text with a minus gives -1, so
                            // "-35" gives -1, and any other text, such as "120", gives 1.
                            int sign = !diff.isEmpty() && !"0".equals(diff) ? diff.contains("-") ? -1 : 1 : 0;
                            // Records whose clearPrice is empty or the text "null" are skipped.
                            if (!rate.isEmpty() && !"null".equals(rate)) {
                                addRate(entries, category, true, new RateElement(key, rate, diff, sign, dateFormatted));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the form body from the calendar's current day, formatted as yyyyMMdd, followed by
     * "&trade_type=0".
     */
    public String buildQuery() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return "trade_date=" + dateFormat.format(calendar.getTime()) + "&trade_type=0";
    }

    @Override
    public TreeMap getRates() {
        if (entries == null) {
            entries = new TreeMap();
            // check 3 days back
            for (int days = 0; days > -4 && entries.isEmpty(); days--) {
                HttpClient webClient = HttpClient.getInstance();
                // A null reply is not parsed, but the calendar still moves back a day below.
                String body = webClient.postForm(quoteUrl, buildQuery(), headers);
                if (body != null) {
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
    public String formatDate(String input) {
        // Drops the first two characters of a contract key, for example "lc2501" becomes "2501",
        // before the yyMM parsing in the superclass.
        return super.formatDate(input.substring(2));
    }
}
