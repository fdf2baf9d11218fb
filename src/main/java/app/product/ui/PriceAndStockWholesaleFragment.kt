/*
 * Runs the discount and wholesale step of the product price and stock flow as a recycler list,
 * turning row callbacks into view model updates, setup-screen launches, copy sheets and tracking
 * events. The view binding exists only between onCreateView and onDestroyView, so every binding!!
 * access must happen inside that window. The adapter is the lazily built wholesaleViewModel value
 * cast to WholesalePriceDelegate, and onViewCreated attaches it with the scroll listener and
 * divider. Copy actions change the view model's items in place and then call notifyDataSetChanged
 * so every row redraws. trackDiscountWholesale sends events only outside edit and revision flows.
 */
package app.product.ui

import app.product.ui.PriceStockLazyProvider as PriceAndStockLazyProvider
import app.product.ui.PriceStockScrollListener as EndlessScrollListener
import app.product.ui.PriceStockResultCallback2 as PriceAndStockResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RecyclerListBinding2
import app.core.LanguageRepository
import app.navigation.AboutUsNavigator
import app.product.edit.ProductEditFragmentBase
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.variant.WholesalePriceDelegate
import app.remoteconfig.UrlConfigProvider
import app.util4.getCopyBottomSheetTitle
import app.util4.NotificationHelper
import blue3.dropdown.DropdownDividerDecoration
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PriceAndStockWholesaleFragment : ProductEditFragmentBase() {
    lateinit var languageRepository: LanguageRepository
    lateinit var urlConfigProvider: UrlConfigProvider
    var binding: RecyclerListBinding2? = null
    /**
     * Created once with the fragment and added to the list in onViewCreated, so the same listener
     * instance is reused for each new view the fragment creates.
     */
    val scrollListener = EndlessScrollListener(this, 1)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these values must only be read from one thread;
     * the lifecycle methods and row callbacks that read them run on the main thread.
     */
    val decimalFormat = lazy(LazyThreadSafetyMode.NONE, PriceAndStockLazyProvider(this, 0))
    val wholesaleViewModel = lazy(LazyThreadSafetyMode.NONE, PriceAndStockLazyProvider(this, 1))
    /**
     * registerForActivityResult must be called before the fragment reaches the created state,
     * which is why both launchers are field initializers; each routes its result to its own
     * PriceStockResultCallback2 kind.
     */
    val pickupPointLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PriceAndStockResultCallback(this, 0))
    val wholesaleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PriceAndStockResultCallback(this, 1))

    /**
     * Reads the lazy on every access, so the first read builds the adapter and later reads return
     * the same instance.
     */
    override val listAdapter: WholesalePriceDelegate
        get() {
            return wholesaleViewModel.value as WholesalePriceDelegate
        }

    /**
     * Throws NullPointerException outside the view's lifetime, since onDestroyView sets binding to
     * null.
     */
    override val recyclerView: RecyclerView
        get() {
            val currentBinding = binding
            return currentBinding!!.recyclerView
        }

    /**
     * isWholesale picks whether the wholesale or the discount status changes, and the new state is
     * always true here; setPickupPointInactive mirrors this with false.
     */
    fun setPickupPointActive(
        pickupPoint: ProductItemPickupPoint,
        isWholesale: Boolean,
        isFirstActivated: Boolean,
        position: Int
    ) {
        if (isWholesale) {
            getViewModel().updateWholesaleStatus(pickupPoint, true, isFirstActivated, position)
        } else {
            getViewModel().updateDiscountStatus(pickupPoint, true, isFirstActivated, position)
        }
    }

    fun setPickupPointInactive(
        pickupPoint: ProductItemPickupPoint,
        isWholesale: Boolean,
        isFirstInactivated: Boolean,
        position: Int
    ) {
        if (isWholesale) {
            getViewModel().updateWholesaleStatus(pickupPoint, false, isFirstInactivated, position)
        } else {
            getViewModel().updateDiscountStatus(pickupPoint, false, isFirstInactivated, position)
        }
    }

    /**
     * Launched in the view lifecycle scope, so DelayedFlushFlow is cancelled when the view is
     * destroyed.
     */
    override fun refreshList() {
        viewLifecycleOwner.lifecycleScope.launch(block = DelayedFlushFlow(this))
    }

    /**
     * Jumps back to the first row after the data changes; binding!! assumes the view still exists.
     */
    override fun onDataChanged() {
        val currentBinding = binding
        currentBinding!!.recyclerView.scrollToPosition(0)
    }

    override fun onPositionChanged(position: Int) {
        priceAndStockViewModel.updateSelectedPosition(position)
    }

    /**
     * trackDiscountWholesale picks between the same two titles, so a change here should be made
     * there too.
     */
    override fun getScreenName(): String {
        return if (loginSessionRepository.isCncActivated)
            "Add Product Price & Stock CnC Page"
        else "Add Product Price & Stock Page"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = RecyclerListBinding2.inflateSecondLayout(layoutInflater)
        // Kept in the field so later callbacks can reach the list until onDestroyView clears it.
        binding = newBinding
        val rootLayout: LinearLayout = newBinding.rootLayout
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts in the view lifecycle scope, so collection stops when the view is
        // destroyed and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewModelObserverCollector(this, null) as suspend CoroutineScope.() -> Unit)
        val fragmentContext = context
        // With no context (a detached fragment) the list gets no layout manager, listener or
        // adapter.
        if (fragmentContext != null) {
            val currentBinding = binding!!
            val layoutManager = LinearLayoutManager(fragmentContext)
            val wholesaleList = currentBinding.recyclerView
            wholesaleList.layoutManager = layoutManager
            val itemAnimator = wholesaleList.itemAnimator
            // Turning off change animations stops the cross-fade when a row is rebound by a change
            // notification.
            val changeAnimator = itemAnimator as? SimpleItemAnimator
            if (changeAnimator != null) {
                changeAnimator.supportsChangeAnimations = false
            }
            wholesaleList.addOnScrollListener(scrollListener)
            val listContext = wholesaleList.context
            wholesaleList.addItemDecoration(DropdownDividerDecoration(listContext, dividerResId = 2131233316))
            // Reading listAdapter forces the lazy if nothing has built the adapter yet.
            wholesaleList.adapter = listAdapter
        }
    }

    fun showCopyOptions(
        selectedPickupPoint: ProductItemPickupPoint,
        isWholesale: Boolean,
        position: Int
    ) {
        // Both sheet actions capture the same pickup point, kind and position and differ only in
        // their last argument, 2 or 3; the sheet also gets !isWholesale as its third argument.
        val applyToAllAction = BottomSheetAction(this, selectedPickupPoint, isWholesale, position, 2)
        val applyToSelectedAction = BottomSheetAction(this, selectedPickupPoint, isWholesale, position, 3)
        val copyOptionsSheet = AboutUsNavigator.createCopyOptionsSheet(
            applyToAllAction,
            applyToSelectedAction,
            !isWholesale
        )
        copyOptionsSheet.show(
            parentFragmentManager,
            "com.midarix.blibli.mta.product.view.bottomsheet.PriceAndStockCopyOptionsBottomSheetFragment"
        )
    }

    /**
     * The action text names variants for a wholesale pickup point and pickup points otherwise, and
     * the label comes from getCopyBottomSheetTitle with the same flag.
     */
    fun trackApplyScope(isWholesalePickupPoint: Boolean) {
        if (isWholesalePickupPoint) {
            trackDiscountWholesale(
                this,
                "Apply to all variants",
                "buttonIconClick",
                getCopyBottomSheetTitle(isWholesalePickupPoint)
            )
        } else {
            trackDiscountWholesale(
                this,
                "Apply to all pickup points",
                "buttonIconClick",
                getCopyBottomSheetTitle(isWholesalePickupPoint)
            )
        }
    }

    // The wholesale rows' callbacks (PriceStockLazyProvider builds the page's adapter model from them).

    /** Opens the wholesale setup of variant [index]; the result comes back to pickupPointLauncher (result kind 0, the item). */
    fun goToPriceStockWholesaleSetupActivity(index: Int, item: ProductItemUiModel) {
        // The extra keys are plain strings that the setup activity must read with the same
        // spelling; a mismatched key just yields no value there.
        pickupPointLauncher.launch(
            Intent(requireContext(), PriceAndStockDiscountWholesaleSetupActivity::class.java)
                .putExtra("priceStockWholesaleAdapterPosition", index)
                .putExtra("priceStockProductItemUiModelParam", item)
        )
    }

    /** Opens the wholesale setup of one pickup point of a variant; the result comes back to wholesaleLauncher (result kind 1, the pickup point). */
    fun goToPriceStockWholesaleSetupActivityFromWarehouse(parentPosition: Int, childPosition: Int, pickupPoint: ProductItemPickupPoint) {
        // Shares the position key with the variant launch and adds priceStockFromWarehouse and the
        // child position, so the setup screen can tell the two launches apart.
        wholesaleLauncher.launch(
            Intent(requireContext(), PriceAndStockDiscountWholesaleSetupActivity::class.java)
                .putExtra("priceStockWholesaleAdapterPosition", parentPosition)
                .putExtra("priceStockWholesaleWarehousePosition", childPosition)
                .putExtra("priceStockFromWarehouse", true)
                .putExtra("priceStockProductItemPickupPointParam", pickupPoint)
        )
    }

    /** The copy sheet for a variant's wholesale prices (as showCopyOptions for a pickup point): to all variants, or to those without. */
    fun showCopyActionBottomSheetFragment(item: ProductItemUiModel) {
        // The lambdas hold a reference to item, so the copy uses the variant's values when the
        // user picks an option, not when the sheet opened.
        AboutUsNavigator.createCopyOptionsSheet(
            { copyWholesale(item, onlyEmpty = false) },
            { copyWholesale(item, onlyEmpty = true) },
            false
        ).show(
            parentFragmentManager,
            "com.midarix.blibli.mta.product.view.bottomsheet.PriceAndStockCopyOptionsBottomSheetFragment"
        )
    }

    /**
     * Same effect as the sheet's second option, without showing the sheet.
     */
    fun applyToEmptyFieldActionForWholesale(item: ProductItemUiModel) = copyWholesale(item, onlyEmpty = true)

    /** Copy to empty fields of a pickup point, as the basic-info page does it (ActionDispatcher kind 3). */
    fun copyToEmptyFieldsMpp(pickupPoint: ProductItemPickupPoint) {
        getViewModel().updatePickupPoint(pickupPoint, false, true, 0)
    }

    fun onVariantWholesaleItemChanged(item: ProductItemUiModel) {
        // Hands the changed variant to the view model; unlike the copy methods, it does not notify
        // the list.
        getViewModel().syncProductItem(item)
    }

    fun sendTrackerComponentImpression(name: String) {
        // eventLabel is left at its default, so impression events carry no label.
        trackDiscountWholesale(this, name, "componentImpression")
    }

    /** The tree holds no live campaign page to open from here, so the click is tracked only. */
    fun goToSeeMoreInformationLiveCampaign() {
        trackDiscountWholesale(this, "Live campaign information", "buttonIconClick")
    }

    /** The tree holds no promo price update screen to open from here, so the click is tracked only. */
    fun goToUpdatePromoPrice() {
        trackDiscountWholesale(this, "Update promo price", "buttonIconClick")
    }

    /** The wholesale information icon: the wholesale tip sheet. */
    fun showWholeSaleInformationBottomSheet() {
        // A new sheet instance is shown on each tap; the tag names it in the fragment manager.
        WholesaleThresholdTipBottomSheetFragment().show(
            parentFragmentManager,
            "com.midarix.blibli.mta.product.view.WholesaleThresholdTipBottomSheetFragment"
        )
    }

    /** The copy sheet's actions (BottomSheetAction pages 0-1): a pickup point's values to all variants or pickup points. */
    fun copyToAll(pickupPoint: ProductItemPickupPoint, toAllVariants: Boolean, emptyOnly: Boolean, position: Int) {
        // notifyDataSetChanged redraws every row, because a copy to all can change any of them.
        getViewModel().copyToAll(pickupPoint, toAllVariants, emptyOnly, position)
        listAdapter.notifyDataSetChanged()
    }

    /** The wholesale copy sheet's actions (BottomSheetAction pages 2-3). */
    fun copyWholesaleToAll(pickupPoint: ProductItemPickupPoint, toAllVariants: Boolean, emptyOnly: Boolean, position: Int) {
        getViewModel().copyWholesaleToAll(pickupPoint, toAllVariants, emptyOnly, position)
        listAdapter.notifyDataSetChanged()
    }

    /** Copies [source]'s wholesale prices and their activation to the other variants (only those without wholesale prices when [onlyEmpty]). */
    private fun copyWholesale(source: ProductItemUiModel, onlyEmpty: Boolean) {
        // The !== check skips only the source object itself, and isNullOrEmpty treats null as
        // empty; for example, with variants A, B and C where only B has prices, copying from A
        // with onlyEmpty true updates C and leaves A and B alone.
        getViewModel().productItems.forEach { item ->
            if (item !== source && (!onlyEmpty || item.wholesalePrices.isNullOrEmpty())) {
                item.wholesalePriceActivated = source.wholesalePriceActivated
                // Each entry is copied into a new list, so variants do not share the list or its
                // entries; a null source list stays null.
                item.wholesalePrices = source.wholesalePrices?.map { it.copy() }?.toMutableList()
                // Each changed variant is synced one by one, and the list redraws once after the
                // loop.
                getViewModel().syncProductItem(item)
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    companion object {
        // Only tracks while adding a new product, not in edit or revision flows.
        fun trackDiscountWholesale(
            fragment: PriceAndStockWholesaleFragment,
            eventAction: String,
            event: String,
            eventLabel: String? = null
        ) {
            if (fragment.getViewModel().getAddEditProductUiModel().editFlow ||
                fragment.getViewModel().getAddEditProductUiModel().revision
            ) {
                return
            }
            // Nothing is sent when the fragment has no context.
            val context = fragment.context ?: return
            val userName = fragment.loginSessionRepository.userName
            val merchantCode = fragment.loginSessionRepository.getMerchantCode()
            val screenName = if (fragment.loginSessionRepository.isCncActivated) {
                "Add Product Price & Stock CnC Page"
            } else {
                "Add Product Price & Stock Page"
            }
            // The tracker value is built from the price and stock view model's product model and
            // its draft field.
            val trackerCode = buildTrackerCodeWithDefaults(
                fragment.priceAndStockViewModel.getAddEditProductUiModel(),
                fragment.priceAndStockViewModel.getAddEditProductUiModel().draft,
                null
            )
            // Every event from this screen carries the section parameter Discount/Wholesale; label
            // stays null unless a caller passes one.
            val trackerModel = TrackerModel(
                eventName = event,
                businessPartnerCode = merchantCode,
                partnersUserId = userName,
                screenName = screenName,
                action = eventAction,
                value = trackerCode,
                customParams = listOf("section" to "Discount/Wholesale"),
                label = eventLabel
            )
            NotificationHelper.sendTrackerModel(context, trackerModel)
        }
    }
}
