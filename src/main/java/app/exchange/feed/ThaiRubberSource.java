/*
 * Scrapes the local rubber price table from the thainr.com page into rate elements. parseSecondary
 * reads the update stamp and the first three rows of the TBODY: a header row of rubber types, a
 * row of grades, and a row of prices.
 */
package app.exchange.feed;

import java.util.Map;

import app.web.HtmlUtils;
import commodity.RateElement;

public class ThaiRubberSource extends BaseQuoteSource {

	public ThaiRubberSource() {
		label = "th_tra";
		countryId = app.exchange.StringIds.RANK;
		nameId = app.exchange.StringIds.COUNT_THAI;
		logoId = app.exchange.ViewIds.TOTAL_THAI;
		countryIconId = app.exchange.ViewIds.HIGH;
		unitId = app.exchange.StringIds.PRECISION;
		title = "RRIT สถาบันวิจัยยาง กรมวิชาการเกษตร";
		homeUrl = "https://www.thainr.com/";
		secondaryUrl = "https://www.thainr.com/en/index.php?detail=pr-local";
	}

	@Override
	protected void parseSecondary(Map out, String body) {
		String tbody = HtmlUtils.substringBetween(body, "<TBODY>", "</TBODY>");
		if (tbody == null) {
			return;
		}
		String dateStr = HtmlUtils.substringBetween(tbody, "Update : </strong>",
				"<");
		String[] rows = tbody.split("<TR");

		// Splitting on "<TR" leaves the text before the first row at index 0, so indexes 1 to 3
		// are the first three table rows.
		String[] headColumns = rows[1].split("<TD");
		String[] europeColumns = rows[2].split("<TD");
		String[] pricesColumns = rows[3].split("<TD");

		for (int i = 2; i < pricesColumns.length; i++) {
			String rate = HtmlUtils.toPlainText(pricesColumns[i]);
			if ("0.00".equals(rate) || rate.contains("Warning") || rate.isEmpty()) {
				continue;
			}
			String rubberType;
			String grade;
			// Price columns up to the length of the grade row take their grade from that row and
			// their type from header cell 2. Later columns step on through the header. For
			// example, with a grade row of length 4, column 5 uses header cell 3 as both type and
			// grade.
			if (i <= europeColumns.length) {
				rubberType = HtmlUtils.toPlainText(headColumns[2]);
				grade = HtmlUtils.toPlainText(europeColumns[i - 1]);
			} else {
				rubberType = HtmlUtils.toPlainText(headColumns[i - europeColumns.length + 2]);
				grade = rubberType;
			}
			// Full name
			rubberType = rubberType.replace("USS",
					"Unsmoked Sheet Rubber USS");
			rubberType = rubberType.replace("RSS",
					"Ribbed Smoked Sheet RSS");
			RateElement r = new RateElement(grade, rate, "", 0, dateStr);
			addRate(out, rubberType, false, r);
		}
	}
}
