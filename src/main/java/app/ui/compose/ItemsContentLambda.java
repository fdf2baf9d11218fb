/*
 * Content body for the column built by ItemsBoxLambda. Unless skipped, it draws
 * DropdownInputKt.DropdownButtons for the captured items and offset, with fixed flags of 0.
 */
package app.ui.compose;

import kotlin.Unit;
import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import java.util.List;

public final class ItemsContentLambda implements SuspendFunction2 {
    public final List items;
    public final long offset;
    public final int changed;

    /**
     * The constructor takes (changed, offset, items), which is not the order of the fields.
     */
    public ItemsContentLambda(int i, long j, List list) {
        this.items = list;
        this.offset = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            int i = this.changed;
            // The field named changed goes into the start-index position of DropdownButtons, not
            // into its flags.
            DropdownInputKt.DropdownButtons(this.items, this.offset, i, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
