/*
 * Calls one of two composables again with the arguments captured at construction. Variant 0 calls
 * RateAppHelper.showDialog with a title and five Function0 callbacks. Variant 1 calls
 * FilterScreens.showStatusChip with two modifiers, an Integer icon, a title and an order item. The
 * constructor used fixes the variant, so the untyped slot fields hold different types per variant,
 * and invoke casts them back. Each call passes the composer through and an updated copy of the
 * stored changed flags.
 */
package ui.compose.components;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose5.ComposableSingletons;
import app.filter.ui.FilterScreens;
import app.order.ui4.OrderItemModel;

import androidx.compose.runtime.internal.ComposableLambda;

import rating.RateAppHelper;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import kotlin.Unit;

public final class DialogContent implements Function2 {
    /**
     * 0 selects the dialog path and 1 the status-chip path. Only the two constructors set it.
     */
    public final int variant;
    public final Function0 content;
    public final Modifier2 modifier;
    /**
     * Holds Function0 in variant 0 and Modifier2 in variant 1. The casts in invoke match what each
     * constructor accepts.
     */
    public final Object firstSlot;
    public final Object secondSlot;
    public final String title;
    public final Object thirdSlot;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final int changedFlags;

    /**
     * Status-chip form. It sets variant 1, and its parameter order differs from the other
     * constructor's.
     */
    public DialogContent(Function0 content, Modifier2 modifier, Modifier2 firstSlot, Integer secondSlot, String title, OrderItemModel thirdSlot, boolean isEnabled, boolean isChecked, int changedFlags) {
        this.variant = 1;
        ComposableLambda lambdaA = ComposableSingletons.lambdaA;
        this.content = content;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.title = title;
        this.thirdSlot = thirdSlot;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.changedFlags = changedFlags;
    }

    /**
     * Dialog form. It sets variant 0, and the three slots hold callbacks.
     */
    public DialogContent(String title, Function0 content, Function0 firstSlot, Function0 secondSlot, Function0 thirdSlot, Modifier2 modifier, boolean isEnabled, boolean isChecked, int changedFlags) {
        this.variant = 0;
        this.title = title;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass(); // null check

        Unit unit = Unit.INSTANCE;
        // The lowest bit is ORed in before updateChangedFlags. For example, changedFlags 6 becomes
        // 7. Both branches receive this same value.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        Object thirdSlot = this.thirdSlot;
        Object secondSlot = this.secondSlot;
        Object firstSlot = this.firstSlot;

        // Any variant other than 0 takes the status-chip branch.
        switch (this.variant) {
            case 0:
                // The three slot callbacks come after content and before the modifier, in the
                // order the dialog constructor stored them.
                RateAppHelper.showDialog(this.title, this.content, (Function0) firstSlot, (Function0) secondSlot, (Function0) thirdSlot, this.modifier, this.isEnabled, this.isChecked, composer, changed);
                break;
            default:
                Function0 content = this.content;
                Modifier2 modifier = this.modifier;
                Modifier2 firstSlotModifier = (Modifier2) firstSlot;
                Integer icon = (Integer) secondSlot;
                String title = this.title;
                OrderItemModel item = (OrderItemModel) thirdSlot;
                boolean isEnabled = this.isEnabled;
                boolean isChecked = this.isChecked;

                ComposableLambda lambdaA = ComposableSingletons.lambdaA;
                FilterScreens.showStatusChip(
                        content,
                        modifier,
                        firstSlotModifier,
                        icon,
                        title,
                        item,
                        isEnabled,
                        isChecked,
                        composer,
                        changed
                );
                break;
        }

        return unit;
    }
}
