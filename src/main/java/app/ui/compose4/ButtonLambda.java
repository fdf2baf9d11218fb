/*
 * Captures every argument of one ChatRoomStateHolder.button call and repeats that call each time
 * it is invoked with a composer. The first invoke argument must be an x0.l_2 composer and the
 * second is ignored. The two flag words are rebuilt per call, with the lowest bit of the first one
 * forced on.
 */
package app.ui.compose4;

import app.room.dao.ChatRoomStateHolder;

import display.Visibility;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final r0.l1 textStyle;
    /**
     * Set from the constructor's visibility parameter.
     */
    public final Visibility icon;
    public final String label;
    public final List options;
    public final boolean enabled;
    public final String hint;
    public final long colorValue;
    public final boolean selected;
    public final String contentDescription;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onTextChange;
    public final Function1 onSubmit;
    public final F0.e_2 content;
    /**
     * These are the flag words as given at capture. They go through X on each invoke rather than
     * being stored already converted.
     */
    public final int changed;
    public final int changed1;

    public ButtonLambda(r0.l1 textStyle, Visibility visibility, String label, List list, boolean enabled, String hint, long colorValue, boolean selected, String contentDescription, Function0 onClick, Function0 onLongClick, Function1 onTextChange, Function1 onSubmit, F0.e_2 content, int changed, int changed1) {
        this.textStyle = textStyle;
        this.icon = visibility;
        this.label = label;
        this.options = list;
        this.enabled = enabled;
        this.hint = hint;
        this.colorValue = colorValue;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, a captured changed of 6 becomes 7 before X, while changed1 is passed to X
        // as is.
        int changedFlags = x0.d_2.X(this.changed | 1);
        int changedFlags1 = x0.d_2.X(this.changed1);
        // Passed through unchanged as the content argument of button.
        F0.e_2 composableLambda = this.content;

        ChatRoomStateHolder.button(this.textStyle, this.icon, this.label, this.options, this.enabled, this.hint, this.colorValue, this.selected, this.contentDescription, this.onClick, this.onLongClick, this.onTextChange, this.onSubmit, composableLambda, (x0.l_2) obj, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
