package app.cylaria.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Qb.S_2;

import app.login.MixedDelegate;

import app.pickup.filter.CylaRiaComposables;

import app.cylaria.viewmodel.CylaRiaListViewModel;

import app.campaign.DispatchingAdapter;

import androidx.compose.foundation.lazy.LazyListState;

import cylaria.filter.FilterState;

import cylaria.filter.CylaRiaListFilter;

import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel;

import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel;

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry for two screens: kinds 0 and 1 recompose ChatRoomLayout, any other kind
 * recomposes CylaRiaListScreen.
 */
public final class ChatScreenInvoker implements Function2 {
    public final int kind;
    /**
     * Fields are typed Object because their real type depends on kind; each branch casts them
     * back, and a wrong kind throws ClassCastException.
     */
    public final Object modifier;
    public final Object chatRoom;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function1 onBack;
    public final Object uiState;
    public final Object inputState;
    public final Object customerInfo;
    public final Object message;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final Function0 onAttach;
    public final int changed;
    public final int changed1;

    public ChatScreenInvoker(LazyListState modifier, S_2 chatRoom, Function0 onClick, kotlin.jvm.functions.Function1 onBack, FilterState uiState, CylaRiaInputState inputState, CustomerInfoUiModel customerInfo, ChatRoomMessageUiModel message, Function0 onRetry, Function0 onSelect, kotlin.jvm.functions.Function1 onDismiss, Function0 onAttach, int changed, int changed1, int kind) {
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
     * This constructor always sets kind 2. The chat-list arguments go into fields named for the
     * chat room, so message and customerInfo hold a function and an adapter.
     */
    public ChatScreenInvoker(CylaRiaListFilter modifier, CylaRiaListViewModel chatRoom, kotlin.jvm.functions.Function1 onBack, Function0 onClick, Function0 onRetry, kotlin.jvm.functions.Function1 onDismiss, Function0 onSelect, Function0 onAttach, Function0 uiState, MixedDelegate inputState, DispatchingAdapter customerInfo, Function0 message, int changed, int changed1) {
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

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        Composer composer = (Composer) composerValue;
        // Cases 0 and 1 are identical; only the default branch reads fields stored by the second
        // constructor.
        switch (this.kind) {
            case 0:
                {
                    ((Integer) flags).intValue();
                    // The low bit is added to the first changed mask only; the second is passed
                    // through X unchanged.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    ChatRoomScreenKt.ChatRoomLayout((LazyListState) this.modifier, (S_2) this.chatRoom, this.onClick, this.onBack, (FilterState) this.uiState, (CylaRiaInputState) this.inputState, (CustomerInfoUiModel) this.customerInfo, (ChatRoomMessageUiModel) this.message, this.onRetry, this.onSelect, this.onDismiss, this.onAttach, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) flags).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    ChatRoomScreenKt.ChatRoomLayout((LazyListState) this.modifier, (S_2) this.chatRoom, this.onClick, this.onBack, (FilterState) this.uiState, (CylaRiaInputState) this.inputState, (CustomerInfoUiModel) this.customerInfo, (ChatRoomMessageUiModel) this.message, this.onRetry, this.onSelect, this.onDismiss, this.onAttach, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) flags).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    DispatchingAdapter adapter = (DispatchingAdapter) this.customerInfo;
                    Function0 messageAction = (Function0) this.message;
                    CylaRiaComposables.CylaRiaListScreen((CylaRiaListFilter) this.modifier, (CylaRiaListViewModel) this.chatRoom, this.onBack, this.onClick, this.onRetry, this.onDismiss, this.onSelect, this.onAttach, (Function0) this.uiState, (MixedDelegate) this.inputState, adapter, messageAction, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
        }
    }
}
