/*
 * Builds a detail screen for one commodity picked by the launching intent's "source" and
 * "commodity" extras: a headline, a source image, a price unit, and a list of section titles,
 * detail rows and an optional current-price row. onCreate fills one untyped list in a fixed order
 * and hands it to ItemAdapter, which picks a row layout from each element's runtime type. Only the
 * current-price row has Table as its click listener; clicking it opens Chart with that entry's
 * word, currency, period and entity. The commodity field is set in onCreate and read later by the
 * adapter when it styles detail rows.
 */
package com.lanrevo.android.commodity;

import core.BaseActivity;
import core.CommodityRegistry;
import core.Drawables;
import core.Ids;
import core.Layouts;
import core.Strings;

import model.Commodity;
import model.CommodityDetail;
import model.PriceEntry;
import model.PriceRow;
import model.Term;

import tracking.Tracker;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class generates a table with some metrics, including current prices.
 * There is also a clickable row to a graphics that draws historical data.
 */
public class Table extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before the adapter is created, so getView can read it.
     */
    private Commodity commodity;

    /** Add a titled section with rows from the given map. */
    private void addSection(List list, Map<String, ?> table, int titleResId, String extra) {
        // No title is added for a null or empty map, so an empty section never shows a heading.
        if (table == null || table.isEmpty()) {
            return;
        }
        // With a title resource reading "Prices" and extra "spot", the heading becomes "Prices:
        // spot"; a null extra leaves just "Prices".
        String title = getString(titleResId);
        if (extra != null) {
            title += ": " + extra;
        }
        list.add(title);
        // Only the values are added, in the map's iteration order. The adapter casts any element
        // that is neither a String nor a PriceEntry to PriceRow, so these values are expected to
        // be PriceRow.
        for (String key : table.keySet()) {
            list.add(table.get(key));
        }
    }

    @Override
    public void onClick(View view) {
        final Object object = view.getTag();
        if (object instanceof PriceEntry) { // The only clickable line is the "current price" row.
            final PriceEntry priceEntry = (PriceEntry) object;
            final Term term = priceEntry.term();
            Intent intent = new Intent(this, Chart.class);
            Bundle extras = new Bundle();
            extras.putString("word", term.word());
            extras.putString("currency", priceEntry.currency());
            extras.putString("period", priceEntry.period());
            extras.putString("entity", priceEntry.entity());
            intent.putExtras(extras);
            startActivity(intent);
        } else {
            // A click on any view without a PriceEntry tag closes this screen.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.table);
        final Bundle extras = getIntent().getExtras();
        // The registry entry chosen by "source" drives the headline, images, price unit, details
        // and row styling below.
        commodity = CommodityRegistry.get(extras.getString("source"));
        final String commodityName = extras.getString("commodity");
        setTitle(commodityName);

        // Create headline depending on source.
        String currency = null;
        final String treasure = getString(commodity.titleResId());
        final String equivalent = commodity.subtitle();
        // The subtitle goes on a second line only when it differs from the resolved title text.
        final String differs = equivalent.equals(treasure) ? "" : "\n" + equivalent;
        ((TextView) findViewById(Ids.headline)).setText(treasure + differs);
        // Depending on source, show its image.
        ((Button) findViewById(Ids.sourceButton)).setBackgroundResource(commodity.imageResId());
        // Second line: the price unit, if the source has one; its first three characters serve as currency.
        final int priceId = commodity.priceResId(commodityName);
        // A non-positive id means the source has no unit: the price-unit line is left unset and
        // currency stays null when passed to PriceEntry.create.
        if (priceId > 0) {
            currency = getString(priceId);
            ((TextView) findViewById(Ids.priceUnit)).setText(getString(Strings.priceUnit) + ": " + currency);
            // A unit string "USD/oz" is cut to "USD"; strings of three characters or fewer are
            // kept whole.
            if (currency.length() > 3) {
                currency = currency.substring(0, 3);
            }
        }
        ((TextView) findViewById(Ids.commodityName)).setText(commodityName);

        final Button detail = (Button) findViewById(Ids.detailButton);
        final Map<String, CommodityDetail> details = commodity.details();
        // These early returns skip the list adapter, the action bar setup and tracking, and they
        // leave the detail button without its background.
        if (details == null) {
            return;
        }
        final CommodityDetail det = details.get(commodityName);
        if (det == null) {
            return;
        }
        detail.setBackgroundResource(det.backgroundResId());

        // Fill the list view uniformly. The adapter distinguishes section titles,
        // the "current price" row and detail rows.
        final Term term = Term.find(commodityName);
        // Order matters: upper section, then lower section, then the price entry last, so the
        // clickable row always sits at the bottom.
        final List items = new ArrayList();
        addSection(items, det.upperRows(), Strings.upperSection, det.upperTitle());
        addSection(items, det.lowerRows(), Strings.lowerSection, det.lowerNote());

        // Only a known, tradable term gets a current-price row; without one, the list holds only
        // the sections.
        if (term != null && term.isTradable()) {
            String produced = commodity.priceText(commodityName);
            if (produced == null) {
                // The term's entity is the fallback when the commodity has no price text for this
                // name.
                produced = term.entity();
            }
            // The third entry of Chart.periods is the period the chart is opened with.
            final PriceEntry priceEntry = PriceEntry.create(term, currency, produced, Chart.periods[2]);
            if (priceEntry != null) {
                items.add(priceEntry);
            }
        }
        final ItemAdapter adapter = new ItemAdapter(this, 0, items);
        setListAdapter(adapter);
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        Tracker.track(this);
    }

    /*
     * Own adapter class, allows to flexibly define rows.
     */
    private class ItemAdapter extends ArrayAdapter {

        private final Activity activity;
        private final List items;

        /**
         * getView inflates its own layouts, so the resource id 0 given to ArrayAdapter is not used
         * for these rows.
         */
        ItemAdapter(Activity outerActivity, int id, List list) {
            super(outerActivity, id, list);
            activity = outerActivity;
            items = list;
        }

        @Override
        public View getView(int location, View oldView, ViewGroup parent) {
            Object object = items.get(location);
            LayoutInflater inflater = activity.getLayoutInflater();

            if (object == null) {
                // A null element returns the recycled view as it is. Every other element gets a
                // freshly inflated view, with no reuse.
                return oldView;
            } else if (object instanceof String) {
                final View onlyItem = inflater.inflate(Layouts.sectionTitle, parent, false);
                final TextView title = (TextView) onlyItem;
                title.setText((String) object);
                return onlyItem;
            } else if (object instanceof PriceEntry) {
                final View currentItem = inflater.inflate(Layouts.currentPriceRow, parent, false);
                // onClick reads this tag back to build the Chart intent.
                currentItem.setTag(object); // Entry defines a Chart View
                currentItem.setOnClickListener(Table.this);
                final PriceEntry priceEntry = (PriceEntry) object;
                final Term term = priceEntry.term();
                final TextView title = (TextView) currentItem.findViewById(Ids.currentPriceTitle);
                String text = getString(Strings.currentPrice) + " " + getString(term.labelResId());
                // For terms with a unit, a currency "USD" and entity "oz" add " USD/oz" to the
                // title.
                if (term.unit() != null) {
                    text += " " + priceEntry.currency() + "/" + priceEntry.entity();
                }
                title.setText(text);
                return currentItem;
            } else {
                final View item = inflater.inflate(Layouts.detailRow, parent, false);
                final PriceRow priceRow = (PriceRow) object;
                ((TextView) item.findViewById(Ids.rowLabel)).setText(priceRow.label);
                ((TextView) item.findViewById(Ids.rowValue)).setText(priceRow.value);
                final TextView detail = (TextView) item.findViewById(Ids.rowDetail);
                detail.setText(priceRow.detail);
                // The detail column is set in bold for every row when the outer commodity is
                // highlighted.
                if (commodity.isHighlighted()) {
                    detail.setTypeface(Typeface.DEFAULT_BOLD);
                }
                final ImageView arrow = (ImageView) item.findViewById(Ids.rowArrow);
                // A change of zero sets neither drawable, so the arrow keeps its layout default.
                if (priceRow.change > 0) {
                    arrow.setBackgroundResource(Drawables.arrowUp);
                }
                if (priceRow.change < 0) {
                    arrow.setBackgroundResource(Drawables.arrowDown);
                }
                return item;
            }
        }
    }
}
