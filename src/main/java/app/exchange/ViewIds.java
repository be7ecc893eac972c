package app.exchange;

/**
 * Holds R.id view ids as static ints so other code can reach them through this class. The fields
 * are not final, so an assignment anywhere changes the id for every later reader.
 */
public abstract class ViewIds {
	public static int currtxt = R.id.currtxt;

	public static int cur = R.id.cur;

	/**
	 * This is a fixed literal, unlike every other field here. It does not read R.id, so it keeps
	 * this value when resource ids are regenerated.
	 */
	public static int viewId = 2131165268;

	public static int cout = R.id.cout;

	public static int search = R.id.search;

	public static int filter = R.id.filter;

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
	 * From here on, each name from the block above gets a bid and an ask id, then change and
	 * pchange ids further down. Every field reads an R.id entry of the same name, so a name
	 * missing from the resources stops the build.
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
	 * This group has all five forms in one place: base, bid, ask, change and pchange. The other
	 * names have theirs split across the four blocks above.
	 */
	public static int wdue = R.id.wdue;

	public static int wduebid = R.id.wduebid;

	public static int wdueask = R.id.wdueask;

	public static int wduechange = R.id.wduechange;

	public static int wduepchange = R.id.wduepchange;
}
