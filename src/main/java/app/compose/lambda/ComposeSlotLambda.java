/*
 * Captures a modifier, a TextFieldInput and a callback, then on invoke passes them, the composer
 * and adjusted flags to one of two static methods of android.support.v4.media.session.b_2, chosen
 * by kind.
 */
package app.compose.lambda;

import app.ui.compose.TextFieldInput;

import K0.o;

import Kt.l_2;
import Kt.p_2;

import xt.A_2;

public final class ComposeSlotLambda implements p_2 {

    public final int kind;

    public final o modifier;

    public final TextFieldInput input;

    public final l_2 callback;

    public final int changed;

    /**
     * kind comes last in the argument list; changed is the raw flags value, kept unchanged for
     * every later invoke.
     */
    public ComposeSlotLambda(o modifier, TextFieldInput input, l_2 callback, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.input = input;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // kind 0 goes to b_2.o and any other value to b_2.m; both branches send identical
        // arguments, with changed ORed with 1 and passed through x0.d_2.X, and both ignore the
        // unboxed integer.
        switch (this.kind) {
            case 0:
                ((Integer) flags).intValue();
                int updatedChanged = x0.d_2.X(this.changed | 1);
                TextFieldInput textFieldInput = this.input;
                l_2 function1 = this.callback;
                android.support.v4.media.session.b_2.o(this.modifier, textFieldInput, function1, (x0.l_2) composer, updatedChanged);
                return A_2.a;
            default:
                ((Integer) flags).intValue();
                int updatedChanged2 = x0.d_2.X(this.changed | 1);
                TextFieldInput textFieldInput2 = this.input;
                l_2 function12 = this.callback;
                android.support.v4.media.session.b_2.m(this.modifier, textFieldInput2, function12, (x0.l_2) composer, updatedChanged2);
                return A_2.a;
        }
    }
}
