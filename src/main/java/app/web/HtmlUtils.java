/*
 * Static helpers for locale setup, ad banner placement, choosing exchange codes by device region,
 * date reformatting and HTML text extraction. initLocale fills the shared language, locale and
 * country fields, and getCountryCodes calls it again on every call so that it reads the current
 * default. The static block fills the entity table and the region map before any method runs. The
 * text helpers do plain string searches rather than HTML parsing.
 */
package app.web;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.exchange.DrawableIds;
import app.exchange.ExchangeRegistry;
import app.exchange.StringIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public abstract class HtmlUtils 
{
	/**
	 * Null until initLocale has run; it holds the locale's language code as Locale returns it.
	 */
	public static String language;
	public static Locale locale;
	
	/**
	 * Lower-cased country code of the default locale, set only by initLocale.
	 */
	private static String country;
	
	/**
	 * Maps a lower-case country code to a region code; mapCountry returns codes that are missing
	 * from this map unchanged.
	 */
	private static final Map regionByCountry = new HashMap();
	
	/**
	 * Maps an entity to its character. A few map to ASCII replacements: both dashes become "-",
	 * &hellip; becomes "...", and &nbsp; becomes a plain space.
	 */
	private static final Map htmlEntities = new HashMap();
		
	static
	{
		htmlEntities.put("&Agrave;", "\u00C0");
		htmlEntities.put("&Aacute;", "\u00C1");
		htmlEntities.put("&Acirc;", "\u00C2");
		htmlEntities.put("&Atilde;", "\u00C3");
		htmlEntities.put("&Auml;", "\u00C4");
		htmlEntities.put("&Aring;", "\u00C5");
		htmlEntities.put("&AElig;", "\u00C6");
		htmlEntities.put("&Ccedil;", "\u00c7");
		htmlEntities.put("&Egrave;", "\u00C8");
		htmlEntities.put("&Eacute;", "\u00C9");
		htmlEntities.put("&Ecirc;", "\u00CA");
		htmlEntities.put("&Euml;", "\u00CB");
		htmlEntities.put("&Igrave;", "\u00CC");
		htmlEntities.put("&Iacute;", "\u00CD");
		htmlEntities.put("&Icirc;", "\u00CE");
		htmlEntities.put("&Iuml;", "\u00CF");
		htmlEntities.put("&ETH;", "\u00D0");
		htmlEntities.put("&Ntilde;", "\u00D1");
		htmlEntities.put("&Ograve;", "\u00D2");
		htmlEntities.put("&Oacute;", "\u00D3");
		htmlEntities.put("&Ocirc;", "\u00D4");
		htmlEntities.put("&Otilde;", "\u00D5");
		htmlEntities.put("&Ouml;", "\u00D6");
		htmlEntities.put("&Oslash;", "\u00D8");
		htmlEntities.put("&Ugrave;", "\u00D9");
		htmlEntities.put("&Uacute;", "\u00DA");
		htmlEntities.put("&Ucirc;", "\u00DB");
		htmlEntities.put("&Uuml;", "\u00DC");
		htmlEntities.put("&Yacute;", "\u00DD");
		htmlEntities.put("&THORN;", "\u00DE");
		htmlEntities.put("&szlig;", "\u00DF");
		htmlEntities.put("&agrave;", "\u00E0");
		htmlEntities.put("&aacute;", "\u00E1");
		htmlEntities.put("&acirc;", "\u00E2");
		htmlEntities.put("&atilde;", "\u00E3");
		htmlEntities.put("&auml;", "\u00E4");
		htmlEntities.put("&aring;", "\u00E5");
		htmlEntities.put("&aelig;", "\u00E6");
		htmlEntities.put("&ccedil;", "\u00E7");
		htmlEntities.put("&egrave;", "\u00E8");
		htmlEntities.put("&eacute;", "\u00E9");
		htmlEntities.put("&ecirc;", "\u00EA");
		htmlEntities.put("&euml;", "\u00EB");
		htmlEntities.put("&igrave;", "\u00EC");
		htmlEntities.put("&iacute;", "\u00ED");
		htmlEntities.put("&icirc;", "\u00EE");
		htmlEntities.put("&iuml;", "\u00EF");
		htmlEntities.put("&eth;", "\u00F0");
		htmlEntities.put("&ntilde;", "\u00F1");
		htmlEntities.put("&ograve;", "\u00F2");
		htmlEntities.put("&oacute;", "\u00F3");
		htmlEntities.put("&ocirc;", "\u00F4");
		htmlEntities.put("&otilde;", "\u00F5");
		htmlEntities.put("&ouml;", "\u00F6");
		htmlEntities.put("&oslash;", "\u00F8");
		htmlEntities.put("&ugrave;", "\u00F9");
		htmlEntities.put("&uacute;", "\u00FA");
		htmlEntities.put("&ucirc;", "\u00FB");
		htmlEntities.put("&uuml;", "\u00FC");
		htmlEntities.put("&yacute;", "\u00FD");
		htmlEntities.put("&thorn;", "\u00FE");
		htmlEntities.put("&yuml;", "\u00FF");
		htmlEntities.put("&#039;", "'");
		htmlEntities.put("&euro;", "\u20AC");
		htmlEntities.put("&amp;", "&");
		htmlEntities.put("&quot;", "\"");
		htmlEntities.put("&nbsp;", " ");
		htmlEntities.put("&bdquo;", "\u201E");
		htmlEntities.put("&ldquo;", "\u201C");
		htmlEntities.put("&lsquo;", "\u2018");
		htmlEntities.put("&rsquo;", "\u2019");
		htmlEntities.put("&sbquo;", "\u201A");
		htmlEntities.put("&rdquo;", "\u201D");
		htmlEntities.put("&raquo;", "\u00BB");
		htmlEntities.put("&laquo;", "\u00AB");
		htmlEntities.put("&rsaquo;", "\u203A");
		htmlEntities.put("&lsaquo;", "\u2039");
		htmlEntities.put("&ndash;", "-");
		htmlEntities.put("&mdash;", "-");
		htmlEntities.put("&hellip;", "...");
		htmlEntities.put("&pound;", "\u00A3");
		htmlEntities.put("&#39;", "'");
		htmlEntities.put("&#224;", "\u00E0");
		htmlEntities.put("&#234;", "\u00EA");
		htmlEntities.put("&#236;", "\u00EC");
		htmlEntities.put("&#237;", "\u00ED");
		htmlEntities.put("&#244;", "\u00F4");
		htmlEntities.put("&#250;", "\u00FA");
		
		// Groups cn, hk, tw and sg under "cn", so a device in hk matches exchanges whose prefix is
		// any of those four.
		regionByCountry.put("cn", "cn");
		regionByCountry.put("hk", "cn");
		regionByCountry.put("tw", "cn");
		regionByCountry.put("sg", "cn");
	}

	/**
	 * Returns the banner container, or null when the activity is null or the layout has no such
	 * view, in which case no ad is requested.
	 */
	public static FrameLayout addAdBanner(final Activity activity)
	{
		if (activity == null)
			return null;
		
		final FrameLayout frameLayout = (FrameLayout)activity.findViewById(DrawableIds.adBannerContainer);
		if (frameLayout != null)
		{
			// the banner is sized after layout, once the container width is known
			frameLayout.post(new Runnable() {
				public void run() 
				{
					createAdBanner(activity, frameLayout);	
				}
			});	
		}
		return frameLayout;
	}

	/**
	 * Replaces the container's content with one adaptive banner whose width is given in
	 * density-independent units. For example, a 1080 px container at density 2.75 gives
	 * (int)(392.7) = 392.
	 */
	private static void createAdBanner(final Activity activity, FrameLayout frameLayout)
	{
		BaseAdView adView = new AdView(activity);
		adView.setAdUnitId(activity.getString(StringIds.adUnitId));
		// Clearing first means a repeated call swaps in a new banner instead of adding a second
		// one.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		float deviceDensity =  metrics.density;
		float frameWidth = frameLayout.getWidth();
		// A container that has not been laid out yet reports 0, so the full screen width is used
		// instead.
		if (frameWidth == 0)
			frameWidth = metrics.widthPixels;
		int adWidth = (int) (frameWidth / deviceDensity);
		adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
		AdRequest adRequest = new AdRequest.Builder().build();
       	adView.loadAd(adRequest);
	}

	/**
	 * Locale.US is the fallback when there is no default. The country is lower-cased with
	 * Locale.ENGLISH so the result does not depend on the device's own case rules.
	 */
	public static void initLocale()
	{
		locale = Locale.getDefault();
		if (locale == null) {
			locale = Locale.US;
		}
		language = locale.getLanguage();
		country = locale.getCountry().toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Returns the region for a known code, and otherwise returns the code itself.
	 */
	private static String mapCountry(String country)
	{
		String mapped = (String)regionByCountry.get(country);
		if (mapped == null) {
			return country;
		}
		return mapped;
	}

	/**
	 * Lists, comma-separated, the exchange keys whose first two characters map to the same region
	 * as the device. For example, with the device in "hk" and keys "cnSH", "usNY" and "tw", the
	 * result is "cnSH,tw". If no key matches, it lists the two-character prefix of every key, one
	 * per exchange with repeats kept. Key order follows the registry map's key set.
	 */
	public static String getCountryCodes()
	{
		initLocale();
		String code = mapCountry(country);
		
		StringBuilder sb = new StringBuilder();
		Set<String> exchanges = ExchangeRegistry.getExchanges().keySet();
		for (String exch : exchanges) {
			// Keys of two characters or fewer are used whole as their own prefix.
			String cc = (exch.length() > 2) ? exch.substring(0, 2) : exch;
			if (mapCountry(cc).equals(code)) {
				if (sb.length() > 0)
					sb.append(",");
				sb.append(exch);
			}
		}
		// nothing matched the device region: list the country prefixes of all exchanges
		if (sb.length() == 0) {
			exchanges = ExchangeRegistry.getExchanges().keySet();
			for (String exch : exchanges) {
				String cc = (exch.length() > 2) ? exch.substring(0, 2) : exch;
				if (sb.length() > 0)
					sb.append(",");
				sb.append(cc);
			}
		}
		return sb.toString();
	}

	/**
	 * Returns the current time in sdfOut when datetime is null. It returns the input unchanged
	 * when both formats are equal, or when parsing fails, after printing the pattern and the
	 * error.
	 */
	public static String formatDate(String datetime, SimpleDateFormat sdfIn, SimpleDateFormat sdfOut)
	{
		if (datetime == null)
			return sdfOut.format(new Date());

		if (!sdfIn.equals(sdfOut)) {
			try {
    			// For example, "05 Mar" parsed with "dd MMM" and printed with "yyyy-MM-dd" gives
    			// "1970-03-05", which then becomes the current year's date.
    			Date sdate = sdfIn.parse(datetime);
    			datetime = sdfOut.format(sdate);
    			// a date parsed without a year ends up in 1970; use the current year instead
            	if ((datetime != null) && datetime.contains("1970"))
            		datetime = datetime.replace("1970", "" + (new GregorianCalendar()).get(Calendar.YEAR));
    		} catch (ParseException e) {
    			System.out.println(" sdfIn=" + sdfIn.toPattern() + " datetime=" + datetime + " e=" + e.getMessage());
    		}
		}
		return datetime;
	}

	/**
	 * Returns the text after the first occurrence of open, cut before the next close if close is
	 * non-null and found. It returns null when str is null or open is absent. For example,
	 * ("a[b]c", "[", "]") gives "b", and ("a[bc", "[", "]") gives "bc".
	 */
	public static String substringBetween(String str, String open, String close)
	{
		if (str == null) {
			return null;
    	}
		String result = null;
	    int start = str.indexOf(open);
	    if (start >= 0) 
	    {
	    	result = str.substring(start + open.length());
	    	if (close != null) 
	    	{
	    		int end = result.indexOf(close);
	    		if (end >= 0) {
	    			result = result.substring(0, end);
	    		}
	    	}
	    }
	    return result;
	}

	/**
	 * The leading fragment is removed first because it has no '<' for stripTags to match. For
	 * example, "x\">Hi <b>there</b>&nbsp;" becomes "Hi there".
	 */
	public static String toPlainText(String htmlText)
	{
		if (htmlText == null)
			return null;
		
		String strippedTags = stripLeadingTag(htmlText, null);
		return stripTags(strippedTags).replace("&nbsp;", " ").trim();
	}

	/**
	 * Drops text up to a '>' that comes before any '<', which is the tail of a tag cut off
	 * mid-way. When closeTag is given, it also cuts at the first closing tag written in lower case
	 * or, failing that, in upper case.
	 */
	private static String stripLeadingTag(String line, String closeTag)
	{
		if (line == null)
			return null;
		int posTagOpen  = line.indexOf("<");
		int posTagClose = line.indexOf(">");
		if ((posTagClose >= 0) &&
		    ((posTagOpen < 0) || (posTagOpen > posTagClose))) {
			line = line.substring(posTagClose + 1);
		}
		if (closeTag != null) {
			int posTagEnd = line.indexOf("</" + closeTag + ">");
			if (posTagEnd < 0) {
				posTagEnd = line.indexOf("</" + closeTag.toUpperCase(Locale.ENGLISH) + ">");
			}
			if (posTagEnd >= 0) {
				line = line.substring(0, posTagEnd);
			}
		}
		return line;
	}

	private static String stripTags(String line)
	{
		if (line == null)
			return null;
		// The reluctant .*? removes each tag on its own instead of everything from the first '<'
		// to the last '>'. Because '.' does not match a line break, a tag spanning lines is left
		// in place.
		return line.replaceAll("\\<.*?\\>", "").trim();
	}

}
