/*
 * Holds one style value, copied from R.style at class initialization.
 */
package app.exchange;

public abstract class StyleIds {
	public static int AppDialogTheme_Translucent = R.style.AppDialogTheme_Translucent;
}
