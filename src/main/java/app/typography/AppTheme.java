/*
 * Builds a fixed color scheme from the design-token store once when the class loads, and applies
 * it, with typography and shapes, around composable content. applyWindowEffect follows the
 * composer's group protocol: it records which arguments changed and skips the body when nothing
 * did. Otherwise it resolves the default color, finds the hosting Activity, and remembers a
 * BottomSheetAction built from the activity, color, view and darkIcons. It then calls H_2.a with
 * the scheme, ThemeTypography.typography and AppShapes.shapes, and at the end stores a
 * RestartGroupLambda in the session returned by v().
 */
package app.typography;

import app.product.ui.BottomSheetAction;

import app.dls.DlsAttributeStore;

import app.dlstoken.ColorToken;

import analytics.ColorConversions;

import F0.e_2;

import app.ui.compose.RestartGroupLambda;

import R0.L_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.compose6.H_2;

import r0.M_2;
import r0.N1_2;
import androidx.compose.material.MaterialThemeKt;
import r0.W2_2;

import x0.P0_2;
import x0.k0_2;
import x0.k_2;
import x0.l_2;
import x0.o;

public abstract class AppTheme {
    /**
     * Computed once in the static block; later token changes do not reach this value.
     */
    public static final M_2 colorScheme;

    static {
        DlsAttributeStore store = DlsAttributeStore.INSTANCE;
        long primary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().primary());
        long primaryVariant = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().primaryVariant());
        long secondary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().secondary());
        long secondaryVariant = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().secondaryVariant());
        ColorToken backgroundToken = DlsAttributeStore.getAttributeSet().neutralColors().background();
        // A null background token passes null into toColor.
        long background = ColorConversions.toColor(backgroundToken != null ? backgroundToken.getDefaultValue() : null);
        // Surface also reads neutralColors().background(), so background and surface come from the
        // same token.
        ColorToken surfaceToken = DlsAttributeStore.getAttributeSet().neutralColors().background();
        long surface = ColorConversions.toColor(surfaceToken != null ? surfaceToken.getDefaultValue() : null);
        long error = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().statusColors().fill().error());
        long onPrimary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onColor());
        long onSecondary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().content().onBrand());
        long onBackground = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onSurface());
        // onBackground and onSurface share text().onSurface(), and onPrimary and onError share
        // text().onColor().
        long onSurface = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onSurface());
        long onError = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onColor());
        P0_2 localColors = MaterialThemeKt.getLocalColors();
        colorScheme = new M_2(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
                onPrimary, onSecondary, onBackground, onSurface, onError, true);
    }

    /**
     * Bit 1 of defaults asks for the default color; changed carries the caller's per-argument
     * flags.
     */
    public static final void applyWindowEffect(int color, boolean darkIcons, e_2 content, l_2 composer, int changed, int defaults) {
        o composerImpl = (o) composer;
        composerImpl.Z(1404960675);
        int dirty = changed;
        // With no caller flags for color, it is marked 4 when not defaulted and e(color) reports a
        // difference, and 2 otherwise.
        if((changed & 6) == 0) {
            int colorFlag = 2;
            if((defaults & 1) == 0 && composerImpl.e(color)) {
                colorFlag = 4;
            }

            dirty |= colorFlag;
        }

        // darkIcons is always marked with 0x30 here and is never compared.
        dirty |= 0x30;
        if((changed & 0x180) == 0) {
            dirty |= composerImpl.i(content) ? 0x100 : 0x80;
        }

        // Example: color marked 2 and content marked 0x80 give dirty & 0x93 = 0x92, so when E() is
        // true R() runs and the body is skipped; color marked 4 gives 0x90 and the body runs.
        if((dirty & 0x93) == 146 && composerImpl.E()) {
            composerImpl.R();
        }
        else {
            composerImpl.T();
            // On a first pass, or when C() is true, defaults apply; darkIcons becomes true
            // whatever was passed.
            if((changed & 1) == 0 || composerImpl.C()) {
                if((defaults & 1) != 0) {
                    color = L_2.H(AppTheme.colorScheme.d());
                    // -15 clears the 2, 4 and 8 bits, dropping the color's change flags once the
                    // color is replaced.
                    dirty &= -15;
                }

                darkIcons = true;
            }
            else {
                // Otherwise the passed color is kept, and its flags are still cleared when bit 1
                // of defaults is set.
                composerImpl.R();
                if(((defaults & 1)) != 0) {
                    dirty &= -15;
                }
            }

            composerImpl.r();
            final View view = (View)composerImpl.l(AndroidCompositionLocals_androidKt.f);
            composerImpl.X(-780327548);
            Context context = (Context)composerImpl.l(AndroidCompositionLocals_androidKt.b);
            // walk the context wrappers until an Activity is found
            Activity activity = null;
            // A context that is not a ContextWrapper ends the search with activity null; both
            // exits call q(false) to close the group opened just above.
            while(true) {
                if(!(context instanceof ContextWrapper)) {
                    composerImpl.q(false);
                }
                else if(context instanceof Activity) {
                    activity = (Activity)context;
                    composerImpl.q(false);
                }
                else {
                    context = ((ContextWrapper)context).getBaseContext();
                    continue;
                }
                break;
            }

            composerImpl.X(-1503704359);
            // With no Activity, or a view in edit mode, no effect is built; each X(...) group is
            // closed by a q(false) on every path, and these must stay paired.
            if(activity != null) {
                composerImpl.X(-1503703464);
                if(!view.isInEditMode()) {
                    composerImpl.X(689464966);
                    boolean activityChanged = composerImpl.i(activity);
                    // Example: color flags 0 give 0 ^ 6 = 6 > 4, so e(color) is asked; flags 4
                    // give 2, skip e(color), and match (dirty & 6) == 4 instead.
                    boolean invalid = ((dirty & 14 ^ 6) > 4 && composerImpl.e(color) || ((dirty & 6)) == 4) | activityChanged
                            | composerImpl.i(view) | (((dirty & 0x70)) == 0x20);
                    // The stored slot is reused unless something changed or the slot equals k_2.a;
                    // then a new BottomSheetAction is built and written back with h0.
                    Object effect = composerImpl.N();
                    if(invalid || effect == k_2.a) {
                        effect = new BottomSheetAction(activity, color, view, darkIcons);
                        composerImpl.h0(effect);
                    }

                    composerImpl.q(false);
                    // The remembered object is passed as a Kt.a_2 to x0.d_2.j along with the
                    // composer.
                    x0.d_2.j(((Kt.a_2)effect), composerImpl);
                }

                composerImpl.q(false);
            }

            composerImpl.q(false);
            W2_2 typography = ThemeTypography.typography;
            N1_2 shapes = AppShapes.shapes;
            // dirty << 3 moves content's flags from 0x380 to 0x1C00. Example: content 0x100
            // becomes 0x800, and ORed with 0x1B6 gives 0x9B6.
            H_2.a(AppTheme.colorScheme, typography, shapes,
                    content, composerImpl, dirty << 3 & 0x1C00 | 0x1B6, 0);
        }

        k0_2 composeSession = composerImpl.v();
        // The stored lambda captures the resolved color and darkIcons with the original changed
        // and defaults, plus the tag 2.
        if(composeSession != null) {
            composeSession.d = new RestartGroupLambda(color, darkIcons, content, changed, defaults, 2);
        }
    }
}
