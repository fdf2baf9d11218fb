/*
 * Composable content lambda with two variants. Variant 0 calls ChangePasswordNavigator.showRetry
 * with an int, a String, a flag and a ComposableLambda. Variant 1 calls AppUtils.showNoteSection
 * with a modifier, two ints, a flag and a Function0. $viewState and buttonText hold different
 * types per variant, and the changed mask sits in isRequired for variant 0 but in titleText for
 * variant 1.
 */
package app.directreturn.submit;

import layout.Modifier2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import composables.ComposableLambda;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import account.ChangePasswordNavigator;

import app.device.AppUtils;

import kotlin.Function;

import kotlin.Unit;

public final class ReturnRetryAction implements Function2 {
    public final int variant;
    public final int textRes;
    public final Object $viewState;
    public final boolean isExpanded;
    /**
     * Typed Function so it can hold the ComposableLambda of variant 0 or the Function0 of variant
     * 1.
     */
    public final Function buttonText;
    public final int isRequired;
    public final int titleText;

    public ReturnRetryAction(int i, String str, boolean z, ComposableLambda composableLambda, int i2, int i3) {
        this.variant = 0;
        this.textRes = i;
        this.$viewState = str;
        this.isExpanded = z;
        this.buttonText = composableLambda;
        this.isRequired = i2;
        this.titleText = i3;
    }

    public ReturnRetryAction(Modifier2 modifier2, int i, int i2, boolean z, Function0 function0, int i3) {
        this.variant = 1;
        this.$viewState = modifier2;
        this.textRes = i;
        this.isRequired = i2;
        this.isExpanded = z;
        this.buttonText = function0;
        this.titleText = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // isRequired is the changed mask here, and titleText is passed unchanged as the
                // final int.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.isRequired | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.buttonText;
                int i2 = this.titleText;
                ChangePasswordNavigator.showRetry(this.textRes, (String) this.$viewState, this.isExpanded, composableLambda, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            default:
                // titleText is the changed mask here, while isRequired is an ordinary argument
                // placed after textRes.
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.titleText | 1);
                boolean z = this.isExpanded;
                Function0 function0 = (Function0) this.buttonText;
                AppUtils.showNoteSection((Modifier2) this.$viewState, this.textRes, this.isRequired, z, function0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
