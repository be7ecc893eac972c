package app.exchange;

/**
 * R.string ids held as mutable static ints. Each field name must match a string resource, and the
 * order of declaration has no effect on the values.
 */
public abstract class StringIds {
	public static int name = R.string.name;

	public static int title = R.string.title;

	public static int filter = R.string.filter;

	public static int cur = R.string.cur;

	public static int cout = R.string.cout;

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

	/**
	 * A field cannot be called try because it is a Java keyword, so this field and the resource it
	 * reads are named tryr.
	 */
	public static int tryr = R.string.tryr;

	public static int bid = R.string.bid;

	public static int ask = R.string.ask;

	public static int exit = R.string.exit;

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
	 * The edit_formula_error numbers are declared out of order, with 2 after 4. Each field is
	 * bound by name, so order does not matter, but each new number needs its own string resource.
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

	public static int bid_as = R.string.bid_as;

	public static int ask_as = R.string.ask_as;

	public static int change_as = R.string.change_as;

	public static int update_fx = R.string.update_fx;

	/**
	 * These two continue the numbered edit_formula_error set begun above.
	 */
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
}
