/*
 * Downloads the AMIS price page for each commodity id in produceNames and turns the rows of its
 * price grid into rates. The map's keys become request URLs through buildProductUrl, and parseBody
 * then reads the returned HTML by string cutting. It takes the results table, the date after
 * "Dated:" and the group title, then splits the table into rows and cells. Each row with a product
 * link and enough cells gives one RateElement. The rows are stored in the inherited entries map
 * under the page's group title, so all rows from one page share one group and one date.
 */
package app.market;

import java.util.Map;
import java.util.TreeMap;

import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateElement;

/**
 * Agricultural Marketing Information Service (AMIS) commodity prices from Pakistan.
 *
 * URL: http://www.amis.pk/ViewPrices.aspx?searchType=0&commodityId={id}
 *
 * The page renders an HTML table inside <td id="ctl00_cphPage_Grd">.
 * Each row contains: <a> with product name, and <td> cells with the values at cells [3]-[4].
 * Dates are found in the text following "Dated:".
 * The group title is taken from the element ending in "_lblMsg".
 */
public class AmisPriceFeed extends AbstractQuoteSource {

	/**
	 * Keys are the commodityId values appended to quoteUrl. parseBody files rates under the page's
	 * own group title, not under these names.
	 */
	private static final Map produceNames = new TreeMap();
	static {
		// Keys are strings, so the TreeMap orders them as text rather than as numbers: "1", "10",
		// "100" come before "11", and "120" comes before "41".
		produceNames.put("41", "Apple (Ammre)");
		produceNames.put("82", "Apple (Gatcha)");
		produceNames.put("40", "Apple (Golden)");
		produceNames.put("77", "Apple Kala Kullu (Madani)");
		produceNames.put("39", "Apple Kala Kullu (Pahari)");
		produceNames.put("94", "Apricot White");
		produceNames.put("93", "Apricot Yellow");
		produceNames.put("42", "Banana(DOZENS)");
		produceNames.put("120", "Cocunut");
		produceNames.put("81", "Dates (Aseel)");
		produceNames.put("128", "feutral early(100 Pcs) فروٹر");
		produceNames.put("61", "Grapefruit(100Pcs)");
		produceNames.put("47", "Grapes (Other)");
		produceNames.put("96", "Grapes Gola");
		produceNames.put("97", "Grapes Sundekhani");
		produceNames.put("43", "Guava");
		produceNames.put("104", "Jaman");
		produceNames.put("119", "jujube(بیر)");
		produceNames.put("45", "Kinnow (100Pcs)");
		produceNames.put("87", "Lemon (China)");
		produceNames.put("86", "Lemon (Desi)");
		produceNames.put("83", "Lemon (Other)");
		produceNames.put("79", "Lychee");
		produceNames.put("78", "Mango (Malda)");
		produceNames.put("92", "Mango Desi");
		produceNames.put("91", "Mango Saharni");
		produceNames.put("62", "Mango(Anwer Ratol)");
		produceNames.put("48", "Mango(Chounsa)");
		produceNames.put("55", "Mango(Desahri)");
		produceNames.put("56", "Mango(Sindhri)");
		produceNames.put("75", "Melon");
		produceNames.put("60", "Musambi(100Pcs)");
		produceNames.put("44", "Orange(100Pcs)");
		produceNames.put("124", "Papaya(پپیتا)");
		produceNames.put("88", "Peach");
		produceNames.put("89", "Peach Special");
		produceNames.put("98", "Pear");
		produceNames.put("110", "Persimmon(جاپانی پھل)");
		produceNames.put("90", "Plum");
		produceNames.put("95", "Pomegranate Desi");
		produceNames.put("59", "Pomegranate(Badana)");
		produceNames.put("46", "Pomegranate(Kandhari)");
		produceNames.put("80", "Strawberry");
		produceNames.put("125", "sugarcane");
		produceNames.put("100", "Sweet Musk Melon");
		produceNames.put("101", "Sweet Musk Melon (Shireen)");
		produceNames.put("111", "Sweet Potato(شکر قندی)");
		produceNames.put("76", "Watermelon");
		produceNames.put("50", "Banola");
		produceNames.put("51", "Banola Cake");
		produceNames.put("127", "Brown Sugar(شکر)");
		produceNames.put("117", "Canola");
		produceNames.put("9", "Gram Black");
		produceNames.put("99", "Gram Flour (بیسن)");
		produceNames.put("10", "Gram Pulse");
		produceNames.put("67", "Gram White(Imported)");
		produceNames.put("8", "Gram White(local)");
		produceNames.put("52", "Green Fodder");
		produceNames.put("63", "Groundnut");
		produceNames.put("65", "Jaggery (گڑ)");
		produceNames.put("17", "Maize");
		produceNames.put("13", "Mash");
		produceNames.put("14", "Mash Pulse(Imported) washed");
		produceNames.put("66", "Mash Pulse(local)");
		produceNames.put("72", "Masoor Pulse (Imported)");
		produceNames.put("16", "Masoor Pulse(local)");
		produceNames.put("70", "Masoor Whole (Imported)");
		produceNames.put("15", "Masoor Whole(local)");
		produceNames.put("18", "Millet");
		produceNames.put("11", "Moong");
		produceNames.put("12", "Moong Pulse");
		produceNames.put("122", "Mustard seed");
		produceNames.put("6", "Paddy (IRRI)");
		produceNames.put("5", "Paddy Basmati");
		produceNames.put("112", "Paddy Kainat");
		produceNames.put("20", "RapeSeed (Torya)");
		produceNames.put("29", "Red Chilli Whole (Dry)");
		produceNames.put("4", "Rice (IRRI)");
		produceNames.put("58", "Rice Basmati (385)");
		produceNames.put("3", "Rice Basmati Super (New)");
		produceNames.put("57", "Rice Basmati Super (Old)");
		produceNames.put("113", "Rice Kainat (New)");
		produceNames.put("49", "Seed Cotton(Phutti)");
		produceNames.put("118", "Sesame(تِل)");
		produceNames.put("19", "Sorghum");
		produceNames.put("7", "Sugar");
		produceNames.put("116", "Sunflower");
		produceNames.put("1", "Wheat");
		produceNames.put("53", "Wheat Straw");
		produceNames.put("130", "Batho");
		produceNames.put("31", "Bitter Gourd (کریلا)");
		produceNames.put("102", "Bottle Gourd (کدو)");
		produceNames.put("28", "Brinjal");
		produceNames.put("64", "Cabbage");
		produceNames.put("85", "Capsicum (شملہ مرچ)");
		produceNames.put("38", "Carrot");
		produceNames.put("109", "Carrot China");
		produceNames.put("34", "Cauliflower");
		produceNames.put("107", "Cocoyam(اروی)");
		produceNames.put("114", "Coriander (دھنیا)");
		produceNames.put("74", "Cucumber (Kheera)");
		produceNames.put("105", "Fenugreek(میتھی)");
		produceNames.put("24", "Garlic (China)");
		produceNames.put("73", "Garlic (Local)");
		produceNames.put("68", "Ginger (Thai)");
		produceNames.put("25", "Ginger(China)");
		produceNames.put("126", "green chickpeas(چھولیا)");
		produceNames.put("84", "Green Chilli");
		produceNames.put("129", "Green Onion");
		produceNames.put("30", "Lady Finger/Okra (بھنڈی توری)");
		produceNames.put("115", "Mint(پودینہ)");
		produceNames.put("106", "Mongray");
		produceNames.put("108", "Mustard Greens(ساگ سرسوں)");
		produceNames.put("23", "Onion");
		produceNames.put("35", "Peas");
		produceNames.put("21", "Potato Fresh");
		produceNames.put("22", "Potato Store");
		produceNames.put("134", "Potato Sugar free");
		produceNames.put("33", "Pumpkin");
		produceNames.put("37", "Radish");
		produceNames.put("27", "Spinach");
		produceNames.put("136", "Suger Beet(چقندر)");
		produceNames.put("32", "Tinda Desi");
		produceNames.put("135", "Tindian");
		produceNames.put("26", "Tomato");
		produceNames.put("123", "Turmeric Whole(ثابت ہلدی)");
		produceNames.put("36", "Turnip");
		produceNames.put("137", "Water chestnut(سنگھاڑا)");
		produceNames.put("103", "Zucchini (گھیا توری)");
	}

	/**
	 * Uses the same country and country icon ids as AgriInfoFeed; the name and logo are its own.
	 */
	public AmisPriceFeed() {
		label = "pk_amis";
		countryId = StringIds.pakistanTitle;
		nameId = StringIds.amisNote;
		countryIconId = ViewIds.pakistanValueView;
		logoId = ViewIds.amisLabelView;
		unitId = StringIds.pakistanPrecision;
		rawPrices = true;
		// Unlike the other fields, the title is written in Urdu script.
		title = "AMIS ایگریکلچر مارکیٹنگ انیڈ انفارمیشن سروس";
		homeUrl = "http://www.amis.pk/";
		// Ends in "commodityId=" so that buildProductUrl can append a key such as "41" with no
		// separator.
		quoteUrl = "http://www.amis.pk/ViewPrices.aspx?searchType=0&commodityId=";
	}

	@Override
	protected void parseBody(String type, String body) {
		// If the grid's opening cell marker is not in the page, the result is null and the page
		// adds no rates at all.
		String tableHtml = HtmlUtils.substringBetween(body, "<td id=\"ctl00_cphPage_Grd\">", "</table>");
		if (tableHtml != null) {
			// Read once from the whole page, so every row gets the same date string, or null when
			// "Dated:" is absent.
			String dateStr = HtmlUtils.substringBetween(body, "Dated:", "<");
			// Splitting on the closing row tag leaves a trailing piece after the last row; that
			// piece, and any header row without a link, yields no name and is passed over.
			String[] rowArr = tableHtml.split("</tr>");
			// The group key comes from the page, not from produceNames, so two ids whose pages
			// show the same title file their rows into one group.
			String locationStr = HtmlUtils.substringBetween(body, "_lblMsg\">", "<");
			for (int i = 0; i < rowArr.length; i++) {
				String rawName = HtmlUtils.substringBetween(rowArr[i], "<a", "</a>");
				String plainName = HtmlUtils.toPlainText(rawName);
				// Element 0 is the text before the first cell, so cellArr[3] is the third cell and
				// cellArr[4] the fourth. A row with exactly five cells splits into 6 pieces and
				// passes the length check below, while a row with four cells gives 5 pieces and is
				// dropped.
				String[] cellArr = rowArr[i].split("<td");
				if (plainName != null && cellArr.length > 5) {
					String priceStr = HtmlUtils.toPlainText(cellArr[3]);
					String diffStr = HtmlUtils.toPlainText(cellArr[4]);
					// Skip rows whose values are missing or contain a dash
					if (priceStr == null || priceStr.contains("-")) continue;
					// Because any "-" rejects the row, a change value such as "-20" is skipped
					// just like a bare dash placeholder.
					if (diffStr == null || diffStr.contains("-")) continue;
					// The fourth cell's text goes into the third argument, and the direction
					// argument is always 0 here, whatever that text holds.
					RateElement rateObj = new RateElement(plainName, priceStr, diffStr, 0, dateStr);
					addRate(entries, locationStr, false, rateObj);
				}
			}
		}
	}

	/**
	 * "41" gives quoteUrl + "41".
	 */
	@Override
	protected Map getProductMap() { return produceNames; }
	/**
	 * The code is appended unchanged, so it must already be valid in a query string; every key in
	 * produceNames is made of digits only.
	 */
	@Override
	protected String buildProductUrl(String codeStr) { return quoteUrl + codeStr; }
}
