/*
 * Shows a web page in a WebView, with JavaScript enabled. The page address comes from the "link"
 * intent extra, the screen title from "title" and the action bar icon from "logo". Choosing Home
 * closes the screen.
 */
package com.lanrevo.android.commodity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import app.exchange.LayoutIds;
import app.exchange.ViewIds;
import app.web.HtmlUtils;

public class WebActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_web);

        Bundle extras = getIntent().getExtras();
        // Extras must be present; otherwise getExtras() returns null and this line throws.
        String link = extras.getString("link");

        WebView webView = findViewById(ViewIds.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(link);

        setTitle(extras.getString("title"));

        if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(true);

        // The icon is a drawable resource id; if no "logo" extra is present, getInt returns 0.
        if (getActionBar() != null)
            getActionBar().setIcon(extras.getInt("logo"));

        HtmlUtils.addAdBanner(this);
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
}
