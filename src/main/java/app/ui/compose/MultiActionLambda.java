/*
 * Repeats one of four composable calls, picked by kind, with two booleans and two captured objects
 * when Compose invokes it with a Composer. Kind 0 draws ComposeBridge.FilterHeader, 1
 * ReturnComposeUtils.ReturnActions, 2 ClipboardUtils.OrderStatusDetail and any other value
 * UiStateComposables.UiStateRow. model and payload are stored as Object and cast back in invoke,
 * so the kind must match what the constructor stored.
 */
package app.ui.compose;

import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.oaid.ComposeBridge;
import app.returns.ReturnComposeUtils;
import clipboard.ClipboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.state.UiState;
import uistate.UiStateComposables;

public final class MultiActionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a K0.o, a Function0 or a UiState depending on kind.
     */
    public final Object model;
    public final Object payload;
    public final int changes;
    public final boolean enabled;
    public final boolean visible;

    /**
     * Always sets kind 0, pairing a K0.o with a FilterFragment for FilterHeader.
     */
    public MultiActionLambda(K0.o model, FilterFragment payload, boolean enabled, boolean visible, int changes) {
        this.kind = 0;
        this.model = model;
        this.payload = payload;
        this.enabled = enabled;
        this.visible = visible;
        this.changes = changes;
    }

    /**
     * The caller picks kind while payload is always a Function0, so only kind 1 or a value of 3 or
     * more fits, with model a Function0 or a UiState to match; kind 0 or 2 here makes the cast of
     * payload in invoke throw.
     */
    public MultiActionLambda(boolean enabled, boolean visible, Object model, Function0 payload, int changes, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.model = model;
        this.payload = payload;
        this.changes = changes;
    }

    /**
     * Always sets kind 2, pairing a K0.o with an OrderStatusDetailUiModel.
     */
    public MultiActionLambda(K0.o model, boolean enabled, boolean visible, OrderStatusDetailUiModel orderStatusDetailUiModel, int changes) {
        this.kind = 2;
        this.model = model;
        this.enabled = enabled;
        this.visible = visible;
        this.payload = orderStatusDetailUiModel;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Integer) p2).intValue();
                // Every branch sets bit 0 on changes before updateChangedFlags, so 8 becomes 9.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ComposeBridge.FilterHeader((K0.o) this.model, (FilterFragment) this.payload, this.enabled, this.visible, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ReturnComposeUtils.ReturnActions(this.enabled, this.visible, (Function0) this.model, (Function0) this.payload, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ClipboardUtils.OrderStatusDetail((K0.o) this.model, this.enabled, this.visible, (OrderStatusDetailUiModel) this.payload, composer, changed3);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                UiStateComposables.UiStateRow(this.enabled, this.visible, (UiState) this.model, (Function0) this.payload, composer, changed4);
                return Unit.INSTANCE;
        }
    }
}
