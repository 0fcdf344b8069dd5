/*
 * Robolectric tests that reach the ticket screen through the main screen's menu, type into its
 * field, click send and inspect the email intents it starts. Both tests share the open, send and
 * assertEmail helpers, and read started intents in order from the activity's shadow. The ad
 * classes on the test classpath load an interstitial at once, and their show reports it shown and
 * then dismissed at once.
 */
package com.velvezo.wa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    /** Opens the ticket screen from the main screen's menu. */
    static TicketActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the menu item only records the intent it starts and launches nothing, so the
        // next lines read that intent and build the ticket activity from it by hand.
        shadowOf(main).clickMenuItem(R.id.nav_send);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
    }

    static void send(TicketActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.ticketField)).setText(text);
        // performClick runs the click listener synchronously, so any intent it starts can be read
        // as soon as send returns.
        activity.findViewById(R.id.sendTicket).performClick();
    }

    /**
     * Checks the fields both send paths share; the target package differs between them, so callers
     * check it.
     */
    static void assertEmail(TicketActivity activity, Intent email, String text) {
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"reports@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.velvezo_version), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, email.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A ticket goes out by email once the interstitial that onCreate loaded is dismissed; the next goes out at once. */
    @Test
    public void ticketIsSentAfterTheInterstitial() {
        TicketActivity activity = open();
        assertNotNull(activity.interstitialAd);
        send(activity, "first ticket");
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEmail(activity, email, "first ticket");
        // checkActivities is off by default, so starting an intent aimed at the mail app's package
        // succeeds and is recorded.
        assertEquals("com.google.android.gm", email.getPackage());
        // The used interstitial is cleared, and the second send leaves a newly loaded one.
        assertNull(activity.interstitialAd);

        send(activity, "second ticket");
        assertEmail(activity, shadowOf(activity).getNextStartedActivity(), "second ticket");
        assertNotNull(activity.interstitialAd);
    }

    /** An empty field is only marked; without the mail app, the chooser starts. */
    @Test
    public void emptyFieldAndChooserFallback() {
        TicketActivity activity = open();
        send(activity, "");
        assertNotNull(((EditText) activity.findViewById(R.id.ticketField)).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With checks on, starting an intent that no registered activity resolves fails, so
        // sending falls back to the chooser; registering the chooser with an ACTION_CHOOSER filter
        // lets that start resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName chooser = new ComponentName("android", "android.ChooserActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chooser, filter);
        send(activity, "third ticket");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Report...", started.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEmail(activity, email, "third ticket");
        assertNull(email.getPackage());
    }
}
