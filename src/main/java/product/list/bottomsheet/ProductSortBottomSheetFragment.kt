/*
 * Lists sort options in a RecyclerView and reports the choice to a parent fragment that implements
 * ProductListContract. The options and the currently checked one arrive as parcelables in the
 * arguments. onViewCreated marks which item is checked, hands the list to the lazily built
 * adapter, and shows the reset header action only when a checked sort was passed. Picking an item,
 * or reset, calls onSortApplied and then dismisses the sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import app.model.status.ProductListContract
import app.binding3.RecyclerListBinding
import app.productactive.ProductSortAdapter
import com.midarix.blibli.mta.R

class ProductSortBottomSheetFragment : BaseBottomSheetFragment() {

    private var binding: RecyclerListBinding? = null
    private var sortListener: ProductListContract? = null
    /**
     * NONE mode skips locking. The adapter is first read in onViewCreated, and each item click
     * forwards the chosen model before dismissing.
     */
    private val adapter: ProductSortAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductSortAdapter {
            sortListener?.onSortApplied(it)
            dismiss()
        }
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductSortBottomSheetFragment"

    override fun getScreenTitle(): String = getString(R.string.product_sort_title)

    override fun createContentView(): View {
        binding = RecyclerListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isBottomSheet(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sortListener = parentFragment as? ProductListContract
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        sortListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside run, a bare adapter would resolve
            // to the RecyclerView's own adapter property.
            adapter = this@ProductSortBottomSheetFragment.adapter
        }

        val currentlySelected: ProductSortUiModel? = arguments?.getParcelable("CHECKED_PRODUCT_SORT")
        val sorts = (arguments?.getParcelableArrayList<ProductSortUiModel>("PRODUCT_SORTS") ?: listOf<ProductSortUiModel>()).map {
            // An item is checked only if it equals the passed selection and that selection is
            // itself checked. With no CHECKED_PRODUCT_SORT, every item is unchecked. The items are
            // changed in place.
            it.checked = currentlySelected != null && it == currentlySelected && currentlySelected.checked
            it
        }
        adapter.setItems(sorts)

        val isSelected = arguments?.getParcelable<ProductSortUiModel>("CHECKED_PRODUCT_SORT")?.checked == true
        // The header action shows only when the passed sort was checked, so with nothing selected
        // there is nothing to reset.
        headerBinding!!.modalHeader.setTextActionVisibility(isSelected)
        setHeaderAction(getString(R.string.product_sort_reset)) {
            // Reset sends a default-constructed ProductSortUiModel instead of any listed option.
            sortListener?.onSortApplied(ProductSortUiModel())
            dismiss()
        }
    }
}
