/*
 * Shows the rates of one commodity from one source, both named by intent extras. onCreate fills
 * the header views, then builds a mixed list: a heading String for each section that has data,
 * followed by that section's RateElement rows, and at most one ChartRequest at the end.
 * CommodityAdapter picks a row layout by the item's type. Chart rows use this activity as their
 * click listener, and a tap opens WebActivity with a chart link built from the request's
 * reference.
 */
package com.lanrevo.android.commodity.activity;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.exchange.DrawableIds;
import app.exchange.ExchangeRegistry;
import app.exchange.LayoutIds;
import app.exchange.StringIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;
import commodity.ChartRequest;
import commodity.Commodity;
import commodity.CommReference;
import commodity.RateElement;
import commodity.RateParser;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Table extends BaseActivity implements View.OnClickListener {

    private RateParser exchange;

    private class CommodityAdapter extends ArrayAdapter<Object> {

        private final List items;
        private final Activity activity;

        CommodityAdapter(Activity a, int textViewResourceId, List objects) {
            super(a, textViewResourceId, objects);
            activity = a;
            items = objects;
        }

        /**
         * A new row is inflated for every call because the three item kinds use different layouts;
         * convertView is only returned when the item is null.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            Object obj = items.get(position);
            LayoutInflater inflater = activity.getLayoutInflater();
            if (obj == null) {
                return v;
            }
            if( obj instanceof String ) {   // header
                v = inflater.inflate(LayoutIds.list_element_head, parent, false);
                TextView headerView = (TextView) v;
                headerView.setText((String) obj);
            }
            else if( obj instanceof ChartRequest){   // chart link
                v = inflater.inflate(LayoutIds.list_chart_item, parent, false);
                v.setTag(obj);
                v.setOnClickListener(Table.this);
                ChartRequest pair = (ChartRequest) obj;
                CommReference source = pair.getPairSource();
                TextView chartView = v.findViewById(ViewIds.chartSource);
                chartView.setText(getString(StringIds.chart) + " " + getString(source.getStringId()));
            }
            else {  // data
                v = inflater.inflate(LayoutIds.list_item, parent, false);
                RateElement rateElement = (RateElement) obj;
                TextView key = v.findViewById(ViewIds.key);
                key.setText(rateElement.key);
                TextView rateView = v.findViewById(ViewIds.rate);
                rateView.setText(rateElement.rate);
                TextView diffView = v.findViewById(ViewIds.diff);
                diffView.setText(rateElement.diff);
                // When the source is set to skip zero, the change column is drawn in bold.
                if(exchange.isSkipZero())
                    diffView.setTypeface(Typeface.DEFAULT_BOLD);

                ImageView arrowView = v.findViewById(ViewIds.rateImage);
                // A zero change sets no arrow image, so the layout's default background stays.
                if (rateElement.plusMinus > 0)
                    arrowView.setBackgroundResource(DrawableIds.up);
                if (rateElement.plusMinus < 0)
                    arrowView.setBackgroundResource(DrawableIds.down);
            }
            return v;
        }
    }

    /**
     * Adds nothing for a null or empty section. Otherwise it adds one heading, with ": " and the
     * date appended when a date is present, then the section's elements in map iteration order.
     */
    private void addSection(List result, Map<String, RateElement> section, int headingId, String date){
        if(section == null || section.isEmpty())
            return;
        String headline = getString(headingId);
        if(date != null)
            headline += ": " + date;
        result.add(headline);
        for ( String key : section.keySet() ) {
            RateElement rateElement = section.get(key);
            result.add(rateElement);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_table);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with "source" and "commodity"; if getExtras()
        // returned null, this line would throw.
        exchange = ExchangeRegistry.getExchange(extras.getString("source"));
        String commodityName= extras.getString("commodity");

        setTitle(commodityName);
        String name = getString(exchange.getNameId());
        String title = exchange.getTitle();
        // The title is shown on a second line only when its text differs from the name.
        String comment = title.equals(name) ? "" : "\n" + title;
        TextView totalView = findViewById(ViewIds.total_count);
        totalView.setText(name + comment);

        Button chartSwitch = findViewById(ViewIds.switch_chart);
        chartSwitch.setBackgroundResource( exchange.getLogoId() );

        String symbol = null;
        int tickerId = exchange.getUnitId(commodityName);
        // The ticker row is filled only for a positive unit id. The full symbol is shown, but only
        // its first three characters are passed on to the chart request; for example, "ABCD"
        // becomes "ABC".
        if (tickerId > 0) {
            symbol = getString(tickerId);
            TextView tickerView = findViewById(ViewIds.ticker);
            tickerView.setText(getString(StringIds.ticker) + ": " + symbol);

            if(symbol.length() > 3)
                symbol = symbol.substring(0, 3);
        }

        TextView commodityNameView = findViewById(ViewIds.commodity_name);
        commodityNameView.setText(commodityName);

        Button chartNameView = findViewById(ViewIds.chart_name);

        Map<String, Commodity> entries = exchange.getEntries();
        // Either early return leaves the list without an adapter and skips the action bar and ad
        // banner setup below.
        if( entries == null )
            return;
        Commodity commodity = entries.get(commodityName);
        if(commodity == null)
            return;
        chartNameView.setBackgroundResource( commodity.getType() );

        CommReference reference = CommReference.lookupContaining(commodityName);
        List<Object> data = new ArrayList<>();
        addSection(data, commodity.getMapFutures(), StringIds.current, commodity.getDatetimeFutures());
        addSection(data, commodity.getMapSpot(), StringIds.spot_price, commodity.getDatetimeSpot());
        // A chart link exists only for a known reference with chart data. Without an entity from
        // the source, the reference's default entity is used.
        if( reference != null && reference.hasInvesting()) {
            String entity = exchange.getEntity(commodityName);
            if(entity == null)
                entity = reference.getDefaultEntity();
            // The third entry of Chart.INTERVALS is used. If create returns null, the list simply
            // has no chart row.
            ChartRequest chartRequest = ChartRequest.create( reference, symbol,  entity, Chart.INTERVALS[2]);
            if(chartRequest != null)
                data.add(chartRequest);
        }
        CommodityAdapter commodityAdapter = new CommodityAdapter(this, 0, data);
        ListView commList = findViewById(ViewIds.source);
        commList.setAdapter(commodityAdapter);

        if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(true);

        HtmlUtils.addAdBanner(this);
    }

    @Override
    public void onClick(View v) {
        Object myObj = v.getTag();
        if(myObj instanceof ChartRequest) {
            ChartRequest pair = (ChartRequest) myObj;
            CommReference source = pair.getPairSource();
            String investing = source.getInvesting();
            if(investing == null)
                return;
            // The pair id is the text after the first slash when it is not empty, and otherwise
            // the first part. For example, "abc/123" gives "123", "456" gives "456", and "abc/"
            // gives "abc" because split drops trailing empty strings.
            String parts[] = investing.split("/");
            String pairId;
            if (parts.length > 1 && parts[1] != null && !parts[1].isEmpty())
                pairId = parts[1];
            else
                pairId = parts[0];
            // The query fixes the interval at 300 and the area style, whatever interval the
            // ChartRequest holds.
            String link = "https://ssltvc.investing.com/?pair_ID=" + pairId + "&interval=300&plotStyle=area";

            // WebActivity reads the "link", "title" and "logo" extras that are set here.
            Intent intent = new Intent(this, WebActivity.class);
            Bundle extras = new Bundle();
            extras.putString("link", link);
            extras.putString("title", getString(StringIds.chart) + " " + getString(source.getStringId()));
            extras.putInt("logo", source.getImageId());
            intent.putExtras(extras);
            startActivity(intent);
        }
        else
            finish();
    }
}
