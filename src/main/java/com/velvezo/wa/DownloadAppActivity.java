package com.velvezo.wa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

/**
 * One app's page: its name and version, a button that opens its download link and one that shows
 * its changelog.
 */
public class DownloadAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_app_activity);
        Intent intent = getIntent();
        String appName = intent.getStringExtra("appName");
        ((TextView) findViewById(R.id.app_name)).setText(appName);
        ((TextView) findViewById(R.id.version)).setText(intent.getStringExtra("AppVersion"));
        findViewById(R.id.downloadBtn).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("AppLink")))));
        findViewById(R.id.infoBtn).setOnClickListener(v -> new Changelog(this, appName).getLogDialog().show());
    }
}
