/*
 * Repeats one of three composable calls through a Function2, chosen by the kind fixed at
 * construction: an icon action, a flag-row content or a label text. The shared content field is
 * cast back to IconAndClick, Modifier or String to suit the branch. selected, enabled and the
 * changed-flag word are forwarded the same way in every branch.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.order.ui3.ProductUiScreens;
import app.room.dao.ChatRoomStateHolder;
import app.ui.style2.IconAndClick;
import app.ui.widgets.FlagRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedContentLambda implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind: IconAndClick for 0, Modifier for 1, and String for any
     * other value, or the cast in invoke throws ClassCastException.
     */
    public final Object content;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;

    /**
     * kind is the last parameter but is stored first. A caller passing 7 gets the label-text
     * branch, as does any value other than 0 and 1.
     */
    public KindedContentLambda(Object content, boolean selected, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // kind selects which composable is restarted
        switch (kind) {
            case 0: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatRoomStateHolder.IconAction((IconAndClick) this.content, this.selected, this.enabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FlagRow.Content((Modifier) this.content, this.selected, this.enabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductUiScreens.renderLabelText((String) this.content, this.selected, this.enabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
