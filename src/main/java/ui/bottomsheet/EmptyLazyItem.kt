/*
 * Composes UiHelpers.ItemContent as an item's content unless the skip test passes.
 */
package ui.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.util.UiHelpers
import androidx.compose.runtime.Composer
import x0.ComposerImpl

object EmptyLazyItem : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * With p3 = 16, E() decides; with p3 = 0 or 17 the masked value is not 16, so ItemContent
     * always runs.
     */
    override fun invoke(p1: LazyItemScope, composer: Composer?, p3: Int) {
        // Skip drawing when the composer reports nothing changed
        if ((p3 and 0x11) != 16 || !(composer as ComposerImpl).E()) UiHelpers.ItemContent(composer, 0) else (composer as ComposerImpl).R()
    }
}
