/*
 * Replays one of two list composables with a stored modifier and item list: mode 0 calls
 * NavigatorDefaults.ItemsContent, and any other mode calls ClipboardUtils.ItemsList. Both take two
 * int words before the modifier, but bit 0 and the update go on index for mode 0 and on
 * changedFlags otherwise.
 */
package app.directreturn.submit;

import java.util.List;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ItemsLambda implements functions.SuspendFunction2 {
    public final int mode;
    public final profile.Modifier2 modifier;
    public final List items;
    public final int index;
    public final int changedFlags;

    /**
     * The two int words come first in the parameter list, then mode, modifier and items.
     */
    public ItemsLambda(int index,
                int changedFlags,
               int mode,
               profile.Modifier2 modifier,
               List items) {
        this.mode = mode;
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final int opcode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        switch (opcode) {
            case 0: {
                num.intValue();
                // index is the word rewritten here, e.g. 2 becomes 3 before the update, while
                // changedFlags is passed as stored.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(index | 1);
                List items = this.items;
                navigation.NavigatorDefaults.ItemsContent(updateChangedFlags, changedFlags, modifier, items, composer);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                num.intValue();
                // The roles swap here: changedFlags gets bit 0 and the update, and index goes
                // through as stored.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                List items = this.items;
                clipboard.ClipboardUtils.ItemsList(index, updateChangedFlags, modifier, items, composer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
