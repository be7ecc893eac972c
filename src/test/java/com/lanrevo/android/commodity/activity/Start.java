/*
 * Starts Main in a screen of 400 × 1000 dp, waits for its first adapter, prints every row, and
 * draws the window into a PNG. A locale can be picked through the start.locale property. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.lanrevo.android.commodity.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.exchange.ViewIds;

/**
 * The README's start command (start.sh) runs this against the stand-in web server: it launches
 * the launcher, waits for the loading, prints the screen's rows and writes target/start.png.
 * The plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class Start {

    @Test
    public void start() throws Exception {
        String locale = System.getProperty("start.locale", "");
        if (!locale.isEmpty()) {
            // A leading "+" adds the locale to the qualifiers already set instead of replacing
            // them.
            RuntimeEnvironment.setQualifiers("+" + locale);
            // The JVM default locale is made to match the resources, so formatting follows the
            // locale that was picked.
            Locale.setDefault(RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        }
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView list = main.findViewById(ViewIds.source);
        // Waits up to 1200 × 100 ms, two minutes. If no adapter comes, nothing is printed and the
        // screenshot is still written.
        for (int i = 0; i < 1200 && list.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object row = adapter.getItem(i);
            // String items are headers and are marked "=="; every other item's view is read as a
            // TextView and indented.
            System.out.println(row instanceof String ? "== " + row : "   " + ((TextView) adapter.getView(i, null, list)).getText());
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
