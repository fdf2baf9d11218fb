/*
 * Repeats ChatRoomStateHolder.TextInput or TextInputBox with nineteen captured values when Compose
 * invokes it with a Composer. The two constructors take the same values in different orders, and
 * the order sets kind: enabled after index builds kind 1 for TextInputBox, enabled right after
 * viewModel builds kind 0 for TextInput. Both branches pass the values in one shared order, ints
 * and masks first, then colors, the objects and callbacks, then the Composer, state and enabled,
 * so the two helpers are swapped by kind alone.
 */
package app.ui.compose;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.room.dao.ChatRoomStateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final TextFieldInput viewModel;
    public final K0.o model;
    public final boolean enabled;
    public final y1.H_2 state;
    public final m0.e0_2 theme;
    public final m0.d0_2 callback;
    public final Function2 content;
    public final Function2 header;
    public final Function2 footer;
    public final F5.i_2 colors;
    public final Function3 itemContent;
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final d0.k_2 config;
    public final List items;
    public final int count;
    public final int index;
    public final int changes;
    /**
     * Primary changed mask; it gets bit 0 set before updateChangedFlags, while changes goes
     * through updateChangedFlags without bit 0.
     */
    public final int flags;

    /**
     * With enabled between index and items and colors after footer, this order builds kind 1.
     */
    public ScreenLambda(K0.o model, TextFieldInput viewModel, int count, d0.k_2 config, y1.H_2 state, m0.e0_2 theme, m0.d0_2 callback, int index, boolean enabled, List items, Function2 content, Function2 header, Function2 footer, F5.i_2 colors, Function3 itemContent, Function0 onClick, Function1 onDismiss, int flags, int changes) {
        this.kind = 1;
        this.model = model;
        this.viewModel = viewModel;
        this.count = count;
        this.index = index;
        this.flags = flags;
        this.config = config;
        this.items = items;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.colors = colors;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changes = changes;
        this.state = state;
        this.theme = theme;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * With enabled right after viewModel and colors right after index, this order builds kind 0;
     * Java picks the overload from the argument types, so a boolean in third place selects this
     * one.
     */
    public ScreenLambda(K0.o model, TextFieldInput viewModel, boolean enabled, int count, d0.k_2 config, y1.H_2 state, m0.e0_2 theme, m0.d0_2 callback, int index, F5.i_2 colors, List items, Function2 content, Function2 header, Function2 footer, Function3 itemContent, Function0 onClick, Function1 onDismiss, int flags, int changes) {
        this.kind = 0;
        this.model = model;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.count = count;
        this.config = config;
        this.state = state;
        this.theme = theme;
        this.callback = callback;
        this.index = index;
        this.flags = flags;
        this.colors = colors;
        this.items = items;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0: {
                ((Integer) p2).intValue();
                // For example flags 6 becomes 7 and changes 6 stays 6 going into
                // updateChangedFlags; the second argument must be a non-null Integer or the
                // unboxing throws.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changes);
                K0.o model = this.model;
                TextFieldInput viewModel = this.viewModel;
                m0.d0_2 callback = this.callback;
                d0.k_2 config = this.config;
                Function2 content = this.content;
                Function2 header = this.header;
                Function2 footer = this.footer;
                F5.i_2 colors = this.colors;
                Function3 itemContent = this.itemContent;
                Function0 onClick = this.onClick;
                Function1 onDismiss = this.onDismiss;
                // Each field is read once into a local or straight from the field, with the same
                // result, and passed in TextInput's order.
                ChatRoomStateHolder.TextInput(this.count, this.index, flags, changed, colors, viewModel, model, onClick, onDismiss, content, header, footer, itemContent, config, this.items, callback, this.theme, composer, this.state, this.enabled);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 reaches TextInputBox, though the constructors only produce 0
            // or 1.
            default: {
                ((Integer) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changes);
                K0.o model = this.model;
                TextFieldInput viewModel = this.viewModel;
                int count = this.count;
                d0.k_2 config = this.config;
                y1.H_2 state = this.state;
                m0.e0_2 theme = this.theme;
                m0.d0_2 callback = this.callback;
                int index = this.index;
                boolean enabled = this.enabled;
                List items = this.items;
                Function2 content = this.content;
                Function2 header = this.header;
                Function2 footer = this.footer;
                F5.i_2 colors = this.colors;
                Function3 itemContent = this.itemContent;
                // Same argument order as the TextInput call, so switching kind needs no
                // reordering.
                ChatRoomStateHolder.TextInputBox(count, index, flags2, changed2, colors, viewModel, model, this.onClick, this.onDismiss, content, header, footer, itemContent, config, items, callback, theme, composer, state, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
