package app.onboarding2;

import kotlin.jvm.functions.Function1;

import app.callback.LambdaDispatcher;
import app.onboarding3.CoachMarkScope;
import app.order.ui.ResetCallback;
import app.style.DefaultStyleFactory;
import app.tooltip.TooltipStyle;


import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class OnboardingScreenKt {

    public static final ProvidableCompositionLocal defaultStyle;

    static {
        DefaultStyleFactory style = new DefaultStyleFactory(6);
        SnapshotMutationPolicy value = SnapshotStateKt.structuralEqualityPolicy();
        defaultStyle = CompositionLocalKt.compositionLocalOf(value, style);
    }

    /**
     * Composable restart group; $default bit 2 means the overlay callback was omitted and a
     * remembered default is used in its place.
     */
    public static final void renderOnboarding(TooltipStyle modifier, Function1 overlay, F0.e_2 visible, F0.e_2 content, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1440461559);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot in the mask: 2 means the value is the same, 4 means it
        // changed, and a slot is only checked when the caller left it as 0.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int overlayDefault = $default & 2;
        Function1 onOverlayClicked;
        if (overlayDefault != 0) {
            dirty |= 0x30;
            onOverlayClicked = overlay;
        } else if (($changed & 0x30) == 0) {
            onOverlayClicked = overlay;
            dirty |= composer.changedInstance(overlay) ? 32 : 16;
        } else {
            onOverlayClicked = overlay;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(visible) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps the low bit and each slot's "same" bit; 1170 means all four are unchanged,
        // so the body may be skipped when the composer allows it.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // The default is only filled in on first composition or when a recompose is forced;
            // otherwise the remembered value stays as it is.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (overlayDefault != 0) {
                composer.startReplaceGroup(1474207917);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new LambdaDispatcher(22);
                    composer.updateRememberedValue(rememberedValue);
                }
                onOverlayClicked = (Function1) rememberedValue;
                composer.endReplaceGroup();
            }
            composer.endDefaults();
            E1.b_2 density = (E1.b_2) composer.consume(CompositionLocalsKt.getLocalDensity());
            E1.k_2 layoutDirection = (E1.k_2) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            composer.startReplaceGroup(1474216779);
            // Rebuild the remembered scope when the overlay callback changed.
            boolean invalidated = (dirty & 0x70) == 32;
            Object newData = composer.rememberedValue();
            if (invalidated || newData == empty) {
                newData = new CoachMarkScope(onOverlayClicked, density, layoutDirection);
                composer.updateRememberedValue(newData);
            }
            CoachMarkScope coachMarkScope = (CoachMarkScope) newData;
            composer.endReplaceGroup();
            // The last argument, 56, is the changed mask passed to the provider call.
            CompositionLocalKt.CompositionLocalProvider(OnboardingScreenKt.defaultStyle.provides(coachMarkScope), F0.f_2.d(-1150881335, new ReturnScreenLambda(modifier, coachMarkScope, visible, content, 0), composer), composer, 56);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, the callback uses the resolved overlay value, not the raw argument.
            endRestartGroup.updateScope(new ResetCallback(modifier, onOverlayClicked, visible, content, $changed, $default, 3));
        }
    }

    public static final ProvidableCompositionLocal getDefaultStyle() {
        return OnboardingScreenKt.defaultStyle;
    }
}
