/*
 * Adapts a list of theme records, each a map of strings keyed by name, date, image_home,
 * image_profile, wp_theme_dl and xml_theme_dl, into list rows. Each row shows the theme's name,
 * date and two thumbnails, with URLs built from a base URL plus the name plus a suffix chosen by
 * isWA. Tapping a thumbnail opens it in ImageActivity. Apply shows an interstitial, deletes
 * earlier downloads and starts new ones through GB.StartDownload. The filter narrows the visible
 * list by name against the full list passed to the constructor.
 */
package com.velvezo.wa.Themes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvezo.wa.GB;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter extends BaseAdapter implements Filterable {

    private final Activity activity;
    /**
     * This is the list the rows show; publishResults swaps it for filtered results, while
     * allHashMaps keeps the full set.
     */
    private ArrayList<HashMap<String, String>> hashMaps;
    private final ArrayList<HashMap<String, String>> allHashMaps;
    Button apply_btn;
    TextView name, date, newTheme;
    boolean isWA;
    /**
     * Shared by all rows and overwritten on every getView, so each click handler reloads it from
     * its own position before use.
     */
    HashMap<String, String> item;
    /**
     * Static, so each new adapter replaces the inflater used by all instances.
     */
    private static LayoutInflater inflater = null;
    public ImageLoader imageLoader;

    public LazyAdapter(Activity a, ArrayList<HashMap<String, String>> d, boolean isWA) {
        activity = a;
        hashMaps = d;
        this.isWA = isWA;
        this.allHashMaps = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity.getApplicationContext());
    }

    public int getCount() {
        return hashMaps.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the map; callers must read hashMaps for the data.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(GB.getID("list_row", "layout", activity), null);

        // Child views are looked up again even for recycled rows, because the row keeps no holder.
        name = vi.findViewById(GB.getID("theme_name", "id", activity));
        apply_btn = vi.findViewById(GB.getID("apply_theme_btn", "id", activity));
        date = vi.findViewById(GB.getID("theme_date", "id", activity));
        newTheme = vi.findViewById(GB.getID("new_theme", "id", activity));
        ImageView image_home = vi.findViewById(GB.getID("image_wp", "id", activity));
        ImageView image_wp = vi.findViewById(GB.getID("image_chats", "id", activity));

        item = hashMaps.get(position);
        newTheme.setVisibility(View.GONE);

        name.setText(item.get("name"));
        date.setText(item.get("date"));

        String home_pref = isWA ? "_chats.jpg" : "_home.jpg", profile_pref = isWA ? "_wp.jpg" : "_profile.jpg";
        imageLoader.DisplayImage(item.get("image_home") + item.get("name") + home_pref, image_home);
        imageLoader.DisplayImage(item.get("image_profile") + item.get("name") + profile_pref, image_wp);
        apply_btn.setOnClickListener(v -> {
            ((CustomizedListView) activity).showInterstitial(((CustomizedListView) activity).adRequest);
            apply_btn(position);
        });
        image_home.setOnClickListener(v -> {
            // The position indexes whatever hashMaps holds when the click happens, which may
            // differ after filtering.
            item = hashMaps.get(position);
            Intent in = new Intent(activity, ImageActivity.class);
            in.putExtra("url", item.get("image_home") + item.get("name") + home_pref);
            activity.startActivity(in);
        });
        image_wp.setOnClickListener(v -> {
            item = hashMaps.get(position);
            Intent in = new Intent(activity, ImageActivity.class);
            in.putExtra("url", item.get("image_profile") + item.get("name") + profile_pref);
            activity.startActivity(in);
        });
        return vi;
    }

    /**
     * With isWA set, it requests "<wp_theme_dl><name>_bg.jpg" with false as the last flag, then
     * "<xml_theme_dl><name>_xml.xml" with true. Without isWA it requests only
     * "<xml_theme_dl><name>.xml" with true. For example, name "Blue" gives "..._xml.xml" in the
     * first case and "...Blue.xml" in the second.
     */
    private void apply_btn(int position) {
        item = hashMaps.get(position);
        DeleteThemeOld();
        String s_xml = "";
        if (isWA) {
            s_xml = "_xml";
            GB.StartDownload(activity, item.get("wp_theme_dl") + item.get("name") + "_bg.jpg", isWA, false);
        }
        GB.StartDownload(activity, item.get("xml_theme_dl") + item.get("name") + s_xml + ".xml", isWA, true);

    }


    private void DeleteThemeOld() {// delete previously downloaded theme files
        // These paths match the ones DownloadTask.getFile builds, so this removes the files from a
        // previous apply.
        File xmlFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GBThemes/Themes/downloads/" + GB.GBPath(activity, isWA) + ".xml");
        File wpTmpFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GBThemes/Themes/downloads/" + GB.GBPath(activity, isWA) + ".jpg");
        if (xmlFile.exists()) {
            GB.printLog("GBThemes/DeleteThemeOld/xml deleted=" + xmlFile);
            GB.DeleteDirectory(xmlFile);
        }
        if (wpTmpFile.exists()) {
            GB.printLog("GBThemes/DeleteThemeOld/xml deleted=" + wpTmpFile);
            GB.DeleteDirectory(wpTmpFile);
        }
        GB.printLog("GBThemes/DeleteThemeOld/xml=" + xmlFile);
    }

    @Override
    public Filter getFilter(){
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                ArrayList<HashMap<String, String>> hashMaps = allHashMaps;
                // An empty query returns the full unfiltered list.
                if (!query.isEmpty()) {
                    ArrayList<HashMap<String, String>> filtered = new ArrayList<>();
                    for (int i=0;i<hashMaps.size();i++) {
                        HashMap<String, String> item = hashMaps.get(i);
                        String name = item.get("name");
                        // The match is a case-insensitive substring match, so "blu" matches
                        // "Blue".
                        if (name.toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(item);
                        }
                    }
                    hashMaps = filtered;
                }
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread and publishResults on the UI thread, so
                // hashMaps is only replaced on the UI thread.
                filterResults.values = hashMaps;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                hashMaps = (ArrayList<HashMap<String, String>>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
