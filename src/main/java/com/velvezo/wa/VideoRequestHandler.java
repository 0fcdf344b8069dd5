/*
 * Lets Picasso load thumbnails for local videos: canHandleRequest claims URIs whose scheme is
 * "video", and load builds a mini-size thumbnail from the URI path.
 */
package com.velvezo.wa;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

public class VideoRequestHandler extends RequestHandler {
    public String SCHEME_VIDEO = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri.getScheme();
        return SCHEME_VIDEO.equals(scheme);
    }

    @Override
    public Result load(Request request, int networkPolicy) {

        // Only the URI path is used as the file path, and the bitmap can be null if no thumbnail
        // can be made.
        Bitmap bmp = ThumbnailUtils.createVideoThumbnail(request.uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        return new Result(bmp, Picasso.LoadedFrom.DISK);
    }

}
