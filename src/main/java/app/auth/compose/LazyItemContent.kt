package app.auth.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Lazy list item content that invokes [content] unless the composer can skip it.
 */
class LazyItemContent(
    private val kind: Int,
    private val content: ((Composer, Int) -> Unit)?
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Flags with bit 4 set and bit 0 clear mean the parameters are unchanged, so the item may
        // be skipped if the composer allows it.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                // These kinds always carry content.
                0, 1, 4 -> content!!.invoke(composer, 0)
                else -> content?.invoke(composer, 0)
            }
        }
    }
}
