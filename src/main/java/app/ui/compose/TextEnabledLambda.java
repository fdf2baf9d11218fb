/*
 * Composable content that draws ChatRoomStateHolder.FlaggedText with the captured text, enabled
 * flag, count and selected state, passing 0 as its flags. Unlike TextCountLambda, enabled comes
 * from the field.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.room.dao.ChatRoomStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextEnabledLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int count;
    public final boolean selected;

    /**
     * count comes first among the constructor parameters, though the fields store text first, so
     * callers must follow this order.
     */
    public TextEnabledLambda(int count, String text, boolean enabled, boolean selected) {
        this.text = text;
        this.enabled = enabled;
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
            ChatRoomStateHolder.FlaggedText(this.text, this.enabled, this.count, selected, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
