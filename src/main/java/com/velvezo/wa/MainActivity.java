/*
 * Shows the apps of a remote feed in a list. onCreate binds an AppsAdapter to appsModelList and,
 * when online, starts GetAppsXml, which fetches and parses the feed on a background thread and
 * hands the parsed AppsModel list to onPostExecute on the main thread. There the entries are
 * appended and the adapter is notified. When offline, a toast shows and the list stays empty.
 * onResume redraws the rows, and the menu starts the theme list, with or without the "wa" extra,
 * or the ticket screen.
 */
package com.velvezo.wa;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.velvezo.wa.Themes.CustomizedListView;
import com.velvezo.wa.Themes.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps of the apps feed; its menu opens the two theme lists and the ticket screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * The same list instance that the adapter reads; it is changed only in onPostExecute, on the
     * main thread, so the adapter never sees it mid-update.
     */
    final List<AppsModel> appsModelList = new ArrayList<>();
    AppsAdapter appsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView appsList = findViewById(R.id.appsList);
        appsAdapter = new AppsAdapter(this, appsModelList);
        appsList.setAdapter(appsAdapter);

        // When offline, no task starts, so the list stays empty for this activity's life.
        if (!GB.isOnline(getApplicationContext())) {
            GB.ShowToast(GB.getString("UpErr", getApplicationContext()), getApplicationContext());
        } else {
            new GetAppsXml().execute("https://themes.example/Apps/Apps.xml");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a row opened meanwhile has saved its version: redraw so its badge is gone
        appsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_wa) {
            // The "wa" extra picks the WA theme list; the Insta item starts the same activity
            // without it.
            startActivity(new Intent(this, CustomizedListView.class).putExtra("wa", "wa"));
        } else if (id == R.id.nav_insta) {
            startActivity(new Intent(this, CustomizedListView.class));
        } else if (id == R.id.nav_send) {
            startActivity(new Intent(this, TicketActivity.class));
        } else {
            // Items not handled here return the superclass's result instead of true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Background Async Task to load the apps feed: one AppsModel for each <app>.
     */
    class GetAppsXml extends AsyncTask<String, Void, List<AppsModel>> {
        @Override
        protected List<AppsModel> doInBackground(String... urls) {
            List<AppsModel> apps = new ArrayList<>();
            XMLParser parser = new XMLParser();
            // A feed that cannot be fetched or parsed becomes a document with no elements, so nl
            // is empty and the task returns an empty list instead of failing.
            Document doc = parser.getDomElement(parser.getXmlFromUrl(urls[0]));
            NodeList nl = doc.getElementsByTagName("app");
            for (int i = 0; i < nl.getLength(); i++) {
                Element e = (Element) nl.item(i);
                AppsModel app = new AppsModel();
                // getValue gives "" for a missing child, so an <app> without, say, <link> still
                // makes a row, with that field empty.
                app.setAppName(parser.getValue(e, "name"));
                app.setAppVer(parser.getValue(e, "version"));
                app.setAppPackageName(parser.getValue(e, "package"));
                app.setAppLink(parser.getValue(e, "link"));
                apps.add(app);
            }
            return apps;
        }

        @Override
        protected void onPostExecute(List<AppsModel> apps) {
            // Appends rather than replaces, so each completed task adds its apps; a feed with
            // three <app> elements adds three rows.
            appsModelList.addAll(apps);
            appsAdapter.notifyDataSetChanged();
        }
    }
}
