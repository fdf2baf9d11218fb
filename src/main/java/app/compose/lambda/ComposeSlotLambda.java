package app.compose.lambda;

import app.ui.compose.TextFieldInput;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Wraps a call to one of two composables so it can be re-invoked later with a fresh composer; kind
 * picks which one, 0 for Modifier and any other value for m.
 */
public final class ComposeSlotLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final TextFieldInput input;

    public final Function1 callback;

    public final int changed;

    public ComposeSlotLambda(Modifier modifier, TextFieldInput input, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.input = input;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).intValue();
                // Setting bit 0 of changed before passing it on forces the callee to recompose
                // instead of skipping on unchanged arguments; for example, changed 4 becomes 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextFieldInput textFieldInput = this.input;
                Function1 function1 = this.callback;
                // Composer arrives as Object and is cast here, so passing anything but an Composer
                // fails with ClassCastException.
                android.support.v4.media.session.b_2.o(this.modifier, textFieldInput, function1, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextFieldInput textFieldInput2 = this.input;
                Function1 function12 = this.callback;
                android.support.v4.media.session.b_2.m(this.modifier, textFieldInput2, function12, (Composer) composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
