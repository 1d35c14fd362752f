// Stand-in for Lottie's LottieDrawable (job-path behaviour only): holds the composition JSON and a running state; draws nothing.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import org.json.JSONObject;

import java.util.ArrayList;

public class LottieDrawable extends Drawable {
    public static final int VISIBLE_ACTION_NONE = 1, VISIBLE_ACTION_PLAY = 2;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int visibleAction = VISIBLE_ACTION_NONE;
    public JSONObject composition;

    public LottieDrawable() {
        animator.addUpdateListener(animation -> invalidateSelf());
    }

    // Duration from the composition's in/out frames and frame rate.
    public void setComposition(JSONObject composition) {
        this.composition = composition;
        double frameRate = composition.optDouble("fr", 30);
        animator.setDuration(Math.max(0L, (long) ((composition.optDouble("op", 0) - composition.optDouble("ip", 0)) / frameRate * 1000)));
        ArrayList<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void play() {
        if (composition == null) {
            pendingTasks.add(this::play);
            return;
        }
        if (isVisible()) {
            animator.start();
            visibleAction = VISIBLE_ACTION_NONE;
        } else {
            visibleAction = VISIBLE_ACTION_PLAY;
        }
    }

    public boolean isAnimating() {
        return isVisible() ? animator.isRunning() : visibleAction == VISIBLE_ACTION_PLAY;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible && visibleAction == VISIBLE_ACTION_PLAY) {
            play();
        } else if (!visible && animator.isRunning()) {
            animator.cancel();
            visibleAction = VISIBLE_ACTION_PLAY;
        }
        return changed;
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.optInt("w", -1);
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.optInt("h", -1);
    }

    /**
     * Draws nothing, unlike Lottie, which renders the composition's layers.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Alpha is ignored, unlike Lottie, which applies it when drawing.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
