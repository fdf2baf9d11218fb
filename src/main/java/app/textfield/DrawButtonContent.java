/*
 * Captures every argument of one OrderComposablesKt.OrderTextField call so that the same call can
 * be replayed later against whatever Composer invoke receives. The constructor only stores values,
 * and invoke forwards them in the same order. Adding a parameter to OrderTextField therefore needs
 * a matching field, constructor argument and call position here. Only changedFlags and
 * changedExtra are altered on the way through; every other field is handed over unchanged.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.accessibility.OrderComposablesKt;

import m0.d0_2;
import m0.e0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import y1.H_2;

public final class DrawButtonContent implements Function2 {
    public final Function1 content;
    public final K0.o modifier;
    public final TextFieldState state;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int style;
    public final H_2 colors;
    public final d0.k_2 shape;
    public final CylaRiaDatabaseHolder kind;
    public final e0_2 textStyle;
    public final d0_2 onChange;
    /**
     * These bit masks are forwarded to OrderTextField; defaultFlags goes through as stored, and
     * the other two are rewritten in invoke.
     */
    public final int changedFlags;
    public final int changedExtra;
    public final int defaultFlags;

    public DrawButtonContent(Function1 content, K0.o modifier, TextFieldState state,
                             String title, String subtitle, boolean enabled, int style,
                             H_2 colors, d0.k_2 shape, CylaRiaDatabaseHolder kind,
                             e0_2 textStyle, d0_2 onChange,
                             int changedFlags, int changedExtra, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.kind = kind;
        this.textStyle = textStyle;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is only cast to Integer, which throws on null or on any other type, and
     * its value is ignored; the returned Unit carries no result.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 of the stored changedFlags is forced on before x0.d_2.X, so a stored 6 becomes 7;
        // changedExtra goes through X without that change.
        int updatedChanged = x0.d_2.X(changedFlags | 1);
        int updatedChangedExtra = x0.d_2.X(changedExtra);

        OrderComposablesKt.OrderTextField(content, modifier, state, title, subtitle, enabled, style,
                                          colors, shape, kind, textStyle, onChange, c,
                                          updatedChanged, updatedChangedExtra, defaultFlags);
        return Unit.INSTANCE;
    }
}
