/*
 * Pulls one day's quote table for all products with a single form POST, stepping the request date
 * back one day at a time until rows are found. parseBody cuts out the results block between two
 * markers, reads the report date and splits the first table into rows. Each contract code loses
 * its last four characters to give the productNames key. cal holds the date being requested and
 * only moves backwards.
 */
package app.market;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import app.web.HttpClient;
import commodity.RateElement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DceSource extends AbstractQuoteSource {

    private static final SimpleDateFormat requestDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    private static final Map productNames = new HashMap();
    /**
     * Date being requested; starts at construction time and is moved back one day per empty
     * attempt in getRates.
     */
    private final Calendar cal;

    static {
        productNames.put("a", "No.1 Soybeans");
        productNames.put("b", "No.2 Soybeans");
        productNames.put("bb", "Block board");
        productNames.put("c", "Corn");
        productNames.put("cs", "Corn Starch");
        productNames.put("eb", "Ethenylbenzene");
        productNames.put("eg", "Ethylene Glycol");
        productNames.put("fb", "Fibre Board");
        productNames.put("i", "Iron Ore");
        productNames.put("j", "Coke");
        productNames.put("jd", "Egg");
        productNames.put("jm", "Hard Coking Coal");
        productNames.put("l", "LLDPE");
        productNames.put("lg", "Log");
        productNames.put("lh", "Live Hog");
        productNames.put("m", "Soybean Meal");
        productNames.put("p", "RBD Palm Olein");
        productNames.put("pg", "Liquefied Petroleum Gas");
        productNames.put("pp", "Polypropylene");
        productNames.put("rr", "Polished Round-grained Rice");
        productNames.put("v", "PVC");
        productNames.put("y", "Soybean Oil");
    }

    public DceSource() {
        label = "cn_dce";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.DCE_COUNT;
        logoId = ViewIds.DCE_TOTAL;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;
        title = "DCE大连商品交易所（中国）";
        homeUrl = "http://www.dce.com.cn/";
        quoteUrl = "http://www.dce.com.cn/publicweb/quotesdata/dayQuotesEn.html";
        dateFormat = new SimpleDateFormat("yyMM", Locale.ENGLISH);
        cal = Calendar.getInstance();
    }

    /**
     * Calendar.MONTH is zero-based, so for a day in March the query sends month=2 while currDate
     * carries 03 in its yyyyMMdd form.
     */
    private String buildQueryString() {
        Date d = cal.getTime();
        String date = requestDateFormat.format(d);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return "currDate=" + date + "&year=" + year + "&month=" + month + "&day=" + day;
    }

    protected void parseBody(String key, String result) {
        // Without both markers nothing is added, and getRates then tries the day before.
        result = HtmlUtils.substringBetween(result, "tradeResult02", "infoTip");
        if (result != null) {
            String dateStr = HtmlUtils.substringBetween(result, "Date：", "<");
            if (dateStr != null) {
                dateStr = dateStr.trim();
                // Only the first eight characters of the text after the date label are kept.
                if (dateStr.length() > 8) {
                    dateStr = dateStr.substring(0, 8);
                }
                String[] tables = result.split("<table");
                // The piece after the first "<table" is the quote table; with no table the empty
                // string is split instead.
                String table = tables.length > 1 ? tables[1] : "";
                tables = table.split("<tr");
                for (String rows : tables) {
                    // Header and subtotal rows are recognised by their text and skipped.
                    if (rows.contains("Contract") || rows.contains("Subtotal")) {
                        continue;
                    }

                    RateElement element = parseRate(rows, 1, 7, 8, dateStr);
                    // Codes of four characters or fewer, and rows whose rate is "-", are skipped.
                    if (element == null || element.key == null || element.key.length() <= 4 || "-".equals(element.rate)) {
                        continue;
                    }
                    if ("0".equals(element.diff)) {
                        element.diff = "";
                    }
                    // For a code such as jm followed by four month digits, the key looked up is
                    // jm.
                    key = element.key.substring(0, element.key.length() - 4);
                    String product = (String) productNames.get(key);
                    if (product == null) {
                        // Codes not in productNames are printed and skipped.
                        System.out.println("**** " + key + " not found");
                        continue;
                    }
                    addRate(entries, product, true, element);
                }

            }
        }
    }

    protected Map getProductMap() {
        return null;
    }

    protected String buildProductUrl(String key) {
        return null;
    }

    public TreeMap getRates() {
        if (entries == null) {
            entries = new TreeMap();
            // Up to twelve POSTs, one per day going back, stopping at the first day that adds any
            // rate; a null response counts as empty.
            for (int tries = 0; tries < 12 && entries.isEmpty(); tries++) {
                String result = HttpClient.getInstance().postForm(quoteUrl, buildQueryString(), null);
                if (result != null) {
                    parseBody(null, result);
                }
                if (entries.isEmpty()) {
                    cal.add(Calendar.DATE, -1);
                }
            }
        }
        return entries;
    }

    /**
     * abbreviation must have at least four characters, or substring throws; only those last four
     * reach the parent's formatDate.
     */
    public String formatDate(String abbreviation) {
        abbreviation = abbreviation.substring(abbreviation.length() - 4); // contract codes end in yyMM
        return super.formatDate(abbreviation);
    }

}
