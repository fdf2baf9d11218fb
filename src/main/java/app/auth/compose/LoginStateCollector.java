/*
 * Flow collector that applies each emitted value to one Compose MutableState, with kind picking
 * the effect. Kinds 0 and 1 run the function stored in the state, kind 2 resets a visibility, kind
 * 3 maps a Boolean to a text field status, and any other kind clears a text field. The state is
 * read at every emit, so the latest stored value is the one used.
 */
package app.auth.compose;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.banner.model.Visibility;

import app.textfield.TextBoxStatus;
import app.textfield.TextFieldState;

import kotlin.Unit;

public final class LoginStateCollector implements FlowCollector {
    public final int kind;
    public final MutableState stateHolder;

    public LoginStateCollector(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ((Boolean) value).booleanValue();
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) value).booleanValue();
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // The emitted value is ignored; each emission sets the state back to INITIAL.
                Visibility visibility = Visibility.INITIAL;
                this.stateHolder.setValue(visibility);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean isError = (Boolean) value;
                State holder = this.stateHolder;
                if (isError) {
                    TextFieldState fieldState = (TextFieldState) holder.getValue();
                    TextBoxStatus fieldKind = TextBoxStatus.Error;
                    fieldState.status.setValue(fieldKind);
                } else {
                    TextFieldState fieldState = (TextFieldState) holder.getValue();
                    TextBoxStatus fieldKind = TextBoxStatus.Default;
                    fieldState.status.setValue(fieldKind);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((TextFieldState) this.stateHolder.getValue()).setText("");
                return Unit.INSTANCE;
            }
        }
    }
}
