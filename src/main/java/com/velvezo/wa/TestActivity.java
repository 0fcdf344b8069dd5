/*
 * Opens the theme list screen with a "wa" extra, which selects its first feed, then finishes so
 * this screen leaves the back stack.
 */
package com.velvezo.wa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvezo.wa.Themes.CustomizedListView;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(TestActivity.this, CustomizedListView.class).putExtra("wa", "wa"));
        finish();
    }
}
