package app.onboarding.tooltip;

import Y.o0_2;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent;

import app.tooltip.TooltipStyle;

public final class OverlayDefaults {
    public static final OverlayClickEvent clickEvent;
    public static final o0_2 overlaySpec;

    static {
        // Constructed only for its side effects; the instance is discarded.
        new TooltipStyle(0L, 7);
        clickEvent = OverlayClickEvent.GoNext;
        // Same 500 tween spec as AnimationDefaults.tweenSpec.
        overlaySpec = Y.d_2.r(500, 6, null);
    }
}
