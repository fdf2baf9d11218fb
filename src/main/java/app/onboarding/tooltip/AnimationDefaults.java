package app.onboarding.tooltip;

import Y.o0_2;

public abstract class AnimationDefaults {
    public static final float zeroDp = 0.0F;
    /**
     * A 500 tween spec shared by onboarding animations.
     */
    public static final o0_2 tweenSpec = Y.d_2.r(500, 6, null);
    public static final float zeroDpCopy = zeroDp;
}
