// Stand-in for Glide's RequestBuilder (compile and job-path behaviour only): into() really sets the image.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import imaging.RequestOptionsBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder extends RequestOptionsBase {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public n_2 transitionOptions;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Stored but never applied, unlike Glide, which runs the transition when the image is shown.
     */
    public RequestBuilder transition(n_2 transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    // A drawable resource is set at once; anything else is decoded off the main thread and set on it,
    // unless the view has been given another request meanwhile (a recycled row).
    public ImageView into(ImageView view) {
        // Nothing is cached, so every call reads and decodes its source again, unlike Glide's
        // memory and disk caches.
        Object request = new Object();
        synchronized (glide.latestRequests) {
            glide.latestRequests.put(view, request);
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return view;
        }
        view.setImageDrawable(null);
        if (model == null) {
            return view;
        }
        Glide.decodeExecutor.execute(() -> {
            Bitmap bitmap = decode();
            // A failed decode leaves the view blank and reports nothing, unlike Glide, which tells
            // its request listeners of the failure.
            if (bitmap == null) {
                return;
            }
            Glide.postToMain(() -> {
                synchronized (glide.latestRequests) {
                    if (glide.latestRequests.get(view) != request) {
                        return;
                    }
                }
                view.setImageBitmap(bitmap);
            });
        });
        return view;
    }

    Bitmap decode() {
        Bitmap bitmap = null;
        try (InputStream input = open()) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, read);
            }
            byte[] data = output.toByteArray();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (overrideWidth > 0 && overrideHeight > 0 && bounds.outWidth / (options.inSampleSize * 2) >= overrideWidth
                    && bounds.outHeight / (options.inSampleSize * 2) >= overrideHeight) {
                options.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        if (bitmap == null && !isHttp()) {
            bitmap = videoFrame();
        }
        if (bitmap != null && transformation != null) {
            bitmap = transformation.transform(bitmap, overrideWidth, overrideHeight);
        }
        return bitmap;
    }

    Uri uri() {
        return model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
    }

    boolean isHttp() {
        String scheme = model instanceof File ? null : uri().getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    InputStream open() throws IOException {
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        Uri uri = uri();
        if (uri.getScheme() == null) {
            return new FileInputStream(model.toString());
        }
        if (isHttp()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            return connection.getInputStream();
        }
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("No stream for " + uri);
        }
        return input;
    }

    // A video (no still image in its stream) shows its first frame.
    Bitmap videoFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (model instanceof File || uri().getScheme() == null) {
                retriever.setDataSource(model.toString());
            } else {
                retriever.setDataSource(context, uri());
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
