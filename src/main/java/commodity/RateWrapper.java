/*
 * Pairs a rate parser with an on/off flag; wrappers sort by their parser's label.
 */
package commodity;

public class RateWrapper implements Comparable {
	
	public final RateParser parser;
	/**
	 * Mutable, so the source can be switched on or off after creation.
	 */
	public boolean enabled;
	
	public RateWrapper(RateParser parser, boolean enabled) {
		this.parser = parser;
		this.enabled = enabled;
	}
	
	public int compareByLabel(RateWrapper rp) { return this.parser.getLabel().compareTo(rp.parser.getLabel()); }

	public int compareTo(Object o) { return compareByLabel((RateWrapper) o); }

}
