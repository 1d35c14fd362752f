// Stand-in for Lottie's LottieAnimationView (job-path behaviour only): an ImageView that reads its raw animation and tracks play state.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import animation.UserAction;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    public boolean y;
    public final Set<UserAction> A = new HashSet<>();
    public final LottieDrawable u = new LottieDrawable();

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(u);
        int rawRes = 0;
        for (int index = 0; attrs != null && index < attrs.getAttributeCount(); index++) {
            String name = attrs.getAttributeName(index);
            if ("lottie_rawRes".equals(name)) {
                rawRes = attrs.getAttributeResourceValue(index, 0);
            } else if ("lottie_autoPlay".equals(name)) {
                y = attrs.getAttributeBooleanValue(index, false);
            } else if ("lottie_loop".equals(name) && attrs.getAttributeBooleanValue(index, false)) {
                u.animator.setRepeatCount(-1);
            }
        }
        if (rawRes != 0) {
            setAnimation(rawRes);
        }
        if (y) {
            playAnimation();
        }
    }

    public void setAnimation(int rawRes) {
        A.add(UserAction.SET_ANIMATION);
        // Reads and parses on the calling thread with no cache, unlike Lottie, which loads raw
        // resources as a background task and caches the composition.
        try (InputStream input = getResources().openRawResource(rawRes)) {
            u.setComposition(new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + rawRes, e);
        }
        setImageDrawable(null);
        setImageDrawable(u);
    }

    public void playAnimation() {
        A.add(UserAction.PLAY_OPTION);
        u.play();
    }

    public void cancelAnimation() {
        A.add(UserAction.PLAY_OPTION);
        u.pendingTasks.clear();
        u.animator.cancel();
        u.visibleAction = LottieDrawable.VISIBLE_ACTION_NONE;
    }

    public boolean isAnimating() {
        return u.isAnimating();
    }
}
