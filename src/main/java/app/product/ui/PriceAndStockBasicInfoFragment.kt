/*
 * Shows the product's items as rows of basic price and stock info in a recycler list, passing each
 * item list from the view model to the adapter and scrolling when the view model emits a scroll
 * event. The adapter is built lazily from a model whose callbacks send copies, pickup point
 * updates and promo sheets back through this fragment and the view model, and whose clicks and
 * impressions send tracker events. The binding exists only between onCreateView and onDestroyView,
 * so recyclerView and onDataChanged work only in that window. Refreshes and scrolls first wait 200
 * ms on the view lifecycle scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.resource.ResourceProvider
import app.core.LanguageRepository as LanguagePreferenceRepository
import app.binding3.RecyclerListBinding2 as FragmentPriceAndStockBasicInfoBinding
import app.product.variant.BasicInfoDelegate as PriceAndStockAdapter
import app.promo.newProductPromoListBottomSheet
import mapper.isFieldInError
import com.midarix.blibli.mta.lib.blue3.model.DropdownUiModel
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel
import app.remoteconfig2.BasicInfoViewHolder as ProductRepository
import app.product.edit.ProductEditFragmentBase as BaseNewProductFragment
import app.product.edit.ProductEditBaseActivity
import app.product.mapper.buildTrackerCodeWithDefaults as getCategories
import app.util4.toPx
import app.seller.dialog.DialogManager
import blue3.dropdown.DropdownDividerDecoration
import app.util4.NotificationHelper
import app.util4.orFalse
import app.util4.orZero
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PriceAndStockBasicInfoFragment : BaseNewProductFragment() {

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var languagePreferenceRepository: LanguagePreferenceRepository

    /**
     * Uses the number symbols of the locale built from the stored language code; it is created on
     * first use, so the injected repository must already be set by then.
     */
    private val priceFormatter by lazy {DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(languagePreferenceRepository.getLanguage())) }}

    private var binding: FragmentPriceAndStockBasicInfoBinding? = null
    /**
     * scrollToItem turns this listener off while jumping to the top and back on once that scroll
     * has been posted.
     */
    private val scrollListener = PriceTemplateScrollListener(this, 0)
    /**
     * Created on first access with no thread safety, so listAdapter must first be read on the main
     * thread.
     */
    private val priceStockAdapter by lazy (LazyThreadSafetyMode.NONE) {
        PriceAndStockAdapter(createBasicInfoAdapterModel()).also {
            // Pagination is attached only on the product-edit screen, as on the other two pages.
            if ((activity as? ProductEditBaseActivity)?.isProductEdit().orFalse()) it.paginationState = this
        }
    }
    override val listAdapter: PriceAndStockAdapter get() = priceStockAdapter
    /**
     * Throws if read while no view exists, because binding is null before onCreateView and after
     * onDestroyView.
     */
    override val recyclerView: RecyclerView get() = binding!!.recyclerView

    /**
     * Launched on the view lifecycle scope, so a refresh still waiting out its delay is cancelled
     * along with the view.
     */
    override fun refreshList() {
        viewLifecycleOwner.lifecycleScope.launch {
            refreshAfterDelay()
        }
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.product.view.PriceAndStockBasicInfoFragment"

    override fun getScreenName(): String =
        pageTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the given inflater and
        // container are not used.
        binding = FragmentPriceAndStockBasicInfoBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy means the binding getter is read once for all the setup steps below.
        val recyclerView = recyclerView
        // Change animations are turned off on the next line, so whole-list redraws from
        // notifyDataSetChanged show no cross-fade.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addItemDecoration(DropdownDividerDecoration(recyclerView.context, dividerResId = R.drawable.background_divider_lines))
        // This is the first read of listAdapter here, so it builds the adapter and its model
        // unless something earlier already read it.
        recyclerView.adapter = listAdapter

        // Each new item list replaces the adapter's list; observation stops with the view's
        // lifecycle.
        getViewModel().productItemsLiveData.observe(viewLifecycleOwner) { onProductItemsChanged(it) }

        // collect handles one event at a time, and each scroll first waits 200 ms, so events that
        // arrive in quick succession are applied in order, one after another.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().scrollToItemEvent.collect { scrollToItem(it) }
        }

        // free sample products are neither displayable nor buyable
        if (priceAndStockViewModel.getAddEditProductUiModel().productInformationUiModel.freeSample) {
            // The flags are set on the existing item objects; no new list is submitted and no
            // notify call is made here.
            getViewModel().productItems.forEach {
                it.displayable = false
                it.buyable = false
            }
        }
    }

    /**
     * Waits 200 ms, marks the adapter as bound, then redraws every row; callers can await it
     * directly, while refreshList launches it and returns at once.
     */
    suspend fun refreshAfterDelay() {
        delay(200L)
        listAdapter.markBound()
        listAdapter.notifyDataSetChanged()
    }

    /**
     * The target is the pair's first value; a null pair or a null first value goes through orZero
     * to position 0.
     */
    private suspend fun scrollToItem(position: kotlin.Pair<Int, Boolean>?) {
        delay(200L)
        val pos = position?.first.orZero()
        recyclerView.post {
            // Only a jump to the top switches the scroll listener off; for every position it is
            // switched back on afterwards.
            if (pos == 0) {
                scrollListener.setActive(false)
            }
            recyclerView.smoothScrollToPosition(pos)
            // Posting again puts the re-enable after the message that starts the smooth scroll.
            recyclerView.post { scrollListener.setActive(true) }
        }
    }

    /**
     * Sends a tracker event only when the product is neither a revision nor in the edit flow, and
     * only while attached to a context. brand holds the merchant code and defaultCategoryId holds
     * the user name; both go into TrackerModel by position, with label first and priceStockType
     * last.
     */
    fun sendPriceStockTracker(action: String, label: String, priceStockType: String? = null, locationCode: String? = null) {
        if (!getViewModel().getAddEditProductUiModel().revision && !getViewModel().getAddEditProductUiModel().editFlow) {
            context?.let {
                val brand = loginSessionRepository.getMerchantCode()
                val defaultCategoryId = loginSessionRepository.userName
                val title = pageTitle
                // Categories are built from the product model and its draft, with null as the
                // third argument.
                val categories = getCategories(getViewModel().getAddEditProductUiModel(), getViewModel().getAddEditProductUiModel().draft, null)

                NotificationHelper.sendTracker(
                    it,
                    TrackerModel(
                        label, defaultCategoryId, brand, title, null,
                        null, action, categories, null,
                        null, locationCode, null, null, false,
                        priceStockType
                    )
                )
            }
        }
    }

    private fun onProductItemsChanged(productItems: List<ProductItemUiModel>) {
        listAdapter.submitList(productItems)
    }


    /**
     * The getter is exposed on the JVM as pageTitleValue; the same text also serves as the screen
     * name, so the CnC flag chooses both.
     */
    @get:JvmName("pageTitleValue")
    private val pageTitle: String
        get() = if (loginSessionRepository.isCncActivated) {
            "Add Product Price & Stock CnC Page"
        } else {
            "Add Product Price & Stock Page"
        }

    /**
     * True only when the host activity is a ProductEditBaseActivity that reports product edit;
     * with any other host or no activity, orFalse gives false.
     */
    fun isCncEnabled(): Boolean {
        return (activity as? ProductEditBaseActivity)?.isProductEdit().orFalse();
    }

    /**
     * Keeps the view model's selected position in step with the list's position callback.
     */
    override fun onPositionChanged(position: Int) {
        getViewModel().updateSelectedPosition(position)
    }

    /**
     * Jumps to the first row without animation; like recyclerView, it needs a live view because of
     * the binding assertion.
     */
    override fun onDataChanged() {
        binding!!.recyclerView.scrollToPosition(0)
    }

    /**
     * The basic-info rows' model: the product's, the session's and the view model's values; a changed
     * variant goes to the view model's item sync; copies go through the view model's items; promo
     * labels open the item's promo list sheet; buttons, switches and impressions are tracked. The tree
     * holds no screen for the promo-price update, the live campaign page or the variant photo from
     * here, so those clicks are tracked only; the FBB stock sync applies at once (no dialog text exists).
     */
    private fun createBasicInfoAdapterModel(): PriceAndStockBasicInfoAdapterModel {
        // The product and shipping models are read once here, so plain boolean arguments keep
        // their build-time values for the adapter's whole life; only lambda arguments such as
        // isMultivariant and isAmphibian are read again on each call.
        val viewModel = getViewModel()
        val product = viewModel.getAddEditProductUiModel()
        val shipping = product.productSpecificationShippingUiModel
        // Shipping counts as valid in the add flow whatever the merchant check says; FBB needs
        // both fbbActive and the feature flag. Apply-to-pickup-point-only takes the source point
        // from the item by sourceIndex and applies it at index, while copy-to-empty applies the
        // given point at index 0 with its third flag set to true.
        return PriceAndStockBasicInfoAdapterModel(
            decimalFormat = priceFormatter,
            productMinimumPrice = viewModel.configStore.minimumProductPrice,
            freeSampleActive = product.productInformationUiModel.freeSample,
            isMppEnabled = viewModel.isMppEnabled(),
            isMultivariant = { viewModel.productItems.size > 1 },
            isAmphibian = { loginSessionRepository.isAmphibianUser() },
            isFbbFeatureOn = shipping.fbbActive && viewModel.isFeatureEnabled("featureFlagFbbProduct", true),
            isMerchantTdOrTc = loginSessionRepository.isTcOrTdCommission(),
            isEditFlow = product.editFlow,
            getStatusDropdownUiModels = ::getStatusDropdownUiModels,
            isShippingActive = shipping.shippingActive,
            isCurrentStoreCnc = loginSessionRepository.isCncActivated,
            isCnCActive = shipping.cncActivated,
            isShippingValid = product.isShippingValid(loginSessionRepository.isMerchant()) || product.isAddFlow(),
            isShippingSelectedBopis = product.isShippingSelectedBopis(),
            canUseWarehouseStock = shipping.fbbActive && loginSessionRepository.isFbbSeller(),
            productInformationUiModel = product.productInformationUiModel,
            isFaasActivated = product.isFaasActivated,
            isInstoreOnlyToggle = shipping.isInstoreOnly(),
            featureFlagInstore = viewModel.isFeatureEnabled("featureFlagInstoreCreation", true),
            onVariantBasicInfoChanged = { viewModel.syncProductItem(it) },
            onCopyToAllVariantClick = { copyBasicInfo(it, onlyEmpty = false) },
            onCopyToEmptyFieldsClick = { copyBasicInfo(it, onlyEmpty = true) },
            onCopyToAllVariantPickupPointClick = { pickupPoint, _, _ -> copyPickupPointToAllVariants(pickupPoint) },
            onApplyToPickupPointOnlyClick = { item, _, index, sourceIndex ->
                viewModel.updatePickupPoint(item.productItemPickupPoints[sourceIndex], false, false, index)
            },
            onCopyToEmptyFieldsPickupPoint = { viewModel.updatePickupPoint(it, false, true, 0) },
            onVariantPhotoClick = { sendPriceStockTracker("Variant photo", "buttonIconClick") },
            // As the variant page checks it: the item's revision entry still flags its images.
            isImageErrorNeedRevision = { itemName ->
                val revisionItem = viewModel.productRevisionRepository.revisionState.value
                    .productItemRevisionUiModels.firstOrNull { it.itemName == itemName }
                revisionItem != null && isFieldInError("image", revisionItem.errorFields)
            },
            onSellingPriceCampaignRangeErrorAction = { sendPriceStockTracker("Campaign price range", "buttonIconClick") },
            onViewProductPromoClick = { showProductPromo(it, emptyList()) },
            onViewProductPromoClickPickupPoint = { item, pickupPoint -> showProductPromo(item, listOf(pickupPoint.pickupPointId)) },
            sendTrackerSwitch = { checked, name -> sendPriceStockTracker(name + " " + if (checked) "On" else "Off", "switchClick") },
            sendTrackerButtonClick = { sendPriceStockTracker(it, "buttonIconClick") },
            sendTrackerComponentImpression = { sendPriceStockTracker(it, "componentImpression") },
            showOnboardingPositionCallback = { _, _, _ -> },
            goToUpdatePromoPrice = { sendPriceStockTracker("Update promo price", "buttonIconClick") },
            goToLiveCampaignInformation = { sendPriceStockTracker("Live campaign information", "buttonIconClick") },
            showFbbSyncStockDialog = { onConfirm -> onConfirm() }
        )
    }

    /** The status dropdown's entries (the delivery types with their labels); a free sample offers only offline. */
    fun getStatusDropdownUiModels(): MutableList<DropdownUiModel> {
        // Types and labels are paired by index, so labels must hold at least as many entries as
        // types.
        val types = resources.getStringArray(R.array.delivery_types)
        val labels = resources.getStringArray(R.array.delivery_labels)
        val freeSample = getViewModel().getAddEditProductUiModel().productInformationUiModel.freeSample
        // For a free sample, only the first type equal to offline (ignoring case) is kept, and if
        // no such type exists the index is -1 and the full list is returned. Example: types
        // [online, Offline] with a free sample give one entry, Offline, labelled with labels[1].
        val offlineIndex = if (freeSample) types.indexOfFirst { it.equals("offline", ignoreCase = true) } else -1
        return if (offlineIndex >= 0) {
            mutableListOf(DropdownUiModel(types[offlineIndex], labels[offlineIndex]))
        } else {
            types.mapIndexed { index, type -> DropdownUiModel(type, labels[index]) }.toMutableList()
        }
    }

    /** Copies [source]'s basic info (status, prices, stock) to the other variants, or only to those without a price when [onlyEmpty]. */
    private fun copyBasicInfo(source: ProductItemUiModel, onlyEmpty: Boolean) {
        // The whole list is rebuilt and passed to processProductItems on the view lifecycle scope;
        // the source is matched by identity, so an equal copy of it would still be overwritten.
        val viewModel = getViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.processProductItems(viewModel.productItems.map {
                // Example with onlyEmpty: items priced 0.0 and 15000.0 plus the source give
                // copyBasicInfo(source) on the 0.0 item only. Without onlyEmpty, every item except
                // the source is overwritten.
                if (it === source || (onlyEmpty && it.normalPrice != 0.0)) it else it.copyBasicInfo(source)
            })
        }
    }

    /** Copies one pickup point's prices, stock and status to the same pickup point of every other variant. */
    private fun copyPickupPointToAllVariants(source: ProductItemPickupPoint) {
        // The source is passed with true, false and -1, and afterwards the whole list is redrawn
        // at once.
        getViewModel().copyToAll(source, true, false, -1)
        listAdapter.notifyDataSetChanged()
    }

    /** The item's promo list sheet (the product list's promo tags open the same one). */
    private fun showProductPromo(item: ProductItemUiModel, pickupPointCodes: List<String>) {
        // The upcoming group is chosen only when a promo is upcoming and none is ongoing; an item
        // with both, or with neither, opens the ongoing group.
        val group = if (item.hasUpcomingPromo && !item.hasOngoingPromo) "promoGroupUpcoming" else "promoGroupOngoing"
        val param = ProductPromoListParamModel(
            item.promoTypes, item.merchantPromoDiscount, item.promoBundling,
            item.itemCampaignMapped, item.itemCampaignActivated
        )
        // The codes list is empty for item-level clicks and holds one pickup point id for
        // pickup-point clicks.
        newProductPromoListBottomSheet(group, item.itemSku, param, pickupPointCodes)
            .show(parentFragmentManager, "ProductPromoBottomSheet")
    }

    companion object {
        /**
         * 140 converted by toPx, computed once when the companion object is initialised.
         */
        val SCROLL_OFFSET = 140.toPx()
    }
}
