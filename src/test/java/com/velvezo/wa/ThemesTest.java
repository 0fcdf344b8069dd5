/*
 * Robolectric tests of CustomizedListView, the theme list. They cover which screen opens which
 * feed, rows with name, date and both previews, the search filter, empty, failed and offline
 * feeds, and the all-files access request. serveFeed writes a feed and its preview images into
 * ThemeHost, and open starts the list and waits until the rows and previews are drawn. These
 * helpers and setUp are static so that PreviewApplyTest reuses them. Access is set through the
 * app-ops mode for all-files access, which Environment.isExternalStorageManager reports on Android
 * 11 and later.
 */
package com.velvezo.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.velvezo.wa.Themes.CustomizedListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ThemesTest {
    /**
     * The WA feed's files use the www host and the Insta files do not; serveFeed maps both to
     * folders under ThemeHost's root.
     */
    static final String WA = "https://www.themes.example/Themess/";
    static final String INSTA = "https://themes.example/GBInsta/Themes/";
    static final String WA_FEED = "Themess/GBWAThemes.xml";
    static final String INSTA_FEED = "GBInsta/Themes/GBInstaThemes.xml";

    /** A feed of themes whose files and previews lie under base; each preview is served. */
    static void serveFeed(String feed, String base, boolean isWA, String... names) throws Exception {
        // Keeps what follows ".example/", which is 9 characters long, as the folder under
        // ThemeHost's root: WA gives "Themess/" and INSTA gives "GBInsta/Themes/".
        String dir = base.substring(base.indexOf(".example/") + 9);
        byte[] preview = ThemeHost.png("preview.png");
        StringBuilder xml = new StringBuilder("<themes>");
        for (int i = 0; i < names.length; i++) {
            // Each theme has a name, a date whose last digit is its 1-based position, so at most
            // nine names keep the format, and four folder URLs under base: xml/, wp/, home/ and
            // profile/.
            xml.append("<theme><name>").append(names[i]).append("</name><date>2026-12-0").append(i + 1)
                    .append("</date><xml_theme_dl>").append(base).append("xml/</xml_theme_dl><wp_theme_dl>").append(base)
                    .append("wp/</wp_theme_dl><image_home>").append(base).append("home/</image_home><image_profile>")
                    .append(base).append("profile/</image_profile></theme>");
            // The preview file names differ by app: WA uses _chats and _wp, Insta uses _home and
            // _profile.
            ThemeHost.put(dir + "home/" + names[i] + (isWA ? "_chats.jpg" : "_home.jpg"), preview);
            ThemeHost.put(dir + "profile/" + names[i] + (isWA ? "_wp.jpg" : "_profile.jpg"), preview);
        }
        // The feed is written after its previews, so every image it names already exists.
        ThemeHost.put(feed, xml.append("</themes>").toString());
    }

    @Before
    public void start() throws Exception {
        setUp();
    }

    /** The theme host replacement runs, and this app has storage access. */
    static void setUp() throws Exception {
        ThemeHost.start();
        // Registers a shadow external storage folder, so downloads land in real files.
        ShadowEnvironment.addExternalDir("storage");
        storageAccess(AppOpsManager.MODE_ALLOWED);
    }

    static void storageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the all-files access mode for this app's uid and package; MODE_ALLOWED grants it
        // and MODE_ERRORED denies it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Starts the theme list as the given screen's intent asks, and waits for its rows and their previews. */
    static CustomizedListView open(Intent intent, int rows) throws Exception {
        // Checks that the intent names the list, so a wrong screen fails here rather than by
        // timeout.
        assertEquals(CustomizedListView.class.getName(), intent.getComponent().getClassName());
        CustomizedListView activity = Robolectric.buildActivity(CustomizedListView.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // The wait needs three things: the adapter is set (the feed was parsed), exactly rows
        // children are laid out, and every preview is drawn.
        ThemeHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows && previewsShown(list));
        return activity;
    }

    static boolean previewsShown(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only when both of its preview views have a drawable.
            if (((ImageView) row.findViewById(R.id.image_wp)).getDrawable() == null
                    || ((ImageView) row.findViewById(R.id.image_chats)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static Intent startedBy(Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue and returns null when
        // none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** TestActivity opens the WA list: every theme of the WA feed, with its name, date and both previews. */
    @Test
    public void waListShowsTheWaFeed() throws Exception {
        serveFeed(WA_FEED, WA, true, "BlueSky", "Night", "Rose");
        // TestActivity starts the WA list by itself, and open checks the intent it started.
        Activity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ListView list = open(startedBy(test), 3).findViewById(R.id.listView);
        assertEquals("BlueSky", text(list, 0, R.id.theme_name));
        // The first theme's date ends in 01, from its position in serveFeed.
        assertEquals("2026-12-01", text(list, 0, R.id.theme_date));
        assertEquals("Rose", text(list, 2, R.id.theme_name));
        assertEquals("2026-12-03", text(list, 2, R.id.theme_date));
    }

    /** The main screen's menu opens the Insta list. */
    @Test
    public void instaListShowsTheInstaFeed() throws Exception {
        serveFeed(INSTA_FEED, INSTA, false, "Sunset", "Forest");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem goes through onOptionsItemSelected, which starts the list without the "wa"
        // extra.
        shadowOf(main).clickMenuItem(R.id.nav_insta);
        ListView list = open(startedBy(main), 2).findViewById(R.id.listView);
        assertEquals("Sunset", text(list, 0, R.id.theme_name));
        assertEquals("Forest", text(list, 1, R.id.theme_name));
    }

    /**
     * Searches the view tree depth-first and returns the first SearchView found, or null when
     * there is none.
     */
    static SearchView findSearchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Typing filters the rows by name, ignoring case, and they change only when the filter's results are published;
     * an empty query shows them all; 30 characters leave the filter.
     */
    @Test
    public void searchFiltersByName() throws Exception {
        serveFeed(WA_FEED, WA, true, "BlueSky", "Night", "SkyRose");
        CustomizedListView activity = open(new Intent(RuntimeEnvironment.getApplication(), CustomizedListView.class).putExtra("wa", "wa"), 3);
        ListView list = activity.findViewById(R.id.listView);
        SearchView search = findSearchView(activity.getWindow().getDecorView());
        assertNotNull(search);
        assertEquals(activity.getString(R.string.search), search.getQueryHint().toString());

        // Robolectric filters on the calling thread; Android runs performFiltering on a worker thread, which must
        // leave the rows that the list shows alone.
        Filter filter = ((Filterable) list.getAdapter()).getFilter();
        // performFiltering is called directly; the adapter still counting 3 shows that it changes
        // the shown rows only when results are published.
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, "sKY"));
        assertEquals(3, list.getAdapter().getCount());
        // "sKY" matches BlueSky and SkyRose, ignoring case, and not Night, so two rows remain.
        search.setQuery("sKY", false);
        ThemeHost.waitFor(() -> list.getChildCount() == 2);
        assertEquals("BlueSky", text(list, 0, R.id.theme_name));
        assertEquals("SkyRose", text(list, 1, R.id.theme_name));

        // An empty query brings back all three rows.
        search.setQuery("", false);
        ThemeHost.waitFor(() -> list.getChildCount() == 3);
        search.setQuery("nIGHT", false);
        ThemeHost.waitFor(() -> list.getChildCount() == 1);
        // This query is 38 characters long, more than the name Night, yet Night is expected to
        // stay the only row.
        search.setQuery("Night and a name long enough to be cut", false);
        // The condition already holds, so a sleep and then one looper pass give any late filter
        // result time to publish before the count is read.
        Thread.sleep(300);
        ThemeHost.waitFor(() -> true);
        assertEquals(1, list.getChildCount());
        assertEquals("Night", text(list, 0, R.id.theme_name));
    }

    /** A feed with no theme and a feed that answers 404 show the empty view; offline, the toast shows and the screen closes. */
    @Test
    public void emptyFailedAndOfflineFeeds() throws Exception {
        Intent wa = new Intent(RuntimeEnvironment.getApplication(), CustomizedListView.class).putExtra("wa", "wa");
        // The WA feed has no theme; the Insta feed is removed, so the server answers 404 for it.
        ThemeHost.put(WA_FEED, "<themes></themes>");
        ThemeHost.remove(INSTA_FEED);
        for (Intent intent : new Intent[]{wa, new Intent(RuntimeEnvironment.getApplication(), CustomizedListView.class)}) {
            CustomizedListView activity = Robolectric.buildActivity(CustomizedListView.class, intent).setup().get();
            ListView list = activity.findViewById(R.id.listView);
            // The adapter is set even with zero rows, so this wait ends for both feeds.
            ThemeHost.waitFor(() -> list.getAdapter() != null);
            assertEquals(0, list.getCount());
            // With no rows, the empty view shows and the list is hidden.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
            assertEquals(View.GONE, list.getVisibility());
        }

        Application app = RuntimeEnvironment.getApplication();
        // With no active network GB.isOnline is false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CustomizedListView offline = Robolectric.buildActivity(CustomizedListView.class, wa).setup().get();
        // The toast shows during onCreate, before any background work starts, and the screen
        // finishes.
        assertEquals(app.getString(R.string.UpErr), ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isFinishing());
    }

    /** Without all-files access, the list asks for it with this package's settings screen (2296) and closes. */
    @Test
    public void withoutStorageAccessTheRequestIsMade() {
        // With access denied, on Android 11 and later the list calls requestPermission, which
        // starts the settings screen with request code 2296.
        storageAccess(AppOpsManager.MODE_ERRORED);
        CustomizedListView activity = Robolectric.buildActivity(CustomizedListView.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2296, request.requestCode);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());
        // The data URI is "package:" followed by this app's package name.
        assertEquals("package:com.velvezo.wa", request.intent.getDataString());
        assertTrue(activity.isFinishing());
    }
}
