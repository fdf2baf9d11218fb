/*
 * Zero-argument action that picks its behaviour by a variant number: it reads one MutableState and
 * passes a value derived from it to a one-argument callback. The state's content type differs by
 * variant and each branch casts it, so a state holding another type throws ClassCastException when
 * the action runs.
 */
package app.directreturn.submit;

import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import app.textfield.TextFieldState;

import app.ui.action.StateUpdateAction;

import kotlin.Unit;

public final class ReturnCallbackAction implements Function0 {
    public final int variant;
    public final Function1 onClickBoldText;
    /**
     * Holds a ReturnDetailUiModelV2 for variants 0 and 1, a Boolean for 2, 3 and 5, a List for 4,
     * and a TextFieldState for any other variant.
     */
    public final MutableState $dividerState;

    public ReturnCallbackAction(int i, Function1 function1, MutableState mutableState) {
        this.variant = i;
        this.onClickBoldText = function1;
        this.$dividerState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 behave the same: the callback gets the SKU code without the variant
            // number.
            case 0:
                String skuCodeWithoutVariantNumber = ((ReturnDetailUiModelV2) this.$dividerState.getValue()).getSkuCodeWithoutVariantNumber();
                this.onClickBoldText.invoke(skuCodeWithoutVariantNumber);
                return Unit.INSTANCE;
            case 1:
                String skuCodeWithoutVariantNumber2 = ((ReturnDetailUiModelV2) this.$dividerState.getValue()).getSkuCodeWithoutVariantNumber();
                this.onClickBoldText.invoke(skuCodeWithoutVariantNumber2);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.$dividerState;
                Function1 function1 = this.onClickBoldText;
                // Only this branch checks the callback for null; without one it sets the state to
                // false directly.
                if (function1 != null) {
                    function1.invoke(new StateUpdateAction(mutableState, 22));
                } else {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState2 = this.$dividerState;
                // Toggles the state, then passes the new value: a state of true becomes false and
                // the callback receives false.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                this.onClickBoldText.invoke((Boolean) mutableState2.getValue());
                return Unit.INSTANCE;
            case 4:
                // An empty list gives true and a one-item list gives false.
                Boolean valueOf = Boolean.valueOf(((List) this.$dividerState.getValue()).isEmpty());
                this.onClickBoldText.invoke(valueOf);
                return Unit.INSTANCE;
            case 5:
                // Passes the negation without writing it back, unlike variant 3.
                Boolean valueOf2 = Boolean.valueOf(!((Boolean) this.$dividerState.getValue()).booleanValue());
                this.onClickBoldText.invoke(valueOf2);
                return Unit.INSTANCE;
            default:
                this.onClickBoldText.invoke(((TextFieldState) this.$dividerState.getValue()).getText());
                return Unit.INSTANCE;
        }
    }
}
