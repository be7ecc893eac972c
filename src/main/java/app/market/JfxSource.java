/*
 * Scrapes one product page per key, reading the futures table in the first tbody and then the
 * first row of a Physical Price table if one is present. Futures rows are read only while their
 * eleventh cell holds the same date as the first read row, so one day's quotes are taken per page.
 * Zero prices trigger a fallback to another column, and zero changes are blanked. Both tables add
 * their rows under the product label from productNames.
 */
package app.market;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class JfxSource extends AbstractQuoteSource {

    private static final Map productNames = new TreeMap();

    static {
        productNames.put("OLE", "Olein 20 Ton");
        productNames.put("OLE01", "Olein 100 kg");
        productNames.put("OLE10", "Olein 10 Ton");
        productNames.put("RCF", "Robusta Coffee");
        productNames.put("ACF", "Arabica Coffee");
        productNames.put("CC5", "Cocoa");
        productNames.put("GOL", "Gold 1 kg");
        productNames.put("GOL10", "Gold 10g");
        productNames.put("GOL100", "Gold 100g");
        productNames.put("GOL250", "Gold 250g");
        productNames.put("TLEAD300", "Tin");
        productNames.put("TLEAD200", "Tin");
        productNames.put("TLEAD100", "Tin");
        productNames.put("TLEAD050", "Tin");
        productNames.put("TPURE099", "Tin ");
        productNames.put("KGE", "Gold ");
        productNames.put("KGEUSD", "Gold (USD)");
        productNames.put("GU1TF", "Gold (USD)");
        productNames.put("GU1H10", "Gold (USD)");
        productNames.put("GG5", "Gold Periodic Rolling");
        productNames.put("GG10", "Gold Periodic Rolling");
        productNames.put("GG25", "Gold Periodic Rolling");
        productNames.put("GG50", "Gold Periodic Rolling");
        productNames.put("GG100", "Gold Periodic Rolling");
        productNames.put("KIE", "Gold (USD)");
    }

    public JfxSource() {
        label = "id_jfx";
        countryId = StringIds.JFX_RANK;
        nameId = StringIds.JFX_COUNT;
        logoId = ViewIds.JFX_TOTAL;
        countryIconId = ViewIds.JFX_HIGH;
        unitId = StringIds.JFX_PRECISION;
        ascending = false;
        title = "JFX PT.Bursa Berjangka Jakarta (Indonesia)";
        homeUrl = "https://www.jfx.co.id/";
        quoteUrl = "https://www.jfx.co.id/Product/product_view/[key]";
        dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    }

    protected void parseBody(String key, String result) {
        String product = (String) productNames.get(key);
        String tbody = HtmlUtils.substringBetween(result, "<tbody>", "</tbody>");
        if (tbody != null) {
            // vDate holds the date of the first row read; the loop stops at the first later row
            // with a different date.
            String vDate = null;
            String[] table = tbody.split("<tr>");
            for (String rows : table) {
                String[] td = rows.split("<td");
                // td[0] is the text before the first "<td", so td[11] is the eleventh cell; rows
                // with fewer pieces are skipped.
                if (td.length > 11) {
                    String date = HtmlUtils.toPlainText(td[11]);
                    if (vDate == null) {
                        vDate = date;
                    } else {
                        if (!date.equals(vDate)) break;
                    }
                    RateElement element = parseRate(rows, 2, 6, 7, date);
                    // If positions 2, 6 and 7 give no element or a price of 0 or 0.00, positions
                    // 2, 8 and 7 are tried instead.
                    if (element == null || "0".equals(element.rate) || "0.00".equals(element.rate)) {
                        element = parseRate(rows, 2, 8, 7, date);
                    }
                    if (element == null) continue;
                    // For example "1,234.00" becomes "1234".
                    element.rate = element.rate.replace(".00", "").replace(",", "");
                    // Checked again after cleanup, so a fallback price of "0.00", now "0", is also
                    // dropped.
                    if ("0".equals(element.rate) || "0.00".equals(element.rate)) continue;
                    if ("0".equals(element.diff) || "0.00".equals(element.diff)) {
                        element.diff = "";
                    }
                    element.diff = element.diff.replace(".00", "").replace(",", "");
                    addRate(entries, product, true, element);
                }
            }
        }
        // Second pass over the whole page: only the first body row of the Physical Price table is
        // read.
        result = HtmlUtils.substringBetween(result, ">Physical Price<", "</table>");
        if (result != null) {
            result = HtmlUtils.substringBetween(result, "<tbody>", "</tr>");
            String[] td = result.split("<td");
            if (td.length > 3) {
                // td[2] gives the rate and td[3] the diff, with the key first, td[1] last and
                // direction flat.
                RateElement element = new RateElement(key, HtmlUtils.toPlainText(td[2]), HtmlUtils.toPlainText(td[3]), 0, HtmlUtils.toPlainText(td[1]));
                addRate(entries, product, false, element);
            }
        }

    }

    protected Map getProductMap() {
        return productNames;
    }

    protected String buildProductUrl(String key) {
        return quoteUrl.replace("[key]", key);
    }

}
