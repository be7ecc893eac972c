/*
 * An Android screen that shows every registered rate source as a checkbox and remembers which ones
 * are enabled. The choice is held in two comma-joined strings, one for enabled labels and one for
 * disabled labels. onCreate loads both strings from preferences, onResume turns them into sorted
 * RateWrapper rows, and checkbox changes update only those wrappers. collectSources rebuilds the
 * strings from the list adapter; onSaveInstanceState and finish call it, and finish writes the
 * strings back to preferences.
 */
package com.lanrevo.android.commodity.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.exchange.ExchangeRegistry;
import app.exchange.LayoutIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.RateParser;
import commodity.RateWrapper;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SourceConfiguration extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private String uncheckedSources;
    private String activeSources;
    private SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_source);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // The result stays cancelled unless this class's finish() runs, which replaces it with
        // RESULT_OK after saving.
        setResult(RESULT_CANCELED);

        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // Preferences live in a private file named after the package. If the enabled string is
        // missing or empty, the country codes from HtmlUtils act as the default enabled set.
        uncheckedSources = sharedPreferences.getString("unchecked_sources", null);
        activeSources = sharedPreferences.getString("active_sources", null);
        if(activeSources == null || activeSources.isEmpty())
            activeSources = HtmlUtils.getCountryCodes();

        if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        HtmlUtils.addAdBanner(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the checkbox states from the adapter that onResume installed, so a recreated
        // screen keeps edits that have not been saved yet.
        collectSources();
        outState.putString("uncheckedSources", uncheckedSources);
        outState.putString("activeSources", activeSources);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The platform calls this after onStart and before onResume. The restored strings
        // therefore replace the ones loaded in onCreate before the list is rebuilt.
        uncheckedSources = savedInstanceState.getString("uncheckedSources");
        activeSources = savedInstanceState.getString("activeSources");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean checked;
        // The list is rebuilt from the registry on every resume, so each row's state comes from
        // the two strings and not from earlier wrappers. Sorting uses RateWrapper's own ordering.
        List<RateWrapper> comm = new ArrayList<>();
        Map<String, RateParser> exchanges = ExchangeRegistry.getExchanges();
        for (String sourceName : exchanges.keySet()) {
            RateParser rateParser = exchanges.get(sourceName);
            checked = isChecked(uncheckedSources, activeSources, sourceName);
            comm.add(new RateWrapper(rateParser, checked));
        }
        Collections.sort(comm);
        ListView sourceView = findViewById(ViewIds.source);
        SourceAdapter sourceAdapter = new SourceAdapter(this, LayoutIds.list_source_item, comm);
        sourceView.setAdapter(sourceAdapter);
    }

    /**
     * Matching is by substring containment. For example, with uncheckedSources null, activeSources
     * "X,Y" and sourceName "Y", the first test is false and the second is true, so the row is
     * checked.
     */
    static boolean isChecked(String uncheckedSources, String activeSources, String sourceName) {
        // enabled when an unchecked list exists without this source, or when it is listed as active
        boolean checked = uncheckedSources != null && !uncheckedSources.contains(sourceName);
        return checked || activeSources != null && activeSources.contains(sourceName);
    }

    @Override
    public void finish() {
        collectSources();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("unchecked_sources", uncheckedSources);
        editor.putString("active_sources", activeSources);
        editor.apply();

        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RateWrapper rateWrapper = (RateWrapper) buttonView.getTag();
        // Only the wrapper changes here. The comma-joined strings are not updated until
        // collectSources runs.
        rateWrapper.enabled = isChecked;
    }

    /**
     * Puts each adapter row into exactly one of two lists, keyed by the parser label and separated
     * by commas. For example, rows A enabled, B disabled and C enabled give active "A,C" and
     * unchecked "B".
     */
    private void collectSources(){
        StringBuilder unchecked = new StringBuilder();
        StringBuilder active = new StringBuilder();
        String sourceName;

        ListView sourceView = findViewById(ViewIds.source);
        Adapter listAdapter = sourceView.getAdapter();
        for( int i=0; i < listAdapter.getCount(); i++ ) {
            RateWrapper rateWrapper = (RateWrapper) listAdapter.getItem(i);
            sourceName = rateWrapper.parser.getLabel();
            if( rateWrapper.enabled ) {
                if(active.length() > 0)
                    active.append(",");
                active.append(sourceName);
            }
            else  {
                if(unchecked.length() > 0)
                    unchecked.append(",");
                unchecked.append(sourceName);
            }
        }

        activeSources = active.toString();
        uncheckedSources = unchecked.toString();
    }


    /**
     * Each row view is a single CheckBox whose tag points at the RateWrapper it shows.
     */
    private class SourceAdapter extends ArrayAdapter {

        private final List items;
        private final int layoutResId;

        SourceAdapter(Context context, int textViewResourceId, List objects) {
            super(context, textViewResourceId, objects);
            items = objects;
            layoutResId = textViewResourceId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(layoutResId, parent, false);
            }
            RateWrapper rateWrapper = (RateWrapper) items.get(position);
            if (rateWrapper != null) {

                // The tag is set before setChecked. On a recycled view that still has this
                // listener, the callback fired by setChecked then writes to the current wrapper
                // with that wrapper's own value, not to the wrapper the view showed before.
                v.setTag(rateWrapper);

                // The cast requires the root of the row layout to be a CheckBox.
                CheckBox sourceBox = (CheckBox) v;
                sourceBox.setChecked(rateWrapper.enabled);
                // A source with an empty label is shown but cannot be toggled.
                sourceBox.setEnabled(!rateWrapper.parser.getLabel().isEmpty());
                sourceBox.setOnCheckedChangeListener(SourceConfiguration.this);
                // getNameId() goes to setText(int), so it must be a string resource id.
                sourceBox.setText(rateWrapper.parser.getNameId());
            }
            return v;
        }
    }
}
