/*
 * Captures the arguments of a date cell composable and replays them as a function of a Composer
 * and an Integer. variant picks the call: 0 invokes ComposeHelpersKt.showDlsDateCell with target
 * cast to DatePickerItem2, and any other value invokes CampaignData.showDatePickerItemCell with
 * target cast to DatePickerItem.
 */
package app.ui.callbacks;

import K0.Modifier2;

import E1.Colors;

import Kt.SuspendFunction2;

import androidx.compose.runtime.Composer;

import x0.ComposeUtils;

import app.datepicker.DatePickerItem2;

import app.ui.common.ComposeHelpersKt;

import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem;

import Dr.CampaignData;

import kotlin.Unit;

public final class SwitchComposableInvoker implements SuspendFunction2 {
    public final int variant;
    public final int groupIndex;
    /**
     * Typed Object so either item class fits; a target that does not match the variant's cast
     * throws ClassCastException in invoke.
     */
    public final Object target;
    public final Modifier2 modifier;
    public final SuspendFunction2 content;
    public final boolean enabled;
    public final Colors colors;
    public final boolean checked;
    public final boolean selected;
    public final int changedFlags;

    /**
     * variant is the last constructor parameter but the first field set, and it is not checked
     * against the type of target here.
     */
    public SwitchComposableInvoker(int groupIndex, Object target, Modifier2 modifier, SuspendFunction2 content, boolean enabled, Colors colors, boolean checked, boolean selected, int changedFlags, int variant) {
        this.variant = variant;
        this.groupIndex = groupIndex;
        this.target = target;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.checked = checked;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Both branches set the lowest bit of changedFlags before
                // ComposeUtils.updateChangedFlags (0 becomes 1, 2 becomes 3) and return Unit.
                int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                boolean checked = this.checked;
                boolean selected = this.selected;
                ComposeHelpersKt.showDlsDateCell(groupIndex, (DatePickerItem2) target, modifier, content, enabled, colors, checked, selected, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                boolean checked = this.checked;
                boolean selected = this.selected;
                CampaignData.showDatePickerItemCell(groupIndex, (DatePickerItem) target, modifier, content, enabled, colors, checked, selected, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
