/*
 * Tracks the app's version code across launches and turns a plain-text raw resource into HTML for
 * a change-log dialog. The constructor reads the previous version code from the default shared
 * preferences and stores the current one straight away, so firstRun and firstRunEver describe the
 * state before this construction. getDialog picks a raw resource by app name, converts it line by
 * line with getLog, and shows the HTML in a WebView inside an AlertDialog. The converter shares
 * its StringBuffer and list mode with openList and closeList, which open and close HTML lists as
 * the line prefixes change.
 */
package com.velvezo.wa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Changelog {
	private static final String TAG = "ChangeLog";
	private static final String VERSION_KEY = "pref_version_keyV2";
	private static final int EOCL = -1; // end of changelog file

	private final Context context;
	private final String appName;

	private int lastVersion;
	private int thisVersion;
	
	// Variables to build the html part:
	private enum ListMode {NONE, ORDERED, UNORDERED}
	private ListMode listMode = ListMode.NONE;

	private StringBuffer sb = null;
	
	public Changelog(Context context, String appName) {
		this.context = context;
		this.appName = appName;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// when was the app first used? Never? Once? Before?
		try {
			// A value of another type under this key throws ClassCastException and is treated like
			// a missing one, as version 0.
			lastVersion = prefs.getInt(VERSION_KEY, 0);
		} catch (ClassCastException e) {
			lastVersion = 0;
		}
		Log.d(TAG, "lastVersion: "+lastVersion);
		
		
		try {
			thisVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			thisVersion = 0;
			Log.e(TAG, "could not get version name from manifest!");
		}
		Log.d(TAG, "appVersion: "+thisVersion);

		// save new version number to prefs
		SharedPreferences.Editor editor = prefs.edit();
		// This is written during construction, so the next Changelog built, even in the same run,
		// sees lastVersion equal to thisVersion.
		editor.putInt(VERSION_KEY, thisVersion);
		editor.apply();
		
		
	}

	public int getLastVersion() {
		return lastVersion;
	}

	void setLastVersion(int lastVersion) {
		this.lastVersion = lastVersion;
	}

	public int getThisVersion() {
		return thisVersion;
	}


	/**
	 * @return  <code>true</code> if this version of your app is started the
	 *          first time
	 */
	public boolean firstRun() {
		return lastVersion < thisVersion;
	}

	public boolean firstRunEver() {
		// 0 is both the preference default and the stored fallback when the version code cannot be
		// read.
		return lastVersion == 0;
	}


	/**
	 * @return an AlertDialog with the change log
	 */
	public AlertDialog getLogDialog() {
		return getDialog(false);
	}

	/**
	 * @return  an AlertDialog with the change log
	 */
	public AlertDialog getFullLogDialog() {
		return getDialog(true);
	}


	private AlertDialog getDialog(boolean full) {
		WebView wv = new WebView(context);
		wv.setBackgroundColor(Color.WHITE);

			wv.loadDataWithBaseURL(null, getLog(full, getRaw()), "text/html", "UTF-8", null);
		

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder
			.setTitle(R.string.app_name)
			.setView(wv)
			.setCancelable(true)
			.setPositiveButton(GB.getString(context, android.R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int id) {
					dialog.cancel();
				}
			});

		return builder.create();
	}


	private int getRaw() {
		int raw;

			// pick the changelog resource matching the app
			if (appName.contains("Insta")) {
				raw = GB.getID("insta_info", "raw", context);
			} else if (appName.contains("WhatsApp")) {
				raw = GB.getID("wa_info", "raw", context);
			} else raw = GB.getID("telegram_info", "raw", context);
		return raw;
	}

	public String getLog() {
		return getLog(false, getRaw());
	}

	public String getFullLog() {
		return getLog(true, getRaw());
	}
	
	private String getLog(boolean full, int raw) {
		// read the raw changelog resource
		sb = new StringBuffer();
		try {
			InputStream ins = context.getResources().openRawResource(raw);
			BufferedReader br = new BufferedReader(new InputStreamReader(ins));

			String line = null;
			while ((line = br.readLine()) != null) {
				line = line.trim();

				// The first character of each line selects its HTML; that prefix is stripped and
				// the rest trimmed. Example: "* a", "* b", "# c" gives a <ul> with two items, then
				// openList closes it and opens an <ol> for c, and the final closeList closes the
				// <ol>.
				if (line.startsWith("$")) {
					// begin of a version section
					closeList();
				} else if (line.startsWith("%")) {
					// version title
					closeList();
					sb.append("<div class='title'>" + line.substring(1).trim() + "</div>\n");
				} else if (line.startsWith("_")) {
					// subtitle
					closeList();
					sb.append("<div class='subtitle'>" + line.substring(1).trim() + "</div>\n");
				} else if (line.startsWith("!")) {
					// free text
					closeList();
					sb.append("<div class='freetext'>" + line.substring(1).trim() + "</div>\n");
				} else if (line.startsWith("#")) {
					// ordered list item
					openList(ListMode.ORDERED);
					sb.append("<li>" + line.substring(1).trim() + "</li>\n");
				} else if (line.startsWith("*")) {
					// unordered list item
					openList(ListMode.UNORDERED);
					sb.append("<li>" + line.substring(1).trim() + "</li>\n");
				} else {
					// text
					closeList();
					// Lines without a prefix, blank ones included, are copied as they are and end
					// any open list.
					sb.append(line + "\n");
				}
			}
			closeList();
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return sb.toString();
	}

	private void openList(ListMode listMode) {
		// Consecutive items of the same kind stay in one list, while a change of kind closes the
		// old list first.
		if (this.listMode != listMode) {
			closeList();
			if (listMode == ListMode.ORDERED) {
				sb.append("<div class='list'><ol>\n");
			} else if (listMode == ListMode.UNORDERED) {
				sb.append("<div class='list'><ul>\n");
			}
			this.listMode = listMode;
		}
	}

	private void closeList() {
		if (listMode == ListMode.ORDERED) {
			sb.append("</ol></div>\n");
		} else if (listMode == ListMode.UNORDERED) {
			sb.append("</ul></div>\n");
		}
		// Resetting to NONE makes repeated calls harmless, since nothing more is appended until
		// openList runs again.
		listMode = ListMode.NONE;
	}
}
