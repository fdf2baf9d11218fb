/*
 * Value holder for a tooltip overlay's colour, x and y offsets, and a TweenSpec taken from
 * OverlayDefaults.overlaySpec.
 */
package app.tooltip;

import R0.u_2;

import androidx.compose.animation.core.TweenSpec;

import app.onboarding.tooltip.AnimationDefaults;

import app.onboarding.tooltip.OverlayDefaults;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent;

public final class TooltipStyle {
    public final long color;
    public final float offsetX;
    public final float offsetY;
    public final TweenSpec shape;

    public TooltipStyle(float f, float f2, long j) {
        this.color = j;
        this.offsetX = f;
        this.offsetY = f2;
        OverlayClickEvent clickEvent = OverlayDefaults.clickEvent;
        this.shape = OverlayDefaults.overlaySpec;
    }

    // Bit 0 of the mask selects the default translucent colour instead of the given one.
    public TooltipStyle(long j, int i) {
        // With i = 1 the j argument is ignored and u_2.b(0.75f, u_2.b) is used; with i = 0, j is
        // kept. Both offsets come from AnimationDefaults.
        this(AnimationDefaults.zeroDp, AnimationDefaults.zeroDpCopy, (i & 1) != 0 ? u_2.b(0.75f, u_2.b) : j);
    }
}
