package app.ui.wrappers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import e0.i_2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import app.oaid.ComposeBridge;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restartable wrapper for the text field composable with two flag words.
 */
public final class TextFieldLambda implements Function2 {

    public final Modifier scope;
    public final List items;
    public final float weight;
    public final Shape brush;
    public final float elevation;
    public final long duration;
    public final i_2 textStyle;
    public final LazyListState shapeState;
    public final Function1 onTextChange;
    public final Function2 trailing;
    public final ComposableLambda keyboardOptions;
    public final int flagsA;
    public final int flagsB;

    public TextFieldLambda(Modifier scope, List items, float weight, Shape brush,
                           float elevation, long duration, i_2 textStyle, LazyListState shapeState,
                           Function1 onTextChange, Function2 trailing, ComposableLambda keyboardOptions,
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
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is forced on the first word only; the second is converted unchanged.
        int f1 = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        int f2 = RecomposeScopeImplKt.updateChangedFlags(flagsB);

        // weight and elevation are both floats, so swapping them would still compile.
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
