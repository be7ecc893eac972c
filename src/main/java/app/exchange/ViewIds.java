/*
 * Collects the values of R.id and R.drawable constants, plus one literal, into public static int
 * fields referenced through this class. Each field is assigned once, during class initialization.
 * The first part holds R.id values, including four groups of w-prefixed names built from 20 codes
 * (plain, bid and ask, change, pchange) and a five-field wdue set. From ASX_HIGH on, the values
 * come mostly from R.drawable in a block sorted by character code, followed by an unsorted
 * appended run.
 */
package app.exchange;

/**
 * Same shape as the other holders: abstract, static-only, with non-final fields. The values cannot
 * be switch case labels, and code outside can reassign them.
 */
public abstract class ViewIds {
	/**
	 * cur, cout and filter here read R.id. StringIds has fields with the same names read from
	 * R.string, so the class chosen decides which value you get.
	 */
	public static int currtxt = R.id.currtxt;

	public static int cur = R.id.cur;

	/**
	 * Set from a literal, so its value is written here directly instead of coming from R like
	 * every other field in the class.
	 */
	public static int viewId = 2131165268;

	public static int cout = R.id.cout;

	public static int search = R.id.search;

	public static int filter = R.id.filter;

	/**
	 * Each of the 20 codes has a field with no suffix here, then a bid and ask pair, then change,
	 * then pchange. All groups use the same code order: eur, jpy, gbp, uad, nzd, cad, vnd, twd,
	 * chf, hkd, sgd, sek, thb, php, zar, myr, nok, dkk, rub, try. Adding a code means adding a
	 * field in each of the four groups.
	 */
	public static int weur = R.id.weur;

	public static int wjpy = R.id.wjpy;

	public static int wgbp = R.id.wgbp;

	public static int wuad = R.id.wuad;

	public static int wnzd = R.id.wnzd;

	public static int wcad = R.id.wcad;

	public static int wvnd = R.id.wvnd;

	public static int wtwd = R.id.wtwd;

	public static int wchf = R.id.wchf;

	public static int whkd = R.id.whkd;

	public static int wsgd = R.id.wsgd;

	public static int wsek = R.id.wsek;

	public static int wthb = R.id.wthb;

	public static int wphp = R.id.wphp;

	public static int wzar = R.id.wzar;

	public static int wmyr = R.id.wmyr;

	public static int wnok = R.id.wnok;

	public static int wdkk = R.id.wdkk;

	public static int wrub = R.id.wrub;

	public static int wtry = R.id.wtry;

	/**
	 * Bid and ask alternate for each code, bid first, in the code order above; wtrybid and wtryask
	 * close the pairs.
	 */
	public static int weurbid = R.id.weurbid;

	public static int weurask = R.id.weurask;

	public static int wjpybid = R.id.wjpybid;

	public static int wjpyask = R.id.wjpyask;

	public static int wgbpbid = R.id.wgbpbid;

	public static int wgbpask = R.id.wgbpask;

	public static int wuadbid = R.id.wuadbid;

	public static int wuadask = R.id.wuadask;

	public static int wnzdbid = R.id.wnzdbid;

	public static int wnzdask = R.id.wnzdask;

	public static int wcadbid = R.id.wcadbid;

	public static int wcadask = R.id.wcadask;

	public static int wvndbid = R.id.wvndbid;

	public static int wvndask = R.id.wvndask;

	public static int wtwdbid = R.id.wtwdbid;

	public static int wtwdask = R.id.wtwdask;

	public static int wchfbid = R.id.wchfbid;

	public static int wchfask = R.id.wchfask;

	public static int whkdbid = R.id.whkdbid;

	public static int whkdask = R.id.whkdask;

	public static int wsgdbid = R.id.wsgdbid;

	public static int wsgdask = R.id.wsgdask;

	public static int wsekbid = R.id.wsekbid;

	public static int wsekask = R.id.wsekask;

	public static int wthbbid = R.id.wthbbid;

	public static int wthbask = R.id.wthbask;

	public static int wphpbid = R.id.wphpbid;

	public static int wphpask = R.id.wphpask;

	public static int wzarbid = R.id.wzarbid;

	public static int wzarask = R.id.wzarask;

	public static int wmyrbid = R.id.wmyrbid;

	public static int wmyrask = R.id.wmyrask;

	public static int wnokbid = R.id.wnokbid;

	public static int wnokask = R.id.wnokask;

	public static int wdkkbid = R.id.wdkkbid;

	public static int wdkkask = R.id.wdkkask;

	public static int wrubbid = R.id.wrubbid;

	public static int wrubask = R.id.wrubask;

	public static int wtrybid = R.id.wtrybid;

	public static int wtryask = R.id.wtryask;

	/**
	 * The change group follows the same code order. The pchange group below repeats it, so
	 * weurchange and weurpchange are two separate values.
	 */
	public static int weurchange = R.id.weurchange;

	public static int wjpychange = R.id.wjpychange;

	public static int wgbpchange = R.id.wgbpchange;

	public static int wuadchange = R.id.wuadchange;

	public static int wnzdchange = R.id.wnzdchange;

	public static int wcadchange = R.id.wcadchange;

	public static int wvndchange = R.id.wvndchange;

	public static int wtwdchange = R.id.wtwdchange;

	public static int wchfchange = R.id.wchfchange;

	public static int whkdchange = R.id.whkdchange;

	public static int wsgdchange = R.id.wsgdchange;

	public static int wsekchange = R.id.wsekchange;

	public static int wthbchange = R.id.wthbchange;

	public static int wphpchange = R.id.wphpchange;

	public static int wzarchange = R.id.wzarchange;

	public static int wmyrchange = R.id.wmyrchange;

	public static int wnokchange = R.id.wnokchange;

	public static int wdkkchange = R.id.wdkkchange;

	public static int wrubchange = R.id.wrubchange;

	public static int wtrychange = R.id.wtrychange;

	public static int weurpchange = R.id.weurpchange;

	public static int wjpypchange = R.id.wjpypchange;

	public static int wgbppchange = R.id.wgbppchange;

	public static int wuadpchange = R.id.wuadpchange;

	public static int wnzdpchange = R.id.wnzdpchange;

	public static int wcadpchange = R.id.wcadpchange;

	public static int wvndpchange = R.id.wvndpchange;

	public static int wtwdpchange = R.id.wtwdpchange;

	public static int wchfpchange = R.id.wchfpchange;

	public static int whkdpchange = R.id.whkdpchange;

	public static int wsgdpchange = R.id.wsgdpchange;

	public static int wsekpchange = R.id.wsekpchange;

	public static int wthbpchange = R.id.wthbpchange;

	public static int wphppchange = R.id.wphppchange;

	public static int wzarpchange = R.id.wzarpchange;

	public static int wmyrpchange = R.id.wmyrpchange;

	public static int wnokpchange = R.id.wnokpchange;

	public static int wdkkpchange = R.id.wdkkpchange;

	public static int wrubpchange = R.id.wrubpchange;

	public static int wtrypchange = R.id.wtrypchange;

	/**
	 * wdue stands apart from the 20 codes. Its five fields use the same suffixes as the groups
	 * above but are declared together rather than spread across those groups.
	 */
	public static int wdue = R.id.wdue;

	public static int wduebid = R.id.wduebid;

	public static int wdueask = R.id.wdueask;

	public static int wduechange = R.id.wduechange;

	public static int wduepchange = R.id.wduepchange;
	/**
	 * From here to zinc the fields are sorted by character code, capitals first, with an
	 * underscore after capitals (chartSource precedes chart_name). Most read R.drawable, including
	 * the names ending in LabelView or ValueView and the upper-case HIGH and TOTAL entries.
	 * Thirteen read R.id instead: chartSource, chart_name, commodity_name, diff, key, rate,
	 * rateImage, source, switch_chart, ticker, toolbar, total_count and web_view.
	 */
	public static int ASX_HIGH = R.drawable.ASX_HIGH;

	public static int ASX_TOTAL = R.drawable.ASX_TOTAL;

	public static int DCE_TOTAL = R.drawable.DCE_TOTAL;

	public static int DEFAULT_TYPE = R.drawable.DEFAULT_TYPE;

	public static int HIGH = R.drawable.HIGH;

	public static int HIGH_BIST = R.drawable.HIGH_BIST;

	public static int HIGH_BORSA = R.drawable.HIGH_BORSA;

	public static int HIGH_CN = R.drawable.HIGH_CN;

	public static int HIGH_TAIFEX = R.drawable.HIGH_TAIFEX;

	public static int HIGH_UZEX = R.drawable.HIGH_UZEX;

	public static int HIGH_YAHOO = R.drawable.HIGH_YAHOO;

	public static int HKEX_HIGH = R.drawable.HKEX_HIGH;

	public static int HKEX_TOTAL = R.drawable.HKEX_TOTAL;

	public static int JFX_HIGH = R.drawable.JFX_HIGH;

	public static int JFX_TOTAL = R.drawable.JFX_TOTAL;

	public static int SHMET_TOTAL = R.drawable.SHMET_TOTAL;

	public static int TOTAL = R.drawable.TOTAL;

	public static int TOTAL_BIST = R.drawable.TOTAL_BIST;

	public static int TOTAL_BORSA = R.drawable.TOTAL_BORSA;

	public static int TOTAL_GFEX = R.drawable.TOTAL_GFEX;

	public static int TOTAL_INE = R.drawable.TOTAL_INE;

	public static int TOTAL_SGE = R.drawable.TOTAL_SGE;

	public static int TOTAL_SHFE = R.drawable.TOTAL_SHFE;

	public static int TOTAL_TAIFEX = R.drawable.TOTAL_TAIFEX;

	public static int TOTAL_THAI = R.drawable.TOTAL_THAI;

	public static int TOTAL_UZEX = R.drawable.TOTAL_UZEX;

	public static int TOTAL_YAHOO = R.drawable.TOTAL_YAHOO;

	public static int agriLabelView = R.drawable.agriLabelView;

	/**
	 * aluminium, brent, gold and several others share names with StringIds fields but read
	 * R.drawable, not R.string, so a field from one class cannot stand in for the other.
	 */
	public static int aluminium = R.drawable.aluminium;

	public static int amisLabelView = R.drawable.amisLabelView;

	public static int bitumen = R.drawable.bitumen;

	public static int bmdLabelView = R.drawable.bmdLabelView;

	public static int bmdValueView = R.drawable.bmdValueView;

	public static int brent = R.drawable.brent;

	public static int building_material = R.drawable.building_material;

	/**
	 * chartSource and chart_name read R.id even though they sit among drawable values. The sort
	 * order decides where a field goes, not which branch it reads.
	 */
	public static int chartSource = R.id.chartSource;

	public static int chart_name = R.id.chart_name;

	public static int coal = R.drawable.coal;

	public static int cobalt = R.drawable.cobalt;

	public static int cocoa = R.drawable.cocoa;

	public static int coffee = R.drawable.coffee;

	public static int commodity_name = R.id.commodity_name;

	public static int copper = R.drawable.copper;

	public static int corn = R.drawable.corn;

	public static int cotton = R.drawable.cotton;

	public static int country_sl_currency = R.drawable.country_sl_currency;

	public static int crude = R.drawable.crude;

	public static int diamond = R.drawable.diamond;

	public static int diff = R.id.diff;

	public static int drug = R.drawable.drug;

	public static int egg = R.drawable.egg;

	public static int fertilizer = R.drawable.fertilizer;

	public static int fruit = R.drawable.fruit;

	public static int gasoline = R.drawable.gasoline;

	public static int gold = R.drawable.gold;

	public static int grain = R.drawable.grain;

	public static int heating_oil = R.drawable.heating_oil;

	public static int iron = R.drawable.iron;

	public static int juice = R.drawable.juice;

	public static int kerosene = R.drawable.kerosene;

	public static int key = R.id.key;

	public static int krxLabelView = R.drawable.krxLabelView;

	public static int krxValueView = R.drawable.krxValueView;

	public static int lead = R.drawable.lead;

	public static int lk_cbsl_view = R.drawable.lk_cbsl_view;

	public static int meat = R.drawable.meat;

	public static int metal = R.drawable.metal;

	public static int methanol = R.drawable.methanol;

	public static int natural_gas = R.drawable.natural_gas;

	public static int nickel = R.drawable.nickel;

	public static int odexLabelView = R.drawable.odexLabelView;

	public static int odexValueView = R.drawable.odexValueView;

	public static int oil = R.drawable.oil;

	public static int pakistanValueView = R.drawable.pakistanValueView;

	public static int palladium = R.drawable.palladium;

	public static int platinum = R.drawable.platinum;

	public static int polymer = R.drawable.polymer;

	public static int pulse = R.drawable.pulse;

	public static int pvc = R.drawable.pvc;

	public static int rate = R.id.rate;

	public static int rateImage = R.id.rateImage;

	public static int rubber = R.drawable.rubber;

	public static int salt = R.drawable.salt;

	public static int seed = R.drawable.seed;

	public static int shrimp = R.drawable.shrimp;

	public static int silver = R.drawable.silver;

	public static int source = R.id.source;

	public static int soy = R.drawable.soy;

	public static int spice = R.drawable.spice;

	public static int steel = R.drawable.steel;

	public static int sugar = R.drawable.sugar;

	public static int switch_chart = R.id.switch_chart;

	/**
	 * ticker here is an R.id value, while StringIds.ticker is an R.string value.
	 */
	public static int ticker = R.id.ticker;

	public static int tin = R.drawable.tin;

	public static int toolbar = R.id.toolbar;

	public static int total_count = R.id.total_count;

	public static int vegetable = R.drawable.vegetable;

	public static int web_view = R.id.web_view;

	public static int wood = R.drawable.wood;

	public static int zinc = R.drawable.zinc;

	/**
	 * TOTAL_ZCE through HIGH_SG are appended after the sorted block, not in character order.
	 * TOTAL_ZCE to TOTAL_LAM use the same suffixes, in the same order, as the COUNT_ZCE to
	 * COUNT_LAM run in StringIds.
	 */
	public static int TOTAL_ZCE = R.drawable.TOTAL_ZCE;

	public static int TOTAL_ICDX = R.drawable.TOTAL_ICDX;

	public static int TOTAL_MCX = R.drawable.TOTAL_MCX;

	public static int TOTAL_NCDEX = R.drawable.TOTAL_NCDEX;

	public static int TOTAL_BSE = R.drawable.TOTAL_BSE;

	public static int TOTAL_AGMARKNET = R.drawable.TOTAL_AGMARKNET;

	public static int TOTAL_MTLEXS = R.drawable.TOTAL_MTLEXS;

	public static int TOTAL_ICCI = R.drawable.TOTAL_ICCI;

	public static int TOTAL_SGX = R.drawable.TOTAL_SGX;

	public static int TOTAL_MCB = R.drawable.TOTAL_MCB;

	public static int TOTAL_APEX = R.drawable.TOTAL_APEX;

	public static int TOTAL_CGSE = R.drawable.TOTAL_CGSE;

	public static int TOTAL_JPX = R.drawable.TOTAL_JPX;

	public static int TOTAL_PMEX = R.drawable.TOTAL_PMEX;

	public static int TOTAL_KGE = R.drawable.TOTAL_KGE;

	public static int TOTAL_LAM = R.drawable.TOTAL_LAM;

	/**
	 * HIGH_IN and HIGH_SG close the appended run, in the same order as RANK_IN and RANK_SG in
	 * StringIds.
	 */
	public static int HIGH_IN = R.drawable.HIGH_IN;

	public static int HIGH_SG = R.drawable.HIGH_SG;
}
