/*
 * Holds animation constants: a 500 ms tween with no start delay and fast-out-slow-in easing, plus
 * zeroDp and its equal copy, both 0.
 */
package app.onboarding.tooltip;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationDefaults {
    public static final float zeroDp = 0.0F;
    public static final TweenSpec tweenSpec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
    public static final float zeroDpCopy = zeroDp;
}
