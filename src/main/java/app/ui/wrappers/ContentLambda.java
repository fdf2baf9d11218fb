package app.ui.wrappers;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.oaid.ComposeBridge;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restartable composable body: captures every argument so the composable can be re-invoked with
 * the same inputs.
 */
public final class ContentLambda implements Function2 {

    public final Modifier scope;
    public final String label;
    public final List items;
    public final long interval;
    public final FontWeight state;
    public final TextDecoration style;
    public final Pair modifier;
    public final long duration;
    public final TextStyle colors;
    public final Function1 onChange;
    public final int flags;

    public ContentLambda(Modifier scope, String label, List items, long interval, FontWeight state, TextDecoration style, Pair modifier, long duration, TextStyle colors, Function1 onChange, int flags) {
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
        // The second argument is unboxed but unused; the change bits come from the captured flags.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 is forced on before conversion, so the re-invocation always carries it regardless
        // of the captured value.
        int flags_bits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeBridge.ContentComposable(this.scope, this.label, this.items, this.interval, this.state, this.style, this.modifier, this.duration, this.colors, this.onChange, composer, flags_bits);
        return Unit.INSTANCE;
    }
}
