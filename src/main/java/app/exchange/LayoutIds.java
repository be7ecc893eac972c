/*
 * Exposes the values of R.layout constants as public static int fields, each copied at class
 * initialization from the constant of the same name, so callers can name them through this class.
 */
package app.exchange;

/**
 * The fields are non-final, so they are not compile-time constants: they cannot serve as switch
 * case labels, and any code with access can reassign them.
 */
public abstract class LayoutIds {
	public static int main = R.layout.main;

	public static int listitemlist_l = R.layout.listitemlist_l;

	public static int listitem = R.layout.listitem;

	public static int listitemlist = R.layout.listitemlist;

	public static int listitempref = R.layout.listitempref;

	public static int listitemprice = R.layout.listitemprice;

	public static int listitemfxp = R.layout.listitemfxp;

	public static int listitemfxp_l = R.layout.listitemfxp_l;

	public static int listitemload = R.layout.listitemload;

	public static int listitempricel = R.layout.listitempricel;

	public static int alert_simple = R.layout.alert_simple;

	public static int alert = R.layout.alert;

	public static int exchange_views = R.layout.exchange_views;

	public static int filter_view = R.layout.filter_view;

	public static int q_monitor = R.layout.q_monitor;

	public static int monitor_item_view = R.layout.monitor_item_view;
	public static int activity_source = R.layout.activity_source;

	public static int activity_table = R.layout.activity_table;

	public static int activity_web = R.layout.activity_web;

	public static int list_chart_item = R.layout.list_chart_item;

	public static int list_element_head = R.layout.list_element_head;

	public static int list_item = R.layout.list_item;

	public static int list_source_item = R.layout.list_source_item;
}
