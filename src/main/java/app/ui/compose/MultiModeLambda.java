/*
 * Calls one of three form composables again from a single class whose fields carry a different
 * meaning in each mode. Each constructor fixes the mode at 0, 1 or 2 and stores its arguments in
 * the shared Object, List and function fields. invoke then casts the fields back to the types that
 * mode's constructor put there. Mode 0 goes to ClipboardUtils.showSection, mode 1 to
 * ComposeAndPushHelper.renderChip, and any other mode to ChangePasswordNavigator.renderForm. The
 * constructors and the branches must change together, because reading a field as the wrong type
 * throws ClassCastException.
 */
package app.ui.compose;

import analytics.cloudbridge.ComposeAndPushHelper;
import app.state.FlagHolder;
import app.state.ViewEvent;
import app.ui.style.TextStyle2;
import base.FunctionType;
import base.Pair2;
import kotlin.Unit;
import chips.ChipItems;
import chips.ChipSlots;
import clipboard.ClipboardUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import password.ChangePasswordNavigator;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import profile.Modifier2;

import java.util.List;

public final class MultiModeLambda implements SuspendFunction2 {
    public final int mode;
    public final Modifier2 modifier;
    /**
     * Holds a BannerInput in mode 0, a SearchBarInput in mode 1 and a ViewEvent in mode 2.
     */
    public final Object state;
    /**
     * Used as the changed flags in modes 0 and 2. In mode 1 it is an ordinary int, forwarded as
     * renderChip's third argument.
     */
    public final int changed;
    /**
     * Holds a List in mode 0, ChipItems in mode 1 and a Function1 in mode 2.
     */
    public final Object items;
    /**
     * Holds a TextStyle2 in mode 0, ChipSlots in mode 1 and a Function1 in mode 2.
     */
    public final Object slots;
    public final List params;
    /**
     * Holds a Function0 in modes 0 and 1 and a SuspendFunction2 in mode 2.
     */
    public final FunctionType content;
    /**
     * Holds a Pair2 in mode 0, a second Function0 in mode 1 and a FlagHolder in mode 2.
     */
    public final Object holder;
    public final Function1 onChange;
    /**
     * In modes 0 and 2 this is a second flags word passed through unchanged. In mode 1 it is the
     * word that gets bit 0 and updateChangedFlags.
     */
    public final int changedRes;

    /**
     * Mode 0 constructor. Its two List arguments go to params and items, in that order.
     */
    public MultiModeLambda(Modifier2 modifier2, BannerInput bannerInput, List list, TextStyle2 textStyle, Pair2 pair2, List list2, Function0 function0, Function1 function1, int i, int i2) {
        this.mode = 0;
        this.modifier = modifier2;
        this.state = bannerInput;
        this.params = list;
        this.slots = textStyle;
        this.holder = pair2;
        this.items = list2;
        this.content = function0;
        this.onChange = function1;
        this.changed = i;
        this.changedRes = i2;
    }

    /**
     * Mode 1 constructor. Its int i goes to changed as plain data, and i2 supplies the flags.
     */
    public MultiModeLambda(Modifier2 modifier2, SearchBarInput searchBarInput, int i, ChipItems chipItems, ChipSlots chipSlots, List list, Function0 function0, Function0 function02, Function1 function1, int i2) {
        this.mode = 1;
        this.modifier = modifier2;
        this.state = searchBarInput;
        this.changed = i;
        this.items = chipItems;
        this.slots = chipSlots;
        this.params = list;
        this.content = function0;
        this.holder = function02;
        this.onChange = function1;
        this.changedRes = i2;
    }

    /**
     * Mode 2 constructor. Its three Function1 arguments go to onChange, items and slots, in that
     * order.
     */
    public MultiModeLambda(List list, ViewEvent viewEvent, Function1 function1, Function1 function12, Function1 function13, Modifier2 modifier2, FlagHolder flagHolder, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.mode = 2;
        this.params = list;
        this.state = viewEvent;
        this.onChange = function1;
        this.items = function12;
        this.slots = function13;
        this.modifier = modifier2;
        this.holder = flagHolder;
        this.content = suspendFunction2;
        this.changed = i;
        this.changedRes = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ClipboardUtils.showSection(this.modifier, (BannerInput) this.state, this.params, (TextStyle2) this.slots, (Pair2) this.holder, (List) this.items, (Function0) this.content, this.onChange, composer, updateChangedFlags, this.changedRes);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 1 swaps the roles of the two flag fields compared with modes 0 and 2.
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedRes | 1);
                ComposeAndPushHelper.renderChip(this.modifier, (SearchBarInput) this.state, this.changed, (ChipItems) this.items, (ChipSlots) this.slots, this.params, (Function0) this.content, (Function0) this.holder, this.onChange, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 lands here, so its casts assume the fields were set by
            // the mode 2 constructor.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.content;
                ChangePasswordNavigator.renderForm(this.params, (ViewEvent) this.state, this.onChange, (Function1) this.items, (Function1) this.slots, this.modifier, (FlagHolder) this.holder, suspendFunction2, composer3, updateChangedFlags3, this.changedRes);
                return Unit.INSTANCE;
        }
    }
}
