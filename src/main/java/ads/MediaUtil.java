/*
 * Static media helpers: copying a content URI into a local file while driving a status row's
 * button, creating download folders, formatting and sharing files, laying out system bars edge to
 * edge, and showing a Lottie loading animation. The helpers share no state except three fixed
 * thread pools that callers can submit work to. copyUriToFile reports the outcome of the copy on
 * the row button, so the button reads Share after success and Retry after any failure.
 */
package ads;

import com.dralavel.snapsaver.R;
import listeners.InsetsListener;

import views.ViewHelper;

import animation.UserAction;

import securestore.Preferences;

import app.bridge.ServiceBridge;
import app.downloads.StatusViewHolder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import systembars.BarStyle;
import systembars.DarkModeDetector;
import systembars.EdgeToEdgeApplier;
import systembars.ScrimColors;

import appcompat.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dralavel.snapsaver.Activities.WhatsAppActivity;
import com.dralavel.snapsaver.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MediaUtil {
    /**
     * Copies the content behind uriString into target in 1 KB chunks. The bridge's delegate must
     * be a StatusViewHolder, because that cast runs outside the try and would throw before any
     * copying starts. Files.newOutputStream creates target or truncates an existing file.
     */
    public static void copyUriToFile(WhatsAppActivity activity, String uriString, File target, ServiceBridge bridge) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) bridge.delegate;
        InputStream input = null;
        OutputStream output = null;

        try {
            input = activity.getContentResolver().openInputStream(Uri.parse(uriString));
            output = Files.newOutputStream(target.toPath());
            byte[] buffer = new byte[1024];

            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }

            // Reached only when the read loop ends without an exception, so the button offers
            // Share for the written file.
            statusViewHolder.actionButton.setText("Share");
            statusViewHolder.actionButton.setEnabled(true);
        } catch (Exception e) {
            Log.e("lfdsjkdflkjsdkl", e.toString());
            statusViewHolder.actionButton.setText("Retry");
            statusViewHolder.actionButton.setEnabled(true);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

        }

    }

    /**
     * Builds Downloads/<app name>/WhatsApp and Downloads/<app name>/WhatsApp Business; mkdirs also
     * creates the missing app folder, and folders that already exist are left untouched.
     */
    public static void createWhatsAppFolders(Context context) {
        File whatsAppFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name) + "/WhatsApp");
        File businessFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name) + "/WhatsApp Business");
        if (!whatsAppFolder.exists()) {
            whatsAppFolder.mkdirs();
        }

        if (!businessFolder.exists()) {
            businessFolder.mkdirs();
        }

    }

    public static void applyEdgeToEdge(BaseActivity activity) {
        DarkModeDetector detector = DarkModeDetector.INSTANCE;
        // Both status bar colours are 0, which is fully transparent in ARGB, while the navigation
        // bar gets the two scrim colours.
        BarStyle statusBarStyle = new BarStyle(0, 0, detector);
        BarStyle navigationBarStyle = new BarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, detector);
        final View decorView = activity.getWindow().getDecorView();
        // Both flags come from the same detector and the same resources, so they always hold the
        // same value.
        boolean statusBarDark = (Boolean) detector.detect(decorView.getResources());
        boolean navigationBarDark = (Boolean) detector.detect(decorView.getResources());
        EdgeToEdgeApplier applier = new EdgeToEdgeApplier();
        Window window = activity.getWindow();
        applier.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        View content = activity.findViewById(android.R.id.content);
        InsetsListener listener = new InsetsListener(13);
        ViewHelper.setInsetsListener(content, listener);
    }

    /**
     * Uses decimal units (1000, not 1024) with two decimals, and Locale.US keeps the separator a
     * dot. For example, 1,500,000 gives 1500 KB, which is not below 1000, so the result is 1.50
     * MB. Sizes of zero or below give N/A, and 999 bytes round to 1.00 KB.
     */
    public static String formatFileSize(long size) {
        if (size <= 0L) {
            return "N/A";
        } else {
            double kilobytes = size / 1000.0;
            if (kilobytes < 1000.0) {
                return String.format(Locale.US, "%.2f KB", kilobytes);
            }

            double megabytes = kilobytes / 1000.0;
            if (megabytes < 1000.0) {
                return String.format(Locale.US, "%.2f MB", megabytes);
            }

            return String.format(Locale.US, "%.2f GB", megabytes / 1000.0);
        }
    }

    public static void hideLottie(LottieAnimationView view) {
        // Stops playback, drops queued work and hides the view.
        view.y = false;
        view.A.add(UserAction.PLAY_OPTION);
        view.u.pendingTasks.clear();
        view.u.animator.cancel();
        if (!view.u.isVisible()) {
            view.u.visibleAction = 1;
        }

        view.setVisibility(View.GONE);
    }

    /**
     * The MIME type comes from the path's extension and falls back to application/octet-stream
     * when the extension is unknown or missing. FileProvider.getUriForFile needs the authority
     * packageName + .fileProvider to match a provider declared in the manifest, and it throws
     * IllegalArgumentException for a file outside that provider's configured paths.
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }

        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The caption is added unless the CAPTION_ENABLED preference is false; true is passed as
        // the default.
        if (((Preferences) MyApplication.appPreferences.first).getBoolean("CAPTION_ENABLED", true)) {
            intent.putExtra(Intent.EXTRA_TEXT, "Shared via SnapSaver\nhttp://share.example/app");
        }

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(mimeType);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share File"));
    }

    public static void showLoadingAnimation(LottieAnimationView view) {
        // Converts 80 dp to pixels with the screen density; for example, a density of 2.0 gives
        // 160 px on every side.
        int padding = Math.round(80 * view.getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setAnimation(R.raw.loading_animation);
        view.setVisibility(View.VISIBLE);
        view.A.add(UserAction.PLAY_OPTION);
        view.u.play();
    }

    /**
     * Three shared pools created when the class loads: eight and four worker threads for parallel
     * work, and one thread that runs its tasks one at a time in submission order.
     */
    public static final ExecutorService wideExecutor = Executors.newFixedThreadPool(8);
    public static final ExecutorService mediumExecutor = Executors.newFixedThreadPool(4);
    public static final ExecutorService serialExecutor = Executors.newFixedThreadPool(1);
}
