/*
 * Renders an onboarding coach-mark screen and holds a shared default style built once from
 * DefaultStyleFactory(6). renderOnboarding packs a two-bit change code for each of its four
 * parameters into dirty, and skips the body when all four report unchanged. Otherwise it remembers
 * a default overlay callback and a CoachMarkScope, then passes defaultStyle.a(scope) together with
 * ReturnScreenLambda content to x0.d_2.a. At the end it registers a ResetCallback holding the same
 * arguments so the call can be re-run.
 */
package app.onboarding2;

import Kt.l_2;

import app.callback.LambdaDispatcher;
import app.onboarding3.CoachMarkScope;
import app.order.ui.ResetCallback;
import app.style.DefaultStyleFactory;
import app.tooltip.TooltipStyle;

import k1.h0_2;

import x0.Q_2;
import x0.R0_2;
import x0.k0_2;
import x0.k_2;
import x0.o;
import x0.x_2;

public abstract class OnboardingScreenKt {

    public static final x_2 defaultStyle;

    static {
        DefaultStyleFactory style = new DefaultStyleFactory(6);
        R0_2 value = R0_2.a;
        defaultStyle = new x_2(style, value);
    }

    /**
     * Bit 1 of $default marks overlay as omitted. In $changed, each parameter uses two bits:
     * modifier uses 6, overlay uses 0x30, visible uses 0x180 and content uses 0xc00.
     */
    public static final void renderOnboarding(TooltipStyle modifier, l_2 overlay, F0.e_2 visible, F0.e_2 content, x0.l_2 $composer, int $changed, int $default) {
        o composer = (o) $composer;
        composer.Z(-1440461559);
        // Collect which parameters changed since the last composition.
        int dirty;
        if (($changed & 6) == 0) {
            // For an unsettled modifier slot, bit 3 of $changed picks composer.i over composer.g.
            // A true result records 4 and a false one records 2.
            dirty = ((($changed & 8) == 0 ? composer.g(modifier) : composer.i(modifier)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // When overlay is defaulted, its slot is set to 0x30, so no comparison is made for it.
        int overlayDefault = $default & 2;
        l_2 onOverlayClicked;
        if (overlayDefault != 0) {
            dirty |= 0x30;
            onOverlayClicked = overlay;
        } else if (($changed & 0x30) == 0) {
            onOverlayClicked = overlay;
            dirty |= composer.i(overlay) ? 32 : 16;
        } else {
            onOverlayClicked = overlay;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(visible) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        // If every slot holds its lower code (2, 16, 128, 1024, summing to 1170) and bit 0 is
        // clear, the mask 0x493 yields exactly 1170, and when composer.E() is true the body is
        // skipped.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.R();
        } else {
            composer.T();
            Q_2 empty = k_2.a;
            if (($changed & 1) != 0 && !composer.C()) {
                composer.R();
            } else if (overlayDefault != 0) {
                // The default LambdaDispatcher(22) is created only while the remembered slot is
                // still k_2.a; after that the stored instance is reused.
                composer.X(1474207917);
                Object rememberedValue = composer.N();
                if (rememberedValue == empty) {
                    rememberedValue = new LambdaDispatcher(22);
                    composer.h0(rememberedValue);
                }
                onOverlayClicked = (l_2) rememberedValue;
                composer.q(false);
            }
            composer.r();
            E1.b_2 density = (E1.b_2) composer.l(h0_2.f);
            E1.k_2 layoutDirection = (E1.k_2) composer.l(h0_2.l);
            composer.X(1474216779);
            // Rebuild the remembered scope when the overlay callback changed.
            boolean invalidated = (dirty & 0x70) == 32;
            Object newData = composer.N();
            if (invalidated || newData == empty) {
                newData = new CoachMarkScope(onOverlayClicked, density, layoutDirection);
                composer.h0(newData);
            }
            CoachMarkScope coachMarkScope = (CoachMarkScope) newData;
            composer.q(false);
            x0.d_2.a(OnboardingScreenKt.defaultStyle.a(coachMarkScope), F0.f_2.d(-1150881335, new ReturnScreenLambda(modifier, coachMarkScope, visible, content, 0), composer), composer, 56);
        }
        // A restart scope can be null. When one is returned, its d field gets a ResetCallback
        // holding the original $changed, $default and the overlay callback actually used.
        k0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ResetCallback(modifier, onOverlayClicked, visible, content, $changed, $default, 3);
        }
    }

    /**
     * Exposes the single instance built in the static initialiser.
     */
    public static final x_2 getDefaultStyle() {
        return OnboardingScreenKt.defaultStyle;
    }
}
