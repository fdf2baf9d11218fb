/*
 * Composable content that draws ChatRoomStateHolder.FlaggedText with the captured text, count and
 * selected state, always passing true for enabled and a fixed flags value of 48.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.room.dao.ChatRoomStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextCountLambda implements Function2 {
    public final String text;
    public final int count;
    public final boolean selected;

    public TextCountLambda(String text, int count, boolean selected) {
        this.text = text;
        this.count = count;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skips when nothing changed and the composer allows skipping
        if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean selected = this.selected;
            ChatRoomStateHolder.FlaggedText(this.text, true, this.count, selected, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
