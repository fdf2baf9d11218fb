/*
 * Shows promo products under a summary card and lets the user tick products for a promotion. The
 * view model is shared with the hosting activity. onCreateView inflates the binding. onViewCreated
 * builds a ConcatAdapter, attaches a load-more scroll listener, starts the first load unless in
 * search mode, and begins collecting the product list. Ticked products live in the view model's
 * repository as a collection of SKUs: each row asks isProductSelected and reports checkbox changes
 * through setProductPromoSelection. The loading hooks choose between a dialog, a shimmer and a
 * load-more row based on loadingType, and touch the binding only while the view exists.
 */
package app.promotion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LanguageRepository
import app.product.ui.LoadMoreScrollListener2
import app.promo.product.AddProductPromoViewModel
import app.ui.binding6.PromoProductListBinding as LayoutBinding
import app.util4.bsrFormat
import app.util4.getBoolOrFalse
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import adapter.AppViewModelFactory
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import promo.adapter.ProductPromoAdapter
import promo.adapter.TextCardAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.midarix.blibli.mta.R

open class BaseProductPromoListFragment :
    BaseFragment() {

    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Must be assigned before decimalFormat is first read, which happens when the product adapter
     * is built in onViewCreated.
     */
    lateinit var languageRepository: LanguageRepository

    /**
     * Non-null only between onCreateView and onDestroyView; the methods using !! throw outside
     * that window, while the loading hooks use ?. and do nothing.
     */
    private var _binding: LayoutBinding? = null

    /**
     * Read from the "searchMode" argument in onViewCreated; when true, no initial load runs and
     * isAnyApplied returns true.
     */
    var searchMode = false

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance.
     */
    open val viewModel: AddProductPromoViewModel by activityViewModels { viewModelFactory }

    /** The factory under the name the subclasses' view-model lazies read. */
    val appViewModelFactory: AppViewModelFactory get() = viewModelFactory

    /** The language repository under the name the compiled lazies read. */
    val languagePreferenceRepository: LanguageRepository get() = languageRepository

    /**
     * The prices' format: the default pattern with the symbols of the saved app language, not the
     * device locale (BaseFragmentFactory's last kind).
     */
    val decimalFormat by lazy(LazyThreadSafetyMode.NONE) {
        val df = DecimalFormat()
        // Only the symbols come from the saved language string; the grouping and fraction rules
        // stay those of the default pattern.
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale(languagePreferenceRepository.getSelectedLanguage()))
        df
    }

    private val loadMoreAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Starts empty; the two method references let each row read and change the selection kept
        // in the repository.
        ProductPromoAdapter(ArrayList(), decimalFormat, this::isProductSelected, this::setProductPromoSelection)
    }

    private val summaryItem by lazy(LazyThreadSafetyMode.NONE) {
        TextCardAdapter()
    }

    /** The summary card above the products, as the subclasses name it. */
    val headerAdapter: TextCardAdapter get() = summaryItem

    /**
     * Uses the device default locale, unlike decimalFormat, and formats only the item count in the
     * summary.
     */
    private val quantityFormat by lazy {
        DecimalFormat.getInstance() as DecimalFormat
    }

    /**
     * All loading, list and selection calls go through this getter, so overriding it redirects the
     * whole screen.
     */
    open val promoViewModel: AddProductPromoViewModel get() = viewModel

    /**
     * Final, so subclasses can change the adapters and observation but not this order of steps.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchMode = getBoolOrFalse(this.arguments?.getBoolean("searchMode", false))
        _binding!!.listView.run {
            val layoutManager = LinearLayoutManager(this.context)
            this.layoutManager = layoutManager
            adapter = createAdapters()
            addOnScrollListener(LoadMoreScrollListener2(layoutManager, this@BaseProductPromoListFragment, 13))
        }

        // Shimmer is chosen before loadProducts so the loading hooks show a shimmer instead of a
        // dialog.
        loadingType = ErrorDisplayMode.SHIMMER
        if (!searchMode) {
            loadingType = ErrorDisplayMode.SHIMMER
            promoViewModel.loadProducts()
        }
        observeState()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        val binding = LayoutBinding.bindShimmerList(layoutInflater)
        _binding = binding
        return binding.getFrameRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun observeState() {
        // flowWithLifecycle collects only while RESUMED and restarts on each resume;
        // distinctUntilChanged drops a list equal to the last one; collectLatest cancels an
        // unfinished submit when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            promoViewModel.productList()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .distinctUntilChanged()
                .collectLatest {
                    loadMoreAdapter.submitList(it)
                }
        }
    }

    open fun createAdapter(): ConcatAdapter {
        // The summary card comes first and the products follow it.
        return ConcatAdapter(summaryItem, loadMoreAdapter)
    }

    /** The list's adapters (the subclasses' name for createAdapter). */
    open fun createAdapters(): ConcatAdapter = createAdapter()

    /** A product is picked when the form's picked ids hold its SKU. */
    fun isProductSelected(productSku: String): Boolean =
        promoViewModel.repository.observeSelected().value.contains(productSku)

    /** A checkbox change adds the product's SKU to the form's picked ids or takes it out. */
    fun setProductPromoSelection(product: ProductPromoUiModel, checked: Boolean) {
        // The snapshot is read at tap time; the new collection is written in a coroutine on the
        // view lifecycle, which is cancelled if the view is destroyed first.
        val selected = promoViewModel.repository.observeSelected().value
        viewLifecycleOwner.lifecycleScope.launch {
            promoViewModel.repository.setSelected(
                if (checked) selected + product.productSku else selected - product.productSku,
                false
            )
        }
    }

    fun isAnyApplied(): Boolean {
        // Search mode counts as applied regardless of loading; otherwise this follows the current
        // loadingStateFlow value.
        return searchMode || promoViewModel.loadingStateFlow.value
    }

    open fun hasMinimumProducts(minimumProduct: Long): Boolean = canLoadMore(minimumProduct)

    /** The load-more check under the subclasses' name; hasMinimumProducts hands on to it. */
    open fun canLoadMore(minimumProduct: Long): Boolean {
        val totalItems = loadMoreAdapter.items.size
        // Example: with 0 items it returns true; with minimumProduct 10, 7 items give false and 10
        // items give true.
        return totalItems == 0 || totalItems >= minimumProduct
    }

    fun updateSummary(products: List<*>) {
        // totalItems also picks the plural form; for example, 1 selects the singular string. When
        // the condition fails, the card gets an empty title.
        val summaryText = if (isAnyApplied() && promoViewModel.totalItems > 0) {
            resources.getQuantityString(
                R.plurals.promo_product_subtitle,
                promoViewModel.totalItems.toInt(),
                promoViewModel.totalItems.bsrFormat(quantityFormat)
            )
        } else {
            ""
        }
        summaryItem.setTitle(summaryText)

        _binding!!.run {
            // Uses the same check as the summary, so the header icon and texts switch between the
            // "on" and "off" resources together.
            if (isAnyApplied()) {
                iconView.setImageResource(R.drawable.ic_product_promo_highlight)
                extraView.text = getString(R.string.promo_select_product_subtitle_on)
                titleView.text = getString(R.string.promo_select_product_title_on)
            } else {
                iconView.setImageResource(R.drawable.ic_product_promo_normal)
                extraView.text = getString(R.string.promo_select_product_subtitle_off)
                titleView.text = getString(R.string.promo_select_product_title_off)
            }

            // Footer and list receive opposite flags, so they toggle together based on whether the
            // list is empty.
            footerView.setVisibilityOrGone(products.isEmpty())
            listView.setVisibilityOrGone(products.isNotEmpty())
        }
    }

    final override fun showLoadingDialog() {
        // Only DIALOG uses the base dialog; any other mode is drawn inside the layout, and is
        // skipped once the view is gone.
        if (loadingType == ErrorDisplayMode.DIALOG) {
            super.showLoadingDialog()
        } else {
            _binding?.run {
                loading = true
                showLoading(loadingType)
            }
        }
    }

    final override fun dismissLoadingDialog() {
        if (loadingType == ErrorDisplayMode.DIALOG) {
            super.dismissLoadingDialog()
        } else {
            _binding?.run {
                loading = false
                dismissLoading(loadingType)
            }
        }
    }

    /**
     * The shimmer replaces both the list and the footer; dismissing it restores only the list, and
     * the footer stays hidden until updateSummary runs.
     */
    final override fun showLoadingShimmer() {
        _binding!!.run {
            actionView.setVisible()
            actionView.showShimmer(true)

            listView.setGone()
            footerView.setGone()
        }
    }

    final override fun dismissLoadingShimmer() {
        _binding!!.run {
            actionView.hideShimmer()
            actionView.setGone()

            listView.setVisible()
        }
    }

    /**
     * The load-more indicator is handled by the product adapter, not the summary card.
     */
    override fun showLoadingLoadMore() {
        loadMoreAdapter.showLoadMore()
    }

    override fun dismissLoadingLoadMore() {
        loadMoreAdapter.hideLoadMore()
    }

    override fun getScreenName(): String {
        return "Select Product Promo Page"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.promotion.view.impl.product.ProductPromoListFragment"
    }

    /**
     * The base class receives promoViewModel, so an override of that getter also changes which
     * view model it drives.
     */
    final override fun getViewModel(): BaseViewModel {
        return promoViewModel
    }
}
