/*
 * Builds a chart image URL for one commodity pair and loads the image into an ImageView with
 * Picasso. The instrument id comes from the pair's CommReference, and the currency picks which id
 * is used. The timescale key maps through TIMESCALES to the URL's timescale parameter. The
 * timescale can be changed after creation, and each buildUrl or loadInto call reads its current
 * value.
 */
package commodity;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class ChartRequest {
	private final CommReference pairSource;
	private final String currency;
	private final String pairName;
	private String timescale;
	
	/**
	 * Maps timescale keys to the URL's timescale value; "1d" and any unmapped key both yield an
	 * empty value.
	 */
	private static final Map TIMESCALES;
	static {
		TIMESCALES = new HashMap();
		TIMESCALES.put("1d", "");
		// 5* 60* 60 = 5 hours
		TIMESCALES.put("1m", "18000");
		TIMESCALES.put("2m", "86400");
		TIMESCALES.put("1y", "week");
		TIMESCALES.put("2y", "month");
		TIMESCALES.put("5y", "month");
	}
	
	private ChartRequest(final CommReference pairSource, String currency, final String pairName, final String timescale) {
		this.pairSource = pairSource;
		this.currency = currency;
		this.pairName = pairName;
		this.timescale = timescale;
	}
	
	/**
	 * Returns null instead of a request when pairSource, currency or pairName is null; a null
	 * timescale is allowed and builds like "1d".
	 */
	public static ChartRequest create(final CommReference pairSource, final String currency, final String pairName, final String timescale) {
		if ((pairSource == null) || (currency == null) || (pairName == null)) {
			return null;
		}
		return new ChartRequest(pairSource, currency, pairName, timescale);
	}

	public CommReference getPairSource() {
		return pairSource;
	}

	/**
	 * Returns null when the reference has no id string.
	 */
	public String buildUrl() {
		final String str = this.pairSource.getInvesting();
		if (str == null) {
			return null;
		}
		final String[] splitstr = str.split("/");

		// for INR the second id is used when present
		final String pairId;
		// For example, "123/456" gives 456 for INR and 123 for any other currency; "123" or "123/"
		// gives 123 for INR too.
		if ("INR".equals(this.currency) && (splitstr.length > 1)
				&& (splitstr[1] != null) && (splitstr[1].isEmpty() == false)) {
			pairId = splitstr[1];
		} else {
			pairId = splitstr[0];
		}
		
		// A timescale missing from the map, null included, becomes an empty parameter rather than
		// the text "null".
		final String tmp = (String) TIMESCALES.get(this.timescale);
		final String tscale = tmp == null ? "" : tmp;
		return "https://charts.investing.com/index.php?pair_ID=" + pairId
				+ "&print_title_table=No&timescale=" + tscale + "&candles=50&style=line";
	}
	
	public String getTimescale() {
		return this.timescale;
	}
	
	public void loadInto(final ImageView view) {
		final String url = this.buildUrl();
		Picasso.get().load(url).into(view);
	}

	/** Update the timescale in this request, in a case user decides to zoom-in or zoom-out */
	public void setTimescale(final String timescale) {
		this.timescale = timescale;
	}

}
