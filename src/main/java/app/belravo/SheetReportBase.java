/*
 * Joins the trimmed text of each workbook sheet into one string with "=###=" after each sheet, so
 * callers split on that marker and pick a sheet by index; the CBSL scraper reads index 1, the
 * second sheet.
 */
package app.belravo;

import sheet.CellFormatOptions;
import sheet.SheetCellReader;

import java.io.IOException;

import commodity.RateParser;

import workbook.WorkbookReader;

public abstract class SheetReportBase extends RateParser {

    // ----- Common -----

    /**
     * Reads every sheet of the workbook at the given source.
     * Sheets are trimmed and each one is followed by "=###=".
     */
    public static String readAllSheets(String srcUrl) {
        StringBuilder buf = new StringBuilder();
        WorkbookReader wb = null;
        try {
            wb = new WorkbookReader(srcUrl);
            int sheets = wb.getSheetCount();
            // Sheet numbers run from 1 up to and including the count.
            for (int sheet = 1; sheet <= sheets; sheet++) {
                buf.append(
                        SheetCellReader.readSheet(wb, sheet,
                                new CellFormatOptions()).trim());
                buf.append("=###=");
            }
        } catch (IOException e) {
            // On a read error, the sheets already appended are still returned, possibly as an
            // empty string.
            e.printStackTrace();
        } finally {
            // The null check covers a failed constructor, which leaves nothing to close.
            if (wb != null) {
                wb.close();
            }
        }
        return buf.toString();
    }

}
