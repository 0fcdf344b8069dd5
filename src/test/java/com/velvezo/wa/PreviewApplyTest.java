/*
 * Robolectric tests of the theme list's previews and apply button, and of ImageLoader's thumbnails
 * for "video:" URIs. A 1200dp-tall screen lets every row be laid out at once. Each test first runs
 * ThemesTest.setUp for the server and storage access. It then serves a feed, opens
 * CustomizedListView with ThemesTest.open, clicks and waits for a toast or a drawable. Applied
 * files are compared byte for byte under GBThemes/Themes/downloads in the shadow external storage,
 * where the names wa_theme and insta_theme come from GB.GBPath.
 */
package com.velvezo.wa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velvezo.wa.Themes.CustomizedListView;
import com.velvezo.wa.Themes.ImageActivity;
import com.velvezo.wa.Themes.ImageLoader;
import com.velvezo.wa.mediaview.TouchImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The tall screen keeps every row a child of the list, so getChildAt(row) works for each row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PreviewApplyTest {

    @Before
    public void start() throws Exception {
        ThemesTest.setUp();
        // Clears toasts from earlier tests so getTextOfLatestToast sees only this test's.
        ShadowToast.reset();
    }

    /**
     * The "wa" extra picks the WA list, as in MainActivity's menu.
     */
    static Intent list(boolean isWA) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomizedListView.class);
        return isWA ? intent.putExtra("wa", "wa") : intent;
    }

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The toast is the signal that the background download ended; resetting first keeps an earlier
     * apply's toast from satisfying the wait.
     */
    static void applyAndWait(ListView list, int row, int toast) throws Exception {
        ShadowToast.reset();
        list.getChildAt(row).findViewById(R.id.apply_theme_btn).performClick();
        String text = list.getContext().getString(toast);
        ThemeHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void assertFile(String name, byte[] expected) throws Exception {
        // The download folder lies under the external storage directory that ThemesTest.setUp
        // registers.
        assertArrayEquals(expected, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "GBThemes/Themes/downloads/" + name).toPath()));
    }

    /** Tapping each preview opens it full screen. */
    @Test
    public void previewOpensFullScreen() throws Exception {
        ThemesTest.serveFeed(ThemesTest.WA_FEED, ThemesTest.WA, true, "Night");
        CustomizedListView activity = ThemesTest.open(list(true), 1);
        ListView list = activity.findViewById(R.id.listView);
        // Clicking image_wp opens the home/_chats picture and clicking image_chats opens the
        // profile/_wp picture, in the pairing given by previews below.
        String[] urls = {ThemesTest.WA + "home/Night_chats.jpg", ThemesTest.WA + "profile/Night_wp.jpg"};
        int[] previews = {R.id.image_wp, R.id.image_chats};
        for (int i = 0; i < 2; i++) {
            list.getChildAt(0).findViewById(previews[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(urls[i], intent.getStringExtra("url"));
            // The preview activity is built from the started intent, so it loads the same url.
            ImageActivity preview = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
            TouchImage touch = preview.findViewById(R.id.touch);
            ThemeHost.waitFor(() -> touch.getDrawable() != null);
            // The served preview.png is 32 pixels wide, and the bitmap shown keeps that width.
            assertEquals(32, ((BitmapDrawable) touch.getDrawable()).getBitmap().getWidth());
            // The progress view is hidden once the picture is shown.
            assertEquals(View.GONE, preview.findViewById(R.id.progress).getVisibility());
        }
    }

    /** Applying a WA theme saves its wallpaper and its xml; a second WA theme replaces the first. */
    @Test
    public void applyWaThemeSavesItsFiles() throws Exception {
        // WA theme files are served under Themess/, the folder of ThemesTest.WA.
        String dir = "Themess/";
        ThemesTest.serveFeed(ThemesTest.WA_FEED, ThemesTest.WA, true, "Night", "Rose");
        for (String name : new String[]{"Night", "Rose"}) {
            // WA applies fetch wp/<name>_bg.jpg and xml/<name>_xml.xml, so each theme gets
            // distinct bytes to tell the files apart.
            ThemeHost.put(dir + "wp/" + name + "_bg.jpg", bytes("wallpaper of " + name));
            ThemeHost.put(dir + "xml/" + name + "_xml.xml", bytes("<theme>" + name + "</theme>"));
        }
        // The list is opened only after the files are in place, because apply fetches them on
        // demand.
        ListView list = ThemesTest.open(list(true), 2).findViewById(R.id.listView);
        applyAndWait(list, 0, R.string.apply_theme_done);
        assertFile("wa_theme.jpg", bytes("wallpaper of Night"));
        assertFile("wa_theme.xml", bytes("<theme>Night</theme>"));

        // The second apply writes to the same two names, because the saved name depends only on
        // isWA, so Rose's bytes replace Night's.
        applyAndWait(list, 1, R.string.apply_theme_done);
        assertFile("wa_theme.jpg", bytes("wallpaper of Rose"));
        assertFile("wa_theme.xml", bytes("<theme>Rose</theme>"));
    }

    /** Applying an Insta theme saves its xml under the Insta name. */
    @Test
    public void applyInstaThemeSavesItsXml() throws Exception {
        ThemesTest.serveFeed(ThemesTest.INSTA_FEED, ThemesTest.INSTA, false, "Sunset");
        // Insta xml is served as <name>.xml with no suffix, and no wallpaper is served.
        ThemeHost.put("GBInsta/Themes/xml/Sunset.xml", bytes("<theme>Sunset</theme>"));
        ListView list = ThemesTest.open(list(false), 1).findViewById(R.id.listView);
        applyAndWait(list, 0, R.string.apply_theme_done);
        assertFile("insta_theme.xml", bytes("<theme>Sunset</theme>"));
    }

    /** A "video:" URI of a video file shows that file's thumbnail. */
    @Test
    public void videoUriShowsTheThumbnail() throws Exception {
        // The file's bytes do not matter; the shadow retriever answers from the metadata and frame
        // registered for this path.
        File video = new File("target/clip.mp4");
        Files.write(video.toPath(), bytes("video"));
        String path = video.getAbsolutePath();
        Bitmap frame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.MAGENTA);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame is registered at 500,000 microseconds, with the 1000 ms duration given above.
        ShadowMediaMetadataRetriever.addFrame(path, 500_000, frame);

        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        // The shared Picasso routes "video:" URIs to VideoRequestHandler.
        new ImageLoader(RuntimeEnvironment.getApplication()).DisplayImage("video:" + path, imageView);
        ThemeHost.waitFor(() -> imageView.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // (20, 15) is the centre of the 40 by 30 frame, which was filled magenta.
        assertEquals(Color.MAGENTA, shown.getPixel(20, 15));
    }

    /** A theme file that answers 404 shows error_backup; a preview that answers 404 shows Error[106] and closes. */
    @Test
    public void failedDownloadAndPreview() throws Exception {
        ThemesTest.serveFeed(ThemesTest.INSTA_FEED, ThemesTest.INSTA, false, "Gone");
        // With the file gone the server answers 404 for it.
        ThemeHost.remove("GBInsta/Themes/xml/Gone.xml");
        ListView list = ThemesTest.open(list(false), 1).findViewById(R.id.listView);
        applyAndWait(list, 0, R.string.error_backup);
        // A failed download leaves no file under the Insta name.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "GBThemes/Themes/downloads/insta_theme.xml").exists());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("url", ThemesTest.INSTA + "home/Missing_home.jpg");
        ImageActivity preview = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        // On a failed load the preview activity finishes itself; waitFor runs the looper until it
        // does.
        ThemeHost.waitFor(preview::isFinishing);
        assertEquals("Error[106]", ShadowToast.getTextOfLatestToast());
        // Nothing was drawn into the TouchImage.
        assertTrue(((ImageView) preview.findViewById(R.id.touch)).getDrawable() == null);
    }
}
