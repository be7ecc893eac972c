/*
 * Checks how RateParser picks plusMinus from a diff cell: a sign for positive or negative values,
 * 0 for the zero forms, and always 0 when skipZero is set.
 */
package commodity;

import static org.junit.Assert.assertEquals;

import java.util.TreeMap;

import org.junit.Test;

public class RateParserTest {

	private static class Rows extends RateParser {
		Rows(boolean skipZero) {
			this.skipZero = skipZero;
		}

		int sign(String diff) {
			// Parses a one-row table whose name, rate and diff sit in cells 1, 2 and 3, and
			// returns only the sign.
			return parseRate("<tr><td>Gold<td>2650.5<td>" + diff, 1, 2, 3, null).plusMinus;
		}

		@Override
		public TreeMap getRates() {
			return null;
		}
	}

	@Test
	public void signFollowsTheChangeUnlessSkipZero() {
		Rows rows = new Rows(false);
		assertEquals(1, rows.sign("+1.50"));
		assertEquals(-1, rows.sign("-0.25"));
		for (String zero : new String[] {"0", "0%", "0.0", "0.00", "-", ""}) {
			assertEquals(zero, 0, rows.sign(zero));
		}
		assertEquals(0, new Rows(true).sign("+1.50"));
	}
}
