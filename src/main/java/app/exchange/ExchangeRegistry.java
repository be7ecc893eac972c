/*
 * Builds one parser object per feed key when the class is first used, then hands the objects out
 * by key. The static block fills a single HashMap. getExchanges exposes that map itself, and
 * getExchange looks a key up and casts the value to RateParser. Each lookup of a key returns the
 * same stored instance, so all callers of that key share it.
 */
package app.exchange;

import java.util.HashMap;
import java.util.Map;

import app.market.AgriInfoFeed;
import app.market.AmisPriceFeed;
import app.market.AsxSource;
import app.market.BursaDerivativesFeed;
import app.market.DceSource;
import app.market.HkexSource;
import app.market.JfxSource;
import app.market.KrxGoldFeed;
import app.market.OdexRiceFeed;
import app.market.SgxExchange;
import app.market.ShmetSource;
import app.exchange.feed.AgmarknetQuotes;
import app.exchange.feed.ApexSource;
import app.exchange.feed.BorsaAmSource;
import app.exchange.feed.BorsaIstanbulSource;
import app.exchange.feed.BseQuotes;
import app.exchange.feed.CgseQuotes;
import app.exchange.feed.CzceQuotes;
import app.exchange.feed.GfexSource;
import app.exchange.feed.IcciQuotes;
import app.exchange.feed.IcdxQuotes;
import app.exchange.feed.IneSource;
import app.exchange.feed.JpxSource;
import app.exchange.feed.KgeSource;
import app.exchange.feed.KokoSource;
import app.exchange.feed.LamSource;
import app.exchange.feed.McxQuotes;
import app.exchange.feed.MtlexsQuotes;
import app.exchange.feed.NcdexSource;
import app.exchange.feed.PmexSource;
import app.exchange.feed.SgeSource;
import app.exchange.feed.ShfeSource;
import app.exchange.feed.TaifexSource;
import app.exchange.feed.TfexSource;
import app.exchange.feed.ThaiRubberSource;
import app.exchange.feed.UzexSource;
import app.exchange.feed.YahooFutures;
import app.belravo.CbslBelraVoScraper;
import commodity.RateParser;

public abstract class ExchangeRegistry {

	// Feed keys mapped to the parser that handles each exchange
	private static final Map exchanges;
	static {
		// If any constructor below throws, class initialization fails and later uses of the class
		// fail too, so one failing parser blocks every lookup.
		exchanges = new HashMap();
		// Most keys are a two-letter lowercase prefix, an underscore and an exchange part. All 38
		// keys are distinct, and a repeated key would replace the earlier entry without error.
		exchanges.put("au_asx", new AsxSource());
		exchanges.put("cn_sge", new SgeSource());
		exchanges.put("cn_dce", new DceSource());
		exchanges.put("cn_gfex",
				new GfexSource());
		exchanges.put("cn_shfe",
				new ShfeSource());
		exchanges.put("cn_zce", new CzceQuotes());
		exchanges.put(
				"cn_shmet", new ShmetSource());
		exchanges.put(
				"id_icdx", new IcdxQuotes());
		exchanges
				.put("in_mcx", new McxQuotes());
		exchanges.put("in_ncdex",
				new NcdexSource());
		exchanges
				.put("in_bse", new BseQuotes());
		exchanges.put(
				"in_agmarknet",
				new AgmarknetQuotes());
		exchanges.put("my_bmd",
				new BursaDerivativesFeed());
		exchanges.put("uz_uzex",
				new UzexSource());
		exchanges.put("sg_sgx",
				new SgxExchange());
		exchanges.put("id_jfx",
				new JfxSource());
		exchanges.put("my_mcb",
				new KokoSource());
		exchanges.put("sg_apex",
				new ApexSource());
		exchanges.put("th_tfex",
				new TfexSource());
		exchanges.put("th_tra",
				new ThaiRubberSource());
		exchanges.put("tr_bist",
				new BorsaIstanbulSource());
		// The only key that starts with the underscore, with nothing before it.
		exchanges.put("_yf",
				new YahooFutures());
		exchanges.put("tw_taifex",
				new TaifexSource());
		exchanges.put("pk_amis",
				new AmisPriceFeed());
		exchanges.put("hk_cgse",
				new CgseQuotes());
		exchanges.put("hk_hkex",
				new HkexSource());
		exchanges.put("jp_odex",
				new OdexRiceFeed());
		exchanges.put("jp_jpx",
				new JpxSource());
		exchanges.put("kr_krx",
				new KrxGoldFeed());
		exchanges.put("pk_pmex",
				new PmexSource());
		exchanges.put("kr_kge",
				new KgeSource());
		exchanges.put("pk_agriinfo", new AgriInfoFeed());
		exchanges.put("pk_lam", new LamSource());
		exchanges.put("in_mtlexs", new MtlexsQuotes());
		exchanges.put("lk_cbsl", new CbslBelraVoScraper());
		exchanges.put("cn_ine", new IneSource());
		exchanges.put("am_yce", new BorsaAmSource());
		exchanges.put("in_icci", new IcciQuotes());
	}

	/**
	 * Returns the map itself, not a copy, so a put or remove by any caller changes what later
	 * getExchange calls see. HashMap is unsynchronized.
	 */
	public static Map getExchanges() {
		return exchanges;
	}

	/**
	 * Gives null for an unknown key, since HashMap.get does so. For example, getExchange("cn_ine")
	 * returns the IneSource made at load time, and the same object on every call. A stored value
	 * that is not a RateParser makes the cast throw ClassCastException.
	 */
	public static RateParser getExchange(
			String feedName) {
		return ((RateParser) exchanges.get(
				feedName));
	}
}
