/*
 * Replays one of two composable calls in b_2, g for mode 0 and h for any other mode. Each call
 * gets the same captured modifier, chip input, two xt.k_2 values and action. The composer comes
 * from the first invoke argument, and changed is passed with its lowest bit set, run through X.
 */
package app.ui.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int mode;
    public final K0.o modifier;
    public final ChipInput state;
    public final xt.k_2 first;
    public final xt.k_2 second;
    public final Function0 action;
    public final int changed;

    /**
     * changed and mode are adjacent ints at the end of the list, so swapping them still compiles
     * but trades the flag word for the branch choice.
     */
    public StateLambda(K0.o modifier, ChipInput chipInput, xt.k_2 first, xt.k_2 second, Function0 action, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = chipInput;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                x0.l_2 composer = (x0.l_2) obj;
                ((Integer) obj2).intValue();
                // For example, changed 0 becomes 1 and 8 becomes 9 before X.
                int changedFlags = x0.d_2.X(this.changed | 1);
                android.support.v4.media.session.b_2.g(this.modifier, this.state, this.first, this.second, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                x0.l_2 composer2 = (x0.l_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = x0.d_2.X(this.changed | 1);
                android.support.v4.media.session.b_2.h(this.modifier, this.state, this.first, this.second, this.action, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
