package app.belravo;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Pages;

/**
 * The report page links a workbook; its second sheet gives a row per market.
 */
public class CbslBelraVoScraperTest {

	@BeforeClass
	public static void serve() throws Exception {
		Pages.serve();
	}

	@Test
	public void cbslBelraVoScraper() {
		assertEquals("Beans: S[15.12.2026] Dambulla 330 325 0, Narahenpita  305 0, Pettah 320 315 0,\n"
				+ "Big Onions: S[15.12.2026] Dambulla 1200 195 0, Narahenpita 175 170 0, Pettah 190 185 0,\n",
				Pages.rows(new CbslBelraVoScraper().getRates()));
	}

}
