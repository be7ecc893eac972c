package workbook;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import app.web.HttpClient;

/**
 * A workbook (xls or xlsx) downloaded from a URL and opened with Apache POI.
 */
public class WorkbookReader {

    private final Workbook workbook;

    public WorkbookReader(String url) throws IOException {
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes come through unchanged.
        String body = HttpClient.getInstance().getWithCharset(url, "ISO-8859-1");
        if (body == null) {
            throw new IOException("No workbook at " + url);
        }
        workbook = WorkbookFactory.create(new ByteArrayInputStream(body.getBytes(StandardCharsets.ISO_8859_1)));
    }

    public int getSheetCount() {
        return workbook.getNumberOfSheets();
    }

    public Workbook getWorkbook() {
        return workbook;
    }

    public void close() {
        try {
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
