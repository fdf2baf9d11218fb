/*
 * Bottom sheet that lists pickup-point addresses and lets the user search and pick one. Typing
 * (debounced) and the search icon both call `viewModel.searchPickupPoints`, and every new value of
 * `selectedAddressesState` replaces the adapter rows through `reloadList`. The base class's
 * loading callbacks swap the list for a shimmer, show or hide the load-more footer, and track
 * `isLoading`. Tapping a row reaches `AddressSelectionListener` mode 2, which passes the address
 * to `listener` and dismisses the sheet.
 */
package app.coroutines4

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.ui.LoadMoreScrollListener2
import app.util4.setGone
import app.util4.setVisible
import app.base.extension.ListDividerDecoration
import app.productform.SelectPickupPointBinding as ProductFormBinding
import app.ui3.SettlementCallbacks
import adapter.AppViewModelFactory
import directreturn.viewmodel.SelectPickupPointViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.returns.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import teldevik.AddressAdapter

class SelectPickupPointFragment : BaseDialogFragment() {

    /**
     * The factory comes from `viewModelFactory` through `FactoryProvider` mode 0, so that field
     * must be set before `viewModel` is first read or the `lateinit` access throws.
     */
    val viewModel: SelectPickupPointViewModel by viewModels(
        factoryProducer = FactoryProvider(this, 0) as () -> ViewModelProvider.Factory
    )
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Non-null only from `createContentView` until `onDestroyView`; the `!!` uses outside that
     * window throw.
     */
    private var binding : ProductFormBinding? = null
    var listener: SettlementCallbacks? = null
    /**
     * True between `showLoading` and `dismissLoading`.
     */
    var isLoading = false

    /**
     * Built once, empty, with a mode-2 selection listener, and kept across view recreation, so
     * `reloadList` must refill it.
     */
    private val adapter: AddressAdapter by lazy(FactoryProvider(this, 1) as () -> AddressAdapter)

    override fun createContentView(): View {
        binding = ProductFormBinding.inflateShimmerInput(layoutInflater)
        return binding!!.linearRoot
    }

    override fun isBottomSheet(): Boolean = true

    override fun dismissLoading(loadingType: ErrorDisplayMode?) {
        super.dismissLoading(loadingType)
        isLoading = false
    }

    override fun dismissLoadingLoadMore() {
        adapter.hideLoadMore()
    }

    override fun dismissLoadingShimmer() {
        binding!!.quaternary.setVisible()
        binding!!.tertiary.shimmerLayout.setGone()
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.returns.view.SelectPickupPointAddressBottomSheetFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the parent does not implement `SettlementCallbacks`; a pick then only
        // dismisses the sheet.
        listener = parentFragment as? SettlementCallbacks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            secondary.addDebouncedTextChangeListener(AddressSelectionListener(this@SelectPickupPointFragment, 0))
            secondary.setActionIconWithClick(R.drawable.ron_ic_search) {
                viewModel.searchPickupPoints(secondary.getText())
            }
            secondary.showActionIcon()
            // Without a context the list gets no layout manager or adapter.
            context?.let {
                val linearLayoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                quaternary.layoutManager = linearLayoutManager
                quaternary.adapter = adapter
                quaternary.addItemDecoration(ListDividerDecoration(it))
                quaternary.addOnScrollListener(LoadMoreScrollListener2(linearLayoutManager, this@SelectPickupPointFragment, 22))
            }
        }

        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so the list is rebuilt from
            // the current state each time.
            viewModel.selectedAddressesState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    reloadList()
                }
        }

        // An empty query fills the list as soon as the sheet opens.
        viewModel.searchPickupPoints("")
    }

    /** Shows the address rows that the view model holds now (they start over with each search). */
    fun reloadList() {
        // The rows are fully replaced, so the whole data set is reported changed rather than
        // individual items.
        adapter.items.clear()
        adapter.items.addAll(viewModel.selectedAddressesState.value)
        adapter.notifyDataSetChanged()
    }

    override fun showLoading(loadingType: ErrorDisplayMode?) {
        super.showLoading(loadingType)
        isLoading = true
    }

    override fun showLoadingLoadMore() {
        adapter.showLoadMore()
    }

    override fun showLoadingShimmer() {
        // The list and the shimmer are shown one at a time; `dismissLoadingShimmer` reverses this.
        binding!!.quaternary.setGone()
        binding!!.tertiary.shimmerLayout.setVisible()
    }
}
