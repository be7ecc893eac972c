/*
 * Runs each market source's getRates() against the sample pages served through Pages.serve() and
 * compares the text from Pages.rows(). The expected lines show how each source fills a commodity:
 * which of the futures and spot maps it sets, the date given to each block, and the sign picked
 * for each diff. serve() runs once for the class, and HttpClient then keeps the replaced client.
 */
package app.market;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Pages;

/**
 * Each source of this package reads its sample pages (stubs/web) through getRates().
 */
public class MarketSourcesTest {

	@BeforeClass
	public static void serve() throws Exception {
		Pages.serve();
	}

	@Test
	public void asxSource() {
		// Each commodity carries its own futures date, so the two lines show different dates. An
		// entry with no diff ends in two spaces and sign 0.
		assertEquals("GVQ Australian gaz Victoria Base: F[2026-12-15] 2027-02-26 12.50 0.00% 0,\n"
				+ "WM Eastern Australian Wheat: F[2026-12-14] 2027-01-15 345.46 -1.23% -1, 2027-03-15 350.00  0,\n",
				Pages.rows(new AsxSource().getRates()));
	}

	@Test
	public void dceSource() {
		assertEquals("Corn: F[20261215] c2701 2284  0, c2705 2304 12 1,\n"
				+ "Soybean Meal: F[20261215] m2701 2995 -5 -1,\n",
				Pages.rows(new DceSource().getRates()));
	}

	@Test
	public void hkexSource() {
		assertEquals("GDU Gold USD: F[15/12/2026] DEC-26 2650.1 +12.3 1, FEB-27 2661.5 -1.5 -1,\n",
				Pages.rows(new HkexSource().getRates()));
	}

	@Test
	public void jfxSource() {
		// One commodity holds both maps, so its futures block comes first and its spot block
		// second on the same line.
		assertEquals("Gold 1 kg: F[15 Dec 2026] Jan 2027 1340000  0, Feb 2027 1350000 5000 1, S[15 Dec 2026] GOL 1,345,000 -2,000 0,\n",
				Pages.rows(new JfxSource().getRates()));
	}

	@Test
	public void shmetSource() {
		assertEquals("Copper: S[2026-12-15] Cu (Spot) 75000 -150 -1,\n"
				+ "Zinc: S[2026-12-15] Zinc 23000  0,\n",
				Pages.rows(new ShmetSource().getRates()));
	}

	@Test
	public void agriInfoFeed() {
		// The diff field holds a unit here ("40kg"), and the sign stays 0.
		assertEquals("Cotton: S[2026-12-15] Phutti, Sindh 8500.56 40kg 0,\n"
				+ "Rice: S[2026-12-15] Basmati, Lahore 12000.00 40kg 0,\n",
				Pages.rows(new AgriInfoFeed().getRates()));
	}

	@Test
	public void amisPriceFeed() {
		// The date keeps its leading space, so the bracket shows the date text untrimmed.
		assertEquals("Lahore: S[ 15-12-2026] Maize 3000 2900 0, Wheat 4000 3900 0,\n",
				Pages.rows(new AmisPriceFeed().getRates()));
	}

	@Test
	public void bursaDerivativesFeed() {
		assertEquals("FCPO Crude Palm Oil: F[null] Jan 2027 4080.5  0, Feb 2027 4120 -15 -1,\n"
				+ "FGLD Gold: F[null] Feb 2027 420.5 +1.5 1,\n",
				Pages.rows(new BursaDerivativesFeed().getRates()));
	}

	@Test
	public void krxGoldFeed() {
		assertEquals("Diesel: S[2026/12/15] Diesel 1234 -5.50 -1,\n"
				+ "Gasoline: S[2026/12/15] Gasoline 1234 -5.50 -1,\n"
				+ "Gold: S[2026/12/15] Gold 99.99K 1234 -5.50 -1, Mini Gold 100g 1234 -5.50 -1,\n"
				+ "Kerosene: S[2026/12/15] Kerosene 1234 -5.50 -1,\n",
				Pages.rows(new KrxGoldFeed().getRates()));
	}

	@Test
	public void odexRiceFeed() {
		// Twelve commodities share the same futures date and the same two rows. Only their names
		// differ.
		assertEquals("Akita Komachi: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Akita Komachi 17: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Azuki Beans: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Corn: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Corn 50: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Miyagi Hitomebore 18: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Niigata Koshihikari: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Niigata Koshihikari EXW: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Osaka Rice: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Raw Sugar: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "Tokyo Rice: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n"
				+ "US Soybeans: F[2026/12/15 15:15] 26/12 23500 0 0, 27/02 23450 -120 -1,\n",
				Pages.rows(new OdexRiceFeed().getRates()));
	}

	@Test
	public void sgxExchange() {
		assertEquals("Iron Ore: F[2026-12-15] Jan 27 105.80 0.10 1, Feb 27 105.20 -0.35 -1,\n"
				+ "Rubber TSR20: F[2026-12-15] Jan 27 172.5 0 0,\n",
				Pages.rows(new SgxExchange().getRates()));
	}

}
