package app.belravo;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.exchange.StringIds;

import commodity.RateElement;

import app.web.HttpClient;

import app.web.HtmlUtils;

import app.exchange.ViewIds;

/**
 * Sri Lanka
 * Central Bank of Sri Lanka (CBSL)
 *
 *
 * ----- Doc -----
 *
 * Price Report
 * https://www.cbsl.gov.lk/en/statistics/economic-indicators/price-report
 */
public class CbslBelraVoScraper extends SheetReportBase {

    // ----- Locations -----

    private static final String[] markets = {
            "Pettah",
            "Dambulla",
            "Narahenpita",
            "Marandagahamula",
            "Peliyagoda",
            "Negombo"
    };

    public CbslBelraVoScraper() {
        label = "lk_cbsl";
        nameId = StringIds.lk_cbsl;
        countryId = StringIds.country_sl;
        countryIconId = ViewIds.country_sl_currency;
        logoId = ViewIds.lk_cbsl_view;
        unitId = StringIds.lk_cbsl_note;
        skipZero = true;
        useDates = true;
        title = "CBSL Central Bank of Sri Lanka";
        homeUrl = "https://www.cbsl.gov.lk";
        quoteUrl = "https://www.cbsl.gov.lk/en/statistics/economic-indicators/price-report";
    }

    // ----- Get -----

    /**
     * Parses the data in the given source.
     * Adds one element per market for each commodity row of the second sheet.
     */
    protected void parseReport(Map retMap, String srcData) {
        // split drops trailing empty parts, so an empty second sheet leaves fewer than two
        // sections and nothing is parsed.
        String[] section = srcData.split("=###=");
        if (section.length >= 2) {
            Map<String, RateElement> mktMap = new HashMap<>();

            String strArr[] = section[1].split("\n"); // Second sheet.
            String[] mktArr = new String[0];
            // Index where the header row repeats its first market.
            int utLen = 0;
            String reportDate = null;
            for (int i = 0; i < strArr.length; i++) {
                String row = strArr[i];
                // Row 0 gives the text after its first " - ", which is passed to every element.
                // Without that separator reportDate stays null.
                if (i == 0) {
                    int ind = row.indexOf(" - ");
                    if (ind > 0) {
                        reportDate = row.substring(ind + 3).trim();
                    }

                } else if (i == 3) {
                    // Row 3 holds the market names. utLen ends at the last repeat of the first
                    // name, or stays 0 when no name repeats, which sends every value to diff.
                    mktArr = row.split("\\s+");
                    for (int v = 1; v < mktArr.length; v++) {
                        if (mktArr[v].equals(mktArr[0])) {
                            utLen = v;
                        }
                    }

                } else if (row.contains("Marandagahamula") && mktArr.length > 3) {
                    // Only slot 1 is overwritten, and only when row 3 gave more than three names.
                    mktArr[1] = "Marandagahamula";

                } else if ("F I S H".equals(row)) {
                    // Rows after an exact "F I S H" line are ignored.
                    break;

                } else {
                    int ind = row.indexOf("Rs./kg");
                    if (ind > 0) {
                        String commName = row.substring(0, ind).trim();

                        ind += "Rs./kg".length();

                        // Values are separated by one space or by more than one space.
                        // Replace ". 00" patterns before replacing "." patters.
                        String valueArr[] = row.substring(ind).replace(". 00", "").replace(".00", "").trim()
                                .replace(", ", "").replace(",", "") // 1,280.00
                                .trim().split("      +"); // 6 or more spaces
                        // Rows whose value count is not exactly twice the market count are
                        // skipped, so six names need twelve values.
                        if (valueArr.length == mktArr.length*2) {
                            // The map is cleared for each row so elements never carry over to the
                            // next commodity.
                            mktMap.clear();
                            // Walking backwards lets a repeated name at m >= utLen create the
                            // element first, and then the earlier index fills rate on that
                            // same element.
                            for (int m = mktArr.length - 1; m >= 0; m--) { // Reverse
                                String market = mktArr[m];
                                String newBgn = valueArr[m*2];
                                if (!"n.a.".equals(newBgn)) {
                                    RateElement element = mktMap.get(market);
                                    // The value is read from odd index 2m+1, and "n.a." there
                                    // skips the market.
                                    String newEnd = valueArr[m*2 + 1].replace(" ", "").trim();
                                    if (!"n.a.".equals(newEnd)) {
                                        if (element != null) {
                                            if (m < utLen) {
                                                element.rate = newEnd;
                                            } else {
                                                element.diff = newEnd;
                                            }
                                        } else {

                                            if (m < utLen) {
                                                mktMap.put(market, new RateElement(
                                                        market,
                                                        newEnd, "",
                                                        0, reportDate));
                                            } else {
                                                mktMap.put(market, new RateElement(
                                                        market,
                                                        "", newEnd,
                                                        0, reportDate));
                                            }
                                        }
                                    }
                                }
                            }
                            // This adds one element per distinct market name, and HashMap order is
                            // not header order.
                            for (String market : mktMap.keySet()) {
                                addRate(retMap,
                                        commName,
                                        false, mktMap.get(market));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public TreeMap getRates() {
        // entries is set before fetching, so after a failed fetch later calls return the empty map
        // instead of retrying.
        if (entries == null) {
            entries = new TreeMap<>();

            // Only the first linked file is read.

            String srcData = HttpClient.getInstance().get(quoteUrl);
            if (srcData == null) {
                return null;
            }

            String substr = HtmlUtils.substringBetween(srcData, "edit-submit-price-report", "</a></div>");
            if (substr == null) {
                return null;
            }

            String srcUrl = HtmlUtils.substringBetween(substr, " href=\"", "\"");
            if (srcUrl == null) {
                return null;
            }

            String sheetData = SheetReportBase.readAllSheets(srcUrl);

            parseReport(entries, sheetData);
        }
        return entries;
    }
}
