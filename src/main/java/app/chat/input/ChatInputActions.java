package app.chat.input;

import kotlin.text.StringsKt;

import app.chat.state.InputFormState;

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Parameterless action over two mutable states; kind selects the action and decides how each state
 * is read and written.
 */
public final class ChatInputActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState inputState;
    public final MutableState messageState;

    public ChatInputActions(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.inputState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sets the input flag to true and clears the message state to null.
                this.inputState.setValue(Boolean.TRUE);
                this.messageState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                {
                    MutableState mutableState = this.inputState;
                    // 32767 copies every field unchanged
                    InputFormState state = InputFormState.copy((InputFormState) mutableState.getValue(), 32767);
                    // The text is cleared on the copy, so the previous state object is left
                    // unchanged.
                    state.inputText = "";
                    mutableState.setValue(state);
                    Integer integer = 0;
                    this.messageState.setValue(integer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MutableState mutableState = this.inputState;
                    InputFormState state = InputFormState.copy((InputFormState) mutableState.getValue(), 32767);
                    state.inputText = "";
                    mutableState.setValue(state);
                    this.messageState.setValue(0);
                    return Unit.INSTANCE;
                }
            // Here inputState must hold a String and messageState a CylaRiaInputState; it
            // returns true only when the text is not blank and no load is running.
            default:
                return !StringsKt.isBlank((String) this.inputState.getValue())
                        && !((CylaRiaInputState) this.messageState.getValue() instanceof CylaRiaInputState.Loading);
        }
    }
}
