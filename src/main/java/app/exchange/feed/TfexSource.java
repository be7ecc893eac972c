/*
 * Scrapes the Thailand Futures Exchange daily market report HTML into rate elements. parseBody
 * splits the page at each table, and parseTable walks that table's rows. A row spanning 13 columns
 * sets the current market from contractNames, and the data rows after it are parsed into rates
 * under that market. getEntity marks gold and silver keys as priced per ounce.
 */
package app.exchange.feed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.web.HtmlUtils;
import commodity.RateElement;

public class TfexSource extends BaseQuoteSource {

	private static final Map contractNames = new TreeMap();

	static {
		contractNames.put("GF", "GF Gold");
		contractNames.put("GF10", "GF10 10 Baht Gold");
		contractNames.put("GF50", "GF50 50 Baht Gold");
		contractNames.put("Gold Online", "GO Gold Online");
		contractNames.put("Silver Online", "SV Silver Online");
		contractNames.put("GOLD-D", "GD GOLD-D");
		contractNames.put("RSS3", "RSS3 Rubber");
		contractNames.put("RSS3D", "RSS3D Rubber");
	}

	public TfexSource() {
		label = "th_tfex";
		countryId = app.exchange.StringIds.RANK;
		nameId = app.exchange.StringIds.COUNT;
		logoId = app.exchange.ViewIds.TOTAL;
		countryIconId = app.exchange.ViewIds.HIGH;
		unitId = app.exchange.StringIds.PRECISION;
		title = "TFEX Thailand Futures Exchange";
		homeUrl = "https://www.tfex.co.th/";
		quoteUrl = "https://www.tfex.co.th/tfex/dailyMarketReport.html?locale=en_US";
		dateFormat = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
	}

	private void parseTable(Map out, String body) {
		// Because parseBody passes one table chunk at a time, the trading date is found only when
		// its label lies inside this chunk; otherwise null is passed to every row.
		String tradingDate = HtmlUtils.substringBetween(body, "Trading date:",
				"</span");
		if (tradingDate != null) {
			tradingDate = HtmlUtils.toPlainText(tradingDate);
		}
		String[] rows = body.split("<tr");
		String market = null;
		for (String row : rows) {
			if (row.contains("colspan=\"13\"")) {
				market = HtmlUtils.substringBetween(row,
						"<td colspan=\"13\">", " Futures");
				if (market != null) {
					market = HtmlUtils.toPlainText(market);
					// Header text that is not a key of contractNames sets market to null, so the
					// following rows are skipped until the next header.
					market = (String) contractNames.get(market);
				}
			} else if (market != null) {
				String[] cols = row.split("<td");
				// Splitting on "<td" leaves the text before the first cell at index 0, so more
				// than 12 pieces means at least 12 cells and cols[12] is the twelfth cell.
				if (cols.length > 12) {
					RateElement r = parseRate(row, 2, 8, 9, tradingDate);
					if (r == null || r.key.contains("Contract")) {
						continue;
					}
					if ("-".equals(r.rate)) {
						// No rate in the primary column, fall back to column 12
						r.rate = HtmlUtils.toPlainText(cols[12]);
						r.diff = "";
						r.plusMinus = 0;
					}
					if ("-".equals(r.rate)) {
						continue;
					}
					// Thousands separators are removed, so "1,234.50" becomes "1234.50".
					r.rate = r.rate.replace(",", "");
					r.diff = r.diff.replace(",", "");
					addRate(out, market, true, r);
				}
			}
		}
	}

	@Override
	protected void parseBody(Map out, String body) {
		if (body == null) {
			return;
		}
		String[] tables = body.split("<table");
		for (String table : tables) {
			parseTable(out, table);
		}
	}

	@Override
	public String getEntity(String key) {
		if (key.contains("Gold") || key.contains("Silver")) {
			return "oz";
		}
		return null;
	}

}
