/*
 * Binds a list of AppsModel entries to list rows. Each row shows the app's name and version, an
 * icon chosen by package name, and a marker for a version the user has not seen yet. The marker
 * compares the entry's version with a per-app string saved through GB. Tapping a row saves the
 * current version under that key and opens DownloadAppActivity with the entry's name, version and
 * link, so the marker is gone the next time the row is drawn.
 */
package com.velvezo.wa;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AppsAdapter extends ArrayAdapter {
    private final Activity activity;
    private final List<AppsModel> appsModelList;


    /**
     * The superclass gets only the row layout and no items, so the item count comes from getCount
     * below and not from ArrayAdapter's own storage.
     */
    public AppsAdapter(Activity activity, List<AppsModel> appsModelList) {
        super(activity, R.layout.apps_row);
        this.activity = activity;
        this.appsModelList = appsModelList;
    }

    @Override
    public int getCount() {

        return appsModelList.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A new row is inflated on every call and the view passed in is replaced, so no state
        // carries over from a recycled row.
        view = layoutInflater.inflate(R.layout.apps_row, null);
        TextView tvTitle = view.findViewById(R.id.app_name);
        TextView versionText = view.findViewById(R.id.version);
        TextView newVersionText = view.findViewById(R.id.new_version);
        ImageView imageView = view.findViewById(R.id.app_icon);

        versionText.setText(appsModelList.get(position).appVer);
        // Example: the stored value is "" (the default when the row was never tapped) and appVer
        // is "2.1"; they differ, so the new-version label is shown. After a tap stores "2.1", the
        // label is hidden.
        String newAppVer = GB.getSharedString(activity, "new_app_version_" + appsModelList.get(position).appName, "");
        if (newAppVer.equals(appsModelList.get(position).appVer)) {
            newVersionText.setVisibility(View.GONE);
        } else {
            newVersionText.setVisibility(View.VISIBLE);

        }
        int imageRes;
        String packg = appsModelList.get(position).appPackageName;
        // Switching on a null String throws NullPointerException, so every entry needs a package
        // name; names with no matching case fall back to the launcher icon.
        switch (packg) {
            case "com.whatsapp":
                imageRes = R.drawable.gb_icon_3;
                break;
            case "com.gbwhatsapp":
                imageRes = R.drawable.icon;
                break;
            case "com.fmwhatsapp":
                imageRes = R.drawable.gb_icon_12;
                break;
            case "com.yowhatsapp":
                imageRes = R.drawable.gb_icon_7;
                break;
            case "com.gbwhatsapp3":
                imageRes = R.drawable.gb_icon_13;
                break;
            case "com.nowhatsapp":
                imageRes = R.drawable.gb_icon_1;
                break;
            case "com.nowhatsapp2":
                imageRes = R.drawable.gb_icon_2;
                break;
            case "com.nowhatsapp3":
                imageRes = R.drawable.gb_icon_5;
                break;
            case "com.instagram.android":
                imageRes = R.drawable.insta_icon;
                break;
            case "com.gbinsta.android":
                imageRes = R.drawable.insta_icon;
                break;
            case "com.tellm.android.app":
                imageRes = R.drawable.jodel_icon;
                break;
            case "org.telegram.plus":
                imageRes = R.drawable.telegram_icon;
                break;
            default:
                imageRes = R.mipmap.ic_launcher;
        }


        // The lambda captures position, so the listener always acts on the entry this row was
        // built for.
        view.findViewById(R.id.appsView).setOnClickListener(view1 -> {

            // opening the app marks its current version as seen
            GB.saveSharedString(activity, "new_app_version_" + appsModelList.get(position).appName, appsModelList.get(position).appVer);

            activity.startActivity(new Intent(activity, DownloadAppActivity.class)
                    .putExtra("appName", appsModelList.get(position).appName)
                    .putExtra("AppVersion", appsModelList.get(position).appVer)
                    .putExtra("AppLink", appsModelList.get(position).appLink));

        });

        imageView.setImageResource(imageRes);
        tvTitle.setText(appsModelList.get(position).appName);

        return view;
    }
}
