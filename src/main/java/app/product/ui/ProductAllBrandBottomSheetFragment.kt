/*
 * Shows a searchable, paged brand list in a bottom sheet. The binding exists only between
 * createContentView and onDestroyView. onViewCreated wires the RecyclerView and its scroll
 * listener, resets paging, starts the first load and observes brandList, whose updates go to the
 * adapter. Search text reaches the view model only by setting searchKeyword.
 */
package app.product.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.creation.ProductAllBrandViewModel
import app.product.variant.BrandLoadMoreAdapterDelegate
import app.base.extension.ListDividerDecoration
import app.product.ui.ProductAllBrandSheetBinding as ScreenBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import adapter.AppViewModelFactory
import javax.inject.Inject

class ProductAllBrandBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Set to null in onDestroyView so the destroyed view is not kept; the !! uses require a live
     * view.
     */
    private var binding: ScreenBinding? = null
    /**
     * The lazy delegate creates one adapter per fragment instance, and that adapter is reused when
     * the view is recreated.
     */
    val adapter by lazy { BrandLoadMoreAdapterDelegate(ArrayList()) }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Built through the injected factory, so viewModelFactory must be injected before the first
     * access to viewModel.
     */
    val viewModel: ProductAllBrandViewModel by viewModels { viewModelFactory }

    override fun createContentView(): View {
        binding = ScreenBinding.inflate(layoutInflater)
        return binding!!.root()
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductAllBrandBottomSheetFragment"
    }

    override fun getScreenName(): String = "Add Product Request New Brand Page"

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val lm = LinearLayoutManager(it)
            binding!!.rvBrand.run {
                adapter = this@ProductAllBrandBottomSheetFragment.adapter
                layoutManager = lm
                addItemDecoration(ListDividerDecoration(it))
                addOnScrollListener(LoadMoreScrollListener2(lm, this@ProductAllBrandBottomSheetFragment, 0))
            }
        }

        binding!!.searchBar.setDebouncedTextListener { onSearchChanged(it) }
        // The view model outlives the view, so page, totals and the list are cleared before
        // loading. Each new view then starts from page 0 instead of continuing earlier results.
        viewModel.apply {
            page = 0
            totalItems = 0
            mutableBrandList.value = mutableListOf()
            loadBrandList(ErrorDisplayMode.SHIMMER)
        }
        viewModel.brandList.observe(viewLifecycleOwner, Observer { onBrandsChanged(it) })
    }

    private fun onSearchChanged(keyword: String) {
        viewModel.searchKeyword = keyword
    }

    private fun onBrandsChanged(brands: List<Any>?) {
        // A null list is submitted as an empty one, so the adapter always receives a list.
        adapter.submitList(brands.orEmpty())
    }
}
