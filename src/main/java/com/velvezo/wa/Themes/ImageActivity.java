/*
 * Shows one remote image full screen in a TouchImage. The URL comes from the "url" intent extra.
 * The layout and views are looked up by resource name at runtime. A background task downloads and
 * decodes the bitmap, then either shows it and hides the progress bar, or shows an error toast and
 * closes the activity.
 */
package com.velvezo.wa.Themes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvezo.wa.GB;
import com.velvezo.wa.mediaview.TouchImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageActivity extends AppCompatActivity {
    public TouchImage touchImage;
    /**
     * This default is replaced by the intent extra and is never loaded, because loading starts
     * only when that extra is present.
     */
    public String url = "http://i.imgur.com/3YusfBZ.jpg";
    Context ctx;
    ProgressBar progressBar;

    /**
     * getIdentifier returns 0 when no resource of that name and type exists in this package.
     */
    public int getRec(String name, String folder) {
        //ex .values , layout , string
        return getBaseContext().getResources().getIdentifier(name, folder, getBaseContext().getPackageName());
    }

    /**
     * Called from PreviewImage.doInBackground on a worker thread, so the toast is posted with
     * runOnUiThread. It returns null on an IOException, and also when decodeStream cannot decode
     * the bytes.
     */
    public Bitmap decodeUrl(String url) {
        Bitmap imagem;
        try {
            GB.printLog("ImageActivity/decodeUrl/url=" + url);
            URL img = new URL(url);
            URLConnection connection = img.openConnection();
            InputStream is = connection.getInputStream();
            imagem = BitmapFactory.decodeStream(is);
            is.close();
            return imagem;
        } catch (IOException e1) {
            runOnUiThread(() -> Toast.makeText(this, "error[106]"+e1.getMessage(), Toast.LENGTH_SHORT).show());
            e1.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRec("abc", "layout"));
        Intent intent = this.getIntent();
        touchImage = findViewById(getRec("touch", "id"));
        progressBar = findViewById(getRec("progress", "id"));
        ctx = getBaseContext();
        // Without a "url" extra nothing is loaded and the progress bar stays visible.
        if (intent.hasExtra("url")) {
            GB.printLog("ImageActivity/onCreate/normal preview url");
            this.url = intent.getExtras().getString("url");
            new PreviewImage(this).execute(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GB.printLog("onResume");
    }

    /**
     * Holds the activity strongly for the length of the download.
     */
    private class PreviewImage extends AsyncTask<String, Void, Bitmap> {
        final ImageActivity imageActivity;

        private PreviewImage(ImageActivity activity) {
            this.imageActivity = activity;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String url = params[0];
            System.out.println(url);
            // A null return from decodeUrl makes onPostExecute close the activity.
            return imageActivity.decodeUrl(url);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            GB.printLog("GBPreview/onPostExecute");
            // A null bitmap covers both network errors and undecodable data.
            if (result != null) {
                GB.printLog("GBPreview/setImageBitmap");
                touchImage.setImageBitmap(result);
                progressBar.setVisibility(View.GONE);
            } else {
                Toast.makeText(imageActivity.ctx, "Error[106]", Toast.LENGTH_SHORT).show();
                imageActivity.finish();
            }
        }
    }
}
