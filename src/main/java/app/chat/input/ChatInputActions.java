/*
 * Bundles several no-argument callbacks in one class, with kind choosing which body invoke runs.
 * Kinds 0 to 2 write into the two held states and return the unit value. Any other kind reads both
 * states and returns a Boolean. The states hold different value types per kind, so whoever builds
 * an instance must pair each kind with matching states, or the casts fail.
 */
package app.chat.input;

import Tt.p_2;

import app.chat.state.InputFormState;

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState;

import x0.W_2;

import xt.A_2;

public final class ChatInputActions implements Kt.a_2 {
    public final int kind;
    public final W_2 inputState;
    public final W_2 messageState;

    public ChatInputActions(W_2 mutableState, W_2 mutableState2, int i) {
        this.kind = i;
        this.inputState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 turns the flag on and clears messageState to null.
                this.inputState.setValue(Boolean.TRUE);
                this.messageState.setValue(null);
                return A_2.a;
            case 1:
                {
                    W_2 mutableState = this.inputState;
                    // 32767 copies every field unchanged
                    InputFormState state = InputFormState.copy((InputFormState) mutableState.getValue(), 32767);
                    // Kinds 1 and 2 both blank the input text on a copy of the form, store that
                    // copy and reset messageState to zero. They differ only in how the zero is
                    // boxed.
                    state.inputText = "";
                    mutableState.setValue(state);
                    Integer integer = 0;
                    this.messageState.setValue(integer);
                    return A_2.a;
                }
            case 2:
                {
                    W_2 mutableState = this.inputState;
                    InputFormState state = InputFormState.copy((InputFormState) mutableState.getValue(), 32767);
                    state.inputText = "";
                    mutableState.setValue(state);
                    this.messageState.setValue(0);
                    return A_2.a;
                }
            // Here inputState must hold a String and messageState a CylaRiaInputState; it
            // returns true only when the text is not blank and no load is running.
            default:
                return !p_2.g0((String) this.inputState.getValue())
                        && !((CylaRiaInputState) this.messageState.getValue() instanceof CylaRiaInputState.Loading);
        }
    }
}
