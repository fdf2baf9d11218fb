/*
 * Presents actions for a suspended product. The unsuspend button always appears, and the
 * see-history button appears only with the history access right. Both buttons go through
 * ProductSuspendedActionHandler with codes 0 and 1. That handler reads this sheet's arguments and
 * the public suspendedListener, which onAttach sets when the parent is a ProductSuspendedFragment
 * and onDetach clears.
 */
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import app.binding4.ProductSuspendedActionBinding as BindingHolder
import app.productlist.ProductSuspendedFragment
import app.util4.onThrottledClick
import app.util4.visible
class ProductSuspendedActionBottomSheetFragment : BaseBottomSheetFragment() {

    private var binding: BindingHolder? = null
    var suspendedListener: ProductSuspendedFragment? = null
    /**
     * Records the codes of the shown actions; only its size is read, to decide whether the
     * container is visible.
     */
    private val selectedActions = mutableListOf<Int>()

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductSuspendedActionBottomSheetFragment"

    override fun createContentView(): View {
        binding = BindingHolder.inflateTwoTextsWithView(layoutInflater)
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        suspendedListener = parentFragment as? ProductSuspendedFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        suspendedListener = null
    }

    override fun isFullHeight(): Boolean = false

    override fun isBottomSheet(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unsuspend button
        selectedActions.add(0)
        binding!!.secondary.apply {
            visible()
            // Handler code 0 unsuspends the product by its PRODUCT_INDEX argument, then dismisses
            // the sheet.
            onThrottledClick(1000L, ProductSuspendedActionHandler(this@ProductSuspendedActionBottomSheetFragment, 0))
        }

        // See History button
        if (accessRepository.hasAccess("ACCESS_FUNCTION_SEE_PRODUCT_HISTORY")) {
            selectedActions.add(1)
            binding!!.tertiary.apply {
                visible()
                // Handler code 1 opens the product history for PRODUCT_SKU.
                onThrottledClick(1000L, ProductSuspendedActionHandler(this@ProductSuspendedActionBottomSheetFragment, 1))
            }
        }

        // Container only shown when both actions are available
        if (selectedActions.size == 2) binding!!.container.visible()
    }
}
