/*
 * Collects the values of R.string constants into public static int fields, one per name, so other
 * code can refer to them through this class. Each field is copied once during class initialization
 * and holds only the int, not any text. The fields run from general names, through numbered sets
 * such as notify0 to notify3 and edit_formula_error0 to 8, to a block sorted by character code
 * from ASX_COUNT to zinc. A short unsorted run is appended after that block.
 */
package app.exchange;

/**
 * Like the other holders in this package, the class is abstract and static-only with non-final
 * fields. The values cannot be switch case labels and can be reassigned by any code with access.
 */
public abstract class StringIds {
	public static int name = R.string.name;

	public static int title = R.string.title;

	/**
	 * filter, cur and cout also exist in ViewIds, but there they are read from R.id. Matching
	 * names across the two classes do not mean matching values, so the class you choose decides
	 * which value you get.
	 */
	public static int filter = R.string.filter;

	public static int cur = R.string.cur;

	public static int cout = R.string.cout;

	/**
	 * The 20 fields from eur to tryr hold one code each, in the same order as the w-prefixed
	 * groups in ViewIds. The last is named tryr here but appears as try inside the ViewIds names
	 * (wtry, wtrybid), so a plain text match fails for that one.
	 */
	public static int eur = R.string.eur;

	public static int jpy = R.string.jpy;

	public static int gbp = R.string.gbp;

	public static int uad = R.string.uad;

	public static int nzd = R.string.nzd;

	public static int cad = R.string.cad;

	public static int vnd = R.string.vnd;

	public static int twd = R.string.twd;

	public static int chf = R.string.chf;

	public static int hkd = R.string.hkd;

	public static int sgd = R.string.sgd;

	public static int sek = R.string.sek;

	public static int thb = R.string.thb;

	public static int php = R.string.php;

	public static int zar = R.string.zar;

	public static int myr = R.string.myr;

	public static int nok = R.string.nok;

	public static int dkk = R.string.dkk;

	public static int rub = R.string.rub;

	public static int tryr = R.string.tryr;

	public static int bid = R.string.bid;

	public static int ask = R.string.ask;

	public static int exit = R.string.exit;

	/**
	 * notify0 to notify3 are four separate fields declared in numeric order. Nothing here builds
	 * the name from a number, so a further entry needs its own field.
	 */
	public static int notify0 = R.string.notify0;

	public static int notify1 = R.string.notify1;

	public static int notify2 = R.string.notify2;

	public static int notify3 = R.string.notify3;

	public static int at = R.string.at;

	public static int below = R.string.below;

	public static int above = R.string.above;

	public static int name_short = R.string.name_short;

	public static int disabled = R.string.disabled;

	public static int updating = R.string.updating;

	public static int long_tap = R.string.long_tap;

	public static int cancel = R.string.cancel;

	public static int add_monitor_text = R.string.add_monitor_text;

	public static int duration_dialog_title = R.string.duration_dialog_title;

	public static int duration_dialog_text = R.string.duration_dialog_text;

	public static int alert_control_dialog_title = R.string.alert_control_dialog_title;

	public static int monitor_delete_title = R.string.monitor_delete_title;

	public static int save_note_title = R.string.save_note_title;

	public static int save_note_text = R.string.save_note_text;

	public static int save = R.string.save;

	public static int discard = R.string.discard;

	public static int note_help = R.string.note_help;

	public static int qm_help = R.string.qm_help;

	public static int add_monitor_confirm_message = R.string.add_monitor_confirm_message;

	public static int status = R.string.status;

	public static int days = R.string.days;

	public static int hours = R.string.hours;

	public static int minutes = R.string.minutes;

	public static int seconds = R.string.seconds;

	public static int paused = R.string.paused;

	public static int vertical = R.string.vertical;

	public static int inv_duration = R.string.inv_duration;

	public static int pause = R.string.pause;

	public static int resume = R.string.resume;

	public static int reset = R.string.reset;

	public static int done = R.string.done;

	public static int bad_format_confirm_title = R.string.bad_format_confirm_title;

	public static int bad_format_confirm_message = R.string.bad_format_confirm_message;

	public static int insert = R.string.insert;

	public static int formula_input = R.string.formula_input;

	public static int edit = R.string.edit;

	public static int delete = R.string.delete;

	public static int monitor_end_text = R.string.monitor_end_text;

	/**
	 * The edit_formula_error fields are not declared in numeric order. They run 0, 1, 3, 4, then
	 * 2, 5, 6, with 7 and 8 much further down beside the two edit_formula_note fields, so find
	 * them by name, not by position.
	 */
	public static int edit_formula_error0 = R.string.edit_formula_error0;

	public static int edit_formula_error1 = R.string.edit_formula_error1;

	public static int edit_formula_error3 = R.string.edit_formula_error3;

	public static int edit_formula_error4 = R.string.edit_formula_error4;

	public static int edit_formula_error2 = R.string.edit_formula_error2;

	public static int edit_formula_error5 = R.string.edit_formula_error5;

	public static int edit_formula_error6 = R.string.edit_formula_error6;

	public static int monitor_delete_confirm = R.string.monitor_delete_confirm;

	public static int edit_formula = R.string.edit_formula;

	public static int invalid_monitor_warning = R.string.invalid_monitor_warning;

	public static int invalid_monitor_cause0 = R.string.invalid_monitor_cause0;

	public static int invalid_monitor_cause1 = R.string.invalid_monitor_cause1;

	public static int invalid_monitor_cause2 = R.string.invalid_monitor_cause2;

	public static int submit_feedback = R.string.submit_feedback;

	public static int across = R.string.across;

	public static int calculate_all = R.string.calculate_all;

	public static int more_bid_ask = R.string.more_bid_ask;

	public static int sug = R.string.sug;

	public static int get = R.string.get;

	public static int sel_one = R.string.sel_one;

	public static int sugh = R.string.sugh;

	public static int sugu = R.string.sugu;

	public static int energy = R.string.energy;

	public static int metals = R.string.metals;

	public static int devise = R.string.devise;

	public static int grains = R.string.grains;

	public static int agri = R.string.agri;

	public static int meats = R.string.meats;

	public static int de = R.string.de;

	public static int high = R.string.high;

	public static int low = R.string.low;

	public static int sort = R.string.sort;

	/**
	 * bid_as, ask_as and change_as are distinct fields from bid and ask above, each copied from
	 * its own R.string constant.
	 */
	public static int bid_as = R.string.bid_as;

	public static int ask_as = R.string.ask_as;

	public static int change_as = R.string.change_as;

	public static int update_fx = R.string.update_fx;

	public static int edit_formula_error7 = R.string.edit_formula_error7;

	public static int edit_formula_error8 = R.string.edit_formula_error8;

	public static int edit_formula_note0 = R.string.edit_formula_note0;

	public static int edit_formula_note1 = R.string.edit_formula_note1;

	public static int monitor_info = R.string.monitor_info;

	public static int gen_up = R.string.gen_up;

	public static int gen_down = R.string.gen_down;

	public static int dax = R.string.dax;

	public static int spotg = R.string.spotg;

	public static int futg = R.string.futg;

	public static int spotc = R.string.spotc;

	public static int futc = R.string.futc;
	/**
	 * From here to zinc the names are sorted by character code: capitalized names come before
	 * lowercase ones, and an underscore sorts after capitals. A new field keeps this block in
	 * order only if placed by that rule. Names in capitals are no more constant than the rest,
	 * since these fields are just as non-final.
	 */
	public static int ASX_COUNT = R.string.ASX_COUNT;

	public static int ASX_PRECISION = R.string.ASX_PRECISION;

	public static int ASX_RANK = R.string.ASX_RANK;

	public static int COUNT = R.string.COUNT;

	public static int COUNT_BIST = R.string.COUNT_BIST;

	public static int COUNT_BORSA = R.string.COUNT_BORSA;

	public static int COUNT_GFEX = R.string.COUNT_GFEX;

	public static int COUNT_INE = R.string.COUNT_INE;

	public static int COUNT_SGE = R.string.COUNT_SGE;

	public static int COUNT_SHFE = R.string.COUNT_SHFE;

	public static int COUNT_TAIFEX = R.string.COUNT_TAIFEX;

	public static int COUNT_THAI = R.string.COUNT_THAI;

	public static int COUNT_UZEX = R.string.COUNT_UZEX;

	public static int COUNT_YAHOO = R.string.COUNT_YAHOO;

	public static int DCE_COUNT = R.string.DCE_COUNT;

	public static int HKEX_COUNT = R.string.HKEX_COUNT;

	public static int HKEX_PRECISION = R.string.HKEX_PRECISION;

	public static int HKEX_RANK = R.string.HKEX_RANK;

	public static int JFX_COUNT = R.string.JFX_COUNT;

	public static int JFX_PRECISION = R.string.JFX_PRECISION;

	public static int JFX_RANK = R.string.JFX_RANK;

	public static int PRECISION = R.string.PRECISION;

	public static int PRECISION_BORSA = R.string.PRECISION_BORSA;

	public static int PRECISION_CN = R.string.PRECISION_CN;

	public static int PRECISION_DEFAULT = R.string.PRECISION_DEFAULT;

	public static int PRECISION_TAIFEX = R.string.PRECISION_TAIFEX;

	public static int PRECISION_UZEX = R.string.PRECISION_UZEX;

	public static int PRECISION_YAHOO = R.string.PRECISION_YAHOO;

	public static int RANK = R.string.RANK;

	public static int RANK_BIST = R.string.RANK_BIST;

	public static int RANK_BORSA = R.string.RANK_BORSA;

	public static int RANK_CN = R.string.RANK_CN;

	public static int RANK_TAIFEX = R.string.RANK_TAIFEX;

	public static int RANK_UZEX = R.string.RANK_UZEX;

	public static int RANK_YAHOO = R.string.RANK_YAHOO;

	public static int SHMET_COUNT = R.string.SHMET_COUNT;

	public static int UNIT_GDF = R.string.UNIT_GDF;

	public static int adUnitId = R.string.adUnitId;

	public static int agriNote = R.string.agriNote;

	public static int aluminium = R.string.aluminium;

	public static int amisNote = R.string.amisNote;

	public static int bmdNote = R.string.bmdNote;

	public static int bmdPrecision = R.string.bmdPrecision;

	public static int bmdTitle = R.string.bmdTitle;

	public static int brent = R.string.brent;

	public static int cardamom = R.string.cardamom;

	public static int chart = R.string.chart;

	public static int coal = R.string.coal;

	public static int cobalt = R.string.cobalt;

	public static int cocoa = R.string.cocoa;

	public static int coffee = R.string.coffee;

	public static int copper = R.string.copper;

	public static int corn = R.string.corn;

	public static int cotton = R.string.cotton;

	public static int country_sl = R.string.country_sl;

	public static int crude = R.string.crude;

	public static int current = R.string.current;

	public static int gasoline = R.string.gasoline;

	public static int gold = R.string.gold;

	public static int guar = R.string.guar;

	public static int heating_oil = R.string.heating_oil;

	public static int iron = R.string.iron;

	public static int kapas = R.string.kapas;

	public static int krxNote = R.string.krxNote;

	public static int krxPrecision = R.string.krxPrecision;

	public static int krxTitle = R.string.krxTitle;

	public static int lead = R.string.lead;

	/**
	 * Its name matches the ExchangeRegistry key lk_cbsl, but this field holds an int, while the
	 * registry's keys are separate String literals.
	 */
	public static int lk_cbsl = R.string.lk_cbsl;

	public static int lk_cbsl_note = R.string.lk_cbsl_note;

	public static int meat = R.string.meat;

	public static int menthol = R.string.menthol;

	public static int natural_gas = R.string.natural_gas;

	public static int nickel = R.string.nickel;

	public static int oats = R.string.oats;

	public static int odexNote = R.string.odexNote;

	public static int odexPrecision = R.string.odexPrecision;

	public static int odexTitle = R.string.odexTitle;

	public static int orange_juice = R.string.orange_juice;

	public static int pakistanPrecision = R.string.pakistanPrecision;

	public static int pakistanTitle = R.string.pakistanTitle;

	public static int palladium = R.string.palladium;

	public static int platinum = R.string.platinum;

	public static int potato = R.string.potato;

	public static int rice = R.string.rice;

	public static int silver = R.string.silver;

	public static int soy = R.string.soy;

	public static int spot_price = R.string.spot_price;

	public static int steel = R.string.steel;

	public static int sugar = R.string.sugar;

	/**
	 * ViewIds also has a ticker field, read from R.id instead of R.string.
	 */
	public static int ticker = R.string.ticker;

	public static int tin = R.string.tin;

	public static int usdPrecision = R.string.usdPrecision;

	public static int wheat = R.string.wheat;

	public static int zinc = R.string.zinc;

	/**
	 * The run from COUNT_ZCE to PRECISION_JPX is appended after the sorted block and is not in
	 * character order. Its COUNT_ entries use the same suffix order as the TOTAL_ run at the end
	 * of ViewIds.
	 */
	public static int COUNT_ZCE = R.string.COUNT_ZCE;

	public static int COUNT_ICDX = R.string.COUNT_ICDX;

	public static int COUNT_MCX = R.string.COUNT_MCX;

	public static int COUNT_NCDEX = R.string.COUNT_NCDEX;

	public static int COUNT_BSE = R.string.COUNT_BSE;

	public static int COUNT_AGMARKNET = R.string.COUNT_AGMARKNET;

	public static int COUNT_MTLEXS = R.string.COUNT_MTLEXS;

	public static int COUNT_ICCI = R.string.COUNT_ICCI;

	public static int COUNT_SGX = R.string.COUNT_SGX;

	public static int COUNT_MCB = R.string.COUNT_MCB;

	public static int COUNT_APEX = R.string.COUNT_APEX;

	public static int COUNT_CGSE = R.string.COUNT_CGSE;

	public static int COUNT_JPX = R.string.COUNT_JPX;

	public static int COUNT_PMEX = R.string.COUNT_PMEX;

	public static int COUNT_KGE = R.string.COUNT_KGE;

	public static int COUNT_LAM = R.string.COUNT_LAM;

	/**
	 * RANK_IN, PRECISION_IN, RANK_SG and PRECISION_JPX close the appended run. RANK_IN and RANK_SG
	 * appear in the same order as HIGH_IN and HIGH_SG in ViewIds.
	 */
	public static int RANK_IN = R.string.RANK_IN;

	public static int PRECISION_IN = R.string.PRECISION_IN;

	public static int RANK_SG = R.string.RANK_SG;

	public static int PRECISION_JPX = R.string.PRECISION_JPX;

	/**
	 * sources is the last field and sits after the appended run rather than within the sorted
	 * block.
	 */
	public static int sources = R.string.sources;
}
