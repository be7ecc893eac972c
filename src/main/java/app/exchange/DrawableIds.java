/*
 * Collects the values of R.drawable constants, plus one R.id constant, into public static int
 * fields that other code can name through this class. Each field is set once, during class
 * initialization, by copying the constant of the same name, and nothing in this class changes them
 * afterwards.
 */
package app.exchange;

/**
 * Abstract with only static members, so it is reached by class name and never instantiated. The
 * fields are not final, so they are not compile-time constants: they cannot be used as switch case
 * labels, and any code that can see them may reassign them.
 */
public abstract class DrawableIds {
	/**
	 * The 22 w_ fields each take a two-letter suffix, in an order that does not follow the
	 * currency fields in StringIds.
	 */
	public static int w_au = R.drawable.w_au;

	public static int w_eu = R.drawable.w_eu;

	public static int w_jp = R.drawable.w_jp;

	public static int w_uk = R.drawable.w_uk;

	public static int w_cn = R.drawable.w_cn;

	public static int w_nz = R.drawable.w_nz;

	public static int w_ca = R.drawable.w_ca;

	public static int w_vn = R.drawable.w_vn;

	public static int w_tw = R.drawable.w_tw;

	public static int w_ch = R.drawable.w_ch;

	public static int w_hk = R.drawable.w_hk;

	public static int w_sg = R.drawable.w_sg;

	public static int w_se = R.drawable.w_se;

	public static int w_th = R.drawable.w_th;

	public static int w_ph = R.drawable.w_ph;

	public static int w_za = R.drawable.w_za;

	public static int w_my = R.drawable.w_my;

	public static int w_no = R.drawable.w_no;

	public static int w_dk = R.drawable.w_dk;

	public static int w_ru = R.drawable.w_ru;

	public static int w_tr = R.drawable.w_tr;

	public static int w_ae = R.drawable.w_ae;

	public static int item_sel = R.drawable.item_sel;

	public static int list_item_sel = R.drawable.list_item_sel;

	public static int t_item = R.drawable.t_item;

	public static int y_icn = R.drawable.y_icn;

	public static int y_icp = R.drawable.y_icp;

	public static int y_icn1 = R.drawable.y_icn1;

	public static int y_icn1p = R.drawable.y_icn1p;

	public static int y_icn2 = R.drawable.y_icn2;

	public static int y_icn2p = R.drawable.y_icn2p;

	public static int y_icg = R.drawable.y_icg;

	public static int y_icgp = R.drawable.y_icgp;

	public static int y_icgm = R.drawable.y_icgm;

	public static int radio_filter_bg = R.drawable.radio_filter_bg;

	public static int radio_filter_active_bg = R.drawable.radio_filter_active_bg;

	public static int radio_filter_inactive_bg = R.drawable.radio_filter_inactive_bg;

	public static int y_icgc = R.drawable.y_icgc;

	public static int y_icn_m = R.drawable.y_icn_m;

	public static int y_icp_m = R.drawable.y_icp_m;

	public static int y_icn1_m = R.drawable.y_icn1_m;

	public static int y_icn1_mp = R.drawable.y_icn1_mp;

	public static int y_icn2_m = R.drawable.y_icn2_m;
	/**
	 * Unlike every other field here, this value is read from R.id rather than R.drawable.
	 */
	public static int adBannerContainer = R.id.adBannerContainer;

	public static int down = R.drawable.down;

	public static int up = R.drawable.up;
}
