package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import retry.ErrorRetryCallback

/**
 * The pickup-point selection screen's binding (MultiPickupPointSelectionActivity): the layout of
 * ListScreenBinding's kind 0, with each slot under the type it holds there and under the names the
 * screen reads (the list and the shimmer by their own names).
 */
class MultiPickupPointSelectionBinding(val base: ListScreenBinding) : ViewBinding {

    override fun getRoot(): View = base.root

    val rootLayout: ConstraintLayout get() = base.rootLayout as ConstraintLayout

    /** The apply button. */
    val contentLayout: Blue3Button get() = base.contentLayout as Blue3Button

    /** The select-all checkbox. */
    val headerGroup: Blue3Checkbox get() = base.headerGroup as Blue3Checkbox

    /** The search bar. */
    val footerGroup: Blue3SearchBar get() = base.footerGroup as Blue3SearchBar

    /** The pickup-point type filter button (judgement: the icon slot). */
    val secondaryView: ImageView get() = base.iconView

    /** The included empty/error layout (its root is the target of kind 0's error retry callback). */
    val contentBinding: ViewBinding get() = ViewBinding { (base.contentBinding as ErrorRetryCallback).target as View }

    /** The retry row (its title text is the retry action). */
    val shimmerBinding: ImageTextBinding get() = base.shimmerBinding as ImageTextBinding

    val firstDivider: NestedScrollView get() = base.firstDivider as NestedScrollView

    val rvMultiPp: RecyclerView get() = base.secondDivider as RecyclerView

    val sflSelectStore: ShimmerFrameLayout get() = base.thirdDivider as ShimmerFrameLayout

    val fourthDivider: Toolbar get() = base.fourthDivider as Toolbar

    /** The selected-count text. */
    val titleView: TextView get() = base.titleView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MultiPickupPointSelectionBinding =
            MultiPickupPointSelectionBinding(ListScreenBinding.inflate(inflater))
    }
}
