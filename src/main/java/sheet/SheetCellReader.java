/*
 * Renders one workbook sheet as text, row by row, with POI's DataFormatter so each cell reads as
 * the sheet displays it.
 */
package sheet;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import workbook.WorkbookReader;

/**
 * Reads one sheet as text: a line per row, its non-blank cells as the sheet shows them, set apart
 * by eight spaces.
 */
public abstract class SheetCellReader {

    private static final String CELL_SEPARATOR = "        ";

    /** sheetNumber is 1-based. */
    public static String readSheet(WorkbookReader wb, int sheetNumber, CellFormatOptions options) {
        // The 1-based sheetNumber becomes POI's 0-based index, so 1 reads the first sheet.
        Sheet sheet = wb.getWorkbook().getSheetAt(sheetNumber - 1);
        DataFormatter formatter = new DataFormatter();
        StringBuilder text = new StringBuilder();
        for (int r = 0; r <= sheet.getLastRowNum(); r++) {
            Row row = sheet.getRow(r);
            StringBuilder line = new StringBuilder();
            // A row that is not defined still adds an empty line, so output line n matches sheet
            // row n.
            if (row != null) {
                for (Cell cell : row) {
                    String value = formatter.formatCellValue(cell).trim();
                    // Blank cells are dropped rather than padded, so cells "A", "", "C" give "A"
                    // and "C" eight spaces apart and columns need not line up.
                    if (!value.isEmpty()) {
                        if (line.length() > 0) {
                            line.append(CELL_SEPARATOR);
                        }
                        line.append(value);
                    }
                }
            }
            text.append(line).append('\n');
        }
        return text.toString();
    }
}
