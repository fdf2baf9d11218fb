/*
 * Draws one lazy-list row from the element at the given index, acting as the item lambda that
 * receives scope, index, composer and change flags. Selector 0 draws an empty placeholder and any
 * other selector draws the element as a holiday, each inside its own composer group.
 */
package app.ui.callbacks

import Lu.CalendarHolidayItem
import Mr.EmptyListItem
import androidx.compose.foundation.lazy.LazyItemScope
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.CalendarHoliday
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import x0.ComposerImpl

class HolidayListItemContent(
    val holidays: List<*>,
    val selector: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, flag: Int) {
        val composerImpl = composer as ComposerImpl
        var dirty = flag
        // When the caller left these bits zero, this records 4 or 32 for a changed scope or index
        // and 2 or 16 for an unchanged one.
        if ((flag and 6) == 0) {
            dirty = (if (composerImpl.changed(lazyItemScope)) 4 else 2) or flag
        }
        if ((flag and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(index)) 32 else 16)
        }
        // Masked with 0x93, dirty equals 146 only when scope and index are unchanged, bit 0x80 is
        // set and bit 1 is clear; only then can a skipping composer keep the previous row.
        if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
        }
        when(selector) {
            0 -> {
                // No element of this list may be non-null here
                if (holidays[index] != null) {
                    throw ClassCastException()
                }
                composerImpl.startGroup(938126838)
                EmptyListItem.renderEmpty(composerImpl, 0)
                composerImpl.endGroup(false)
            }
            else -> {
                val holiday = holidays[index] as CalendarHoliday?
                composerImpl.startGroup(-1662157464)
                CalendarHolidayItem.renderHoliday(holiday, null, composerImpl, 0)
                composerImpl.endGroup(false)
            }
        }
    }
}
