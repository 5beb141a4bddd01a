package app.config.common.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for popups that rise from the bottom: the distance is the popup's height.
 */
public final class PopupAnimations {

    public static final long DURATION = 300L;

    private PopupAnimations() {
    }

    public static Animation enterAnimation(int height) {
        Animation animation = new TranslateAnimation(0f, 0f, height, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation exitAnimation(int height) {
        Animation animation = new TranslateAnimation(0f, 0f, 0f, height);
        animation.setDuration(DURATION);
        return animation;
    }
}
