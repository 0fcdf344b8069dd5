/*
 * Shows a searchable list of downloadable themes fetched as XML from one of two remote feeds,
 * alongside a banner and an interstitial ad. onCreate picks the feed by whether the launching
 * intent carries a "wa" extra, records that choice in isWA, and starts GetThemeLinkXml. The task
 * shows a progress dialog and parses each <theme> element on a worker thread into a map of six
 * string fields in the shared ListMap field. Back on the UI thread it wraps ListMap and isWA in a
 * LazyAdapter for the ListView. The search box filters that adapter once it exists.
 */
package com.velvezo.wa.Themes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.velvezo.wa.GB;
import com.velvezo.wa.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomizedListView extends AppCompatActivity {
    // All static variables
    static final String KEY_XML_THEME_dl = "xml_theme_dl";
    static final String KEY_WP_THEME_dl = "wp_theme_dl";
    /**
     * KEY_Theme is the tag that marks one list entry; each other key names both the child tag read
     * inside it and the map key its text is stored under.
     */
    static final String KEY_Theme = "theme";
    static final String KEY_Name = "name";
    static final String KEY_Date = "date";
    static final String KEY_IMAGE_PROFILE = "image_profile";
    static final String KEY_IMAGE_HOME = "image_home";
    ListView list;
    LazyAdapter adapter;
    /**
     * Filled by GetThemeLinkXml.doInBackground on a worker thread and read by onPostExecute on the
     * UI thread; each task run replaces it with a new list.
     */
    ArrayList<HashMap<String, String>> ListMap;
    AdView mAdView;
    /**
     * Holds a loaded interstitial until it is shown; the full-screen callbacks reset it to null
     * after dismissal or a failed show, and a failed load leaves it null, so the next
     * showInterstitial call loads a fresh one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set in onCreate from the presence of the "wa" extra and handed to LazyAdapter when the list
     * is built.
     */
    private boolean isWA = false;
    /**
     * Built once in onCreate and reused for both the banner load and the interstitial load.
     */
    protected AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_activity);

        // When GB.checkPermission returns false, GB.requestPermission runs and finish() is
        // requested; finish() only marks the activity to close, so the remaining steps of onCreate
        // still execute.
        if (!GB.checkPermission(this)) {
            GB.requestPermission(this);
            finish();
        }


        // The listener is empty, and the ad loads below are issued straight after this call
        // without waiting for it to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        if (GB.iA() != 1) {
            // The banner loads only when GB.iA() returns something other than 1; showInterstitial
            // applies the same check.
            mAdView.loadAd(adRequest);
        }

        // interstitialAd is still null here, so when GB.iA() is not 1 this call starts a load
        // rather than showing an ad.
        showInterstitial(adRequest);

        TextView emptyView = findViewById(GB.getID("emptyView", "id", CustomizedListView.this));
        list = findViewById(GB.getID("listView", "id", CustomizedListView.this));
        // A ListView shows its empty view whenever its adapter is null or empty, so emptyView
        // stays visible until onPostExecute sets an adapter that has rows.
        list.setEmptyView(emptyView);


        // When GB.isOnline returns false, a toast is shown and the activity finishes without
        // starting the download.
        if (!GB.isOnline(getApplicationContext())) {
            GB.ShowToast(GB.getString("UpErr", getApplicationContext()), getApplicationContext());
            finish();
        } else {
            // Only the presence of the "wa" extra matters, not its value; any launch without it
            // loads the second feed and sets isWA to false.
            if (getIntent().hasExtra("wa")) {
                isWA = true;
                new GetThemeLinkXml(CustomizedListView.this).execute("https://www.themes.example/Themess/GBWAThemes.xml");
            } else {
                isWA = false;
                new GetThemeLinkXml(CustomizedListView.this).execute("https://themes.example/GBInsta/Themes/GBInstaThemes.xml");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        // Menu and item ids are looked up by name through GB.getID; the action view is cast to the
        // AppCompat SearchView, so the menu item must declare that class.
        inflater.inflate(GB.getID("menu_main", "menu", this), menu);
        MenuItem searchMenuItem = menu.findItem(GB.getID("action_search", "id", this));
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(GB.getString(this, GB.getID("search", "string", this)));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // this is your adapter that will be filtered
                if (null != query) {
                    // Queries of 30 or more characters are ignored and the last filter stays in
                    // place, so a 29-character query filters while a 30-character one does not;
                    // nothing happens before the download sets adapter.
                    if (adapter != null && (query.length() < 30)) {
                        adapter.getFilter().filter(query);
                    }
                }
                // Returning true marks the submit as handled, so SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // this is your adapter that will be filtered
                if (null != newText) {
                    // Same rule as submit: each keystroke re-filters while the text stays under 30
                    // characters, and clearing the box passes an empty string to the adapter's
                    // filter.
                    if (adapter != null && (newText.length() < 30)) {
                        adapter.getFilter().filter(newText);
                    }
                }
                return true;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled here; other codes go to the superclass alone.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                // Index 0 is read as the read grant and index 1 as the write grant, and the toast
                // appears if either one was denied.
                boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (!readPermission || !writePermission) {
                    Toast.makeText(this, R.string.storage_permission, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2296 are checked; from VERSION_CODES.R on, the toast
        // appears if the app still lacks all-files access, and older versions show nothing.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this, R.string.storage_permission, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows an already loaded interstitial or, if none is loaded yet, starts a load for a later
     * call; nothing happens when GB.iA() returns 1.
     */
    public void showInterstitial(AdRequest adRequest) {
        // Show the ad if it's ready, otherwise start loading one.
        if (GB.iA() != 1) {
            if (interstitialAd != null) {
                GB.printLog("GBAds/showInterstitial/true");
                interstitialAd.show(CustomizedListView.this);
            } else {
                GB.printLog("GBAds/showInterstitial/false");
                loadInterstitialAd(this, adRequest);
            }
        }
    }

    public void loadInterstitialAd(Activity activity, AdRequest adRequest) {
        // The load is asynchronous: the callback stores the ad in interstitialAd on success, so
        // showInterstitial only finds it on a call made after the load completes.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                GB.printLog("GBAds/onAdLoaded");
                // The full-screen callback is attached before any show, so both a dismissal and a
                // failed show clear the field and a used ad is not shown again.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        GB.printLog("GBAds/The ad was dismissed.");
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        GB.printLog("GBAds/The ad failed to show.");
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        GB.printLog("GBAds/The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle the error
                GB.printLog("GBAds/onAdFailedToLoad/" + adError.getMessage());
                // Leaving the field null makes the next showInterstitial call retry the load.
                interstitialAd = null;
            }
        });
    }

    /**
     * Background Async Task to load the theme list XML
     */
    class GetThemeLinkXml extends AsyncTask<String, Integer, ArrayList<HashMap<String, String>>> {
        /**
         * The outer activity passed in from onCreate; it is used for the dialog, the toasts, the
         * online checks and the adapter.
         */
        Activity activity;

        public GetThemeLinkXml(Activity activity) {
            super();
            this.activity = activity;
        }

        // This is what will run on the background thread
        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... arg0) {
            // ListMap is replaced before parsing, so rows never pile up across runs; the parsed
            // rows reach onPostExecute only through this shared field.
            ListMap = new ArrayList<HashMap<String, String>>();
            XMLParser parser = new XMLParser();
            // Only the first argument given to execute() is used as the feed URL.
            String xml = parser.getXmlFromUrl(arg0[0]); // getting XML from URL
            Document doc = parser.getDomElement(xml); // getting DOM element
            // Each <theme> element becomes one row in document order; for example, a feed with
            // three <theme> elements gives three maps.
            NodeList nl = doc.getElementsByTagName(KEY_Theme);
            // looping through all theme nodes <theme>
            for (int i = 0; i < nl.getLength(); i++) {
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                // Each row gets six entries read through parser.getValue from the child tags named
                // by the keys.
                Element e = (Element) nl.item(i);
                // adding each child node to HashMap key => value
                map.put(KEY_Name, parser.getValue(e, KEY_Name));
                map.put(KEY_Date, parser.getValue(e, KEY_Date));
                map.put(KEY_XML_THEME_dl, parser.getValue(e, KEY_XML_THEME_dl));
                map.put(KEY_WP_THEME_dl, parser.getValue(e, KEY_WP_THEME_dl));
                map.put(KEY_IMAGE_PROFILE, parser.getValue(e, KEY_IMAGE_PROFILE));
                map.put(KEY_IMAGE_HOME, parser.getValue(e, KEY_IMAGE_HOME));

                // adding HashMap to ArrayList
                ListMap.add(map);
            }

            // onPostExecute receives null as its result and reads the rows from ListMap instead.
            return null;
        }

        // This is called in the UI thread
        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            super.onPostExecute(result);
            // The dialog exists only if onPreExecute passed its GB.isOnline check, hence the null
            // check; it is dismissed before either branch below runs.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // GB.isOnline is checked again after the download; when it returns false, the list is
            // not filled and the outer activity finishes.
            if (!GB.isOnline(activity)) {
                // Show error
                GB.ShowToast(GB.getString("UpErr", activity), activity);
                finish();
            } else {
                // The adapter is created only here, so search input in the menu has no effect
                // before this point.
                adapter = new LazyAdapter(activity, ListMap, isWA);
                // Adding data into listview
                list.setAdapter(adapter);
            }
        }

        // Progress Dialog
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When GB.isOnline returns false, no dialog is created, mProgressDialog stays null and
            // the outer activity finishes; doInBackground still runs, since finishing the activity
            // does not cancel an AsyncTask.
            if (!GB.isOnline(activity)) {
                // Show error
                GB.ShowToast(GB.getString("UpErr", activity), activity);
                finish();
            } else {
                mProgressDialog = new ProgressDialog(activity);
                mProgressDialog.setTitle(GB.getString("register_wait_message", activity));
                mProgressDialog.setMessage(GB.getString("downloading_theme", activity));
                // show() is skipped while the activity is finishing, because showing a dialog for
                // a closing window can throw; the dialog is still created either way.
                if (activity != null && !activity.isFinishing()) {
                    mProgressDialog.show();
                }
            }
        }
    }


}
