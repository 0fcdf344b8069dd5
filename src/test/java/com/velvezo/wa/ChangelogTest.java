/*
 * Robolectric tests of Changelog, which turns a line-based changelog into HTML for a named app.
 * The first test clicks the info button of DownloadAppActivity and reads the HTML that the
 * dialog's WebView was given. The second compares getLog and getFullLog with WA_LOG and checks the
 * title chosen for an unknown name. The third constructs Changelog twice over one context and
 * checks that the first-run flags hold only for the first.
 */
package com.velvezo.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangelogTest {
    /**
     * The HTML expected for the WA app name: title and subtitle divs, then an unordered and an
     * ordered list, each in its own list div, then an empty line and a freetext div.
     */
    static final String WA_LOG = "<div class='title'>WhatsApp mods</div>\n"
            + "<div class='subtitle'>What is new</div>\n"
            + "<div class='list'><ul>\n"
            + "<li>Themes can be applied from the theme list</li>\n"
            + "<li>A new version is marked in the app list</li>\n"
            + "</ul></div>\n"
            + "<div class='list'><ol>\n"
            + "<li>Open the app's page</li>\n"
            + "<li>Press Download</li>\n"
            + "</ol></div>\n"
            + "\n"
            + "<div class='freetext'>Thanks for using the app.</div>\n";

    /** The info button of an app's page shows the changelog that matches the app's name. */
    @Test
    public void infoButtonShowsTheChangelogOfTheApp() {
        // Only the name and version extras are given, since only the info button is clicked.
        Intent intent = new Intent().putExtra("appName", "GB Insta").putExtra("AppVersion", "2.1");
        DownloadAppActivity page = Robolectric.buildActivity(DownloadAppActivity.class, intent).setup().get();
        page.findViewById(R.id.infoBtn).performClick();
        // The latest dialog is the one the click just showed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = (WebView) shadowOf(dialog).getView();
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<div class='title'>Insta mods</div>\n"));
        // The dialog shows exactly what getLog returns for the same name.
        assertEquals(new Changelog(page, "GB Insta").getLog(), html);
    }

    /** The line rules: titles, lists switching kind, a list closed by a blank line; names pick the file. */
    @Test
    public void linesBecomeHtmlAndNamesPickTheFile() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(WA_LOG, new Changelog(context, "GB WhatsApp").getLog());
        // For this name the full log equals the current log, so WA_LOG is checked against both.
        assertEquals(WA_LOG, new Changelog(context, "GB WhatsApp").getFullLog());
        // An app name outside the known ones gets a changelog titled "Other apps".
        assertTrue(new Changelog(context, "Jodel").getLog().startsWith("<div class='title'>Other apps</div>\n"));
    }

    /** firstRun and firstRunEver hold on the first run only. */
    @Test
    public void firstRunHoldsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Changelog first = new Changelog(context, "GB WhatsApp");
        // The version this Changelog reports is 9 for this name.
        assertEquals(9, first.getThisVersion());
        assertTrue(first.firstRun());
        assertTrue(first.firstRunEver());
        // The second instance reads what the first stored in the same context, so both flags are
        // false; a fresh application per test is what makes the first pair true.
        Changelog next = new Changelog(context, "GB WhatsApp");
        assertFalse(next.firstRun());
        assertFalse(next.firstRunEver());
    }
}
