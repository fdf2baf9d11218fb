/*
 * Lets the user choose how a product is fulfilled and which pickup points it uses, in one of two
 * layouts picked by the "multiplePickupPointExtra" intent extra. One layout shows a summary and a
 * button that opens a separate multi-pickup-point picker; the other shows an inline pickup point
 * field with radio options that saveSingleVariantSelection reads as per-variant or shared. Intent
 * extras seed the state in onCreate, and the view methods read and write the view model's shipping
 * specification directly. Editing a point opens a web view that onResume follows up through
 * isPickupUpdatePending and selectedPickupPoint, while the picker's result comes back through
 * resultLauncher. Saving writes the choices into the shipping specification and finishes with
 * RESULT_OK and "defaultConfigExtra".
 */
package com.midarix.blibli.mta.product.view

import app.product.edit.UnsavedChangesActivity
import app.product.variant.VariantPickupPointAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.accessibility.newInfoDialog
import app.util4.filterOrEmpty
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.ProductSettingModel
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import app.binding3.ActionFooterBinding
import app.binding3.SettingsBinding
import app.binding3.SummaryPanelBinding
import app.ui.dialog.ModalDialogHelper
import ext.makeArrayListOfParcelables
import app.util4.orFalse
import app.util4.orZero
import app.util4.sendTrackerModel
import app.util4.setGone
import app.util4.setVisibility
import app.util4.setVisible
import adapter.AppViewModelFactory
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.product.ui.StoreFulfillmentLaunchCollector
import app.product.ui.StoreSectionProvider
import app.util4.listify
import mapper.VariantPickupPointMapper
import productutil.getPickupPointSummary as buildQuantitySpannable
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.mapper.toPickupPointUiModel
import app.utils.LaunchHelpers as ClipboardUtils
import app.remoteconfig.UrlConfigProvider
import app.router.LevelRouter
import app.model.status.Loading
import app.ui.MessagePopup
import app.product.creation.StoreAndFulfillmentViewModel as PickupPointViewModel
import webview.WebViewRouteArguments

class StoreAndFulfillmentActivity : UnsavedChangesActivity() {

    /**
     * The view model is built by analyticsHelper, so that factory must be assigned before
     * viewModel is first read in onCreate.
     */
    val viewModel: PickupPointViewModel by viewModels { analyticsHelper }

    /**
     * Inflated lazily with no synchronization, so it must only be touched from the main thread;
     * onCreate passes its root to setContentView before anything else reads a view.
     */
    val binding: SettingsBinding by
    lazy(LazyThreadSafetyMode.NONE) { SettingsBinding.inflate(layoutInflater) }

    val multiPickupBinding: SummaryPanelBinding by
    lazy { binding.pickupPointSection }

    val singlePickupBinding: ActionFooterBinding by
    lazy { binding.pickupPointFooter }
    /**
     * Built on first use by StoreSectionProvider and cast to VariantPickupPointAdapter; the cast
     * throws if the provider returns a different type.
     */
    val pickupPointAdapter: VariantPickupPointAdapter by
    lazy { StoreSectionProvider(this, 9).invoke() as VariantPickupPointAdapter }
    lateinit var analyticsHelper: AppViewModelFactory
    lateinit var urlRemoteConfigRepository : UrlConfigProvider
    lateinit var featureFlagRepository: FeatureFlagRepository
    /**
     * Seeded from the "defaultConfigExtra" intent extra, recomputed by onPreparedView, forced to
     * true by returnResultAndFinish when the multi-mode checkbox is checked, and sent back under
     * the same key.
     */
    var saveDefaultConfig = false

    var isInitialLoad = true

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; the result code and data are ignored, and any return
     * from the picker rebuilds the pickup point views.
     */
    val resultLauncher =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { initPickupPointViews() }

    /**
     * Set to true by the checkbox listeners and by updateSaveButtonState whenever the user changes
     * a setting.
     */
    var hasPendingChange = false

    /**
     * Set by requestPickupPointUpdate before the web view opens, so the next onResume knows that a
     * warehouse check is due.
     */
    var isPickupUpdatePending = false

    /**
     * The point last handed to requestPickupPointUpdate or shown in the single pickup field;
     * onResume and the dropdown click both read it.
     */
    var selectedPickupPoint: PickupPointUiModel? = null

    var selectedPosition: Int? = null

    companion object {
        const val DEFAULT_VALUE = 0

    }
    override fun getLogTag(): String = StoreAndFulfillmentActivity::class.java.name

    override fun getStateHolder(): BaseViewModel = viewModel

    override val toolbar: Toolbar
        get() = binding.tToolbar

    /**
     * Tracking names the page after viewModel.isLoading, which onCreate sets from
     * isMultiplePickupMode, so multi-pickup mode reports the CnC page name.
     */
    override fun getScreenName(): String {
        return if (viewModel.isLoading) "Add Product Stores & Fulfillment CnC Page" else "Add Product Stores & Fulfillment Page"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before setupToolbar, because the toolbar getter reads
        // binding.tToolbar.
        setContentView(binding.root)
        setupToolbar()
        saveDefaultConfig =
                intent.getBooleanExtra(
                        "defaultConfigExtra",
                        false
                )

        // Stores the layout mode on the view model, where getScreenName reads it.
        viewModel.isLoading = isMultiplePickupMode()

        viewModel.isEditing =
                intent.getBooleanExtra(
                        "productNeedCorrection",
                        false
                )

        // The collector is started on lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = StoreFulfillmentLaunchCollector(this, null) as suspend CoroutineScope.() -> Unit)

        // Every emission of loadingLiveData reruns onPreparedView, which decides again whether the
        // default configuration still applies.
        viewModel.loadingLiveData.observe(this) { onPreparedView() }
        viewModel.preFetchShippingServices(isFbbEnabled(false), getString(2131953739))

        // Revision and edit flows skip the open-screen event; trackButtonClick applies the same
        // rule to button events.
        if (viewModel.getAddEditProduct().revision || viewModel.getAddEditProduct().editFlow) return

        sendTrackerModel(
                this,
                createOpenScreenModel().apply {
                    value = buildTrackerCodeWithDefaults(viewModel.getAddEditProduct(), viewModel.getAddEditProduct().draft)
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows requestPickupPointUpdate does any work; every other resume
        // returns here.
        if (!isPickupUpdatePending) return
        val point = selectedPickupPoint
        // The filter names the business partner and, through listify, the code of the point that
        // was sent for editing.
        val warehouseRequest =
                PickupPointFilterRequest(
                        loginSessionRepository.getBusinessPartnerCode(),
                        point?.pickupPointCode.listify(),
                )
        viewModel.checkWarehouseStatus(warehouseRequest)
        // Cleared after the check is requested, so later resumes do not repeat it.
        isPickupUpdatePending = false
    }

    fun showLocationBanner(point: PickupPointUiModel) {
        (binding.pickupPointSection.pickupPoint.bbLocationSingleVariant as Blue3Banner).run {
            // Tapping the banner's link sends this point to requestPickupPointUpdate, which leads
            // to a web view where the point's coordinates can be edited.
            setLinkedDescription(
                    getString(R.string.add_product_latitude_longitude_on_variants),
                    getString(R.string.add_product_latitude_longitude_why_important_claim)
            ) {
                requestPickupPointUpdate(point)
            }
        }
    }
    /**
     * The location checkbox listener and the footer checkbox listener both only mark a pending
     * change; the saved values are read from the checked states in onSaveClicked.
     */
    fun setupDefaultCheckbox() {
        (binding.pickupPointSection.pickupPoint.bcDefaultLocation as Blue3Checkbox).setOnCheckListener { _, _ ->
            hasPendingChange = true
        }

        // A default configuration requested by the caller turns the footer checkbox on only when
        // the specification has no saved choice yet; otherwise the saved choice wins, with null
        // counted as unchecked.
        if (saveDefaultConfig && viewModel.shippingSpecification().saveDefaultConfiguration == null) {
            binding.pickupCheckbox.setChecked(true)
            saveDefaultConfig = true
        } else {
            binding.pickupCheckbox.setChecked(viewModel.shippingSpecification().saveDefaultConfiguration.orFalse())
        }

        // The footer checkbox is shown only when at least one distinct merchant pickup point
        // exists.
        val hasMultiplePickupPoints = isDistinctPickupEmpty().not()
        binding.pickupCheckbox.setVisibility(hasMultiplePickupPoints)
        binding.pickupCheckbox.setOnCheckListener { _, _ ->
            hasPendingChange = true
        }
    }

    /**
     * Runs on first setup and again after every picker result, so it must leave both layouts in a
     * consistent state no matter which branch ran before.
     */
    fun initPickupPointViews() {
        if (isMultiplePickupMode()) {
            multiPickupBinding.root.setGone()
            singlePickupBinding.root.setVisible()
            singlePickupBinding.singleFulfillmentPointButton.buttonOnClickListener = { launchLocationPicker() }
            // With no distinct merchant points the button offers to add points, otherwise to edit
            // them.
            singlePickupBinding.singleFulfillmentPointButton.setText(if (isDistinctPickupEmpty()) {
                getString(R.string.product_add_pickup_point)
            } else {
                getString(R.string.product_edit_pickup_points)
            })
            setupDefaultCheckbox()
            updatePickupSummaryText(true)
            // In multi mode the footer checkbox ends up visible, whatever visibility
            // setupDefaultCheckbox gave it.
            binding.pickupCheckbox.setVisible()

        } else {
            multiPickupBinding.root.setVisible()
            singlePickupBinding.root.setGone()
            setupDefaultCheckbox()
            // The two radio buttons are kept exclusive by hand: checking either one unchecks the
            // other.
            val pickupScope = binding.pickupPointSection.firstItemView
            (pickupScope.tertiary as Blue3RadioButton).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) (pickupScope.secondary as Blue3RadioButton).isChecked = false
            }
            (pickupScope.secondary as Blue3RadioButton).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) (pickupScope.tertiary as Blue3RadioButton).isChecked = false
            }
            // Applies only to products with more than one item, where each variant carries its own
            // pickup point.
            if (viewModel.productLazy.value.productVariantUiModel.productItems.size > 1) {
                // Variants without an address get their pickup point resolved from the merchant's pickup points
                var hasResolvedStore = false
                // Variants with an empty addressName are passed to the mapper together with the
                // merchant's non-FBB points; the adapter is refreshed only if at least one variant
                // was resolved.
                val stores = viewModel.getPickupPoints().map { store ->
                    if (store.pickupPointUiModel.addressName.isEmpty()) {
                        val resolved = VariantPickupPointMapper.resolvePickupPoint(
                                store,
                                viewModel.businessPartnerProfile.pickupPoints.filterOrEmpty { !it.fbbActivated }
                        )
                        hasResolvedStore = true
                        resolved
                    } else {
                        store
                    }
                }
                if (hasResolvedStore) {
                    pickupPointAdapter.submitList(stores)
                }
                binding.pickupPointSection.firstItemView.root.setVisible()
                // Counted by distinct pickup point code: for example, codes A, A, B give 2, so the
                // per-variant (secondary) option is checked; codes A, A, A give 1, so the first
                // variant's point becomes the shared selection unless the specification already
                // holds that code.
                if (viewModel.getPickupPoints().distinctBy { it.pickupPointUiModel.pickupPointCode }.size > 1) {
                    (binding.pickupPointSection.firstItemView.secondary as Blue3RadioButton).isChecked = true
                } else {
                    val firstPickupPoint = viewModel.getPickupPoints().first().pickupPointUiModel
                    val currentPickupPoint = viewModel.shippingSpecification().pickupPoint
                    if (firstPickupPoint.pickupPointCode != currentPickupPoint?.pickupPointCode) {
                        onPickupPointSelected(firstPickupPoint)
                    }
                }
            }
            // The field cannot be typed into; tapping it opens the pickup point update for the
            // current selection, or for an empty model when nothing is selected yet.
            val pickupPointField = binding.pickupPointSection.pickupPoint.secondary as Blue3TextField
            pickupPointField.isInputUnEditable = true
            pickupPointField.setHint(getString(R.string.product_pick_pickuppoint))
            pickupPointField.updateInputState()
            pickupPointField.setEditTextForDropdown {
                requestPickupPointUpdate(selectedPickupPoint ?: PickupPointUiModel())
            }
            if (viewModel.shippingSpecification().pickupPoint != null ||
                    viewModel.shippingSpecification().distinctPickupPoints != null) {
                val shipping = viewModel.shippingSpecification()
                var selectedPoint = shipping.pickupPoint
                // With no selected code, the first non-FBB merchant point (or an empty model if
                // there is none) becomes the point for the specification, its distinct list and
                // every variant.
                if (selectedPoint?.pickupPointCode.isNullOrEmpty()) {
                    //If no selected pickupPoint
                    //try to get default merchant pickup point
                    val defaultPoint =
                            viewModel.businessPartnerProfile.pickupPoints?.find { !it.fbbActivated }
                    selectedPoint =
                        if (defaultPoint != null) {
                            defaultPoint.toPickupPointUiModel()
                        } else {
                            PickupPointUiModel()
                        }
                    shipping.pickupPoint = selectedPoint
                    shipping.distinctPickupPoints = selectedPoint.listify()
                    viewModel.getPickupPoints().forEachIndexed { index, _ ->
                        viewModel.getPickupPoints()[index].pickupPointUiModel = selectedPoint
                    }
                    pickupPointAdapter.submitList(viewModel.getPickupPoints())

                }
                if (selectedPoint != null) {
                    // A point without an address is replaced only when selectDefaultPickupIfNeeded
                    // found a match; otherwise the point stays as it is.
                    val (isDefaultSelected, point) = selectDefaultPickupIfNeeded(selectedPoint)
                    if (isDefaultSelected) selectedPoint = point
                    selectedPickupPoint = selectedPoint
                    bindPickupPointDetails(selectedPoint)
                    val hasGeoLocation = selectedPoint.hasGeoLocation
                    // The banner is hidden when the point has coordinates and shown, with its link
                    // to the update page, when it has none.
                    setBannerVisible(hasGeoLocation)
                    if (!hasGeoLocation) showLocationBanner(selectedPoint)
                    // A point that is already the default gets a disabled, checked checkbox; an
                    // earlier default update leaves it enabled and checked; in any other case the
                    // checkbox is left as it is.
                    if (viewModel.isDefaultPickupPoint(selectedPoint)) {
                        setDefaultCheckboxState(isEnabled = false, isChecked = true)
                    } else if (viewModel.shippingSpecification().defaultPickupPointUpdated) {
                        setDefaultCheckboxState(isEnabled = true, isChecked = true)
                    }
                }
            }
            // In single mode the footer checkbox is always hidden, whatever visibility
            // setupDefaultCheckbox gave it.
            binding.pickupCheckbox.setGone()
        }
    }

    /**
     * If the pickup point has no address, resolve it from the merchant's non-FBB pickup points
     * and store the resolved point as the shipping pickup point
     */
    fun selectDefaultPickupIfNeeded(point: PickupPointUiModel): Pair<Boolean, PickupPointUiModel> {
        val defaultPoints =
                viewModel.businessPartnerProfile.pickupPoints.filterOrEmpty { !it.fbbActivated }
        // Points that already have an address are returned unchanged with false.
        if (point.addressName.isEmpty().not())
            return false to point
        // The match is made by code among the non-FBB merchant points; with no match the result is
        // false and an empty model, which the caller in initPickupPointViews ignores.
        val result =
                defaultPoints.firstOrNull { it.code == point.pickupPointCode }?.toPickupPointUiModel()
        if (result == null) return false to PickupPointUiModel()
        // Only a successful match is written to the shipping specification.
        viewModel.shippingSpecification().pickupPoint = result
        return true to result
    }

    /**
     * The default configuration is kept only while the product settings still match the switches.
     */
    fun onPreparedView() {
        // With no product setting there is nothing to compare, so the store counts as loaded and
        // saveDefaultConfig and the checkbox are left untouched.
        if (viewModel.productSetting == null) {
            viewModel.isStoreLoaded = true
            return
        }
        // Each switch must equal its setting, with null counted as false: for example, fbb true
        // with the other settings false matches only when toggleSecond is on and the first, third
        // and fourth toggles are off. A single mismatch makes the result false.
        viewModel.isStoreLoaded = if (saveDefaultConfig) {
            val fbbState = binding.toggleSecond.switchState
            val cncState = binding.toggleFirst.switchState
            val offlineToOnlineState = binding.toggleThird.switchState
            val regularState = binding.toggleFourth.switchState
            viewModel.productSetting?.fbb.orFalse() == fbbState &&
                    viewModel.productSetting?.cnc.orFalse() == cncState &&
                    viewModel.productSetting?.offlineToOnline.orFalse() == offlineToOnlineState &&
                    viewModel.productSetting?.regular.orFalse() == regularState
        } else {
            false
        }
        // The outcome feeds back into saveDefaultConfig, so once the configuration stops matching
        // it stays off until the caller or returnResultAndFinish sets it again.
        saveDefaultConfig = viewModel.isStoreLoaded
        // Every run clears the footer checkbox.
        binding.pickupCheckbox.setChecked(false)
    }

    fun onPickupPointSelected(point: PickupPointUiModel) {
        // The new point is written to the specification first, because the default check below
        // reads the same model.
        viewModel.shippingSpecification().pickupPoint = point
        //Sync edittext with updated point
        bindPickupPointDetails(point)
        //Show location warning if necessary
        setBannerVisible(point.hasGeoLocation)
        // The banner's link is rebound to this point even when the banner is hidden.
        showLocationBanner(point)
        //Enable or disable checkbox based on point
        if (viewModel.isDefaultPickupPoint(point)) {
            setDefaultCheckboxState(isEnabled = false, isChecked = true)
        } else {
            // Unlike initPickupPointViews, a non-default point here always clears the checkbox.
            setDefaultCheckboxState(isEnabled = true, isChecked = false)
        }
    }

    fun onVariantPickupPointChanged(point: PickupPointUiModel) {
        onPickupPointSelected(point)
        if (viewModel.productLazy.value.productVariantUiModel.productItems.size > 1) {
            // Every variant gets the same point, and the adapter receives the updated list; this
            // runs in a coroutine on lifecycleScope.
            lifecycleScope.launch {
                viewModel.getPickupPoints().forEach { it.pickupPointUiModel = point }
                pickupPointAdapter.submitList(viewModel.getPickupPoints())
            }
        }
    }

    /**
     * The parameter means hide: callers pass hasGeoLocation, so the banner shows only for points
     * without coordinates.
     */
    fun setBannerVisible(shouldHide: Boolean) = with(binding.pickupPointSection.pickupPoint) {
        val banner = bbLocationSingleVariant as Blue3Banner
        if (shouldHide) banner.setGone() else banner.setVisible()
    }


    /**
     * The FBB switch shows its info dialog (StoreFulfillmentListener kind 6) when an existing product is
     * edited (the "productEdit" extra, as showPickupToast reads it): switching FBB then changes its pickup points.
     */
    val shouldShowFbbInfoDialog: Boolean get() = intent.getBooleanExtra("productEdit", false)

    /** The FBB switch's info dialog, kept while it is shown. */
    var infoDialog: ModalDialogHelper? = null

    /** After a fulfillment switch changed: whether the default configuration still holds is worked out again. */
    fun updateDefaultConfigurationView() = onPreparedView()

    /** The profile binder's sync after the FBB state was set: the default configuration is worked out again. */
    fun syncDefaultConfiguration() = onPreparedView()

    /** Whether the product is delivered to buyers (its shipping's b2c flag, which also shows the shipping switch). */
    fun hasDeliveryOption(): Boolean = viewModel.addEditProduct.productSpecificationShippingUiModel.b2cActivated

    /**
     * After a fulfillment switch changed: the change is pending, and saving is possible while at least one
     * fulfillment (shipping, click & collect, FBB, in store) is on.
     */
    fun updateSaveButtonState() {
        hasPendingChange = true
        val shipping = viewModel.shippingSpecification()
        // For example, with shipping, CnC, FBB and in-store all off, the save button is disabled;
        // turning any one of them on enables it again.
        binding.saveButton.isEnabled =
            shipping.shippingActive || shipping.cncActivated || shipping.fbbActive || shipping.inStoreActive
    }

    /** Tracks a fulfillment switch as trackButtonClick tracks the buttons, the switch's new state ("On"/"Off") after its label. */
    fun trackSwitchEvent(label: String, checked: Boolean) {
        // For example, label "Regular" with checked false is sent as "Regular Off".
        trackButtonClick(label + " " + if (checked) "On" else "Off")
    }

    /**
     * The fulfillment settings as product settings (the form the profile's productSetting has): read from
     * the switches (as onPreparedView reads them) when [fromSwitches], else from the shipping specification.
     */
    fun buildFulfillmentSnapshot(fromSwitches: Boolean): ProductSettingModel =
        if (fromSwitches) {
            // toggleFirst maps to cnc, toggleSecond to fbb, toggleThird to offlineToOnline and
            // toggleFourth to regular, the same pairing onPreparedView compares.
            ProductSettingModel(
                regular = binding.toggleFourth.switchState,
                fbb = binding.toggleSecond.switchState,
                offlineToOnline = binding.toggleThird.switchState,
                cnc = binding.toggleFirst.switchState
            )
        } else {
            // shippingActive stands for regular and inStoreActive for offlineToOnline.
            val shipping = viewModel.shippingSpecification()
            ProductSettingModel(
                regular = shipping.shippingActive,
                fbb = shipping.fbbActive,
                offlineToOnline = shipping.inStoreActive,
                cnc = shipping.cncActivated
            )
        }

    /** After the FBB switch changed: the pickup point summary follows the new FBB state. */
    fun updateFbbView(shouldHide: Boolean) = updatePickupSummaryText(shouldHide)

    /**
     * Nothing is shown unless FBB is enabled; the message then depends on whether an existing
     * product is being edited.
     */
    fun showPickupToast() {
        if (isFbbEnabled(false)) {
            val msg = if (intent.getBooleanExtra("productEdit", false)) R.string.add_product_fbb_pickup_will_be_disabled else R.string.add_product_fbb_pickup_will_not_be_disabled
            MessagePopup(this@StoreAndFulfillmentActivity, getString(msg), colorStyle = 3).showToast()
        }
    }

    fun showInfoBottomSheet(title: String, description: String) {
        // The fragment manager registers the bottom sheet under this tag.
        newInfoDialog(title, description).show(supportFragmentManager, "BasicTitleAndDescriptionBottomSheetFragment")
    }

    fun requestPickupPointUpdate(point: PickupPointUiModel) {
        // Users without the update permission get a dialog whose button has an empty action
        // instead of the web view.
        if (accessRepository.hasAccess("ACCESS_FUNCTION_UPDATE_PICKUP_POINT")) {
            // The pending flag and the point are stored before the web view opens, so onResume can
            // check the warehouse status when the user returns.
            isPickupUpdatePending = true
            selectedPickupPoint = point
            LevelRouter.openWebView(
                    this@StoreAndFulfillmentActivity,
                    WebViewRouteArguments(
                            url = urlRemoteConfigRepository.getPickupPointUrl(point.pickupPointCode),
                            extra = mapOf("isShowWarningDialog" to "true")
                    )
            )
        } else {
            val accessDialog = ModalDialogHelper(this@StoreAndFulfillmentActivity, 2, getString(2131953726), getString(2131953725))
            accessDialog.setPrimaryButton(getString(2131952286)) { }
            accessDialog.show(true)
        }
    }


    fun launchLocationPicker() {
        val args = Bundle()
        val distinctPoints = viewModel.shippingSpecification().distinctPickupPoints
        val fbbPoints = viewModel.shippingSpecification().distinctFbbPickupPoints
        val fbbEnabled = isFbbEnabled(false)
        // Merchant and FBB pickup points are passed together when FBB is enabled
        val list = if (fbbEnabled) {
            distinctPoints.orEmpty() + fbbPoints.orEmpty()
        } else {
            distinctPoints.orEmpty()
        }
        args.putParcelableArrayList("storeFulfillmentLocationParcelableArray", list.makeArrayListOfParcelables())
        // The flags give the picker the current CnC, FBB and shipping states and whether an
        // existing product is being edited.
        val flagParcel: MultiPickupPointFlagUiModel
                = MultiPickupPointFlagUiModel()
        flagParcel.isCncActive = viewModel.shippingSpecification().cncActivated
        flagParcel.isFbbActive = isFbbEnabled(false)
        flagParcel.isShippingActive = viewModel.shippingSpecification().shippingActive
        flagParcel.isEditFlow = intent.getBooleanExtra("productEdit", false)
        args.putParcelable("storeFulfillmentLocationFlagParcel", flagParcel)
        // Launching through resultLauncher means the picker's return reruns initPickupPointViews.
        ClipboardUtils.startMultiPickupPoint(this@StoreAndFulfillmentActivity, args, resultLauncher)
    }


    /**
     * Passing true always yields false; otherwise FBB is enabled for FBB sellers, or when the
     * feature flag check passes and the specification has FBB active.
     */
    fun isFbbEnabled(skipCheck: Boolean): Boolean {
        if (skipCheck) return false
        return loginSessionRepository.isFbbSeller() ||
                (featureFlagRepository.isEnabled("featureFlagFbbProduct", true) &&
                        viewModel.shippingSpecification().fbbActive)
    }


    fun isMultiplePickupMode(): Boolean =
            intent.getBooleanExtra("multiplePickupPointExtra", false)

    /**
     * Only a Loading message with the DIALOG display mode shows the dialog; any other message, or
     * none, shows nothing here.
     */
    override fun showLoadingDialog() {
        when ((viewModel.messages.value as? Loading)?.loadingType) {
            ErrorDisplayMode.DIALOG -> super.showLoadingDialog()
            else -> Unit
        }
    }


    fun isDistinctPickupEmpty(): Boolean =
            viewModel.shippingSpecification().distinctPickupPoints.isNullOrEmpty()

    fun onSaveClicked() {

        // Without FBB, any FBB points left from an earlier selection are cleared before saving.
        if (!isFbbEnabled(false)) {
            viewModel.shippingSpecification().distinctFbbPickupPoints = emptyList()
        }

        if (isMultiplePickupMode()) {
            viewModel.onAddPickupPointCallback()

            // Multi mode cannot finish with neither FBB nor a merchant point; the dialog's button
            // reopens the picker, and the dialog is kept in modalDialog.
            if(!isFbbEnabled(false) && isDistinctPickupEmpty()) {
                val errorDialog = ModalDialogHelper(this@StoreAndFulfillmentActivity, 2, getString(R.string.product_pickup_point_no_fbb_pickup_point_title), getString(R.string.product_pickup_point_no_fbb_pickup_point_detail))
                errorDialog.setPrimaryButton(getString(R.string.product_pickup_point_no_fbb_pickup_point_cancel)) {
                    launchLocationPicker()
                }
                modalDialog = errorDialog
                errorDialog.show(false)
            } else {
                viewModel.shippingSpecification().defaultPickupPointUpdated =
                        binding.pickupCheckbox.isChecked()
                returnResultAndFinish()
            }
        } else {
            // In single mode the default-location flag is recorded only while the shared
            // (tertiary) option is checked, and only for a point that is not already the default.
            if ((binding.pickupPointSection.firstItemView.tertiary as Blue3RadioButton).isChecked) {
                viewModel.shippingSpecification().defaultPickupPointUpdated =
                        (binding.pickupPointSection.pickupPoint.bcDefaultLocation as Blue3Checkbox).isChecked() &&
                                viewModel.isDefaultPickupPoint(viewModel.shippingSpecification().pickupPoint).not()
            }
            // Editing an existing product completes through the view model and does not call
            // returnResultAndFinish here; a new product saves the variant choice and finishes.
            if (intent.getBooleanExtra("productEdit", false)) {
                viewModel.onEditCompleted()

            } else {
                saveSingleVariantSelection()
            }
        }
        // The Save event is sent in every branch, after the save work.
        trackButtonClick("Save")
    }

    fun saveSingleVariantSelection() {
        // The secondary radio button checked means each variant keeps its own pickup point.
        val isPerVariant = (multiPickupBinding.firstItemView.secondary as Blue3RadioButton).isChecked
        viewModel.saveChange(isPerVariant)
        returnResultAndFinish()
    }

    fun trackButtonClick(
            step: String,
            limit: Boolean? = null
    ) {
        // No button events are sent for revisions or edit flows.
        if (viewModel.getAddEditProduct().revision || viewModel.getAddEditProduct().editFlow) return
        val businessPartnerCode = loginSessionRepository.getBusinessPartnerCode()
        val userName = loginSessionRepository.getUsername()
        val pageName = getScreenName()
        // The tracked value is built from the add/edit product and its draft, with limit passed on
        // as isBFBProduct.
        val status =
                buildTrackerCodeWithDefaults(
                        viewModel.getAddEditProduct(),
                        viewModel.getAddEditProduct().draft,
                        null,
                        isBFBProduct = limit
                )
        sendTrackerModel(
                this,
                TrackerModel(
                        eventName = "buttonIconClick",
                        partnersUserId = userName,
                        businessPartnerCode = businessPartnerCode,
                        screenName = pageName,
                        label = step,
                        value = status,
                        customParams = listOf(),
                )
        )
    }


    /**
     * The dropdown field shows the point's name, the line below it shows the address, and the
     * default-location checkbox becomes visible.
     */
    fun bindPickupPointDetails(point: PickupPointUiModel) = binding.pickupPointSection.pickupPoint.run {
        (secondary as Blue3TextField).editText.setText(point.pickupPointName)
        (tertiary as TextView).text = point.addressName
        (bcDefaultLocation as Blue3Checkbox).setVisible()
    }

    fun setDefaultCheckboxState(isEnabled: Boolean, isChecked: Boolean) =
            with(binding.pickupPointSection.pickupPoint.bcDefaultLocation as Blue3Checkbox) {
                this.isEnabled = isEnabled
                setChecked(isChecked)
            }

    fun updatePickupSummaryText(shouldHide: Boolean) {
        val summaryView = singlePickupBinding.singlePickupSummary
        val summary: CharSequence =
            if (shouldHide && (isDistinctPickupEmpty() && viewModel.shippingSpecification().distinctFbbPickupPoints.isNullOrEmpty())) {
                if (isFbbEnabled(loginSessionRepository.isFbbSeller())) {
                    getString(R.string.product_add_pickup_point_summary)
                } else {
                    getString(R.string.product_add_pickup_point_summary_no_merchant)
                }
            } else if (shouldHide.not() && isDistinctPickupEmpty() && isFbbEnabled(false).not()) {
                getString(R.string.product_pickup_point_no_fbb_summary_pickup_point)
            } else {
                // Otherwise the summary is built from the counts, for example 2 merchant points
                // and 3 FBB points, with null lists counted as 0.
                buildQuantitySpannable(
                        context = this@StoreAndFulfillmentActivity,
                        showBlibli = isFbbEnabled(loginSessionRepository.isFbbSeller()),
                        merchantCount = viewModel.shippingSpecification().distinctPickupPoints?.size.orZero(),
                        blibliCount =
                        viewModel.shippingSpecification().distinctFbbPickupPoints?.size.orZero(),
                        hasAccessFbb = loginSessionRepository.isFbbSeller()
                )
            }
        summaryView.text = summary
    }

    fun returnResultAndFinish() {
        // In multi mode a checked footer checkbox forces the default configuration on; otherwise
        // the value computed earlier is returned.
        if (isMultiplePickupMode() && binding.pickupCheckbox.isChecked()) {
            saveDefaultConfig = true
        }
        // The result is always RESULT_OK, and "defaultConfigExtra" is the same key onCreate reads.
        setResult(RESULT_OK, Intent().apply {
            putExtra("defaultConfigExtra", saveDefaultConfig)
        })
        finish()
    }
}
