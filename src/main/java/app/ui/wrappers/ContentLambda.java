/*
 * Holds the eleven arguments of ComposeBridge.ContentComposable so the call can be replayed as a
 * Function2 given a Composer. invoke casts the first argument and ignores the value of the second.
 * It converts flags, with bit 0 set, through d_2.X, calls the composable with everything else
 * unchanged, and returns Unit.
 */
package app.ui.wrappers;

import D1.j_2;

import K0.o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.oaid.ComposeBridge;

import java.util.List;

import s1.I_2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import x1.x_2;

import kotlin.Unit;
import xt.k_2;

public final class ContentLambda implements Function2 {

    public final o scope;
    public final String label;
    public final List items;
    public final long interval;
    public final x_2 state;
    public final j_2 style;
    public final k_2 modifier;
    public final long duration;
    public final I_2 colors;
    public final Function1 onChange;
    /**
     * The only flag word here; it gets bit 0 set and is converted before being passed on.
     */
    public final int flags;

    public ContentLambda(o scope, String label, List items, long interval, x_2 state, j_2 style, k_2 modifier, long duration, I_2 colors, Function1 onChange, int flags) {
        this.scope = scope;
        this.label = label;
        this.items = items;
        this.interval = interval;
        this.state = state;
        this.style = style;
        this.modifier = modifier;
        this.duration = duration;
        this.colors = colors;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Throws ClassCastException if the argument is not a Composer.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // E.g. flags 8 becomes 9 before conversion, while flags 9 stays 9.
        int flags_bits = d_2.X(this.flags | 1);
        // The composer goes after onChange, and the converted flags come last.
        ComposeBridge.ContentComposable(this.scope, this.label, this.items, this.interval, this.state, this.style, this.modifier, this.duration, this.colors, this.onChange, composer, flags_bits);
        return Unit.INSTANCE;
    }
}
