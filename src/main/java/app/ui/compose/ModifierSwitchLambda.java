/*
 * Calls one of twelve composables again, each taking only a modifier, the Composer and changed
 * flags. The mode, fixed at construction, picks the target. Mode 0 draws
 * ReturnComposeUtils.StatusBanner, and modes 1 to 10 map to a divider, the call-button row, four
 * icons, the about-us header, the app bar, the about-us footer and the sort icon. Any other mode
 * falls through to FilterScreens.showFilterIcon. Every branch ORs bit 0 into the stored flags and
 * passes the result through ComposeUtils.updateChangedFlags.
 */
package app.ui.compose;

import aboutus.AboutUsNavigator;
import analytics.cloudbridge.ComposeAndPushHelper;
import app.coachmark.TooltipDefaults;
import app.filter.ui.FilterScreens;
import app.returns.ReturnComposeUtils;
import app.support2.AppHelpers;
import app.ui.common.ComposeHelpersKt;
import kotlin.Unit;
import calls.CallTarget;
import androidx.compose.runtime.internal.ComposableLambda;
import functions.SuspendFunction2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import profile.Modifier2;

public final class ModifierSwitchLambda implements SuspendFunction2 {
    /**
     * Read on each invoke. Only the values 0 to 10 have their own branch.
     */
    public final int mode;
    public final Modifier2 modifier;
    /**
     * The stored changed flags. Every branch derives its flags from this field, and none uses the
     * second invoke argument.
     */
    public final int changed;

    /**
     * The argument order here is (changed, mode, modifier), which differs from the order of the
     * fields.
     */
    public ModifierSwitchLambda(int i, int i2, Modifier2 modifier2) {
        this.mode = i2;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier2 modifier2 = this.modifier;
        int i = this.changed;
        int i2 = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mode picks which composable is rendered with the modifier
        switch (i2) {
            case 0:
                int updateChangedFlags = ComposeUtils.updateChangedFlags(i | 1);
                ComposableLambda composableLambda = TooltipDefaults.defaultConfig;
                ReturnComposeUtils.StatusBanner(modifier2, composer, updateChangedFlags);
                return unit;
            case 1:
                // Modes 1 to 10 build the flags inline, with the same result as the separate
                // variable in mode 0.
                AppHelpers.DividerLine(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 2:
                CallTarget.renderCallButtonRow(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 3:
                ComposeAndPushHelper.renderScanIcon(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 4:
                ComposeAndPushHelper.renderCncIconAlt(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 5:
                ComposeAndPushHelper.renderSupermarketIcon(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 6:
                ComposeAndPushHelper.renderCncIcon(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 7:
                AboutUsNavigator.renderAboutUsHeader(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 8:
                ComposeHelpersKt.showDlsAppBar(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 9:
                AboutUsNavigator.renderAboutUsFooter(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            case 10:
                FilterScreens.showSortIcon(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            // Handles every mode above 10 and every negative mode. All of them draw the filter
            // icon.
            default:
                FilterScreens.showFilterIcon(modifier2, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
        }
    }

    /**
     * The two-argument form always sets mode 0, so it always draws the status banner.
     */
    public ModifierSwitchLambda(Modifier2 modifier2, int i) {
        this.mode = 0;
        ComposableLambda composableLambda = TooltipDefaults.defaultConfig;
        this.modifier = modifier2;
        this.changed = i;
    }
}
