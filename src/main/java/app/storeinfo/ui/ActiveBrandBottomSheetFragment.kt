/*
 * Shows a searchable brand list in a closeable bottom sheet dialog. onViewCreated attaches the
 * adapter, a linear layout and a load-more scroll listener to the list, puts a delayed text
 * watcher on the search field, starts an initial empty-query search and observes three view-model
 * streams. The show and dismiss loading pairs switch between shimmer and content or show and hide
 * the list footer, and keep isLoading in step. binding is set in createContentView and cleared in
 * onDestroyView, so every binding!! use must fall between those two calls.
 */
package app.storeinfo.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AppViewModelFactory
import app.callback.LambdaDispatcher
import app.databinding.ActiveBrandBottomSheetBinding as BrandBottomSheetBinding
import app.factory.ProviderLambda
import app.loadmore.hideLoading
import app.loadmore.showLoading
import app.mta.callbacks.BrandSectionAdapter
import app.product.ui.CallbackObserver
import app.product.ui.LoadMoreScrollListener2
import app.shimmer.ShimmerLoadingBinding
import app.storeinfo.BrandViewModel
import app.util4.gone
import app.util4.visible
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import kotlin.LazyThreadSafetyMode

class ActiveBrandBottomSheetFragment : BaseDialogFragment() {

    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Non-null only from createContentView until onDestroyView; any binding!! outside that window
     * throws a NullPointerException.
     */
    var binding: BrandBottomSheetBinding? = null
    /**
     * Set to true by both show methods and to false by both dismiss methods.
     */
    var isLoading: Boolean = false

    /**
     * The view model is created on the first getViewModel call, scoped to this fragment, with its
     * factory supplied by ProviderLambda(this, 22).
     */
    private val viewModelDelegate: Lazy<BrandViewModel> = viewModels(factoryProducer = ProviderLambda(this, 22) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    /**
     * NONE skips locking, so the adapter must only be first read from one thread.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE, LambdaFactory(0))

    /** The brand list's adapter, as NibFieldCallback hands it the loaded brands. */
    val adapter: BrandSectionAdapter get() = adapterLazy.value as BrandSectionAdapter

    /**
     * One shared watcher instance, so onViewCreated can remove it before adding it again.
     */
    private val textWatcher = NibFieldCallback(this, 0)

    override fun createContentView(): View =
        BrandBottomSheetBinding.inflate(layoutInflater).also { binding = it }.root

    override fun isCloseable(): Boolean = true

    fun getViewModel(): BrandViewModel = viewModelDelegate.value

    override fun dismissLoadingLoadMore() {
        hideLoading(adapterLazy.value as BrandSectionAdapter)
        isLoading = false
    }

    /**
     * Hides the shimmer and shows the content group; showLoadingShimmer does the reverse.
     */
    override fun dismissLoadingShimmer() = with(binding!!) {
        gone((shimmerLayout as ShimmerLoadingBinding).root)
        visible(groupContent as Group)
        isLoading = false
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.storeinfo.view.ActiveBrandBottomSheetFragment"

    override fun getScreenName(): String =
        "Store Info Page"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is only wired while attached, because requireContext throws otherwise.
        if (context != null) {
            val listBinding = binding!!

            val layoutManager = LinearLayoutManager(requireContext())
            val adapter = adapterLazy.value as BrandSectionAdapter
            (listBinding.recyclerView as RecyclerView).apply {
                this.adapter = adapter
                this.layoutManager = layoutManager
                // Loads the next page when the list is scrolled to its end
                addOnScrollListener(LoadMoreScrollListener2(layoutManager, this@ActiveBrandBottomSheetFragment, 3))
            }
        }

        val searchBinding = binding!!
        (searchBinding.searchField as GdnInputField).apply {
            setActionIconWithClick(2131233226) { LambdaDispatcher(5)(it) }
            showActionIcon()
            // Removing first keeps a recreated view from holding the watcher twice.
            removeTextChangeListener(textWatcher)
            // The watcher fires only after typing pauses for 500 ms.
            addDelayedTextChangeListener(500L, textWatcher)
        }

        val viewModel = getViewModel()

        // This runs before the observers are attached; LiveData still delivers the latest value
        // once they observe.
        viewModel.searchBrands("")

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // just as binding is cleared.
        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))
        viewModel.brandsLiveData.observe(viewLifecycleOwner, CallbackObserver(6, NibFieldCallback(this, 1)))
        viewModel.brandStatus.observe(viewLifecycleOwner, CallbackObserver(6, NibFieldCallback(this, 2)))
    }

    override fun showLoadingLoadMore() {
        showLoading(adapterLazy.value as BrandSectionAdapter)
        isLoading = true
    }

    override fun showLoadingShimmer() =
        with(binding!!) {
            visible((shimmerLayout as ShimmerLoadingBinding).root)
            gone(groupContent as Group)
            isLoading = true
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
