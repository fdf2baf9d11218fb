/*
 * Holds every argument for ComposeBridge.ActionRowComposable so the call can run later as a
 * Function2 that takes a Composer and an Integer. The constructor stores fourteen values. invoke
 * casts the composer, converts flagsA (with bit 0 set) and flagsB through d_2.X, and passes
 * everything else through unchanged. It returns Unit.
 */
package app.ui.wrappers;

import K0.o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.compose.TextFieldInput;

import app.ui.style2.IconAndClick;

import app.oaid.ComposeBridge;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class ActionRowLambda implements Function2 {

    public final o scope;
    public final TextFieldInput rowState;
    public final Function3 onSelect;
    public final IconAndClick sizeA;
    public final IconAndClick sizeB;
    public final Function0 onClickA;
    public final Function2 content;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final Function0 onClickD;
    public final Function1 shape;
    /**
     * Flag words for the composable. flagsA gets bit 0 forced on before conversion, flagsB is
     * converted as it is, and flagsC is passed without conversion.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ActionRowLambda(
            o scope,
            TextFieldInput rowState,
            Function3 onSelect,
            IconAndClick sizeA,
            IconAndClick sizeB,
            Function0 onClickA,
            Function2 content,
            Function0 onClickB,
            Function0 onClickC,
            Function0 onClickD,
            Function1 shape,
            int flagsA,
            int flagsB,
            int flagsC
    ) {
        this.scope = scope;
        this.rowState = rowState;
        this.onSelect = onSelect;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.onClickA = onClickA;
        this.content = content;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
        this.shape = shape;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer or the cast throws ClassCastException. The second
        // is unboxed but its value is ignored, so only a null there would throw.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();

        // OR with 1 sets the low bit, e.g. flagsA 6 becomes 7; an odd flagsA such as 5 stays 5.
        int f1 = d_2.X(flagsA | 1);
        int f2 = d_2.X(flagsB);

        // Arguments go in constructor order, with the composer inserted after shape and before the
        // three flag words.
        ComposeBridge.ActionRowComposable(
                scope,
                rowState,
                onSelect,
                sizeA,
                sizeB,
                onClickA,
                content,
                onClickB,
                onClickC,
                onClickD,
                shape,
                c,
                f1,
                f2,
                flagsC
        );

        // Function2 must return an object, so Unit is returned once the composable has run.
        return Unit.INSTANCE;
    }
}
