/*
 * Shows the per-variant other-info list (UPC and minimum stock) of the product being created or
 * edited in a recycler view. The adapter is built lazily from a model whose callbacks write edits
 * back through the view model's syncProductItem, copy minimum stock between variants and send
 * tracker events. Item lists reach the adapter from productItemsLiveData, which is observed in
 * onViewCreated and also collected by refreshList. The binding exists only between onCreateView
 * and onDestroyView, so recyclerView and anything that reaches it must be used inside that window.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.binding3.RecyclerListBinding2 as RecyclerListBinding
import blue3.dropdown.DropdownDividerDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.product.mapper.buildTrackerCodeWithDefaults
import pagination.ProductAdapter
import app.product.variant.PriceStockDelegate as PriceAndOtherInfoAdapter
import app.product.edit.ProductEditBaseActivity
import app.util4.orFalse
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockOtherInfoAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.product.edit.ProductEditFragmentBase
import app.product.ui.PriceStockScrollListener as PriceAndStockScrollListener
import app.util4.NotificationHelper as ProductTrackingHelper
import com.midarix.blibli.mta.R

class PriceAndStockOtherInfoFragment : ProductEditFragmentBase(){

    /**
     * Built on first access without locking, so it must only be touched from one thread. That
     * first access also reads the view model and the host activity, so the fragment has to be
     * attached by then.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PriceAndOtherInfoAdapter(createAdapterModel()).also {
            // Pagination is attached only on the product-edit screen, as on the wholesale page.
            if ((activity as? ProductEditBaseActivity)?.isProductEdit().orFalse()) it.paginationState = this
        }
    }

    /**
     * The other-info rows' model (UPC and minimum stock per variant): changes go to the view model's
     * item sync; copy to all / to empty variants copy the minimum stock (a UPC is unique per variant);
     * the info icons are tracked; a UPC is valid when blank or digits only.
     */
    private fun createAdapterModel() = PriceAndStockOtherInfoAdapterModel(
        isMultiVariant = { getViewModel().productItems.size > 1 },
        isMPPEnabled = getViewModel().isMppEnabled(),
        productInformationUiModel = getViewModel().getAddEditProductUiModel().productInformationUiModel,
        onVariantOtherInfoChanged = { getViewModel().syncProductItem(it) },
        onCopyToAllVariantsClick = { copyMinimumStock(it, onlyEmpty = false) },
        onApplyToEmptyVariantsClick = { copyMinimumStock(it, onlyEmpty = true) },
        onEanUpcInfoClick = { trackInfoClick("EAN/UPC", "buttonIconClick") },
        onMinStockInfoClick = { trackInfoClick("Minimum stock", "buttonIconClick") },
        isUpcValid = { upc -> upc.isBlank() || upc.all { it.isDigit() } },
        sendTrackerComponentImpression = { trackInfoClick(it, "componentImpression") }
    )

    /** Copies [source]'s minimum stock to the other variants (only those without one when [onlyEmpty]) and their pickup points. */
    private fun copyMinimumStock(source: ProductItemUiModel, onlyEmpty: Boolean) {
        // Items are compared by identity, so the source itself is skipped; with onlyEmpty, a
        // minimum stock of 0 counts as empty. Example: stocks 5, 0, 3 with the first as source
        // give 5, 5, 3 when onlyEmpty and 5, 5, 5 otherwise; each changed item is synced on its
        // own.
        getViewModel().productItems.forEach { item ->
            if (item !== source && (!onlyEmpty || item.minimumStock == 0)) {
                item.minimumStock = source.minimumStock
                item.productItemPickupPoints.forEach { it.minimumStock = source.minimumStock }
                getViewModel().syncProductItem(item)
            }
        }
        // Items were changed in place rather than replaced, so the whole list is redrawn instead
        // of relying on a new list submission.
        adapter.notifyDataSetChanged()
    }
    var binding: RecyclerListBinding? = null

    private val scrollListener = PriceAndStockScrollListener(this, 2)
    override fun getScreenName(): String {
        // The returned name also becomes the screenName of every tracker event sent from
        // trackInfoClick.
        return if (loginSessionRepository.isCncActivated) "Add Product Price & Stock CnC Page" else "Add Product Price & Stock Page"
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.view.PriceAndStockOtherInfoFragment"

    override val listAdapter: ProductAdapter
        get() = adapter

    override val recyclerView: RecyclerView
        get() = binding!!.recyclerView

    override fun refreshList() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed, and null
        // values are dropped. Each call starts another collector alongside the observer set in
        // onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            priceAndStockViewModel.productItemsLiveData.asFlow()
                .filterNotNull().collectLatest {
                    adapter.submitList(it)
                }
        }
    }

    override fun onPositionChanged(position: Int) {
        priceAndStockViewModel.selectedPosition = position
    }

    override fun onDataChanged() {
        // Any data change resets the scroll to the first row.
        recyclerView.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding.inflateThirdLayout(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, keeps no reference to the
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!.recyclerView) {
            // With no context, the recycler view gets no layout manager, scroll listener, divider
            // or adapter.
            context?.let {
                layoutManager = LinearLayoutManager(it)
                addOnScrollListener(scrollListener)
                addItemDecoration(
                    DropdownDividerDecoration(
                        it,
                        0,
                        R.drawable.fill_divider_line_1
                    )
                )
                (itemAnimator as? SimpleItemAnimator)?.apply {
                    // Turned off so in-place row updates, such as a minimum stock copy, redraw
                    // without the change cross-fade.
                    supportsChangeAnimations =
                        false
                }
                // Inside this with block, adapter means the RecyclerView's property. listAdapter
                // returns the fragment's lazy adapter, building it here if nothing has touched it
                // yet.
                adapter = listAdapter
            }
        }
        // Here adapter is the fragment's own. Observing with viewLifecycleOwner stops updates once
        // the view is destroyed.
        getViewModel().productItemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    fun trackInfoClick(
        mARCExplanation: String,
        mEventAction: String
    ) {
        // Events are sent only when the product is neither a revision nor in the edit flow, and
        // only while a context is attached.
        if (getViewModel().getAddEditProductUiModel().revision.not()
            && getViewModel().getAddEditProductUiModel().editFlow.not()
        ) {
            context?.let { context ->
                ProductTrackingHelper.sendTracker(
                    context = context,
                    model = TrackerModel(
                        screenName = screenName,
                        businessPartnerCode = loginSessionRepository.getStoreId(),
                        partnersUserId = loginSessionRepository.userId,
                        label = mARCExplanation,
                        eventName = mEventAction,
                        customParams = listOf("productSku" to buildTrackerCodeWithDefaults(getViewModel().getAddEditProductUiModel(),
                            getViewModel().getAddEditProductUiModel().draft
                        ),
                        "menuName" to "Other Info")
                    )
                )
            }
        }
    }
}
