/*
 * Holds one parsed rate: its key, rate text, change text and sign, a last-modified text and an
 * optional yyyymmdd date. Rates order by date when both have one and by key otherwise, which sets
 * the order used when these elements are sorted.
 */
package commodity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class RateElement implements Comparable, java.io.Serializable {
	/**
	 * The yyyyMMdd pattern that futures dates are converted to, so the strings sort in date order.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
	
	public String key;
	public String diff;
	public final String lastModified;
	/** Sign of the change given by diff: -1, 0 or 1 */
	public int plusMinus;
	public String rate;
	/**
	 * Null unless a date was derived from the key.
	 */
	public String yyyymmdd;
	
	public RateElement(String key, String rate, String diff, int plusminus, String last) {
		this.key = key;
		this.diff = diff;
		this.lastModified = last;
		this.rate = rate;
		this.plusMinus = plusminus;
	}
	
	/**
	 * A date decides the order only when both rates have one and the dates differ.
	 */
	public int compareRates(RateElement re) {
		if ((this.yyyymmdd != null) && (re.yyyymmdd != null)) {
			int i = this.yyyymmdd.compareTo(re.yyyymmdd);
			if (i != 0) {
				return i;
			}
		}
		// Same date, or a date missing on either side: for example, keys "A" and "B" order as "A"
		// first.
		return this.key.compareTo(re.key);
	}

	@Override
	public int compareTo(Object o) {
		return compareRates((RateElement) o);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("RateElement [key=" + this.key);
		if ((this.diff != null) && (this.diff.isEmpty() == false)) {
			sb.append(", diff=");
			sb.append(this.diff);
		}
		if (this.lastModified != null) {
			sb.append(", lastModified=");
			sb.append(this.lastModified);
		}
		sb.append(", rate=");
		sb.append(this.rate);
		sb.append(", plusminus=");
		sb.append(this.plusMinus);
		if (yyyymmdd != null) {
			sb.append(", yyyymmdd=");
			sb.append(this.yyyymmdd);
		}
		sb.append("]");
		return sb.toString();
	}
	
}
