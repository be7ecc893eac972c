package app.exchange.feed;

import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Daily market prices page: a table body whose rows are market, commodity, variety, minimum,
 * maximum and modal price (Rs./quintal) and the arrival date. Each commodity lists its modal price
 * per market and variety; rows without a modal price are skipped.
 */
public class AgmarknetQuotes extends BaseQuoteSource {

    public AgmarknetQuotes() {
        label = "in_agmarknet";
        countryId = StringIds.RANK_IN;
        nameId = StringIds.COUNT_AGMARKNET;
        logoId = ViewIds.TOTAL_AGMARKNET;
        countryIconId = ViewIds.HIGH_IN;

        title = "AGMARKNET Agricultural Marketing Information Network";
        homeUrl = "https://agmarknet.gov.in/";
        secondaryUrl = "https://agmarknet.gov.in/PriceAndArrivals/DatewiseCommodityReport.aspx";
    }

    @Override
    protected void parseSecondary(Map entries, String body) {
        String table = HtmlUtils.substringBetween(body, "<tbody>", "</tbody>");
        if (table != null) {
            for (String row : table.split("<tr")) {
                String[] cells = row.split("<td");
                if (cells.length > 7) {
                    String rate = HtmlUtils.toPlainText(cells[6]);
                    if (!rate.isEmpty()) {
                        String key = HtmlUtils.toPlainText(cells[1]) + " " + HtmlUtils.toPlainText(cells[3]);
                        addRate(entries, HtmlUtils.toPlainText(cells[2]), false,
                                new RateElement(key, rate, "", 0, HtmlUtils.toPlainText(cells[7])));
                    }
                }
            }
        }
    }
}
