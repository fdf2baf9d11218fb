/*
 * Renders one lazy-grid cell: invoke computes change flags for scope and index and skips the cell
 * when the composer allows. Otherwise it casts dates[index] and calls the day or year cell
 * composable inside its own replaceable group, forwarding the fields fixed at construction.
 */
package app.ui.callbacks

import app.ui.common.showDlsDateCell
import calendar.DayItem
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem
import design.CampaignData
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import theme.Colors

class GridItemContent(
    val dates: List<*>,
    val onCompleteCallback: Function2<*, *, *>,
    val enabled: Boolean,
    val role: Colors,
    val inRange: Boolean,
    val firstMonthContent: Boolean,
    val variant: Int,
) : Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // Change flags for the scope and index arguments
        var flags = if ((changed and 6) == 0) {
            (if (composerImpl.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composerImpl.changedInt(index)) 32 else 16)
        }
        // Example: changed=128 with scope and index reported unchanged gives 128|2|16 = 146, which
        // the 0x93 mask leaves at 146, so the cell is skipped when isSkipping is true.
        if ((flags and 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else if (variant != 0) {
            // Any nonzero variant selects year cells. The element must be a DatePickerItem or the
            // cast throws, and an index outside dates throws too.
            val datePickerItem = dates[index] as DatePickerItem
            composerImpl.startReplaceableGroup(1286276770)
            // The last argument moves the index's bits 4–5 down to bits 1–2: index changed (32)
            // yields 4, unchanged (16) yields 2.
            CampaignData.showYearCell(
                index, datePickerItem, null,
                onCompleteCallback, enabled, role, inRange, firstMonthContent,
                composerImpl, ((flags and 0x7e) shr 3) and 0xe
            )
            composerImpl.end(false)
        } else {
            val dayItem = dates[index] as DayItem
            composerImpl.startReplaceableGroup(1262121495)
            showDlsDateCell(
                index, dayItem, null,
                onCompleteCallback, enabled, role, inRange, firstMonthContent,
                composerImpl, ((flags and 0x7e) shr 3) and 0xe
            )
            composerImpl.end(false)
        }
    }
}
