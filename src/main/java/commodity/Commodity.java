/*
 * Collects the futures and spot rates of one named commodity, with the timestamps and type used to
 * show them. Each rate map is a TreeMap created on the first add, so its getter returns null until
 * a rate of that kind arrives. Futures keys carry the date string first when the rate has one, so
 * those futures sort by date. Commodities compare by name only.
 */
package commodity;

import app.exchange.ViewIds;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class Commodity implements Comparable, Serializable {
	private final String name;
	
	/** Date time of the futures rates */
	private String datetimeFutures;
	/** Date time of the spot rates */
	private String datetimeSpot;
	/** Type id, looked up from the matching {@link CommReference} */
	private int type = ViewIds.DEFAULT_TYPE;
	
	/**
	 * Both maps stay null until the matching add method runs; each key holds one rate, and a
	 * repeated key replaces the earlier rate.
	 */
	private Map mapFutures;
	private Map mapSpot;
	
	public Commodity(String name) {
		this.name = name;
	}

	public void addFuturesRate(RateElement re) {
		if (this.mapFutures == null) {
			this.mapFutures = new TreeMap();
		}
		// With yyyymmdd set, the key is the date string followed by re.key, so the TreeMap orders
		// futures by date and then by key.
		final String key;
		if (re.yyyymmdd == null) {
			key = re.key;
		} else {
			key = re.yyyymmdd + re.key;
		}
		this.mapFutures.put(key, re);
	}

	@Override
	public int compareTo(Object o) {
		Commodity ce = (Commodity) o;
		return compareByName(ce);
	}

	/**
	 * Spot rates are keyed by re.key alone, so two spot rates with the same key keep only the
	 * later one.
	 */
	public void addSpotRate(RateElement re) {
		if (this.mapSpot == null) {
			this.mapSpot = new TreeMap();
		}
		this.mapSpot.put(re.key, re);
	}

	/**
	 * Throws if either name is null; compareTo also throws if given anything but a Commodity.
	 */
	public int compareByName(Commodity ce) {
		return this.name.compareTo(ce.name);
	}
	
	public String getDatetimeFutures() {
		return datetimeFutures;
	}

	public String getDatetimeSpot() {
		return datetimeSpot;
	}

	public int getType() {
		return type;
	}
	
	public Map getMapFutures() {
		return mapFutures;
	}

	public Map getMapSpot() {
		return mapSpot;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Commodity [name=" + this.name);
		if (this.datetimeFutures != null) {
			sb.append(", datetimeFutures=");
			sb.append(this.datetimeFutures);
		}
		if (this.datetimeSpot != null) {
			sb.append(", datetimeSpot=");
			sb.append(this.datetimeSpot);
		}
		if (this.mapFutures != null) {
			sb.append(", mapFutures=");
			sb.append(this.mapFutures);
		}
		if (this.mapSpot != null) {
			sb.append(", mapSpot=");
			sb.append(this.mapSpot);
		}
		sb.append("]");
		return sb.toString();
	}

	public void setDatetimeFutures(String datetimeFutures) {
		this.datetimeFutures = datetimeFutures;
	}

	public void setDatetimeSpot(String datetimeSpot) {
		this.datetimeSpot = datetimeSpot;
	}

	public void setType(int types) {
		this.type = types;
	}


}
