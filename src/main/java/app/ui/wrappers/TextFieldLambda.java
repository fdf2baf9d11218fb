/*
 * Holds the thirteen arguments of ComposeBridge.TextFieldComposable so the call can be replayed as
 * a Function2 given a Composer. invoke casts the composer, converts two flag words through d_2.X,
 * forwards the stored values in constructor order, and returns Unit.
 */
package app.ui.wrappers;

import K0.o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import R0.Q_2;

import e0.i_2;

import f0.z_2;

import F0.e_2;

import java.util.List;

import app.oaid.ComposeBridge;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class TextFieldLambda implements Function2 {

    public final o scope;
    public final List items;
    public final float weight;
    public final Q_2 brush;
    public final float elevation;
    public final long duration;
    public final i_2 textStyle;
    public final z_2 shapeState;
    public final Function1 onTextChange;
    public final Function2 trailing;
    public final e_2 keyboardOptions;
    /**
     * Two flag words: flagsA has bit 0 forced on before conversion, and flagsB is converted as it
     * is.
     */
    public final int flagsA;
    public final int flagsB;

    public TextFieldLambda(o scope, List items, float weight, Q_2 brush,
                           float elevation, long duration, i_2 textStyle, z_2 shapeState,
                           Function1 onTextChange, Function2 trailing, e_2 keyboardOptions,
                           int flagsA, int flagsB) {
        this.scope = scope;
        this.items = items;
        this.weight = weight;
        this.brush = brush;
        this.elevation = elevation;
        this.duration = duration;
        this.textStyle = textStyle;
        this.shapeState = shapeState;
        this.onTextChange = onTextChange;
        this.trailing = trailing;
        this.keyboardOptions = keyboardOptions;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer. The second is unboxed and its value dropped, so
        // null there throws NullPointerException.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();

        // E.g. flagsA 0 becomes 1 and flagsA 1 stays 1; flagsB keeps its bits.
        int f1 = d_2.X(flagsA | 1);
        int f2 = d_2.X(flagsB);

        // The composer is passed after keyboardOptions, followed by the two converted flags.
        ComposeBridge.TextFieldComposable(
                scope,
                items,
                weight,
                brush,
                elevation,
                duration,
                textStyle,
                shapeState,
                onTextChange,
                trailing,
                keyboardOptions,
                c,
                f1,
                f2
        );

        return Unit.INSTANCE;
    }
}
