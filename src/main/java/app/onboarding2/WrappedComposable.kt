/*
 * Two-argument lambda that dispatches on kind to one of nine targets. Most kinds render the target
 * with p1 as the Composer and with flags, bit 0 forced on, passed through updateChangedFlags. Kind
 * 1 instead forwards a checkbox change to the adapter. Kind values outside 0 to 7 fall through to
 * ScreenView. The secondary constructor fixes kind 4 for a ComposeContentHost.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.checklist.ChecklistAdapter
import app.common.ContentView
import app.common.SectionView
import app.component.ItemView
import app.component.ScreenView
import app.content.ComposeContentHost
import app.filter.ui.OrderDashboard
import app.item.ItemUiModel
import app.model.ContentUiModel
import app.model.SectionUiModel
import app.productlist.ProductSuspiciousFragment
import app.screenstate.ScreenUiModel
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OnboardingImageHeader
import order.detail.OrderViewModel

class WrappedComposable(
    private val target: Any, private val flags: Int, private val kind: Int
) : (Any?, Any?) -> Unit {

    constructor(target: ComposeContentHost, flags: Int) : this(target, flags, 4)

    override fun invoke(p1: Any?, p2: Any?) {
        // Bit 0 is ORed in before the conversion; for example, flags 0b110 becomes 0b111.
        val updated = updateChangedFlags(flags or 0b1)

        // A target of the wrong class for its kind throws ClassCastException when invoked, not at
        // construction.
        when (kind) {
            0 -> OnboardingHeader(target as OnboardingImageHeader, p1 as Composer, updated)
            // Checkbox change callback: flags carries the item position
            1 -> (target as ChecklistAdapter).onItemChecked(flags, p2 as Boolean)
            2 -> ContentView(target as ContentUiModel, p1 as Composer, updated)
            3 -> SectionView(target as SectionUiModel, p1 as Composer, updated)

            4 -> (target as ComposeContentHost).renderContent(p1 as Composer, updated)
            5 -> (target as ProductSuspiciousFragment).SuspiciousContent(p1 as Composer, updated)
            6 -> OrderDashboard(target as OrderViewModel, p1 as Composer, updated)

            7 -> ItemView(target as ItemUiModel, p1 as Composer, updated)
            else -> ScreenView(target as ScreenUiModel, p1 as Composer, updated)
        }
    }
}
