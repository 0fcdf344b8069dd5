/*
 * Static helpers that the screens call with a Context or Activity they pass in; the class holds no
 * state of its own, and each preference helper opens the same default shared preferences. String
 * resources can be looked up by name, which goes through getID and then getString(Context, int).
 * The storage permission pair picks the same branch by SDK level: a caller checks with
 * checkPermission, calls requestPermission when it is false, and handles the answer by request
 * code. StartDownload builds the progress dialog and hands it with the flags to a DownloadTask.
 */
package com.velvezo.wa;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velvezo.wa.Themes.DownloadTask;

import java.io.File;

/**
 * Helpers shared by the screens: preferences, resources by name, logging, toasts, connectivity,
 * storage access and theme downloads.
 */
public class GB {
    private static final String TAG = "GB";

    /**
     * Reads the app-wide default preferences, so a value stored by saveSharedString under the same
     * key is seen here; defValue comes back when the key is absent.
     */
    public static String getSharedString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void saveSharedString(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getSharedString right after already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Resolves a resource of the given type by name within this app's package; getIdentifier
     * returns 0 when no such resource exists.
     */
    public static int getID(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String getString(String name, Context context) {
        // A name with no string resource gives id 0, which Context.getString rejects with
        // Resources.NotFoundException.
        return getString(context, getID(name, "string", context));
    }

    public static void printLog(String log) {
        Log.d(TAG, log);
    }

    public static void ShowToast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null active network means no network at all; a network that exists but is not
        // connected also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 1 when ads are off; nothing in this app turns them off. */
    public static int iA() {
        return 0;
    }

    public static boolean checkPermission(Activity activity) {
        // From Android 11 (R) the answer is only whether the app has all-files access; the two
        // runtime permissions below are not consulted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Both read and write must be granted; either one missing returns false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Answered in CustomizedListView: onActivityResult (2296) on Android 11 and later, onRequestPermissionsResult (0) before. */
    public static void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), 2296);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    public static void StartDownload(Activity activity, String url, boolean isWA, boolean isLastFile) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // The message is the string resource named downloading_theme, found by name, so a missing
        // resource throws here before any download starts.
        progressDialog.setMessage(getString("downloading_theme", activity));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        new DownloadTask(activity, progressDialog, isWA, isLastFile).execute(url);
    }

    /** The file name, without extension, that the last applied WA or Insta theme is saved under. */
    public static String GBPath(Context context, boolean isWA) {
        return isWA ? "wa_theme" : "insta_theme";
    }

    public static void DeleteDirectory(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion; children go first because File.delete fails on a directory that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                DeleteDirectory(child);
            }
        }
        file.delete();
    }
}
