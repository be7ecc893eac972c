package commodity;

import app.exchange.ViewIds;

import app.web.HtmlUtils;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of one rate source. Subclasses parse rows with parseRate and store results through addRate;
 * parsers sort by label.
 */
public abstract class RateParser implements Comparable {
	
	protected String language = "en";
	
	protected String homeUrl;
	protected String label;
	protected int nameId;
	protected int logoId;
	protected int countryId;
	protected int countryIconId;
	protected int unitId;
	protected String datePattern = null;
	protected String title;
	protected String quoteUrl;
	protected String secondaryUrl;
	protected TreeMap entries;
	protected boolean active = true;
	/** When set, no plus/minus sign is derived from the diff column */
	protected boolean skipZero = false;
	protected boolean useDates = false;
	protected boolean ascending = true;
	protected boolean rawPrices = false;
	protected boolean hasDiff = true;
	/** Charset of fetched pages; null uses the response's own */
	protected String charset = null;
	/** Source format of futures keys; when set, keys are converted to yyyyMMdd */
	protected SimpleDateFormat dateFormat = null;

	public String getLabel() { return this.label; }
	public String getQuoteUrl() { return this.quoteUrl; }
	public String getSecondaryUrl() { return this.secondaryUrl; }
	public boolean isSkipZero() { return this.skipZero; }
	
	/**
	 * A null label drops the rate. The commodity is created on first use of its label, with its
	 * type from findType. For futures with a source date format, the key is converted to
	 * yyyymmdd before storing, so entries sort by date. The first rate of each kind sets the
	 * commodity's datetime, and later rates leave it unchanged.
	 */
	public void addRate(Map map, String label, boolean isFutures, RateElement re) {
    	if (label != null) {
    		Commodity rc = (Commodity) map.get(label);
    		if (rc == null) {
    			rc = new Commodity(label);
    			rc.setType(findType(label));
    			map.put(label, rc);
    		}
    		if (isFutures) {
    			if (this.dateFormat != null) {
    				re.yyyymmdd = formatDate(re.key);
    			}
    			rc.addFuturesRate(re);
    			if (rc.getDatetimeFutures() == null) {
    				rc.setDatetimeFutures(re.lastModified);
    			}
    		} else {
    			rc.addSpotRate(re);
    			if (rc.getDatetimeSpot() == null) {
    				rc.setDatetimeSpot(re.lastModified);
    			}
    		}
    	}
	}

	public int compareTo(Object o) {
		return compareByLabel((RateParser) o);
	}
	
	public int compareByLabel(RateParser rp) {
		return this.label.compareTo(rp.label);
	}

	public String formatDate(String date) {
		return HtmlUtils.formatDate(date, this.dateFormat, RateElement.DATE_FORMAT);
	}
	
	public String getEntity(String commodityName) { return null; }
	
	/**
	 * Falls back to ViewIds.DEFAULT_TYPE when no reference contains the label.
	 */
	public int findType(String label) {
		CommReference cr = CommReference.lookupContaining(label);
		if (cr == null) { return ViewIds.DEFAULT_TYPE; }
		return cr.getImageId();
	}

	public int getCountryId() { return this.countryId; }
	public int getUnitId(String commodityName) { return this.unitId; }
	public int getCountryIconId() { return this.countryIconId; }
	public String getHomeUrl() { return this.homeUrl; }
	public int getLogoId() { return this.logoId; }
	public TreeMap getEntries() { return this.entries; }
	public int getNameId() { return this.nameId; }
	public String getTitle() { return this.title; }
	
	/**
	 * i, r and d are cell indexes after splitting on "<td". Index 0 is the text before the first
	 * cell, so the first cell is 1. A negative d means there is no diff column. Returns null when
	 * the key or rate cell is missing, or the rate is blank.
	 */
	protected RateElement parseRate(String row, int i, int r, int d, String lastModified) {
        RateElement re = null;
        String[] split = row.split("<td");
        if (split.length > i) {
            //converts string to plain text and trim spaces on either side.
            String key = HtmlUtils.toPlainText(split[i]).trim();
            if (key != null) {
                if (split.length > r) {
                    String rate = HtmlUtils.toPlainText(split[r]);
                    if ((rate != null) && (rate.trim().isEmpty() == false) ) {
                        int plusminus = 0;
                        String diff = "";
                        // diff stays "" when d is outside the row.
                        if ((d >= 0) && (d < split.length)) {
                            diff = HtmlUtils.toPlainText(split[d]);
                            // With skipZero set, the diff column holds no change and no sign is derived.
                            if ((skipZero == false) && (diff != null) && (!"".equals(diff)) &&
                                ( ! ("0".equals(diff) || "0%".equals(diff) || 
                                     "0.0".equals(diff) || "0.00".equals(diff) ||
                                     "-".equals(diff)) )) {
                                // Any "-" gives -1, for example "-1.25" gives -1 and "0.50" gives
                                // 1. The listed zero forms are excluded above and keep 0.
                                plusminus = (diff.contains("-")) ? -1 : 1;
                            }
                        }
                        re = new RateElement(key, rate, diff, plusminus, lastModified);
                    } // true, rate is not blank
                } // true, split.length > r
            } // true, key != null
        } // true, split.length > i
        return re;
	}
	
    /**
     * Parses the rates of this source; commodities are stored through
     * {@link #addRate(Map, String, boolean, RateElement)}.
     */
    public abstract TreeMap getRates();
}
