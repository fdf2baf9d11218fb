/*
 * Replays one of four rendering calls with a fresh composer, using arguments captured when the
 * object was built. Each constructor fixes kind and stores its arguments in four untyped slots and
 * three ints, sometimes in a different order from its parameter list. invoke switches on kind,
 * casts the slots back to the types that constructor accepted, and passes the stored flags with
 * bit 0 forced on through x0.d_2.X. Every branch returns A_2.a.
 */
package app.directreturn;

import app.notification.NotificationSettingsNavigator;

import app.room.dao.ChatRoomStateHolder;
import app.status.Collections2;
import app.ui.compose.ChipInput;
import app.ui.compose.SelectionTracker;
import app.ui.util.UiHelpers;

import com.midarix.blibli.mta.directreturn.model.HistoryStatus;
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel;

import K0.o;

import Kt.a_2;
import Kt.p_2;

import xt.A_2;

// Restart lambda: re-invokes the composable selected by kind with the captured arguments.
public final class ComposeActionLambda implements p_2 {

    /**
     * Set only by the constructors: 0, 1 and 2 have their own cases, and 3 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * first to fourth are shared slots whose meaning depends on kind; each cast in invoke must
     * match what that kind's constructor stored, or the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int firstInt;
    public final int secondInt;
    /**
     * Forwarded as the changed flags after invoke ORs in 1, so a stored 6 is passed to X as 7.
     */
    public final int flags;

    /**
     * Kind 0 stores statusText in second and tone in first, the order renderStatus reads them
     * back.
     */
    public ComposeActionLambda(o statusText, String tone, String badgeClass, HistoryStatus badgeId, int firstInt, int secondInt, int flags) {
        this.kind = 0;
        this.second = statusText;
        this.first = tone;
        this.third = badgeClass;
        this.fourth = badgeId;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flags = flags;
    }

    /**
     * Kind 1 keeps the resourceId argument in flags, so it is what invoke sends on as the changed
     * flags.
     */
    public ComposeActionLambda(int firstInt, ChipInput state, o modifier, SelectionTracker onDelayedClick, int secondInt, Kt.l_2 selectedImageForSelectedVariants, int resourceId) {
        this.kind = 1;
        this.firstInt = firstInt;
        this.first = state;
        this.second = modifier;
        this.third = onDelayedClick;
        this.secondInt = secondInt;
        this.fourth = selectedImageForSelectedVariants;
        this.flags = resourceId;
    }

    /**
     * Kind 2 puts the ints in firstInt and secondInt and the first callback in first, which
     * renderDropDown takes after the two ints.
     */
    public ComposeActionLambda(DropDownItemUiModel listState, int listOnCheckedChange, int target, a_2 onExpand, a_2 content, Kt.l_2 $changed, int $default) {
        this.kind = 2;
        this.second = listState;
        this.firstInt = listOnCheckedChange;
        this.secondInt = target;
        this.first = onExpand;
        this.third = content;
        this.fourth = $changed;
        this.flags = $default;
    }

    /**
     * Kind 3 has no case of its own and is handled by the default branch.
     */
    public ComposeActionLambda(DropDownItemUiModel listState, String listOnCheckedChange, int target, int onExpand, a_2 content, Kt.l_2 $changed, int $default) {
        this.kind = 3;
        this.second = listState;
        this.first = listOnCheckedChange;
        this.firstInt = target;
        this.secondInt = onExpand;
        this.third = content;
        this.fourth = $changed;
        this.flags = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p2 is unboxed on the next line only for its cast; its value is dropped, so a
                // non-Integer argument throws there.
                x0.l_2 composer = (x0.l_2) p1;
                ((Integer) p2).intValue();
                int changed = x0.d_2.X(this.flags | 1);
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                Collections2.renderStatus((o) this.second, (String) this.first, (String) this.third, (HistoryStatus) this.fourth, firstInt, secondInt, composer, changed);
                return A_2.a;
            }
            case 1: {
                x0.l_2 composer = (x0.l_2) p1;
                ((Integer) p2).intValue();
                int changed = x0.d_2.X(this.flags | 1);
                NotificationSettingsNavigator.renderSelection(this.firstInt, (ChipInput) this.first, (o) this.second, (SelectionTracker) this.third, this.secondInt, (Kt.l_2) this.fourth, composer, changed);
                return A_2.a;
            }
            case 2: {
                x0.l_2 composer = (x0.l_2) p1;
                ((Integer) p2).intValue();
                int changed = x0.d_2.X(this.flags | 1);
                ChatRoomStateHolder.renderDropDown((DropDownItemUiModel) this.second, this.firstInt, this.secondInt, (a_2) this.first, (a_2) this.third, (Kt.l_2) this.fourth, composer, changed);
                return A_2.a;
            }
            // Covers kind 3 and any other value, so this branch assumes second holds a
            // DropDownItemUiModel and first holds a String.
            default: {
                x0.l_2 composer = (x0.l_2) p1;
                ((Integer) p2).intValue();
                int changed = x0.d_2.X(this.flags | 1);
                UiHelpers.DropDownItemRow((DropDownItemUiModel) this.second, (String) this.first, this.firstInt, this.secondInt, (a_2) this.third, (Kt.l_2) this.fourth, composer, changed);
                return A_2.a;
            }
        }
    }
}
