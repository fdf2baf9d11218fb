/*
 * Composable content lambda with three variants, each replaying stored arguments into a different
 * composable call. Variant 0 calls ChangePasswordNavigator.showRefresh, variant 1 calls
 * RateAppHelper.showBliDropdown, and variant 2 calls c_2.f. The Object fields carry different
 * types per constructor, so invoke's casts only hold for the constructor that set the variant.
 */
package app.directreturn.submit;

import java.util.List;

import layout.Modifier2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import account.ChangePasswordNavigator;

import rating.RateAppHelper;

import app.ui.compose.BliDropdownInput;

import app.ui.compose4.DialogInput;

import androidx.camera.core.c_2;

import kotlin.Unit;

public final class ReturnRefreshAction implements Function2 {
    public final int variant;
    public final Modifier2 modifier;
    /**
     * A String in variant 0, a BliDropdownInput in 1 and a DialogInput in 2; $message is likewise
     * a String, a Function3 or a List.
     */
    public final Object $title;
    public final Object $message;
    public final int $$changed;
    /**
     * A String in variant 0 and a Function0 in variants 1 and 2.
     */
    public final Object $actionButton;
    /**
     * A Long in variant 0, a Function0 in 1 and a Function3 in 2.
     */
    public final Object $timestamp;
    public final int $$default;

    public ReturnRefreshAction(String str, Modifier2 modifier2, String str2, Long l, String str3, int i, int i2) {
        this.variant = 0;
        this.$title = str;
        this.modifier = modifier2;
        this.$message = str2;
        this.$timestamp = l;
        this.$actionButton = str3;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * In this variant $$default holds the changed mask and $$changed is a plain int passed to
     * showBliDropdown.
     */
    public ReturnRefreshAction(Modifier2 modifier2, BliDropdownInput bliDropdownInput, Function3 function3, int i, Function0 function0, Function0 function02, int i2) {
        this.variant = 1;
        this.modifier = modifier2;
        this.$title = bliDropdownInput;
        this.$message = function3;
        this.$$changed = i;
        this.$actionButton = function0;
        this.$timestamp = function02;
        this.$$default = i2;
    }

    public ReturnRefreshAction(Modifier2 modifier2, DialogInput dialogInput, List list, Function0 function0, Function3 function3, int i, int i2) {
        this.variant = 2;
        this.modifier = modifier2;
        this.$title = dialogInput;
        this.$message = list;
        this.$actionButton = function0;
        this.$timestamp = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Variants 0 and 2 set the low bit on $$changed and pass $$default unchanged as
                // the last argument.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$actionButton;
                int i2 = this.$$default;
                ChangePasswordNavigator.showRefresh((String) this.$title, this.modifier, (String) this.$message, (Long) this.$timestamp, str, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                // Only this variant takes its mask from $$default and passes no further default
                // mask.
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$$default | 1);
                RateAppHelper.showBliDropdown(this.modifier, (BliDropdownInput) this.$title, (Function3) this.$message, this.$$changed, (Function0) this.$actionButton, (Function0) this.$timestamp, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                DialogInput dialogInput = (DialogInput) this.$title;
                List list = (List) this.$message;
                Function3 function3 = (Function3) this.$timestamp;
                int i3 = this.$$default;
                c_2.f(this.modifier, dialogInput, list, (Function0) this.$actionButton, function3, composer, updateChangedFlags3, i3);
                return Unit.INSTANCE;
        }
    }
}
