package com.velvezo.wa.Themes;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.velvezo.wa.VideoRequestHandler;

/** Loads pictures into views through Picasso, which also builds thumbnails of "video:" URIs. */
public class ImageLoader {
    /** One Picasso for the app, so that each list does not start its own threads and cache. */
    private static Picasso picasso;

    public ImageLoader(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).addRequestHandler(new VideoRequestHandler()).build();
        }
    }

    public void DisplayImage(String url, ImageView imageView) {
        picasso.load(url).into(imageView);
    }
}
