/*
 * Shows a paged list of product suggestions for a keyword and a set of category codes, with a
 * header row giving the total count above the results. The fragment arguments seed the view model,
 * then the RecyclerView joins a header adapter and a suggestion adapter, and scrolling near the
 * end raises the page and loads again. A lifecycle-bound collector applies each emitted list to
 * visibility, header title and rows. The shared loadingType field decides which loading UI the
 * show and dismiss overrides use: a shimmer for a fresh search, or a load-more row for paging.
 * submitKeyword starts a new search from page 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.hilt

import androidx.recyclerview.widget.ConcatAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LanguageRepository
import app.filter.FilterInfoItem
import app.filter2.ProductSuggestionAdapter
import app.product.ui.LoadMoreScrollListener2
import app.util4.formatGroupedNumber
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import blue3.dropdown.DropdownDividerDecoration
import app.categoryfilter.CategoryFilterCallback
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.LayoutSuggestionBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.product.search.viewmodel.ProductSuggestionViewModel

@AndroidEntryPoint
class ProductSuggestionFragment : HiltInjectedTrackedFragment(),
    CategoryFilterCallback {

    /**
     * Holds the search state (keyword, category codes, page, total) and emits result lists; scoped
     * to this fragment.
     */
    private val suggestionViewModel: ProductSuggestionViewModel by viewModels()

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! accesses below rely on being called
     * only between those two.
     */
    private var binding: LayoutSuggestionBinding? = null

    override val performAndroidInjection: Boolean
        get() = false

    override fun getLogName(): String
        = "com.midarix.blibli.mta.product.search.view.ProductSuggestionFragment"

    override fun getScreenName() = "Search Catalog Page"

    override fun getViewModel(): BaseViewModel
        = suggestionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSuggestionBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters live in lazy fields that outlast the view, so the RecyclerView's adapter is
        // cleared and the ConcatAdapter emptied before the view is dropped.
        binding?.rvProductSuggestions?.let { rv ->
            val concat = rv.adapter as? ConcatAdapter
            rv.adapter = null
            concat?.adapters?.forEach { concat.removeAdapter(it) }
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments yield an empty keyword and an empty category list rather than null.
        suggestionViewModel.keyword = arguments?.getString("keyword").orEmpty()
        suggestionViewModel.categoryCodes = arguments?.getStringArrayList("selectedCategoryCodes").orEmpty()

        binding!!.rvProductSuggestions.apply {
            val layoutManager = LinearLayoutManager(context)
            // Header adapter comes first so the count title sits above the suggestion rows.
            adapter = ConcatAdapter(productLoadingAdapter.value, suggestionAdapter.value)
            this.setLayoutManager(layoutManager)
            this.addItemDecoration(DropdownDividerDecoration(context, dividerResId = 2131233460))
            // Pages only while canLoadMore holds; loadingType is switched to LOAD_MORE first so
            // the loading callbacks show a bottom row instead of the shimmer, e.g. page 0 becomes
            // 1 before the next load.
            this.addOnScrollListener(LoadMoreScrollListener2(layoutManager, {
                if (suggestionViewModel.canLoadMore) {
                    loadingType = ErrorDisplayMode.LOAD_MORE
                    suggestionViewModel.page += 1
                    suggestionViewModel.loadSuggestions()
                }
            }))
        }

        // Collection pauses below STARTED and restarts after; collectLatest drops an unfinished
        // update when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            suggestionViewModel.suggestionFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    binding!!.rvProductSuggestions.setVisibilityOrGone(it.isNotEmpty())
                    binding!!.layoutEmpty.root.setVisibilityOrGone(it.isEmpty())

                    // The total, not the list size, picks the plural form and the grouped number
                    // shown, with grouping symbols from the selected language.
                    val totalItems = suggestionViewModel.totalItems
                    productLoadingAdapter.value.title = resources.getQuantityString(
                        R.plurals.product_number,
                        totalItems.toInt(),
                        formatGroupedNumber(totalItems.toDouble(), decimalFormat)
                    )
                    // The title is changed in place, so the header adapter must be told to rebind.
                    productLoadingAdapter.value.notifyDataSetChanged()
                    suggestionAdapter.value.setItems(it)
                }
        }
        suggestionViewModel.loadSuggestions()
    }

    override fun showLoadingDialog() {
        loading = true
        // Both show and dismiss read loadingType, so it must not change between a show and its
        // matching dismiss or the wrong UI is hidden.
        when (loadingType) {
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> {
                showLoadingNonBlockingDialog()
            }
            ErrorDisplayMode.LOAD_MORE -> {
                showLoadingLoadMore()
            }
            else -> {
                super.showLoadingDialog()
            }
        }
    }

    /**
     * List and empty view are hidden so only the shimmer is visible during a fresh search.
     */
    override fun showLoadingNonBlockingDialog() {
        binding!!.rvProductSuggestions.setGone()
        binding!!.layoutEmpty.root.setGone()
        binding!!.shimmerL.root.run {
            this.startShimmer()
            this.setVisible()
        }
    }

    override fun showLoadingLoadMore() {
        suggestionAdapter.value.showLoadMore()
    }

    override fun dismissLoadingDialog() {
        loading = false
        when (loadingType) {
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> {
                dismissLoadingNonBlockingDialog()
            }
            ErrorDisplayMode.LOAD_MORE -> {
                dismissLoadingLoadMore()
            }
            else -> {
                super.dismissLoadingDialog()
            }
        }
    }

    /**
     * Only the shimmer is hidden here; the collector's visibility update brings back the list or
     * the empty view.
     */
    override fun dismissLoadingNonBlockingDialog() {
        binding!!.shimmerL.root.run {
            this.stopShimmer()
            this.setGone()
        }
    }

    override fun dismissLoadingLoadMore() {
        suggestionAdapter.value.hideLoadMore()
    }

    /**
     * Starts as NON_BLOCKING_DIALOG, so the first load from onViewCreated shows the shimmer.
     */
    override var loadingType: ErrorDisplayMode = ErrorDisplayMode.NON_BLOCKING_DIALOG

    /**
     * Built on first use from the selected language code, which needs the injected repository; the
     * unsynchronised lazy assumes main-thread access.
     */
    private val decimalFormat by lazy(LazyThreadSafetyMode.NONE) {
        val decimalFormat = DecimalFormat()
        val decimalFormatSymbols = DecimalFormatSymbols(Locale(languagePreferenceRepository.getSelectedLanguage()))
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        decimalFormat
    }

    private val productLoadingAdapter = lazy { FilterInfoItem("") }

    private val suggestionAdapter = lazy {
        ProductSuggestionAdapter(
            arrayListOf<Any>(),
            ::onViewProductClick,
            ::onSellProductClick
        )
    }

    private fun onViewProductClick(productCode: String) {
    }

    private fun onSellProductClick(product: ProductSuggestionUiModel) {
    }

    /**
     * A new search resets paging to 0 and returns to shimmer loading before asking the view model
     * to load.
     */
    override fun submitKeyword(keyword: String, selectedCategoryCodes: List<String>) {
        loadingType = ErrorDisplayMode.NON_BLOCKING_DIALOG
        suggestionViewModel.categoryCodes = selectedCategoryCodes
        suggestionViewModel.keyword = keyword
        suggestionViewModel.page = 0
        suggestionViewModel.loadSuggestions()
    }
}
