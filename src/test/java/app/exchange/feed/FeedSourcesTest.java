/*
 * Runs each feed source's getRates() against the sample pages that Pages.serve() routes HttpClient
 * to, and compares Pages.rows() with the expected text. Each line is a commodity name, then an
 * F[date] block of futures entries and an S[date] block of spot entries, each entry written as
 * "key rate diff sign". A block appears only when its map is not null. Pages.only is static and
 * shared by every test in the JVM, so the SHFE test sets it and clears it in a finally block.
 */
package app.exchange.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Pages;

/**
 * Each source of this package reads its sample page (stubs/web) through getRates().
 */
public class FeedSourcesTest {

	/**
	 * Runs once for the class: it sets the default time zone to UTC and replaces the client inside
	 * HttpClient's shared instance, and that setting stays for every test below.
	 */
	@BeforeClass
	public static void serve() throws Exception {
		Pages.serve();
	}

	@Test
	public void shfeSource() {
		// Copper has both blocks while Gold has only futures, because the spot map is null for
		// Gold. An empty diff leaves two spaces, as in "Copper 74900  0", and gives sign 0.
		assertEquals("Copper: F[20261215] cu2701 75000 80 1, cu2702 75100 -120 -1, S[20261215] Copper 74900  0,\n"
				+ "Gold: F[20261215] au2702 610.5 0 0,\n",
				Pages.rows(new ShfeSource().getRates()));
		// Only the file of three days back is published: the steps back reach it.
		Calendar day = Calendar.getInstance();
		// Calendar uses the default zone, which serve() set to UTC, so the day three back is
		// counted in UTC.
		day.add(Calendar.DAY_OF_MONTH, -3);
		// From here on, any URL that does not contain this yyyyMMdd text gets a 404. getRates()
		// finds data only if it tries that earlier day.
		Pages.only = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(day.getTime());
		try {
			// find() matches each run of digits in a name against any digits, so the same stored
			// page is served and the same two commodities come back.
			assertEquals(2, new ShfeSource().getRates().size());
		} finally {
			// Resets the filter to the empty text, which every URL contains, so later tests are
			// served again even if the assertion failed.
			Pages.only = "";
		}
	}

	@Test
	public void sgeSource() {
		assertEquals("Gold: S[2026-12-15] Au99.99 612.50 +2.50 1,\n"
				+ "Silver: S[2026-12-15] Ag(T+D) 7612 -12 -1,\n",
				Pages.rows(new SgeSource().getRates()));
	}

	@Test
	public void ineSource() {
		assertEquals("Crude Oil: F[2026-12-15 15:00:00] sc2702 520.5 521.0 -1,\n"
				+ "LSFO Low Sulfur Fuel Oil: F[2026-12-15 15:00:00] lu2702 3500 3510 0,\n"
				+ "TSR20 Rubber: F[2026-12-15 14:59:00] nr2701 12500 12510 0,\n",
				Pages.rows(new IneSource().getRates()));
	}

	@Test
	public void gfexSource() {
		assertEquals("Lithium Carbonate: F[2026-12-15 14:30] lc2705 75000 120 1,\n"
				+ "Silicon: F[2026-12-15 14:30] si2701 9480 0 0, si2703 9500 -35 -1,\n",
				Pages.rows(new GfexSource().getRates()));
	}

	@Test
	public void borsaAmSource() {
		// A null spot date is appended as the text "null". The Wheat name keeps the space before
		// its colon.
		assertEquals("Sugar: S[null] Sugar 450  0,\n"
				+ "Wheat : S[null] Wheat (Grade 3) 120.50  0,\n",
				Pages.rows(new BorsaAmSource().getRates()));
	}

	@Test
	public void borsaIstanbulSource() {
		// An empty date string, unlike null, leaves the brackets empty.
		assertEquals("Gold: S[] KMTP Gold TL/Kg AU 3012345.68 1.23% 1,\n"
				+ "Silver: S[] KMTP Silver USD/Ons AG 30.10 -0.50% -1,\n",
				Pages.rows(new BorsaIstanbulSource().getRates()));
	}

	@Test
	public void taifexSource() {
		assertEquals("BRF Brent Crude Oil: F[2026-12-15] BRF Feb 27  72.5 0,\n"
				+ "GDF TAIFEX Gold: F[2026-12-15 13:45:00] GDF Feb 27 2650.5 2651.0 0,\n",
				Pages.rows(new TaifexSource().getRates()));
		// An error object without RtData gives no rates.
		TreeMap out = new TreeMap();
		// The body is handed straight to parseBody with no request made. A JSON object that has no
		// RtData leaves the map untouched.
		new TaifexSource().parseBody(out, "{\"Error\":\"busy\"}");
		assertTrue(out.isEmpty());
	}

	@Test
	public void tfexSource() {
		// Tfex entries carry no date, yet the signs still follow their diffs: "+150" gives 1 and
		// "-0.50" gives -1.
		assertEquals("GF10 10 Baht Gold: F[null] Dec 26 40000  0, Feb 27 40250 +150 1,\n"
				+ "RSS3 Rubber: F[null] Mar 27 60.50 -0.50 -1,\n",
				Pages.rows(new TfexSource().getRates()));
	}

	@Test
	public void thaiRubberSource() {
		assertEquals("Ribbed Smoked Sheet RSS: S[15/12/2026] Grade 3 60.50  0, Grade 4 59.00  0,\n"
				+ "Unsmoked Sheet Rubber USS3: S[15/12/2026] USS3 55.00  0,\n",
				Pages.rows(new ThaiRubberSource().getRates()));
	}

	@Test
	public void uzexSource() {
		assertEquals("COTTON FIBER (grade 1 type 4): S[null] PAXTA TOLASI (1 sort 4 tip) 1250000 1.25% 1,\n"
				+ "SUGAR: S[null] ШАКАР 9000 0.00% 0,\n"
				+ "UREA: S[null] 46 bulk 3000000 -0.50% -1,\n",
				Pages.rows(new UzexSource().getRates()));
	}

	@Test
	public void yahooFutures() {
		assertEquals("Copper: F[01.01.2100 00:00] HG Copper 4.5  0,\n"
				+ "Gold: F[01.01.2100 00:00] GCG27 Gold 2650.5 +9.25 1, MGC Micro Gold 2651.0  0,\n"
				+ "Oil: F[01.01.2100 00:00] CL Crude Oil 70.1 -1.10 -1,\n",
				Pages.rows(new YahooFutures().getRates()));
	}

	@Test
	public void czceQuotes() {
		assertEquals("Cotton: F[2026-12-15] CF701 13900.00 0.00 0, CF705 14060.00 60.00 1,\n"
				+ "Sugar: F[2026-12-15] SR701 5785.00 -15.00 -1,\n",
				Pages.rows(new CzceQuotes().getRates()));
	}

	@Test
	public void icdxQuotes() {
		// Rates stay text as read, so the thousands separator in "14,200" is kept.
		assertEquals("Gold (USD): F[2026-12-15] Jan 2027 2648.0 0.00 0, Feb 2027 2650.5 -3.5 -1,\n"
				+ "Olein: F[2026-12-15] Mar 2027 14,200 100 1,\n",
				Pages.rows(new IcdxQuotes().getRates()));
	}

	@Test
	public void mcxQuotes() {
		assertEquals("CRUDEOIL: F[15 Dec 2026 23:29] 19JAN2027 5980.0 42.5 1,\n"
				+ "GOLD: F[15 Dec 2026 23:29] 05FEB2027 78120.0 -35.0 -1,\n",
				Pages.rows(new McxQuotes().getRates()));
	}

	@Test
	public void ncdexSource() {
		assertEquals("Cotton Seed Oilcake: F[15-Dec-2026] 20-Jan-2027 2900 +12 1,\n"
				+ "Guar Seed: F[15-Dec-2026] 20-Jan-2027 5400 0 0, 20-Feb-2027 5420 -35 -1,\n",
				Pages.rows(new NcdexSource().getRates()));
	}

	@Test
	public void bseQuotes() {
		assertEquals("GOLD: F[15 Dec 2026] 05 Feb 2027 78100.00 -40.00 -1, 05 Apr 2027 78900.00 10.00 1,\n"
				+ "SILVER: F[15 Dec 2026] 05 Mar 2027 91000.00 0.00 0,\n",
				Pages.rows(new BseQuotes().getRates()));
	}

	@Test
	public void agmarknetQuotes() {
		assertEquals("Onion: S[15/12/2026] Azadpur Red 2200  0, Lasalgaon Red 2100  0,\n"
				+ "Potato: S[15/12/2026] Agra Desi 1050  0,\n",
				Pages.rows(new AgmarknetQuotes().getRates()));
	}

	@Test
	public void mtlexsQuotes() {
		assertEquals("Aluminium: S[15 Dec 2026 17:00] Ingot 238.50 -1.50 -1,\n"
				+ "Copper: S[15 Dec 2026 17:00] Armature 745.00 +5.00 1, Cathode 790.00 0.00 0,\n",
				Pages.rows(new MtlexsQuotes().getRates()));
	}

	@Test
	public void icciQuotes() {
		assertEquals("Coal: S[2026-12-15] Steam Coal 4200 GAR 41.10 0 0, Steam Coal 5000 NAR 58.20 -0.30 -1,\n"
				+ "Iron Ore: S[2026-12-15] Fines 62% Fe 104.50 1.25 1,\n",
				Pages.rows(new IcciQuotes().getRates()));
	}

	@Test
	public void kokoSource() {
		assertEquals("Cocoa Beans: S[15/12/2026] SMC 1B 21450 -150 -1, SMC 2B 21050 -150 -1,\n"
				+ "Cocoa Butter: S[15/12/2026] Malaysia 68000 +500 1,\n",
				Pages.rows(new KokoSource().getRates()));
	}

	@Test
	public void apexSource() {
		assertEquals("Fuel Oil: F[2026-12-15] Jan 2027 420.10 0 0,\n"
				+ "Palm Olein: F[2026-12-15] Jan 2027 875.00 -1.00 -1, Feb 2027 880.50 2.50 1,\n",
				Pages.rows(new ApexSource().getRates()));
	}

	@Test
	public void cgseQuotes() {
		assertEquals("Gold: S[15/12/2026] 99 Tael Gold 23450 +120 1, Kilo Gold 627100 -300 -1,\n"
				+ "Silver: S[15/12/2026] Kilo Silver 7480 0 0,\n",
				Pages.rows(new CgseQuotes().getRates()));
	}

	@Test
	public void jpxSource() {
		assertEquals("Gold Standard: F[2026/12/15] 2026/12 13410 -5 -1, 2027/02 13450 35 1,\n"
				+ "Platinum Standard: F[2026/12/15] 2027/02 4890 0 0,\n",
				Pages.rows(new JpxSource().getRates()));
	}

	@Test
	public void pmexSource() {
		assertEquals("Crude Oil 10 Barrels: F[2026-12-15 23:00] Jan-27 70.15 0.45 1,\n"
				+ "Gold 1 Oz: F[2026-12-15 23:00] Dec-26 2640.00 0 0, Feb-27 2650.10 -3.20 -1,\n",
				Pages.rows(new PmexSource().getRates()));
	}

	@Test
	public void kgeSource() {
		assertEquals("Gold: S[2026.12.15] Gold 18K 3.75g 334400  0, Gold 24K 3.75g 455000  0,\n"
				+ "Silver: S[2026.12.15] Silver 3.75g 4950  0,\n",
				Pages.rows(new KgeSource().getRates()));
	}

	@Test
	public void lamSource() {
		// A key may hold spaces and digits, as in "Basmati 385"; only the last three fields are
		// rate, diff and sign.
		assertEquals("Rice: S[15-12-2026] Basmati 385 9800 -100 -1, Super Kernel 12400 0 0,\n"
				+ "Wheat: S[15-12-2026] Punjab 3950 +50 1,\n",
				Pages.rows(new LamSource().getRates()));
	}

}
