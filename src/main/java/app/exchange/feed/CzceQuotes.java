/*
 * Reads the day's pipe-separated quote file: getQuoteUrl fills today's date into the path,
 * parseBody takes the "Date:" value once and then files each priced line of a listed product under
 * its product name, keyed by contract code, and formatDate turns a contract code into the yyMM
 * text that dateFormat reads.
 */
package app.exchange.feed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Daily quotes as a text file for the day: a "Date:" line, then one contract a line with cells
 * split by "|": contract (product letters and yMM), previous settlement, open, high, low, close,
 * settlement, change. Lines of other products and headings are skipped.
 */
public class CzceQuotes extends BaseQuoteSource {

    /**
     * Maps the letter prefix of a contract code to a product name; a prefix not listed here drops
     * the line, and the static map is shared by all instances.
     */
    private static final Map productNames = new TreeMap();

    static {
        productNames.put("AP", "Apple");
        productNames.put("CF", "Cotton");
        productNames.put("CJ", "Jujube");
        productNames.put("FG", "Glass");
        productNames.put("MA", "Methanol");
        productNames.put("OI", "Rapeseed Oil");
        productNames.put("PK", "Peanut");
        productNames.put("RM", "Rapeseed Meal");
        productNames.put("SA", "Soda Ash");
        productNames.put("SR", "Sugar");
        productNames.put("TA", "PTA");
        productNames.put("UR", "Urea");
    }

    public CzceQuotes() {
        label = "cn_zce";
        countryId = StringIds.RANK_CN;
        nameId = StringIds.COUNT_ZCE;
        logoId = ViewIds.TOTAL_ZCE;
        countryIconId = ViewIds.HIGH_CN;
        unitId = StringIds.PRECISION_CN;

        title = "ZCE郑州商品交易所（中国）";
        homeUrl = "http://www.czce.com.cn/";
        quoteUrl = "http://www.czce.com.cn/cn/DFSStaticFiles/Future/[yyyy]/[yyyyMMdd]/FutureDataDaily.txt";
        dateFormat = new SimpleDateFormat("yyMM", Locale.ENGLISH);
    }

    @Override
    public String getQuoteUrl() {
        // One Date feeds both placeholders, so the year folder and the day's file name always
        // agree.
        Date today = new Date();
        return quoteUrl.replace("[yyyy]", new SimpleDateFormat("yyyy", Locale.ENGLISH).format(today))
                .replace("[yyyyMMdd]", new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(today));
    }

    @Override
    protected void parseBody(Map entries, String body) {
        String date = HtmlUtils.substringBetween(body, "Date:", "\n");
        if (date != null) {
            date = date.trim();
        }
        for (String line : body.split("\n")) {
            String[] cols = line.split("\\|");
            if (cols.length > 7) {
                String key = cols[0].trim();
                // Stripping the digits leaves the product letters, so "CF505" looks up "CF";
                // heading lines have no listed prefix and get null.
                String product = (String) productNames.get(key.replaceAll("\\d", ""));
                // Commas are removed from price and change, so "-1,230" becomes "-1230", which new
                // BigDecimal can read.
                String rate = cols[6].trim().replace(",", "");
                String change = cols[7].trim().replace(",", "");
                if (product != null && !rate.isEmpty()) {
                    // Parsing waits until the line is known to be a priced line of a listed
                    // product, so heading text in the change column never reaches BigDecimal.
                    int sign = new BigDecimal(change).signum();
                    addRate(entries, product, true, new RateElement(key, rate, change, sign, date));
                }
            }
        }
    }

    @Override
    public String formatDate(String code) {
        // The contract's yMM gives its month in this decade, so "CF505" reads as 2505.
        return super.formatDate("2" + code.substring(code.length() - 3));
    }
}
