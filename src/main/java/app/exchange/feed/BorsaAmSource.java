/*
 * Reads commodity prices from the scrolling marquee of a page and stores each one as a non-futures
 * rate with an empty change, sign 0 and no date. The constructor sets secondaryUrl but no
 * quoteUrl, so parseSecondary does all the parsing.
 */
package app.exchange.feed;

import java.util.Map;

import app.web.HtmlUtils;
import commodity.RateElement;
import app.exchange.StringIds;
import app.exchange.ViewIds;

public class BorsaAmSource extends BaseQuoteSource {

    private static final String[] marqueeSeparators = {"", "", "London ", "", "LME "};

    public BorsaAmSource() {
        label = "am_yce";
        countryId = StringIds.RANK_BORSA;
        nameId = StringIds.COUNT_BORSA;
        logoId = ViewIds.TOTAL_BORSA;
        countryIconId = ViewIds.HIGH_BORSA;
        unitId = StringIds.PRECISION_BORSA;

        title = "ՍՊԸ ԵՐԵՎԱՆԻ ԱՊՐԱՆՔԱՅԻՆ ԲՈՐՍԱՆ";
        homeUrl = "https://borsa.am/";
        secondaryUrl = "https://borsa.am/?lang=en";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String marquee = HtmlUtils.substringBetween(body, "<marquee", "</marquee>");
        if (marquee != null) {
            // Each quote in the marquee ends with "AMD,&nbsp;", so splitting there gives one row
            // per quote.
            String[] rows = marquee.split("AMD,&nbsp;");
            for (String row : rows) {
                // Removing this styled span means the remaining "</span>" tags split a row into a
                // lead, the name and the price.
                row = row.replace("</span></span><span style=\"color:rgb(255, 0, 0); font-family:arial,helvetica neue,helvetica,sans-serif; font-size:14px\">", "").trim();
                // With "</span>" in front, cols[1] is the name and cols[2] is the price, whether
                // or not the row already began with a closing tag.
                if (!row.startsWith("</span>")) {
                    row = "</span>" + row;
                }
                String[] cols = row.split("</span>");
                if (cols.length > 2) {
                    String key = HtmlUtils.toPlainText(cols[1]);
                    if (key != null && !key.isEmpty()) {
                        String category = key;
                        // The category keeps the text before the first "(" without trimming. For
                        // example, "Wheat (grade 3)" is filed under "Wheat ".
                        if (category.contains("(")) {
                            category = category.substring(0, category.indexOf("("));
                        }
                        // The one-dot-leader character U+2024 becomes "." so the price uses an
                        // ordinary decimal point.
                        String rate = HtmlUtils.toPlainText(cols[2]).replace("\u2024", ".");
                        addRate(entries, category, false, new RateElement(key, rate, "", 0, null));
                    }
                }
            }
        }
    }
}
