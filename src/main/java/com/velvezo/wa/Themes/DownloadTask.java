/*
 * Downloads one URL to a fixed file under GBThemes/Themes/downloads on external storage, while a
 * ProgressDialog shows progress and a partial wake lock keeps the CPU running. The file name comes
 * from GB.GBPath, and the URL's ending picks the extension: .xml for XML URLs and .jpg for
 * everything else. doInBackground returns null on success or an error string on failure.
 * onPostExecute uses that result to choose between an error toast and, for the last file only, a
 * done toast.
 */
package com.velvezo.wa.Themes;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.Toast;

import com.velvezo.wa.GB;
import com.velvezo.wa.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {

    ProgressDialog mProgressDialog;
    /**
     * The Context is held weakly, so a running download does not by itself keep the Context
     * reachable.
     */
    private final WeakReference<Context> context;
    boolean isWA;
    /**
     * Only a task created with this flag set shows the success toast, so a caller can chain
     * several downloads and announce completion once.
     */
    boolean isLastFile;

    public DownloadTask(final Context context, ProgressDialog progressDialog, boolean isWA, boolean isLastFile) {
        this.context = new WeakReference<>(context);
        this.mProgressDialog = progressDialog;
        this.isWA = isWA;
        this.isLastFile = isLastFile;
    }

    /**
     * The target depends only on the URL's ending and the GBPath name, so each XML download
     * overwrites the same .xml file and each other download overwrites the same .jpg file; for
     * example ".../Blue_xml.xml" maps to "<name>.xml" and ".../Blue_bg.jpg" to "<name>.jpg".
     */
    public File getFile(String url) {
        File dl_mydir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GBThemes/Themes/downloads");
        if (!dl_mydir.exists()) {
            // mkdirs also creates any missing parent folders.
            dl_mydir.mkdirs();
        }
        File file;
        if (url.endsWith(".xml")) {
            file = new File(dl_mydir, GB.GBPath(context.get(), isWA) + ".xml");
            GB.printLog("DownloadTask/xml file=" + file.getAbsolutePath());
        } else {
            file = new File(dl_mydir, GB.GBPath(context.get(), isWA) + ".jpg");
            GB.printLog("DownloadTask/wp file=" + file.getAbsolutePath());
        }
        return file;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;

        PowerManager pm = (PowerManager) context.get().getSystemService(Context.POWER_SERVICE);
        // The finally block releases the lock, so every exit path lets it go, including the early
        // error and cancel returns.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.acquire();
        try {
            File file = getFile(sUrl[0]);
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage() + ",url=" + sUrl[0];

            // This is -1 when the server sends no length, and then no progress is published.
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            output = new FileOutputStream(file);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            // read returns -1 at end of stream, and count is how many of the 4096 buffer bytes are
            // valid this round.
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so this
                    // null never reaches the success path.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, including a bad URL or an I/O error, becomes a non-null result that
            // onPostExecute treats as an error.
            return e.toString();
        } finally {
            try {
                // close the streams always
                if (output != null) {
                    output.close();
                }
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
            wakeLock.release();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This runs on the UI thread before doInBackground starts, so the dialog is visible for
        // the whole transfer.
        mProgressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // if we get here, length is known, now set indeterminate to false
        mProgressDialog.setIndeterminate(false);
        // The scale is fixed at 100 to match the percentage computed in doInBackground.
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // A non-null result is always an error message from doInBackground.
        if (result != null) {
            GB.printLog("GBThemes/DownloadTask/onPostExecute/error/" + result);
            Toast.makeText(context.get(), R.string.error_backup, Toast.LENGTH_LONG).show();
        } else {
            GB.printLog("GBThemes/DownloadTask/onPostExecute/load theme xml");
            if (isLastFile) {
                GB.ShowToast(context.get().getString(R.string.apply_theme_done), context.get());
            }
        }
    }
}
