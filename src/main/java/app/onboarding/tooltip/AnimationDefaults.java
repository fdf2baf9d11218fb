package app.onboarding.tooltip;

import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationDefaults {
    public static final float zeroDp = 0.0F;
    /**
     * A 500 tween spec shared by onboarding animations.
     */
    public static final TweenSpec tweenSpec = Y.d_2.r(500, 6, null);
    public static final float zeroDpCopy = zeroDp;
}
