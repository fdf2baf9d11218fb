package app.ui.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.room.dao.ChatRoomStateHolder

object LazyItemComposable : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the item when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Runs the shared item content with no changed bits, so that content decides its own
            // skipping.
            ChatRoomStateHolder.content(composer, 0)
        }
    }
}
