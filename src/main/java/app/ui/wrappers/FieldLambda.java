/*
 * Holds the twenty-four arguments of ComposeBridge.FieldComposable so the call can run later as a
 * Function2 given a Composer. invoke casts the composer, converts three flag words through d_2.X,
 * and passes every stored value in constructor order. Only flagsA gets bit 0 set first, so it
 * differs from flagsB and flagsC. The call's result is discarded, and Unit is returned.
 */
package app.ui.wrappers;

import K0.o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import R0.Q_2;

import r0.K1_2;

import ui.tooltip.CoachMark;

import app.oaid.ComposeBridge;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class FieldLambda implements Function2 {

    public final o scope;
    public final K1_2 layoutState;
    public final Function2 content;
    public final Function2 trailing;
    public final Function3 onValueChange;
    public final Function2 leading;
    public final int maxLines;
    /**
     * Stored and passed on unchanged; nothing in this class reads it.
     */
    public final boolean singleLine;
    public final Function3 readOnly;
    public final boolean enabled;
    public final Q_2 keyboard;
    public final float weight;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final long bottomPadding;
    public final long spacing;
    public final CoachMark colorSet;
    public final Function4 shapeSpec;
    public final Function3 onFocus;
    public final Function4 onLongPress;
    /**
     * Three flag words, one more than the other wrappers carry. All three are converted before
     * use.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public FieldLambda(o scope, K1_2 layoutState, Function2 content,
                       Function2 trailing, Function3 onValueChange, Function2 leading,
                       int maxLines, boolean singleLine, Function3 readOnly, boolean enabled,
                       Q_2 keyboard, float weight, long startPadding, long endPadding,
                       long topPadding, long bottomPadding, long spacing, CoachMark colorSet,
                       Function4 shapeSpec, Function3 onFocus, Function4 onLongPress,
                       int flagsA, int flagsB, int flagsC) {
        this.scope = scope;
        this.layoutState = layoutState;
        this.content = content;
        this.trailing = trailing;
        this.onValueChange = onValueChange;
        this.leading = leading;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.keyboard = keyboard;
        this.weight = weight;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.spacing = spacing;
        this.colorSet = colorSet;
        this.shapeSpec = shapeSpec;
        this.onFocus = onFocus;
        this.onLongPress = onLongPress;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The cast throws if the first argument is not a Composer. The Integer is unboxed and
        // dropped, so a null second argument would throw NullPointerException.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is set only on the first word, e.g. flagsA 2 becomes 3 before conversion.
        int f1 = d_2.X(flagsA | 1);
        // flagsB and flagsC are converted without changing any bits.
        int f2 = d_2.X(flagsB);
        int f3 = d_2.X(flagsC);

        // The order must match FieldComposable's parameters exactly: the twenty-one stored values,
        // then the composer, then the three converted flags.
        ComposeBridge.FieldComposable(
                scope,
                layoutState,
                content,
                trailing,
                onValueChange,
                leading,
                maxLines,
                singleLine,
                readOnly,
                enabled,
                keyboard,
                weight,
                startPadding,
                endPadding,
                topPadding,
                bottomPadding,
                spacing,
                colorSet,
                shapeSpec,
                onFocus,
                onLongPress,
                c,
                f1, f2, f3
        );

        return Unit.INSTANCE;
    }
}
