// Stand-in for Glide (compile and job-path behaviour only): with(...) gives a RequestManager whose loads really set images.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static Glide instance;
    public final Context applicationContext;
    public static final ExecutorService decodeExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-decode");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request given to each view; a finished load is only shown if it is still the latest.
    public final Map<ImageView, Object> latestRequests = new WeakHashMap<>();

    Glide(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static synchronized Glide get(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Rebuilt whenever a different application context arrives, unlike Glide, which keeps one
        // instance for the process.
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new Glide(applicationContext);
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
