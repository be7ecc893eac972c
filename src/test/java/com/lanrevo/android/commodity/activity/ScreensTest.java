/*
 * Builds the app's activities under Robolectric and checks what they show, with pages answered by
 * Pages.serve() before every test. Tests choose sources by writing active_sources into the
 * preferences named after the package, and read it back after SourceConfiguration finishes. rows()
 * turns a ListView into comparable text, and loaded() waits for Main's background loading by
 * polling the adapter while running the main looper. Table and Main are opened from intents that
 * the tests build or that earlier screens started.
 */
package com.lanrevo.android.commodity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.exchange.DrawableIds;
import app.exchange.ExchangeRegistry;
import app.exchange.ViewIds;
import server.Pages;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        // Runs before every test rather than once per class, so each test starts with HttpClient
        // pointed at the sample pages.
        Pages.serve();
    }

    private SharedPreferences preferences() {
        // Mode 0 is the private mode. Main and SourceConfiguration are expected to read
        // active_sources from here and write it back.
        return context.getSharedPreferences(context.getPackageName(), 0);
    }

    private static Table openTable(Intent intent) {
        // setup() takes the activity through creation to the resumed, visible state, so its views
        // are laid out before they are read.
        return Robolectric.buildActivity(Table.class, intent).setup().get();
    }

    /** Each list row as text; a rate row as "key rate diff arrow". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Header rows come back as a plain TextView. Rate rows are layouts with separate key,
            // rate, diff and arrow views.
            View v = adapter.getView(i, null, list);
            if (v instanceof TextView) {
                rows.add(((TextView) v).getText().toString());
            } else {
                View arrow = v.findViewById(ViewIds.rateImage);
                // The arrow is told apart by the resource id its background was created from. With
                // no background the id is 0, so nothing is added, which gives "Copper 74900 " with
                // its trailing space.
                int image = arrow.getBackground() == null ? 0 : shadowOf(arrow.getBackground()).getCreatedFromResId();
                rows.add(((TextView) v.findViewById(ViewIds.key)).getText() + " " + ((TextView) v.findViewById(ViewIds.rate)).getText()
                        + " " + ((TextView) v.findViewById(ViewIds.diff)).getText()
                        + (image == DrawableIds.up ? " up" : image == DrawableIds.down ? " down" : ""));
            }
        }
        return rows;
    }

    /** Waits for Main's list to get a new adapter from its loading thread. */
    private static ListView loaded(Main main, ListAdapter before) throws InterruptedException {
        ListView list = main.findViewById(ViewIds.source);
        // Polls for up to 200 × 50 ms, ten seconds, until the adapter differs from before. Idling
        // the main looper runs whatever the loading thread posted there. On timeout the list is
        // still returned, and the assertion that follows fails.
        for (int i = 0; i < 200 && list.getAdapter() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void tableShowsSectionsRowsAndChart() {
        // The SHFE rates are fetched through the registry before the table is built.
        ExchangeRegistry.getExchange("cn_shfe").getRates();
        Table table = openTable(new Intent(context, Table.class).putExtra("source", "cn_shfe").putExtra("commodity", "Copper"));
        assertEquals("SHFE Shanghai Futures Exchange\nSHFE上海期货交易所（中国）", ((TextView) table.findViewById(ViewIds.total_count)).getText().toString());
        assertEquals("Ticker: CNY/t", ((TextView) table.findViewById(ViewIds.ticker)).getText().toString());
        ListView list = table.findViewById(ViewIds.source);
        // Rows come in this order: the futures header, then its entries, then the spot header,
        // then its entry, and last the chart row at index 5.
        assertEquals(List.of("Current: 20261215", "cu2701 75000 80 up", "cu2702 75100 -120 down",
                "Spot price: 20261215", "Copper 74900 ", "Chart Copper"), rows(list));

        // Clicking the chart row starts WebActivity with the chart link, the row's title and the
        // commodity's logo id as extras.
        table.onClick(list.getAdapter().getView(5, null, list));
        Intent chart = shadowOf(table).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("https://ssltvc.investing.com/?pair_ID=49771&interval=300&plotStyle=area", chart.getStringExtra("link"));
        assertEquals("Chart Copper", chart.getStringExtra("title"));
        assertEquals(ViewIds.copper, chart.getIntExtra("logo", 0));

        // Clicking a rate row closes the table instead of opening anything.
        table.onClick(list.getAdapter().getView(1, null, list));
        assertTrue(table.isFinishing());
    }

    @Test
    public void webActivityLoadsTheLink() {
        Intent intent = new Intent(context, WebActivity.class).putExtra("link", "https://example.org/chart").putExtra("title", "Chart Gold");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView view = shadowOf((android.webkit.WebView) web.findViewById(ViewIds.web_view));
        assertEquals("https://example.org/chart", view.getLastLoadedUrl());
        assertEquals("Chart Gold", web.getTitle().toString());
    }

    @Test
    public void sourceConfigurationListsChecksAndSaves() {
        // commit() writes the value at once, so the screen built next reads both labels as active.
        preferences().edit().putString("active_sources", "cn_shfe,hk_hkex").commit();
        SourceConfiguration screen = Robolectric.buildActivity(SourceConfiguration.class).setup().get();
        ListView list = screen.findViewById(ViewIds.source);
        // The labels are sorted through a TreeSet, because the list is expected to show one
        // checkbox for each registry label in sorted order.
        List<String> labels = new ArrayList<>(new TreeSet<String>(ExchangeRegistry.getExchanges().keySet()));
        assertEquals(labels.size(), list.getAdapter().getCount());
        for (int i = 0; i < labels.size(); i++) {
            CheckBox row = (CheckBox) list.getAdapter().getView(i, null, list);
            String label = labels.get(i);
            assertEquals(context.getString(ExchangeRegistry.getExchange(label).getNameId()), row.getText().toString());
            assertEquals(label, label.equals("cn_shfe") || label.equals("hk_hkex"), row.isChecked());
            if (label.equals("hk_hkex")) {
                row.setChecked(false);
            }
        }
        // Finishing the screen saves the choice: only cn_shfe stays active, and every other label,
        // one fewer than all, goes into unchecked_sources.
        screen.finish();
        assertEquals("cn_shfe", preferences().getString("active_sources", null));
        assertEquals(labels.size() - 1, preferences().getString("unchecked_sources", "").split(",").length);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void sourceConfigurationChecksTheCountryWhenNoneSaved() {
        // With the zh-rCN qualifier and nothing saved, the checked rows are expected to be exactly
        // these twelve labels. Each label is read from the item's parser in adapter order.
        SourceConfiguration screen = Robolectric.buildActivity(SourceConfiguration.class).setup().get();
        ListView list = screen.findViewById(ViewIds.source);
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CheckBox) list.getAdapter().getView(i, null, list)).isChecked()) {
                checked.add(((commodity.RateWrapper) list.getAdapter().getItem(i)).parser.getLabel());
            }
        }
        assertEquals(List.of("cn_dce", "cn_gfex", "cn_ine", "cn_sge", "cn_shfe", "cn_shmet", "cn_zce", "hk_cgse", "hk_hkex",
                "sg_apex", "sg_sgx", "tw_taifex"), checked);
    }

    @Test
    public void launcherListsEnabledSourcesAndOpensTable() throws Exception {
        preferences().edit().putString("active_sources", "cn_shfe").commit();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView list = loaded(main, null);
        // The source's name comes first as a header, then one row per commodity, so position 1 is
        // Copper.
        assertEquals(List.of("SHFE Shanghai Futures Exchange", "Copper", "Gold"), rows(list));

        list.performItemClick(null, 1, 1);
        // The intent started by the click opens the Table for the Copper row of SHFE.
        Table table = openTable(shadowOf(main).getNextStartedActivity());
        assertEquals("Copper", ((TextView) table.findViewById(ViewIds.commodity_name)).getText().toString());
        assertEquals("cu2701 75000 80 up", rows(table.findViewById(ViewIds.source)).get(1));
    }

    @Test
    public void launcherMenuOpensSourcesAndLoadsAgain() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView list = loaded(main, null);
        // With no saved sources in the default locale, the list is empty once loading ends.
        assertEquals(0, list.getAdapter().getCount());

        shadowOf(main).clickMenuItem(0);
        // Menu item 0 starts SourceConfiguration for a result, and that same intent builds the
        // screen.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        SourceConfiguration screen = Robolectric.buildActivity(SourceConfiguration.class, intent).setup().get();
        ListView sources = screen.findViewById(ViewIds.source);
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            CheckBox row = (CheckBox) sources.getAdapter().getView(i, null, sources);
            if (row.getText().toString().startsWith("SGE ")) {
                row.setChecked(true);
            }
        }
        screen.finish();
        // The screen's result code goes back to Main, which loads again. loaded() waits for an
        // adapter other than the empty one.
        shadowOf(main).receiveResult(intent, shadowOf(screen).getResultCode(), null);
        assertEquals(List.of("SGE Shanghai Gold Exchange", "Gold", "Silver"), rows(loaded(main, list.getAdapter())));
    }
}
