/*
 * Holds every argument of one call to ChatRoomLayout or CylaRiaListScreen, and invoke repeats that
 * call with the composer value it is given. The constructor used sets kind: the first constructor
 * stores any kind passed in, and the second always sets 2. Fields are typed Object where the two
 * constructors store different types, and invoke casts them back in each branch, so what a field
 * holds depends on kind. In every branch, invoke unboxes its flags argument without using the
 * value and forwards the stored changed and changed1 through x0.d_2.X.
 */
package app.cylaria.compose;

import Kt.a_2;
import Kt.p_2;

import Qb.S_2;

import app.login.MixedDelegate;

import app.pickup.filter.CylaRiaComposables;

import app.cylaria.viewmodel.CylaRiaListViewModel;

import app.campaign.DispatchingAdapter;

import f0.z_2;

import cylaria.filter.FilterState;

import cylaria.filter.CylaRiaListFilter;

import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel;

import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel;

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState;

import xt.A_2;

/**
 * Recomposition entry for two screens: kinds 0 and 1 recompose ChatRoomLayout, any other kind
 * recomposes CylaRiaListScreen.
 */
public final class ChatScreenInvoker implements p_2 {
    /**
     * Read only by the switch in invoke. Kinds 0 and 1 lead to identical ChatRoomLayout calls.
     */
    public final int kind;
    /**
     * Holds a z_2 for the ChatRoomLayout kinds and a CylaRiaListFilter for kind 2. It is cast back
     * in invoke, so a value that does not match kind throws ClassCastException there.
     */
    public final Object modifier;
    public final Object chatRoom;
    public final a_2 onClick;
    public final Kt.l_2 onBack;
    /**
     * For kind 2, uiState, inputState, customerInfo and message hold an a_2, a MixedDelegate, a
     * DispatchingAdapter and an a_2, not the types their names suggest.
     */
    public final Object uiState;
    public final Object inputState;
    public final Object customerInfo;
    public final Object message;
    public final a_2 onRetry;
    public final a_2 onSelect;
    public final Kt.l_2 onDismiss;
    public final a_2 onAttach;
    /**
     * invoke sets bit 0 on this value (changed | 1) before passing it through x0.d_2.X; for
     * example, 4 becomes 5. changed1 is passed without that bit.
     */
    public final int changed;
    public final int changed1;

    /**
     * Fills the fields for ChatRoomLayout. Callers must pass 0 or 1 as the last argument, because
     * any other kind reaches the default branch, which casts these fields to the list-screen
     * types.
     */
    public ChatScreenInvoker(z_2 modifier, S_2 chatRoom, a_2 onClick, Kt.l_2 onBack, FilterState uiState, CylaRiaInputState inputState, CustomerInfoUiModel customerInfo, ChatRoomMessageUiModel message, a_2 onRetry, a_2 onSelect, Kt.l_2 onDismiss, a_2 onAttach, int changed, int changed1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.chatRoom = chatRoom;
        this.onClick = onClick;
        this.onBack = onBack;
        this.uiState = uiState;
        this.inputState = inputState;
        this.customerInfo = customerInfo;
        this.message = message;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAttach = onAttach;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fills the fields for CylaRiaListScreen. Parameters are named after the field they fill, not
     * their role; for example, the DispatchingAdapter lands in customerInfo.
     */
    public ChatScreenInvoker(CylaRiaListFilter modifier, CylaRiaListViewModel chatRoom, Kt.l_2 onBack, a_2 onClick, a_2 onRetry, Kt.l_2 onDismiss, a_2 onSelect, a_2 onAttach, a_2 uiState, MixedDelegate inputState, DispatchingAdapter customerInfo, a_2 message, int changed, int changed1) {
        this.kind = 2;
        this.modifier = modifier;
        this.chatRoom = chatRoom;
        this.onBack = onBack;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAttach = onAttach;
        this.uiState = uiState;
        this.inputState = inputState;
        this.customerInfo = customerInfo;
        this.message = message;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * flags must be a boxed Integer: it is only unboxed, so a non-Integer throws
     * ClassCastException and null throws NullPointerException. Every branch returns A_2.a.
     */
    @Override
    public final Object invoke(Object composerValue, Object flags) {
        x0.l_2 composer = (x0.l_2) composerValue;
        switch (this.kind) {
            case 0:
                {
                    ((Integer) flags).intValue();
                    // The low bit is forced on before the flags go to the target; for example,
                    // changed 2 is passed as x0.d_2.X(3).
                    int changedFlags = x0.d_2.X(this.changed | 1);
                    int changedFlags1 = x0.d_2.X(this.changed1);
                    // Fields are cast back to the types the first constructor stored. The composer
                    // and both flag values go last.
                    ChatRoomScreenKt.ChatRoomLayout((z_2) this.modifier, (S_2) this.chatRoom, this.onClick, this.onBack, (FilterState) this.uiState, (CylaRiaInputState) this.inputState, (CustomerInfoUiModel) this.customerInfo, (ChatRoomMessageUiModel) this.message, this.onRetry, this.onSelect, this.onDismiss, this.onAttach, composer, changedFlags, changedFlags1);
                    return A_2.a;
                }
            // Makes the same call as kind 0, step for step.
            case 1:
                {
                    ((Integer) flags).intValue();
                    int changedFlags = x0.d_2.X(this.changed | 1);
                    int changedFlags1 = x0.d_2.X(this.changed1);
                    ChatRoomScreenKt.ChatRoomLayout((z_2) this.modifier, (S_2) this.chatRoom, this.onClick, this.onBack, (FilterState) this.uiState, (CylaRiaInputState) this.inputState, (CustomerInfoUiModel) this.customerInfo, (ChatRoomMessageUiModel) this.message, this.onRetry, this.onSelect, this.onDismiss, this.onAttach, composer, changedFlags, changedFlags1);
                    return A_2.a;
                }
            // Kind 2, or any other value outside 0 and 1, reads the fields as the second
            // constructor filled them.
            default:
                {
                    ((Integer) flags).getClass();
                    int changedFlags = x0.d_2.X(this.changed | 1);
                    int changedFlags1 = x0.d_2.X(this.changed1);
                    // In this kind, customerInfo and message carry the adapter and an extra a_2.
                    DispatchingAdapter adapter = (DispatchingAdapter) this.customerInfo;
                    a_2 messageAction = (a_2) this.message;
                    // Arguments follow the second constructor's parameter order one for one.
                    CylaRiaComposables.CylaRiaListScreen((CylaRiaListFilter) this.modifier, (CylaRiaListViewModel) this.chatRoom, this.onBack, this.onClick, this.onRetry, this.onDismiss, this.onSelect, this.onAttach, (a_2) this.uiState, (MixedDelegate) this.inputState, adapter, messageAction, composer, changedFlags, changedFlags1);
                    return A_2.a;
                }
        }
    }
}
