/*
 * Handles an add-product tap in one pass. It logs the button through appLogger and, when a view
 * binding exists, sends a TrackerModel describing the tap. It then shows the bottom sheet from
 * Lp.a_2.o on the child fragment manager. emptyState changes only the tracked action text. invoke
 * runs a fresh copy made by create and returns the Unit value.
 */
package app.productlist

import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.model.TrackerModel

class TrackAddProductClickJob(
    @JvmField val viewModel: ProductListFragment,
    @JvmField val emptyState: Boolean,
    continuation: Bt.d_2?
) : Dt.j_2(2, continuation), Kt.p_2 {

    override fun create(value: Any?, completion: Bt.d_2?): Bt.d_2 =
        TrackAddProductClickJob(viewModel, emptyState, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val job = create(p1 as Wt.C_2?, p2 as Bt.d_2?) as TrackAddProductClickJob
        val unit = xt.A_2.a
        job.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        E8.x_2.F(result)
        val viewModel = this.viewModel
        viewModel.appLogger.q("Add Product Button")
        val binding = viewModel.binding
        // With no binding the tracker event is skipped, but the log line and the bottom sheet
        // still happen.
        if (binding != null) {
            val currentItem = (binding.f as ViewPager2).currentItem
            // For example, true gives the action "Add product (empty state)" and false gives "Add
            // product".
            val suffix = if (emptyState) " (empty state)" else ""
            val userId = viewModel.loginSessionRepository.l()
            val storeId = viewModel.loginSessionRepository.d()
            // Looked up from the pager's current page index, so it names whichever tab is showing
            // at the tap.
            val tabName = viewModel.tabNameAt(currentItem)
            val trackerLabel = viewModel.trackerLabel()
            val action = "Add product" + suffix
            viewModel.sendTracker(
                TrackerModel(
                    "buttonIconClick", userId, storeId, "Product List Page", null, null, action, trackerLabel,
                    null, null, tabName
                )
            )
        }
        // The page name passed here matches the one in the tracker event.
        val bottomSheet: BaseDialogFragment = Lp.a_2.o("Product List Page")
        val childFragmentManager: FragmentManager = viewModel.childFragmentManager
        bottomSheet.show(childFragmentManager, "ProductCreationBottomSheetFragment")
        return xt.A_2.a
    }
}
