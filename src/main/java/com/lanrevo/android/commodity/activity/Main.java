/*
 * Builds the start screen from the source registry: load picks the sources SourceConfiguration
 * leaves checked, fetches each one's rates on a worker thread, then sets an adapter whose rows mix
 * heading strings and {source label, commodity} pairs. A tap on a pair sends both values to Table
 * as extras, and a RESULT_OK from the settings screen runs load again.
 */
package com.lanrevo.android.commodity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.exchange.ExchangeRegistry;
import app.exchange.LayoutIds;
import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import app.web.HttpClient;
import base.BaseActivity;
import commodity.RateParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The start screen: a heading per enabled source (its name) with its commodities under it. Tapping
 * a commodity opens Table; the menu opens SourceConfiguration, and the list loads again after it.
 */
public class Main extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView commodityList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.main);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        HttpClient.getInstance().setContext(this);
        commodityList = findViewById(ViewIds.source);
        commodityList.setOnItemClickListener(this);
        HtmlUtils.addAdBanner(this);
        load();
    }

    /** Fetches the enabled sources, as SourceConfiguration checks them, off the main thread. */
    private void load() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        String uncheckedSources = sharedPreferences.getString("unchecked_sources", null);
        String activeSources = sharedPreferences.getString("active_sources", null);
        // With nothing stored, or an empty string, the country codes from HtmlUtils serve as the
        // active set.
        if (activeSources == null || activeSources.isEmpty())
            activeSources = HtmlUtils.getCountryCodes();

        final List<RateParser> sources = new ArrayList<>();
        // Copying into a TreeMap orders the sources by registry key, which fixes the order of the
        // headings on screen.
        Map<String, RateParser> exchanges = new TreeMap<>(ExchangeRegistry.getExchanges());
        for (String sourceName : exchanges.keySet()) {
            if (SourceConfiguration.isChecked(uncheckedSources, activeSources, sourceName))
                sources.add(exchanges.get(sourceName));
        }
        // getRates runs here, off the UI thread; the rows list is filled only on this thread and
        // read by the adapter only after runOnUiThread hands it over.
        new Thread(() -> {
            // Headings are String items, commodities {source key, commodity name} pairs.
            final List<Object> rows = new ArrayList<>();
            for (RateParser source : sources) {
                Map entries = source.getRates();
                rows.add(getString(source.getNameId()));
                // A source whose rates come back null still gets its heading, with nothing under
                // it.
                if (entries != null) {
                    for (Object name : entries.keySet())
                        rows.add(new String[] {source.getLabel(), (String) name});
                }
            }
            // The layout id 0 passed to ArrayAdapter is never inflated, because getView is
            // overridden and picks the layout by row type.
            runOnUiThread(() -> commodityList.setAdapter(new ArrayAdapter<Object>(this, 0, rows) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    Object row = rows.get(position);
                    boolean heading = row instanceof String;
                    // Each call inflates a fresh view rather than reusing convertView, so a
                    // recycled heading view never shows an item or the reverse.
                    TextView v = (TextView) getLayoutInflater().inflate(heading ? LayoutIds.list_element_head : LayoutIds.listitem, parent, false);
                    v.setText(heading ? (String) row : ((String[]) row)[1]);
                    return v;
                }
            }));
        }).start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object row = parent.getItemAtPosition(position);
        // Heading rows are plain Strings and do nothing when tapped.
        if (row instanceof String[]) {
            Intent intent = new Intent(this, Table.class);
            intent.putExtra("source", ((String[]) row)[0]);
            intent.putExtra("commodity", ((String[]) row)[1]);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(StringIds.sources);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item opens the settings screen, since onCreateOptionsMenu adds just one.
        startActivityForResult(new Intent(this, SourceConfiguration.class), 1);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK)
            load();
    }
}
