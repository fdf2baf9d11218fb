package app.typography;

import app.product.ui.BottomSheetAction;

import app.dls.DlsAttributeStore;

import app.dlstoken.ColorToken;

import analytics.ColorConversions;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.compose.RestartGroupLambda;

import R0.L_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material.MaterialThemeKt;

import r0.M_2;
import androidx.compose.material.Shapes;
import r0.O;
import androidx.compose.material.Typography;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class AppTheme {
    public static final M_2 colorScheme;

    static {
        // Every color is read once at class load, so later changes to DlsAttributeStore never
        // reach colorScheme.
        DlsAttributeStore store = DlsAttributeStore.INSTANCE;
        long primary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().primary());
        long primaryVariant = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().primaryVariant());
        long secondary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().secondary());
        long secondaryVariant = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().palette().secondaryVariant());
        ColorToken backgroundToken = DlsAttributeStore.getAttributeSet().neutralColors().background();
        // A missing token passes null to toColor instead of failing here.
        long background = ColorConversions.toColor(backgroundToken != null ? backgroundToken.getDefaultValue() : null);
        ColorToken surfaceToken = DlsAttributeStore.getAttributeSet().neutralColors().background();
        long surface = ColorConversions.toColor(surfaceToken != null ? surfaceToken.getDefaultValue() : null);
        long error = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().statusColors().fill().error());
        long onPrimary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onColor());
        long onSecondary = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().brandColors().content().onBrand());
        long onBackground = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onSurface());
        long onSurface = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onSurface());
        long onError = ColorConversions.toColor(DlsAttributeStore.getAttributeSet().neutralColors().text().onColor());
        ProvidableCompositionLocal localColors = O.a;
        colorScheme = new M_2(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
                onPrimary, onSecondary, onBackground, onSurface, onError, true);
    }

    /**
     * Bit 1 of defaults means color was left out and is taken from colorScheme.d().
     */
    public static final void applyWindowEffect(int color, boolean darkIcons, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1404960675);
        int dirty = changed;
        // When changed holds neither color bit (mask 6), color gets flag 2. It gets flag 4 when
        // there is no default and e(color) returns true.
        if((changed & 6) == 0) {
            int colorFlag = 2;
            if((defaults & 1) == 0 && composerImpl.changed(color)) {
                colorFlag = 4;
            }

            dirty |= colorFlag;
        }

        // darkIcons always gets both bits 0x30.
        dirty |= 0x30;
        if((changed & 0x180) == 0) {
            // content gets 0x100 or 0x80, unless changed already holds bits in 0x180.
            dirty |= composerImpl.changedInstance(content) ? 0x100 : 0x80;
        }

        // The mask 0x93 is 147 and 146 is 0x92. This path needs color flag 2, content flag 0x80
        // and bit 0 clear, so a flag of 4 or 0x100 always takes the else branch.
        if((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startDefaults();
            if((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if((defaults & 1) != 0) {
                    color = L_2.H(AppTheme.colorScheme.d());
                    // -15 is ~0xE, which clears color bits 0x2, 0x4 and 0x8 once color has been
                    // replaced.
                    dirty &= -15;
                }

                // On this path the passed darkIcons is overridden.
                darkIcons = true;
            }
            else {
                composerImpl.skipToGroupEnd();
                if(((defaults & 1)) != 0) {
                    dirty &= -15;
                }
            }

            composerImpl.endDefaults();
            final View view = (View)composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            // Every X call below is matched by exactly one q(false) on each path. Keep the pairs
            // intact when changing branches.
            composerImpl.startReplaceGroup(-780327548);
            Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // walk the context wrappers until an Activity is found
            Activity activity = null;
            // Activity extends ContextWrapper, so an Activity always passes the first test.
            // Reaching a context that is not a wrapper ends the walk with activity still null.
            while(true) {
                if(!(context instanceof ContextWrapper)) {
                    composerImpl.endReplaceGroup();
                }
                else if(context instanceof Activity) {
                    activity = (Activity)context;
                    composerImpl.endReplaceGroup();
                }
                else {
                    context = ((ContextWrapper)context).getBaseContext();
                    continue;
                }
                break;
            }

            composerImpl.startReplaceGroup(-1503704359);
            if(activity != null) {
                composerImpl.startReplaceGroup(-1503703464);
                if(!view.isInEditMode()) {
                    composerImpl.startReplaceGroup(689464966);
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    // With the color bits cleared, (dirty & 14) ^ 6 is 6, so e(color) decides.
                    // With flag 4 it is 2, and (dirty & 6) == 4 makes the result true.
                    boolean invalid = ((dirty & 14 ^ 6) > 4 && composerImpl.changed(color) || ((dirty & 6)) == 4) | activityChanged
                            | composerImpl.changedInstance(view) | (((dirty & 0x70)) == 0x20);
                    Object effect = composerImpl.rememberedValue();
                    // The effect is rebuilt when any input check is true or the stored slot still
                    // holds Composer.Companion.getEmpty().
                    if(invalid || effect == Composer.Companion.getEmpty()) {
                        effect = new BottomSheetAction(activity, color, view, darkIcons);
                        composerImpl.updateRememberedValue(effect);
                    }

                    composerImpl.endReplaceGroup();
                    x0.d_2.j(((kotlin.jvm.functions.Function0)effect), composerImpl);
                }

                composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();
            Typography typography = ThemeTypography.typography;
            Shapes shapes = AppShapes.shapes;
            // dirty << 3 & 0x1C00 moves the content bits up. For example, 0x100 becomes 0x800.
            MaterialThemeKt.MaterialTheme(AppTheme.colorScheme, typography, shapes,
                    content, composerImpl, dirty << 3 & 0x1C00 | 0x1B6, 0);
        }

        ScopeUpdateScope composeSession = composerImpl.endRestartGroup();
        if(composeSession != null) {
            // Captures color and darkIcons after any overwrite above, but the original changed and
            // defaults.
            composeSession.updateScope(new RestartGroupLambda(color, darkIcons, content, changed, defaults, 2));
        }
    }
}
