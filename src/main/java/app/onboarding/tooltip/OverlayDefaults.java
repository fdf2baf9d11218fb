/*
 * Provides overlay defaults that are set once at class load and shared by every reader: a click
 * event of GoNext and a 500 ms fast-out-slow-in tween with no delay.
 */
package app.onboarding.tooltip;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent;

import app.tooltip.TooltipStyle;

public final class OverlayDefaults {
    public static final OverlayClickEvent clickEvent;
    public static final TweenSpec overlaySpec;

    static {
        new TooltipStyle(0L, 7);
        clickEvent = OverlayClickEvent.GoNext;
        overlaySpec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
    }
}
