/*
 * Boots the app for a look rather than for assertions: it opens MainActivity, or FetchActivity fed
 * an ACTION_SEND text share when the system property link is set, prints the text of every visible
 * view, and saves a 1080 by 1920 rendering of the window to target/start.png. NATIVE graphics mode
 * is what makes the draw produce real pixels under Robolectric.
 */
package com.dralavel.snapsaver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralavel.snapsaver.Activities.FetchActivity;
import com.dralavel.snapsaver.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: the host's part only. Robolectric creates MyApplication from the manifest, then the screens run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no link property, or an empty one, the main screen is the one captured.
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            share.setClass(screen, FetchActivity.class);
            screen = Robolectric.buildActivity(FetchActivity.class, share).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        // The decor view is measured and laid out at exactly 1080 by 1920 before drawing, so it
        // fills the bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target if it is missing; the quality of 100 is ignored, since PNG is
        // lossless.
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Walks the tree depth-first in child order; a view that is not VISIBLE is skipped with its
     * whole subtree, and every TextView with text, Buttons included, prints one line.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
