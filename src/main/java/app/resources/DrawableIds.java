/*
 * Holds int constants for drawable resources, with nineteen upper-case fields (A to S) and
 * twenty-six lower-case fields (A to Z). Each field is static but not final, so code can reassign
 * it at run time, and it is not a compile-time constant, so it cannot serve as a switch case
 * label. Within each set, most values rise by one from letter to letter. The upper-case set breaks
 * this between G and H and between P and Q.
 */
package app.resources;

public abstract class DrawableIds 
{
	/**
	 * Read statically as DrawableIds.drawableUpperA; the class is abstract and has no instance
	 * members.
	 */
	public static int drawableUpperA = 2131230752;
	public static int drawableUpperB = 2131230753;
	public static int drawableUpperC = 2131230754;
	public static int drawableUpperD = 2131230755;
	public static int drawableUpperE = 2131230756;
	public static int drawableUpperF = 2131230757;
	public static int drawableUpperG = 2131230758;
	public static int drawableUpperH = 2131230920;
	public static int drawableUpperI = 2131230921;
	public static int drawableUpperJ = 2131230922;
	public static int drawableUpperK = 2131230923;
	public static int drawableUpperL = 2131230924;
	public static int drawableUpperM = 2131230925;
	public static int drawableUpperN = 2131230926;
	public static int drawableUpperO = 2131230927;
	public static int drawableUpperP = 2131230928;
	public static int drawableUpperQ = 2131230930;
	public static int drawableUpperR = 2131230931;
	public static int drawableUpperS = 2131230932;

	public static int drawableLowerA = 2131230726;
	public static int drawableLowerB = 2131230727;
	public static int drawableLowerC = 2131230728;
	public static int drawableLowerD = 2131230729;
	public static int drawableLowerE = 2131230730;
	public static int drawableLowerF = 2131230731;
	public static int drawableLowerG = 2131230732;
	public static int drawableLowerH = 2131230733;
	public static int drawableLowerI = 2131230734;
	public static int drawableLowerJ = 2131230735;
	public static int drawableLowerK = 2131230736;
	public static int drawableLowerL = 2131230737;
	public static int drawableLowerM = 2131230738;
	public static int drawableLowerN = 2131230739;
	public static int drawableLowerO = 2131230740;
	public static int drawableLowerP = 2131230741;
	public static int drawableLowerQ = 2131230742;
	public static int drawableLowerR = 2131230743;
	public static int drawableLowerS = 2131230744;
	public static int drawableLowerT = 2131230745;
	public static int drawableLowerU = 2131230746;
	public static int drawableLowerV = 2131230747;
	public static int drawableLowerW = 2131230748;
	public static int drawableLowerX = 2131230749;
	public static int drawableLowerY = 2131230750;
	public static int drawableLowerZ = 2131230751;
}
