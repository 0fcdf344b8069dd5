/*
 * Robolectric tests of MainActivity against a three-app feed that ThemeHost serves at the path
 * MainActivity fetches. startList starts the activity and waits until the adapter holds three apps
 * and three rows are laid out. The first test checks each row's texts, icon and new-version badge,
 * then draws the window into a PNG. The second opens a row, checks the intent and the app page it
 * starts, then moves the main screen through a stop and restart so onResume runs. After that, only
 * the opened row has lost its badge.
 */
package com.velvezo.wa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Three apps in feed order; the rows are expected in the same order.
     */
    static final String FEED = "<apps>"
            + app("GB Insta", "2.1", "com.gbinsta.android", "https://themes.example/dl/insta.apk")
            + app("GB WhatsApp", "17.5", "com.gbwhatsapp", "https://themes.example/dl/wa.apk")
            + app("Jodel Plus", "1.3", "com.tellm.android.app", "https://themes.example/dl/jodel.apk")
            + "</apps>";

    /**
     * One <app> element with the four children that GetAppsXml reads: name, version, package and
     * link.
     */
    static String app(String name, String version, String pkg, String link) {
        return "<app><name>" + name + "</name><version>" + version + "</version><package>" + pkg
                + "</package><link>" + link + "</link></app>";
    }

    @Before
    public void serveFeed() throws Exception {
        ThemeHost.start();
        // The file is put before each test starts the activity, since the fetch happens during
        // onCreate.
        ThemeHost.put("Apps/Apps.xml", FEED);
    }

    static ListView startList(ActivityController<MainActivity> controller) throws InterruptedException {
        MainActivity activity = controller.setup().get();
        ListView list = activity.findViewById(R.id.appsList);
        // Both counts are needed: getCount shows the feed was parsed, getChildCount that the rows
        // were laid out, and row() reads child views.
        ThemeHost.waitFor(() -> list.getCount() == 3 && list.getChildCount() == 3);
        return list;
    }

    static View row(ListView list, int i) {
        // Child index equals the adapter position only because all three rows fit on screen
        // without scrolling.
        return list.getChildAt(i);
    }

    /** The start: one row per app of the feed, with its name, version, icon and badge; a screenshot under target/. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startListsTheAppsOfTheFeed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ListView list = startList(controller);
        String[][] expected = {{"GB Insta", "2.1"}, {"GB WhatsApp", "17.5"}, {"Jodel Plus", "1.3"}};
        // The drawable each row's icon was created from, in feed order.
        int[] icons = {R.drawable.insta_icon, R.drawable.icon, R.drawable.jodel_icon};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], ((TextView) row(list, i).findViewById(R.id.app_name)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row(list, i).findViewById(R.id.version)).getText().toString());
            // Every badge is visible at first, since a fresh test has no saved versions.
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.new_version).getVisibility());
            assertEquals(icons[i], shadowOf(((ImageView) row(list, i).findViewById(R.id.app_icon)).getDrawable()).getCreatedFromResId());
        }

        // With NATIVE graphics the decor view really draws into the bitmap, which is written under
        // target/.
        View decor = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot-main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opening a row opens that app's page and clears only that row's badge; its download button opens the link. */
    @Test
    public void openingARowOpensItsPageAndClearsItsBadge() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ListView list = startList(controller);
        // Row 1 is the second app of the feed.
        row(list, 1).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DownloadAppActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GB WhatsApp", intent.getStringExtra("appName"));
        assertEquals("17.5", intent.getStringExtra("AppVersion"));
        assertEquals("https://themes.example/dl/wa.apk", intent.getStringExtra("AppLink"));

        // The page is built from the very intent the row started, so the extras checked above are
        // what it shows.
        DownloadAppActivity page = Robolectric.buildActivity(DownloadAppActivity.class, intent).setup().get();
        assertEquals("GB WhatsApp", ((TextView) page.findViewById(R.id.app_name)).getText().toString());
        assertEquals("17.5", ((TextView) page.findViewById(R.id.version)).getText().toString());
        // The download button opens the AppLink extra with ACTION_VIEW.
        page.findViewById(R.id.downloadBtn).performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://themes.example/dl/wa.apk", view.getDataString());

        // Moving through pause, stop, restart, start and resume runs onResume, which calls
        // notifyDataSetChanged; the idle lets the rows redraw.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Only row 1, the one opened, loses its badge.
        int[] badges = {View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < 3; i++) {
            assertEquals(badges[i], row(list, i).findViewById(R.id.new_version).getVisibility());
        }
    }
}
