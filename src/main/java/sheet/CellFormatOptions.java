package sheet;

/**
 * How SheetCellReader renders cells; the defaults show each cell as the sheet formats it.
 */
public class CellFormatOptions {
}
