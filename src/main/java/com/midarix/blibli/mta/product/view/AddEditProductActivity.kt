/*
 * Runs the product form screen used to add, edit or revise a product. onCreate inflates the
 * binding, wires each section's click targets and the name, brand and category fields, starts the
 * state and event collectors, and asks the view model to load the product with flags read from the
 * launch intent. Each emitted AddEditProductUiModel then goes through bindProduct, which refreshes
 * every section: information, media, detail rows, pickup point and shipping. The boolean fields
 * are shared state; validation reads them, and so does the tracker code built for click events.
 * The binding must be inflated before any binder runs, and onStop may save a draft.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import app.product.ui.AddEditProductResultCallback as ActivityResultHandler
import app.product.ui.ProductActivityAction as AddEditProductAction
import app.product.ui.AddEditActionHandler as AddEditProductCallback
import app.product.listener.BrandSelectionListener
import app.product.listener.ScoreCriteriaListener
import app.product.callback.RecommendationListener
import app.product.ui.ClickActionListener as BannerAction
import app.product.ui.ShowBrandSuggestionCoroutine as BrandDropdownAction
import addedit.CategoryRecommendationContent
import app.product.ui.ProductDefaultsSupplier as DefaultValueProvider
import addedit.DescriptionDialogAction
import addedit.DismissDialogAction
import productui.BinaryCallback as FreeSampleSwitchListener
import app.product.ui.ProductImageFolderCoroutine as LoadDraftJob
import app.product.ui.CloseIconClickListener as NavigationClickListener
import app.product.ui.ProductStateCollector as NavigationEventCollector
import app.product3.FunctionObserver as ObserverAdapter
import app.product.ui.ProductAddVariantAction as ProductNameFocusListener
import addedit.ProductRouter
import app.product.ui.collectProductScores
import app.product.ui.collectProductPreview
import app.product.ui.ClickActionDispatcher as RestrictedKeywordSpanAction
import app.product.ui.saveDraftCoroutine
import app.product.ui.ProductVariantSummaryUpdater as ScrollToFirstErrorJob
import addedit.SyncMasterSwitchListener
import app.product.ui.ProductStateObserver as UiStateCollector
import app.product.ui.ValidationFlowCollector as ValidationStateCollector
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseProductActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction as ComposeContentAction
import analytics.launchWithScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.CategoryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnLifecycleDestroyed as LifecycleCompositionStrategy
import app.remoteconfig2.RemoteConfigHandler as AddEditProductConfigRepository
import product.addedit.ProductDraftPresenter as ProductDraftController
import controller.ProductFormHelper
import product.addedit.ProductPreviewController
import crashlogimpl.CrashKeyLoggerImpl
import databinding.ActivityAddEditProductBinding
import app.ui.dialog.ModalDialogHelper as AppDialog
import ext.getQuantityText
import app.util4.gone
import app.util4.isEmptyValue
import app.util4.launchSafely
import app.util4.orFalse
import app.util4.orZero
import app.util4.sendTracker
import app.util4.setOnDebouncedClick
import app.util4.setVisibleOrGone
import app.util4.setVisibleOrInvisible
import app.util4.visible
import featureflag.FeatureFlagRepository
import productutil.stripHtml as toPlainText
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import app.ui.MessagePopup
import app.router.LevelRouter
import kotlinx.coroutines.flow.StateFlow
import com.midarix.blibli.mta.product.model.ProductScoreUiModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import listener.AddEditProductView
import listener.OnBottomSheetDismissListener
import category.CategorySelectionListener as OnCategorySelectedListener
import livedata.ProductNameTextHandler
import loading.NonBlockingLoadingView
import perfattr.PerformanceAttributes
import perfext.cancelTrace
import perfext.stopTrace
import perfsession.PerformanceSession
import app.measure.event.AnalyticsPlatform as PerformanceStage
import pickuppoint.DefaultPickupPointProvider
import productnamecheck.ProductNameCheckCallback
import productutil.DescriptionTextUtils
import productutil.createDescriptionAcknowledgeDialog
import productutil.createDescriptionDialog
import productutil.createRevisionDescriptionDialog
import productutil.getPickupPointSummary
import app.product.mapper.hasInvalidImages as hasImageError
import app.product.mapper.validateRequiredAttributes as isSpecificationComplete
import productutil.stripHtml
import app.product.mapper.buildTrackerCode
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfig
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import rxadapter.RxCallbackAdapter
import rxerror.ErrorConsumerAdapter
import rx.applySchedulers as applyIoToMainSchedulers
import screenstate.AddEditProductScreenState
import screenstate.NoOpErrorHandler
import session.SessionTimer
import sheet.createBasicTitleAndDescriptionBottomSheet
import app.text.SpannableTextBuilder as SpanTextBuilder
import textspan.TextChangeMapper
import com.jakewharton.rxbinding3.widget.textChanges
import textutil.requiredLabel
import textutil.setClickableText
import tracking.TrackerHelper
import analytics.SessionPreferences as UserSessionRepository
import app.product.creation.AddEditProductViewModel
import app.product.creation.ProductDraftReset
import app.product.validation.isPriceAndStockValid
import viewmodel.LoadCategoryInfoJob
import viewmodel.SuggestionResponseMapper
import app.product.creation.SaveVideoLambda as UpdateMediaGalleryJob
import app.product.creation.ProductFormCallbacks as ViewModelCallback
import viewmodel.ViewModelRxWrapper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.graphics.Color

/**
 * Implements the category, brand, bottom-sheet, loading, score and recommendation callbacks
 * itself, so sheets and pickers opened from this screen report back by calling the overrides
 * below.
 */
class AddEditProductActivity : BaseProductActivity(), OnCategorySelectedListener,
    OnBottomSheetDismissListener, AddEditProductView, NonBlockingLoadingView, BrandSelectionListener,
    ScoreCriteriaListener, RecommendationListener {
    var productRouter: ProductRouter? = null

    /**
     * Read by bindProduct, where the description error shows only while this and the model's
     * productEditable are both true; also passed into the tracker code.
     */
    var isDescriptionEditable = false
    /**
     * When set, bindProduct shows the specification row's error state. onCategorySelected clears
     * it once a non-empty category code is picked.
     */
    var hasSpecificationError = false

    /**
     * Gates the image error. bindProduct shows the media error text only while this is true and
     * hasImageError reports a problem.
     */
    var isImageGalleryEnabled = false

    var hasScrollTarget = false

    /**
     * The shipping section's error text is shown only while this is true; the value also goes into
     * the tracker code.
     */
    var isPreviewEnabled = false

    /**
     * Read from the "loadProductFromDraft" extra in onCreate before the product is loaded. It goes
     * into the load DTO, isAddFlow, bindCategory's selected-category step, the exit confirmation
     * and the tracker code.
     */
    var isLoadedFromDraft = false

    /**
     * The flags below go into buildTrackerCode. The two search-pending flags become true when a
     * brand or category sheet closes with its field still blank, and false when a value is picked.
     */
    var isCategoryChanged = false
    var isBrandSearchPending = false
    var isCategorySearchPending = false
    /**
     * Written by bindProduct from the image check, and isPickupPointEmpty is written by
     * bindPickupPointSection, so each holds the value from the last bind.
     */
    var isImageError = false
    var isPickupPointEmpty = false

    /**
     * onStop skips the automatic draft save while this is true.
     */
    var isFormDirty = false
    /**
     * In the edit and revision leave dialog this picks the message; on confirm it makes the screen
     * finish with RESULT_OK instead of running the default back handling.
     */
    var shouldReturnResult = false
    /**
     * Set by the restricted-keyword check on the product name. While true, validateRequiredField
     * does not put a field back to its normal state. A blank field clears it.
     */
    var isProductNameError = false

    /**
     * Inflated in onCreate. Since it is lateinit, any binder or listener that runs before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityAddEditProductBinding

    /**
     * Supplies the product name's maximum length, the minimum image count shown in the media hint,
     * and the minimum unique-selling-point length.
     */
    lateinit var addEditProductConfigRepository: AddEditProductConfigRepository

    lateinit var trackerHelper: TrackerHelper

    /**
     * Asked for "featureFlagFbbProduct" and "featureFlagInstoreCreation", both with a default of
     * true.
     */
    lateinit var featureFlagRepository: FeatureFlagRepository

    lateinit var userSessionRepository: UserSessionRepository

    lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

    /**
     * Attached to this screen in onCreate. It shows the exit confirmation for add and draft flows.
     */
    lateinit var productDraftController: ProductDraftController

    /** This screen, as the draft controller keeps it (its weak fallback when no activity is current). */
    val pageLifecycle: AddEditProductActivity get() = this

    lateinit var productFormHelper: ProductFormHelper

    /**
     * Opens the product preview from the options menu with a copy of the current model.
     */
    lateinit var productPreviewController: ProductPreviewController

    /** The view model factory its viewModels delegate takes (AddEditProductAction kind 2). */
    lateinit var appViewModelFactory: adapter.AppViewModelFactory

    lateinit var errorTrackerController: controller.ErrorTrackerController

    lateinit var sellerFeedbackController: app.feedback.SellerFeedbackController

    /** Set when AddEditProductAction opens the description, specification or price-and-stock screen. */
    var isDescriptionOpened = false
    var isSpecificationsOpened = false
    var isPriceStockOpened = false

    /** The product-name recommendation sheet last opened (ProductActivityAction case 6). */
    var recommendationNameBottomSheet: app.product.ui.ProductNameRecommendationBottomSheet? = null

    var sessionTimer: SessionTimer? = null

    /**
     * Created in onCreate when it is null or already disposed. It holds the product name
     * text-change subscription and is disposed at the end of onDestroy.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Created on first access through the factory that AddEditProductAction kind 2 produces. As
     * with any viewModels delegate, it must not be read before the activity is attached to its
     * application.
     */
    val viewModel: AddEditProductViewModel by viewModels(
        factoryProducer = AddEditProductAction(this, 2)
    )

    /**
     * Passed to the exit confirmation along with the draft flag.
     */
    var isDraftRestored = true
    /**
     * While true, bindProduct and bindCategory skip re-validating the name and category fields, so
     * a freshly loaded form does not show errors at once.
     */
    var isInitialLoad = true
    /**
     * Recomputed on each bindProduct. It gates the keyword check and the normal state that
     * validateRequiredField restores.
     */
    var isProductNameEditable = true
    /**
     * The brand last bound from the model; bindProduct replaces it whenever the model carries a
     * brand name.
     */
    var selectedBrand: BrandUiModel = BrandUiModel()

    /**
     * Each launcher is registered as a field initializer, so registration happens while the
     * activity is being constructed, before it is started, as the Activity Result API requires.
     * The handlers are told apart by their kind numbers 0, 1 and 2.
     */
    val imagePickerLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 0))

    val categoryPickerLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))

    /**
     * Built on first access by AddEditProductAction kind 3, with the default synchronized lazy
     * mode.
     */
    val descriptionLazy = lazy<Any?>(AddEditProductAction(this, 3))

    /**
     * Compose state, so the recommendation content composed in onCreate recomposes whenever this
     * value is replaced.
     */
    val categoryRecommendation = mutableStateOf(CategoryRecommendationUiModel())

    /**
     * Holds the non-blocking loading flag, whether the category recommendation is visible, and the
     * selected category id.
     */
    val screenState = AddEditProductScreenState()

    val formSectionLazy = lazy<Any?>(AddEditProductAction(this, 4))

    /**
     * Uses LazyThreadSafetyMode.NONE, so the formatter must be first read from one thread only.
     */
    val sellingPointLazy = lazy(LazyThreadSafetyMode.NONE) { DecimalFormat() }

    /**
     * A recommended category picked in the recommendation section is applied as the form's category: it goes out as
     * a successful category event, which AddEditActionHandler kind 7 binds.
     */
    fun onCategoryRecommendationSelected(recommendation: CategoryRecommendationUiModel) {
        viewModel.categoryEvent.value = recommendation to true
    }

    /** An error message as a short error popup at the bottom (the base screens' showError popup: 5 s, error colours). */
    fun showError(message: String) {
        MessagePopup(this, message, 5000L, 2).showToast()
    }

    /** The server-down page (the base screens' showServerDown form: the router's error page type 3 with this screen's name). */
    fun showServerDown(errorMessage: String?) {
        LevelRouter.openErrorPage(this, 3, screenName = screenName, errorMessage = errorMessage)
    }

    /** The product score for the score criteria sheet. */
    override val productScoreUiState: StateFlow<ProductScoreUiModel>
        get() = viewModel.productScore

    /**
     * Variant picker results reach the same handler class as the other launchers, as kind 2.
     */
    val variantPickerLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 2))

    /**
     * Points the base activity at the same view model instance, so the base loading and error
     * handling act on this screen's state.
     */
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun isScreenTrackingEnabled(): Boolean = true

    override val pageName: String
        get() = "com.midarix.blibli.mta.product.view.AddEditProductActivity"

    /**
     * Goes straight to the base back handling and skips this class's onBackPressed override, which
     * would otherwise show a confirmation again.
     */
    fun performDefaultBack() {
        super.onBackPressed()
    }

    fun onLeaveDialogConfirmed(dialog: AppDialog) {
        // The dialog is dismissed before the screen finishes or goes back, so it is not left
        // attached to a finishing window.
        dialog.dismissDialog()
        // When a result was requested, the activity finishes with RESULT_OK instead of
        // running the default back handling.
        if (shouldReturnResult) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The listener is removed around setChecked, so moving the switch from code does not run
     * SyncMasterSwitchListener as if the user had toggled it. The label is chosen from the same
     * condition. bindProduct calls this with syncToMasterProduct.
     */
    fun setupInStoreCreationToggle(condition: Boolean) {
        val toggle = viewBinding.productInformationSection.syncMasterProductToggle
        setSyncMasterToggleListenerEnabled(false)
        toggle.toggleSwitch.setChecked(condition)
        val label = if (condition) {
            getString(2131955220)
        } else {
            getString(2131955415)
        }
        toggle.setLabel(label)
        setSyncMasterToggleListenerEnabled(true)
    }

    /**
     * Builds the same load request as onCreate, but without the price-and-stock flag or an initial
     * product name, so those take the DTO's defaults.
     */
    fun reloadProduct() {
        val productViewModel = viewModel
        val isEdit = isEditMode()
        val productSku = getProductSku()
        val isAddFlowTwo = intent.getBooleanExtra("productAddFlowTwo", false)
        val productCode = intent.getStringExtra("productCode") ?: ""
        val isFromDraft = isLoadedFromDraft
        val isRevision = isRevisionFlow()
        productViewModel.loadProduct(
            AddEditProductDTO(isEdit, isAddFlowTwo, productSku, productCode, isRevision, loadFromDraft = isFromDraft)
        )
    }

    /**
     * Collects the current product score, the passed-criteria count, whether multiple pickup
     * points are on, whether the seller has click-and-collect or FBB, and the category's BOPIS
     * flag. Together with this screen's flags they go into one code string through
     * buildTrackerCode.
     */
    fun getProductTypeTrackerValue(isAffectedSla: Boolean): String {
        val score = viewModel.productScore.value.score
        val criteriaPassedCount = viewModel.productScore.value.criteriaPassedCount
        val isMultiPickupPoint = viewModel.isMppEnabled()
        val value = viewModel.observeAddEditProduct().value
        val isCncOrFbb = loginSessionRepository.isClickAndCollectEnabled() || loginSessionRepository.isFbbSeller()
        val categoryBopisEligible =
            viewModel.observeAddEditProduct().value.productInformationUiModel.categoryUiModel.categoryBopisEligible
        return buildTrackerCode(value,
            isLoadedFromDraft,
            isDescriptionEditable,
            hasSpecificationError,
            isPreviewEnabled,
            isCategoryChanged,
            isImageError,
            isBrandSearchPending,
            isCategorySearchPending,
            isPickupPointEmpty,
            score,
            criteriaPassedCount,
            isMultiPickupPoint,
            isAffectedSla,
            isCncOrFbb,
            categoryBopisEligible
        )
    }

    fun trackButtonClick(
        buttonName: String,
        productCode: String? = null,
        isAffectedSla: Boolean = false
    ) {
        // Only new products are tracked: edit, revision, or a blank product code skips the event.
        if (shouldSkipTracking()) return
        val merchantCode = loginSessionRepository.getMerchantCode()
        val merchantId = loginSessionRepository.merchantId
        val screenName = screenName
        val productType = getProductTypeTrackerValue(isAffectedSla)
        // productCode.toString() turns a null code into the text "null". For example, the Preview
        // click sends productCode "null" because it passes no code.
        sendTracker(
            TrackerModel(
                "buttonIconClick",
                merchantId,
                merchantCode,
                screenName,
                label = buttonName,
                customParams = listOf("productType" to productType.toString(),
                "productCode" to productCode.toString())
            )
        )
    }

    /**
     * Tracks the opening of one of the form's section screens ([sectionName]: "Description", "Shipping", ...), right after
     * ProductActivityAction starts it; sent as trackButtonClick sends its clicks, with the same skip rule.
     */
    fun trackScreenOpen(sectionName: String) {
        if (shouldSkipTracking()) return
        val merchantCode = loginSessionRepository.getMerchantCode()
        val merchantId = loginSessionRepository.merchantId
        // Unlike trackButtonClick, this sends no productType or productCode parameters, only the
        // section name as the label.
        sendTracker(
            TrackerModel(
                "openScreen",
                merchantId,
                merchantCode,
                screenName,
                label = sectionName
            )
        )
    }

    fun updateProductNameCounter(length: Int) {
        val counter = viewBinding.productInformationSection.productNameCounter
        val format = getString(2131954316)
        // The format string gets the current length and the configured maximum. For example, a
        // 12-character name with a maximum of 150 is formatted with (12, 150).
        counter.text = String.format(format, length, addEditProductConfigRepository.getProductNameMaxLength())
    }

    /**
     * The same two drawables mark valid and invalid rows in updateDetailStatusIcons and
     * getImageStatusDrawable, so the icons stay the same across sections.
     */
    fun setStatusIcon(view: ImageView, isValid: Boolean) {
        if (isValid) {
            view.setImageDrawable(ContextCompat.getDrawable(this, 2131233055))
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(this, 2131233307))
        }
    }

    fun setSyncMasterToggleListenerEnabled(enabled: Boolean) {
        val toggleSwitch = viewBinding.productInformationSection.syncMasterProductToggle.toggleSwitch
        if (enabled) {
            // A fresh listener is attached each time it is enabled; disabling removes whatever
            // listener the switch holds.
            toggleSwitch.setOnSwitchListener(SyncMasterSwitchListener(this, 0))
        } else {
            toggleSwitch.removeOnSwitchListener()
        }
    }

    /**
     * The negation of this is what lets trackButtonClick and trackScreenOpen send: a new product
     * with a non-empty product code.
     */
    fun shouldSkipTracking(): Boolean =
        isEditMode() || isRevisionFlow() || viewModel.observeAddEditProduct().value.productCode.isEmptyValue()

    /**
     * An FBB merchant always gets false here. Any other seller gets true only when the product's
     * shipping model has fbbActive and the FBB flag is on; for example, a non-FBB seller with
     * fbbActive true and the flag at its default gets true.
     */
    fun isFbbEnabled(isFbbMerchant: Boolean): Boolean {
        var isEnabled = false
        if (isFbbMerchant) {
            return false
        }
        if (viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel.fbbActive) {
            if (featureFlagRepository.isEnabled("featureFlagFbbProduct", true)) {
                isEnabled = true
            }
        }
        return isEnabled
    }

    /**
     * A missing profile, company or flag counts as false through orFalse. Only a true flag
     * together with the instore-creation flag returns true.
     */
    fun isOfflineToOnlineSeller(): Boolean {
        val businessPartnerProfile = viewModel.addEditProductModel.businessPartnerProfileResponseModel
        val offlineToOnlineFlag = businessPartnerProfile?.company?.offlineToOnlineFlag
        if (offlineToOnlineFlag.orFalse()) {
            if (featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)) {
                return true
            }
        }
        return false
    }

    /**
     * Runs only while the name is editable. With no restricted keyword the field returns to state
     * 1 and the name error clears. Otherwise the helper text shows the message followed by a
     * clickable action text, the field goes to state 3, and isProductNameError stops
     * validateRequiredField from restoring the normal state.
     */
    fun validateProductNameKeywords() {
        if (isProductNameEditable) {
            val field = viewBinding.productInformationSection.productNameField
            if (findRestrictedKeywords(field.editText.text.toString()).isEmpty()) {
                field.hideHelperText()
                isProductNameError = false
                field.setState(1)
            } else {
                val message = getString(2131954647)
                val actionText = getString(2131954648)
                val onClick = RestrictedKeywordSpanAction(0, field, this)
                val fullText = "$message $actionText"
                val spannable = SpannableString(fullText)
                setClickableText(field.binding.helperText, spannable, fullText, actionText, onClick)
                field.binding.helperText.visibility = View.VISIBLE
                isProductNameError = true
                field.setState(3)
            }
        }
    }

    /**
     * Passes the description's raw length and its plain-text length to the dialog action. The
     * acknowledge dialog takes priority over the revision dialog, which takes priority over the
     * plain editor; kinds 0, 1 and 2 tell them apart.
     */
    fun showDescriptionEditor(showAcknowledge: Boolean) {
        val description = viewModel.observeAddEditProduct().value.productInformationUiModel.description
        val textLength = description.length
        val plainTextLength = DescriptionTextUtils.getPlainTextLength(description)
        val dialog = if (showAcknowledge) {
            createDescriptionAcknowledgeDialog(DescriptionDialogAction(this, textLength, plainTextLength, 0))
        } else if (isRevisionFlow()) {
            createRevisionDescriptionDialog(DescriptionDialogAction(this, textLength, plainTextLength, 1))
        } else {
            createDescriptionDialog(DescriptionDialogAction(this, textLength, plainTextLength, 2))
        }
        dialog.show()
    }

    fun showInfoBottomSheet(title: String, description: String) {
        val bottomSheet = createBasicTitleAndDescriptionBottomSheet(title, description)
        bottomSheet.show(supportFragmentManager, "BasicTitleAndDescriptionBottomSheetFragment")
    }

    /**
     * An invalid type replaces the text with an error string and uses the error appearance. A
     * valid type only restyles, keeping whatever type name bindProduct set. The return value is
     * the argument unchanged.
     */
    fun updateShippingTypeValidity(isValid: Boolean): Boolean {
        val shippingSection = viewBinding.shippingSection
        val result: Boolean
        if (!isValid) {
            val shippingTypeText = shippingSection.shippingTypeText
            shippingTypeText.text = getString(2131953654)
            shippingTypeText.setTextAppearance(2132018094)
            result = false
        } else {
            shippingSection.shippingTypeText.setTextAppearance(2132018096)
            result = true
        }
        return result
    }

    fun stopPerformanceTrace(stage: PerformanceStage) {
        performanceTracker.stopTrace(
            performanceTrackerKey,
            stage,
            attributes = PerformanceAttributes.of(this)
        )
    }

    fun hideProductNameSuggestions() {
        viewBinding.productInformationSection.productNameSuggestionContainer.setVisibleOrGone(false)
    }

    /**
     * In an instore-only creation the description and shipping titles are plain. Otherwise they
     * carry the required marker in the requiredLabel colour. The pickup point section is rebound
     * between the two updates.
     */
    fun updateSectionTitles() {
        val descriptionTitle: CharSequence = if (isInstoreCreationEnabled()) {
            getString(2131952557)
        } else {
            requiredLabel(this, 2131952566, 2131099755)
        }
        viewBinding.productDetailSection.descriptionRow.titleText.text = descriptionTitle
        bindPickupPointSection()
        val shippingTitle: CharSequence = if (isInstoreCreationEnabled()) {
            getString(2131955001)
        } else {
            requiredLabel(this, 2131955012, 2131099755)
        }
        viewBinding.shippingSection.titleText.text = shippingTitle
    }

    /**
     * Called for each model the view model emits. It updates every section from that one model,
     * reading this screen's flags to decide which errors to show.
     */
    fun bindProduct(model: AddEditProductUiModel) {
        val productInformationUiModel = model.productInformationUiModel
        val productName = productInformationUiModel.productName
        val productNameEditable = productInformationUiModel.productNameEditable
        val fetchProductNameEditableError = productInformationUiModel.fetchProductNameEditableError
        // The name counts as editable only if the model allows it and the editability check did
        // not fail.
        isProductNameEditable = productNameEditable && !fetchProductNameEditableError
        // A blank name skips the whole name block, including the suggestions, the hiding of the
        // recommendation section, and the edit banner.
        if (!productName.isEmptyValue()) {
            val field = viewBinding.productInformationSection.productNameField
            // Comparing against the trimmed field text keeps an unchanged name from being set
            // again, which would fire the text-change subscriptions wired in onCreate.
            if (productName != field.text.trim().toString()) {
                field.setText(productName)
            }
            if (!isProductNameEditable) {
                field.setState(4)
            } else if (!isInitialLoad && productName != field.text) {
                validateRequiredField(field, false)
            }
            val keywordViewModel = viewModel
            // Suggestions need a name of at least 3 characters that has not been applied or
            // dismissed. The inner check also requires a name different from the last one
            // searched. For example, "ab" hides the suggestions, while a 3-character name equal to
            // the last search leaves them as they are.
            if (productName.length >= 3 && !keywordViewModel.isNameSuggestionApplied && !keywordViewModel.isNameSuggestionDismissed) {
                val suggestionViewModel = viewModel
                if (productName.length >= 3 && !suggestionViewModel.isNameSuggestionApplied &&
                    !suggestionViewModel.isNameSuggestionDismissed &&
                    productName != suggestionViewModel.lastSearchedProductName
                ) {
                    val repository = suggestionViewModel.productRepository
                    // The name recommendation request runs only when recommendations are not
                    // hidden; the category suggestion request below runs in either case.
                    if (!repository.isProductNameRecommendationHidden()) {
                        // The products already listed under this name (the first page of 5, the product suggestion list's page size), for the name recommendation sheet.
                        val checkDisposable = repository.productApi.filterRecommendations(productName, 0, 5, emptyList())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(ViewModelRxWrapper(ViewModelCallback(suggestionViewModel, 11), 3))
                            .doFinally(ViewModelRxWrapper(suggestionViewModel, 4))
                            .map(ViewModelRxWrapper(SuggestionResponseMapper(3), 5))
                            .map(ViewModelRxWrapper(SuggestionResponseMapper(4), 6))
                            .subscribe(
                                ViewModelRxWrapper(ProductNameCheckCallback(11, suggestionViewModel, productName), 7),
                                ErrorConsumerAdapter(13, NoOpErrorHandler(23))
                            )
                        suggestionViewModel.addDisposable(checkDisposable)
                    }
                    // The categories suggested for the name.
                    val suggestionDisposable = repository.catalogApi.getCategorySuggestions(productName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxCallbackAdapter(SuggestionResponseMapper(0), 26))
                        .map(RxCallbackAdapter(SuggestionResponseMapper(1), 27))
                        .subscribe(
                            RxCallbackAdapter(ViewModelCallback(suggestionViewModel, 9), 28),
                            RxCallbackAdapter(ViewModelCallback(suggestionViewModel, 10), 29)
                        )
                    suggestionViewModel.addDisposable(suggestionDisposable)
                }
            } else {
                hideProductNameSuggestions()
                val recommendationRoot = viewBinding.productInformationSection.recommendationSection.root
                recommendationRoot.setVisibleOrGone(false)
            }
            // In edit mode the banner is always shown. Its message depends on whether the product
            // itself locks the name (not editable, and the check did not fail) or not.
            if (isEditMode()) {
                val message = if (!productNameEditable && !fetchProductNameEditableError) {
                    getString(2131955268)
                } else {
                    getString(2131955267)
                }
                val banner = viewBinding.productInformationSection.editInfoBanner
                banner.visible()
                val actionText = getString(2131952388)
                banner.setLinkedDescription(message, actionText, BannerAction(0))
            }
        }
        val brand = productInformationUiModel.brand
        // A brand with no code that is not disabled shows a blank field, so the seller has to pick
        // it again. A disabled brand puts the field in state 4 whatever its text.
        if (!brand.brandName.isEmptyValue()) {
            val field = viewBinding.productInformationSection.brandField
            selectedBrand = brand
            if (brand.brandCode.isEmptyValue() && !brand.disabled) {
                field.setText("")
            } else {
                field.setText(brand.brandName)
            }
            if (brand.disabled) {
                field.setState(4)
            }
        }
        // Passes false so the bound category is not written back to the view model.
        bindCategory(productInformationUiModel.categoryUiModel, false)
        val freeSample = productInformationUiModel.freeSample
        val freeSampleSwitch = viewBinding.productInformationSection.freeSampleToggle.toggleSwitch
        // The listener is removed before setChecked and added again after, so applying the model's
        // value does not run the switch's own handler.
        freeSampleSwitch.removeOnSwitchListener()
        freeSampleSwitch.setChecked(freeSample)
        val informationSection = viewBinding.productInformationSection
        informationSection.freeSampleToggle.toggleSwitch
            .setOnSwitchListener { switch, checked -> FreeSampleSwitchListener(0, this, informationSection)(switch, checked) }
        viewModel.setFreeSample(freeSample)
        setupInStoreCreationToggle(productInformationUiModel.syncToMasterProduct)
        // The shipping info row appears only when shipping is active and the product is not a free
        // sample.
        val showShippingInfo =
            viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel.shippingActive && !productInformationUiModel.freeSample
        viewBinding.pickupPointSection.shippingInfoContainer.setVisibleOrGone(showShippingInfo)
        viewBinding.pickupPointSection.shippingInfoIcon.setOnDebouncedClick(1000L, AddEditProductAction(this, 19))

        val productEditable = model.productEditable
        val mediaGalleryUiModel = model.mediaGalleryUiModel
        val galleryViewModel = viewModel
        // The gallery update runs on the view model's scope, so it may finish after this bind has
        // moved on to the later sections.
        galleryViewModel.viewModelScope.launch(
            block = UpdateMediaGalleryJob(galleryViewModel, mediaGalleryUiModel)
        )
        val areImagesValid = mediaGalleryUiModel.areImagesValid()
        // The image error needs both the gallery flag and a reported image problem. Its result is
        // kept in isImageError for the tracker code.
        val showImageError = isImageGalleryEnabled && hasImageError(productEditable, mediaGalleryUiModel)
        isImageError = showImageError
        val mediaSection = viewBinding.productMediaSection
        mediaSection.imageErrorText.setVisibleOrGone(showImageError)
        val imageStatusIcon = mediaSection.imageStatusIcon
        imageStatusIcon.setImageDrawable(getImageStatusDrawable(imageStatusIcon, areImagesValid, showImageError))
        val videoStatusIcon = viewBinding.productMediaSection.videoStatusIcon
        videoStatusIcon.setImageDrawable(
            getImageStatusDrawable(videoStatusIcon, mediaGalleryUiModel.videoUrlValid, false)
        )

        val description = model.productInformationUiModel.description
        val descriptionEditable = model.productEditable
        val plainDescription = toPlainText(description)
        val descriptionRow = viewBinding.productDetailSection.descriptionRow
        val isInstoreCreation = isInstoreCreationEnabled()
        val descriptionErrorText = descriptionRow.errorText
        // In an instore-only creation the description may stay empty, so its error text is hidden.
        if (isInstoreCreation) {
            descriptionErrorText.gone()
        } else {
            val isBlank = plainDescription.isBlank()
            val descriptionStatusIcon = descriptionRow.statusIcon
            // A non-blank description with no restricted keyword shows the status icon without an
            // error. Otherwise the error state applies only when both the screen flag and the
            // model's productEditable allow editing.
            if (!isBlank && findRestrictedKeywords(plainDescription).isEmpty()) {
                descriptionStatusIcon.visible()
                descriptionErrorText.gone()
            } else if (isDescriptionEditable && descriptionEditable) {
                descriptionStatusIcon.gone()
                descriptionErrorText.visible()
                descriptionStatusIcon.visible()
            }
        }

        val uniqueSellingPoint = model.productInformationUiModel.uniqueSellingPoint
        val uniqueSellingPointRow = viewBinding.productDetailSection.uniqueSellingPointRow
        val isUspBlank = uniqueSellingPoint.isBlank()
        val uspStatusIcon = uniqueSellingPointRow.statusIcon
        // The USP row shows its icon only for a non-blank text free of restricted keywords.
        if (!isUspBlank && findRestrictedKeywords(uniqueSellingPoint).isEmpty()) {
            uspStatusIcon.visible()
        } else {
            uspStatusIcon.gone()
        }

        val specificationAttributes = model.productSpecificationShippingUiModel.specificationAttributes
        val specificationRow = viewBinding.productDetailSection.specificationRow
        val isSpecificationValid = isSpecificationComplete(specificationAttributes)
        val specificationTitle = specificationRow.titleText
        // A complete specification gets the plain title and an incomplete one the required title;
        // the branch below can switch the title back to plain.
        if (isSpecificationValid) {
            specificationTitle.text = getString(2131955061)
        } else {
            specificationTitle.text = requiredLabel(this, 2131955062, 2131099755)
        }
        val showSpecificationError = hasSpecificationError
        val specificationErrorText = specificationRow.errorText
        val specificationStatusIcon = specificationRow.statusIcon
        // The error display follows hasSpecificationError. Without that flag both the error text
        // and the icon are hidden whatever the attributes hold.
        if (showSpecificationError && isSpecificationValid) {
            specificationStatusIcon.visible()
            specificationErrorText.gone()
            specificationTitle.text = getString(2131955061)
        } else if (showSpecificationError && !isSpecificationValid) {
            if (showSpecificationError) {
                specificationStatusIcon.gone()
                specificationErrorText.visible()
                specificationStatusIcon.visible()
            }
        } else {
            specificationErrorText.gone()
            specificationStatusIcon.gone()
        }

        val shipping = model.productSpecificationShippingUiModel
        val shippingSection = viewBinding.shippingSection
        val selectedShippingType = shipping.selectedShippingType
        val shippingWeightLabel = shippingSection.shippingWeightLabel
        val dimensionLabel = shippingSection.dimensionLabel
        val shippingWeightText = shippingSection.shippingWeightText
        val dimensionText = shippingSection.dimensionText
        // Shipping type 3 hides the dimension and weight rows. Any other type shows them only when
        // length, width, height and weight are all present.
        if (selectedShippingType == null || selectedShippingType != 3) {
            val length = shipping.length
            val width = shipping.width
            val height = shipping.height
            val weight = shipping.weight
            if (length != null && width != null && height != null && weight != null) {
                // Each value is truncated to a whole number. For example, length 10.7, width 5,
                // height 2 and weight 300 give "(10 x 5 x 2) cm, 300 gr".
                dimensionText.text = "(" + length.toDouble().toInt() + " x " + width.toDouble().toInt() + " x " +
                    height.toDouble().toInt() + ") cm, " + weight.toDouble().toInt() + " gr"
                dimensionLabel.visible()
                dimensionText.visible()
                shippingWeightText.visible()
                shippingWeightLabel.visible()
            } else {
                dimensionLabel.gone()
                dimensionText.gone()
                shippingWeightText.gone()
                shippingWeightLabel.gone()
            }
        } else {
            dimensionLabel.gone()
            dimensionText.gone()
            shippingWeightText.gone()
            shippingWeightLabel.gone()
        }
        // The shipping weight text is written whenever it exists, even while its row is hidden by
        // the branch above.
        if (shipping.shippingWeight != null) {
            shippingWeightText.text = "${shipping.shippingWeight} Kg"
        }
        val hasSelectedLogistic = shipping.logistics?.any { it.selected }
        val logisticsLabel = shippingSection.logisticsLabel
        val logisticsText = shippingSection.logisticsText
        // Logistics are listed only for shipping type 1, with at least one selected logistic, and
        // for a seller who is not FBB.
        if (hasSelectedLogistic.orFalse() && shipping.selectedShippingType == 1 && !loginSessionRepository.isFbbSeller()) {
            val selectedLogisticNames = shipping.logistics
                ?.filter { it.selected }
                ?.map { it.logisticProductName }
                ?: emptyList()
            // At most two names are shown. For example, 5 selected logistics show the first two
            // joined with ", " followed by a more-text for the remaining 3, styled on its own.
            val shownLogistics = selectedLogisticNames.take(2).joinToString(", ")
            val spanBuilder = SpanTextBuilder(logisticsText, this)
            spanBuilder.setText(shownLogistics)
            if (selectedLogisticNames.size > 2) {
                val moreText = getString(2131954207, selectedLogisticNames.size - 2)
                spanBuilder.setText("$shownLogistics $moreText")
                spanBuilder.setStyle(2132018098, moreText)
            }
            spanBuilder.apply()
            logisticsLabel.visible()
            logisticsText.visible()
        } else {
            logisticsLabel.gone()
            logisticsText.gone()
        }
        // The type is 1-based and null counts as 1. For example, type 3 reads entry 2 of the
        // array, and an index outside the array falls back to its first entry.
        val shippingTypeIndex = (shipping.selectedShippingType ?: 1) - 1
        val shippingTypes = resources.getStringArray(2130903057)
        shippingSection.shippingTypeText.text = if (shippingTypeIndex >= 0 && shippingTypeIndex < shippingTypes.size) {
            shippingTypes[shippingTypeIndex]
        } else {
            shippingTypes.first() as String
        }
        val preOrder = shipping.preOrder
        // A missing pre-order model counts as not pre-order through orFalse.
        val preOrderText = if ((preOrder?.preOrder).orFalse()) {
            getString(2131955683)
        } else {
            getString(2131953712)
        }
        shippingSection.preOrderText.text = preOrderText
        // The shipping status is refreshed only when the type check passes. An invalid shipping
        // section shows its error text only while isPreviewEnabled is set.
        if (validateShippingType(shipping)) {
            val shippingValid = isShippingValid()
            val isValid = shippingValid || isInstoreCreationEnabled()
            val shippingStatusIcon = viewBinding.shippingSection.statusIcon
            setStatusIcon(shippingStatusIcon, isValid)
            val shippingErrorText = viewBinding.shippingSection.errorText
            if (isValid) {
                shippingStatusIcon.visible()
                shippingErrorText.gone()
            } else {
                shippingStatusIcon.gone()
                if (isPreviewEnabled) {
                    shippingErrorText.visible()
                    shippingStatusIcon.visible()
                }
            }
        }
        // Launched on the lifecycle scope, so it runs after this bind returns and sees every
        // section already updated.
        lifecycleScope.launch(block = ScrollToFirstErrorJob(model, this))
    }

    /**
     * The title depends on whether FBB is enabled for this seller. Multi-pickup-point products are
     * summarised by counts, while single-pickup-point products show a pickup point name and
     * address.
     */
    fun bindPickupPointSection() {
        val section = viewBinding.pickupPointSection
        section.sectionTitle.text = if (isFbbEnabled(loginSessionRepository.isFbbSeller())) {
            getString(2131955110)
        } else {
            getString(2131955109)
        }
        val isMultiPickupPoint = viewModel.isMppEnabled()
        val addressText = section.pickupPointAddress
        val nameText = section.pickupPointName
        val errorIcon = section.pickupPointErrorIcon
        val errorText: View = section.pickupPointErrorText
        var isEmpty = false
        if (isMultiPickupPoint) {
            val isFbbMerchant = loginSessionRepository.isFbbSeller()
            val shipping = viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
            // An FBB merchant counts the distinct FBB pickup points; any other seller counts the
            // regular ones. A null list counts as 0.
            val pickupPointCount = if (isFbbMerchant) {
                shipping.distinctFbbPickupPoints?.size.orZero()
            } else {
                shipping.distinctPickupPoints?.size.orZero()
            }
            // Passing false skips the FBB-merchant check, so this reflects only the product's
            // fbbActive and the flag.
            val fbbEnabled = isFbbEnabled(false)
            if (pickupPointCount > 0 || fbbEnabled) {
                val currentShipping = viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
                val fbbCount = currentShipping.distinctFbbPickupPoints?.size.orZero()
                // When the distinct FBB list is empty but a single FBB pickup point is set, it
                // counts as 1; for example, an empty list with fbbPickupPoint set gives 1, not 0.
                val fbbPickupPointCount = if (fbbCount == 0 && currentShipping.fbbPickupPoint != null) 1 else fbbCount
                val regularPickupPointCount = shipping.distinctPickupPoints?.size.orZero()
                val distinctFbbPickupPoints = shipping.distinctFbbPickupPoints
                addressText.text = getPickupPointSummary(
                    this,
                    ((distinctFbbPickupPoints != null && distinctFbbPickupPoints.isNotEmpty()) ||
                        shipping.fbbPickupPoint != null) && isFbbEnabled(loginSessionRepository.isFbbSeller()),
                    regularPickupPointCount,
                    fbbPickupPointCount,
                    isFbbMerchant
                )
                if (fbbEnabled) {
                    nameText.text = getString(2131954175)
                } else {
                    val text = getString(2131954174)
                    // Only the last character of the name text is coloured red.
                    with(ViewUtils) { nameText.setSpannableTextWithColor(text, Color.RED, text.length - 1, text.length) }
                }
            }
            // The section is marked empty only when there is no pickup point and FBB is not
            // enabled. That result drives the error views and isPickupPointEmpty.
            if (pickupPointCount < 1 && !fbbEnabled) {
                isEmpty = true
            }
            errorText.setVisibleOrGone(isEmpty)
            errorIcon.setVisibleOrGone(isEmpty)
            isPickupPointEmpty = isEmpty
        } else {
            val value = viewModel.observeAddEditProduct().value
            // Items are grouped by the id of their first pickup point. An item with none uses the
            // default pickup point from DefaultPickupPointProvider.
            val distinctItems = value.productVariantUiModel.productItems.distinctBy {
                (app.util4.orDefault(
                    it.productItemPickupPoints.firstOrNull(),
                    DefaultPickupPointProvider(21)
                ) as ProductItemPickupPoint).pickupPointId
            }
            var size = distinctItems.size
            // When all variants share one location the count collapses: for example, 3 distinct
            // items with a pickupPoint set give 1; with no pickupPoint they give 0; a single item
            // always gives 1.
            if (!value.hasDifferentLocationForEachVariant()) {
                size = if (size != 1 && value.productSpecificationShippingUiModel.pickupPoint == null) 0 else 1
            }
            // More than one location shows a quantity string with the count. Exactly one shows the
            // shared pickup point's name and address, but only when that pickup point is set.
            if (size > 1) {
                nameText.text = getString(2131954174)
                addressText.text = getQuantityText(2131820566, size, size)
            } else if (size == 1) {
                val shipping = viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
                if (shipping.pickupPoint != null) {
                    val pickupPoint = shipping.pickupPoint
                    nameText.text = pickupPoint?.pickupPointName
                    val currentPickupPoint = shipping.pickupPoint
                    addressText.text = currentPickupPoint?.addressName
                }
            }
            val hasNoPickupPoint = size < 1
            errorText.setVisibleOrGone(hasNoPickupPoint)
            errorIcon.setVisibleOrGone(hasNoPickupPoint)
            isPickupPointEmpty = hasNoPickupPoint
        }
        // This method only ever shows the status icon, when the name text differs from the given
        // string and no error is visible; it never hides it.
        if (nameText.text != getString(2131954859) && errorText.visibility != View.VISIBLE) {
            viewBinding.pickupPointSection.pickupPointStatusIcon.visible()
        }
        // When the instore flag is off, the in-store row follows the product's inStoreActive and
        // its info icon is wired.
        if (!featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)) {
            val shipping = viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
            viewBinding.pickupPointSection.inStoreContainer.setVisibleOrGone(shipping.inStoreActive)
            viewBinding.pickupPointSection.inStoreInfoIcon.setOnDebouncedClick(1000L, AddEditProductAction(this, 17))
        }
        val shipping = viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
        viewBinding.pickupPointSection.cncContainer.setVisibleOrGone(shipping.cncActivated)
        viewBinding.pickupPointSection.cncInfoIcon.setOnDebouncedClick(1000L, AddEditProductAction(this, 13))
        // The FBB row follows the same isFbbEnabled check that chose the section title.
        viewBinding.pickupPointSection.fbbContainer.setVisibleOrGone(isFbbEnabled(loginSessionRepository.isFbbSeller()))
        viewBinding.pickupPointSection.fbbInfoIcon.setOnDebouncedClick(1000L, AddEditProductAction(this, 11))
    }

    /**
     * Sets each detail row's icon to the invalid or the valid drawable, using the same checks as
     * bindProduct but without touching visibility.
     */
    fun updateDetailStatusIcons(model: AddEditProductUiModel) {
        val description = model.productInformationUiModel.description
        val uniqueSellingPoint = model.productInformationUiModel.uniqueSellingPoint
        val isDescriptionEmpty = description.isEmptyValue()
        // Because && binds tighter than ||, the description is in error when it is empty outside
        // an instore-only creation, or whenever it holds a restricted keyword.
        val hasDescriptionError =
            isDescriptionEmpty && !isInstoreCreationEnabled() || findRestrictedKeywords(description).isNotEmpty()
        val isSpecificationValid =
            isSpecificationComplete(model.productSpecificationShippingUiModel.specificationAttributes)
        // By De Morgan this is true only when the USP is long enough and also holds a restricted
        // keyword; a too-short USP gets the valid icon here.
        val hasUspError = !(isUspTooShort(model) || findRestrictedKeywords(uniqueSellingPoint).isEmpty())
        val descriptionRow = viewBinding.productDetailSection.descriptionRow
        if (hasDescriptionError) {
            descriptionRow.statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131233307))
        } else {
            descriptionRow.statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131233055))
        }
        val uniqueSellingPointRow = viewBinding.productDetailSection.uniqueSellingPointRow
        if (hasUspError) {
            uniqueSellingPointRow.statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131233307))
        } else {
            uniqueSellingPointRow.statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131233055))
        }
        val specificationRow = viewBinding.productDetailSection.specificationRow
        if (!isSpecificationValid) {
            specificationRow.statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131233307))
        } else {
            specificationRow.statusIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131233055))
        }
    }

    /**
     * Cancels the FAIL, PLT and PRO stages through the performance tracker.
     */
    override fun onPerformanceTraceFailed() {
        performanceTracker.cancelTrace(performanceTrackerKey, PerformanceStage.FAIL)
        performanceTracker.cancelTrace(performanceTrackerKey, PerformanceStage.PLT)
        performanceTracker.cancelTrace(performanceTrackerKey, PerformanceStage.PRO)
    }

    /**
     * A failed load cancels the five timing stages and stops FAIL. A successful one cancels FAIL
     * and stops the five. Either way the trace is marked finished and the session closes.
     */
    override fun onLoadFinished(isFailed: Boolean) {
        if (isFailed) {
            cancelPerformanceTrace(PerformanceStage.API)
            cancelPerformanceTrace(PerformanceStage.INT)
            cancelPerformanceTrace(PerformanceStage.PRO)
            cancelPerformanceTrace(PerformanceStage.PLT)
            cancelPerformanceTrace(PerformanceStage.ALL)
            stopPerformanceTrace(PerformanceStage.FAIL)
        } else {
            cancelPerformanceTrace(PerformanceStage.FAIL)
            stopPerformanceTrace(PerformanceStage.PLT)
            stopPerformanceTrace(PerformanceStage.PRO)
            stopPerformanceTrace(PerformanceStage.API)
            stopPerformanceTrace(PerformanceStage.INT)
            stopPerformanceTrace(PerformanceStage.ALL)
        }
        isPerformanceTraceRunning = false
        PerformanceSession.finish()
    }

    override fun onCategorySelected(id: String, code: String) {
        // The view model is updated first. A non-empty code then clears the specification error
        // and locks the field from focus. The recommendation section is hidden either way.
        viewModel.updateCategory(id, code)
        isCategorySearchPending = false
        val field = viewBinding.productInformationSection.categoryField
        if (code.isNotEmpty()) {
            hasSpecificationError = false
            field.setState(1)
            field.hideHelperText()
            disableFocus(field)
        }
        screenState.setCategoryRecommendationVisible(false)
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        stopPerformanceTrace(PerformanceStage.PLT)
        stopPerformanceTrace(PerformanceStage.INT)
        // The ALL stage is stopped only once at least one API call has been counted, so closing a
        // dialog before any request keeps it open.
        if (apiCallCount >= 1) {
            stopPerformanceTrace(PerformanceStage.ALL)
            isPerformanceTraceRunning = false
        }
    }

    override fun dismissLoadingNonBlockingDialog() {
        screenState.setNonBlockingLoading(false)
    }

    override val screenName: String
        get() = if (isRevisionFlow()) {
            "Revision Product Page"
        } else if (isEditMode()) {
            "Edit Product Page"
        } else {
            "Add Product Page"
        }

    override val performanceTrackerKey: String
        get() = if (!isEditMode() && !isRevisionFlow()) "Add Product Page" else "Edit Product Page"

    // A field counts as still pending when its bottom sheet closes with the field left blank.
    override fun onBottomSheetDismissed(tag: String) {
        if (tag == "ProductCategoryBottomSheetFragment") {
            val text = viewBinding.productInformationSection.categoryField.editText.text
            isCategorySearchPending = text == null || text.isBlank()
            // The field is validated and locked from focus even if nothing was picked, so a blank
            // required field shows its error after the sheet closes.
            validateRequiredField(viewBinding.productInformationSection.categoryField, false)
            disableFocus(viewBinding.productInformationSection.categoryField)
        } else if (tag == "ProductBrandSuggestionBottomSheetFragment") {
            val text = viewBinding.productInformationSection.brandField.editText.text
            isBrandSearchPending = text == null || text.isBlank()
            validateRequiredField(viewBinding.productInformationSection.brandField, false)
            disableFocus(viewBinding.productInformationSection.brandField)
        }
    }

    fun cancelPerformanceTrace(stage: PerformanceStage) {
        // Cancels through PerformanceSession, unlike stopPerformanceTrace, which goes through
        // performanceTracker.
        PerformanceSession.cancelTrace(performanceTrackerKey, stage)
    }

    /**
     * A missing keyword list is replaced by DefaultValueProvider(1)'s default. Duplicates are
     * dropped while the first-seen order is kept, since toSet keeps insertion order; for example,
     * ["a", "b", "a"] becomes ["a", "b"].
     */
    fun findRestrictedKeywords(text: String): List<String> =
        DescriptionTextUtils.findRestrictedKeywords(
            text,
            app.util4.orDefault(viewModel.addEditProductModel.restrictedKeywords, DefaultValueProvider(1)) as List<String>
        ).toSet().toList()

    /**
     * A valid state always gets the valid drawable. An invalid state keeps an icon that already
     * matches the error drawable byte for byte, even when showError is false. Otherwise it picks
     * the error or the neutral drawable.
     */
    fun getImageStatusDrawable(view: ImageView, isValid: Boolean, showError: Boolean): Drawable? {
        val drawable: Drawable?
        if (isValid) {
            drawable = ContextCompat.getDrawable(this, 2131233055)
        } else {
            val currentDrawable: Drawable = view.drawable
            if (with(ViewUtils) { currentDrawable.bytesEqualTo(ContextCompat.getDrawable(this@AddEditProductActivity, 2131233307)) }) {
                return view.drawable
            }
            drawable = if (showError) {
                ContextCompat.getDrawable(this, 2131233307)
            } else {
                ContextCompat.getDrawable(this, 2131233057)
            }
        }
        return drawable
    }

    fun getUrlRemoteConfig(): UrlRemoteConfig = urlRemoteConfigRepository

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 with RESULT_OK returns a brand. Any other result, or a missing extra,
        // is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val brandUiModel = data.getParcelableExtra<BrandUiModel>("brandUiModelResult")
            if (brandUiModel != null) {
                onBrandSelected(brandUiModel)
            }
        }
    }

    override fun onBackPressed() {
        // Add and draft flows hand the exit to the draft controller with two callbacks. Edit and
        // revision flows get a confirmation dialog whose message depends on shouldReturnResult.
        if (!isEditMode() && !isRevisionFlow()) {
            productDraftController.showExitConfirmation(
                WeakReference(this),
                isLoadedFromDraft,
                isDraftRestored,
                viewModel.isMppEnabled(),
                AddEditProductAction(this, 8),
                AddEditProductAction(this, 9)
            )
        } else {
            val messageRes = if (shouldReturnResult) 2131952038 else 2131952037
            val title = getString(2131952036)
            val message = getString(messageRes)
            val dialog = AppDialog(this, 2, title, message)
            val positiveText = getString(2131952036)
            // Confirming runs AddEditActionHandler kind 3 with the dialog; the secondary button
            // only dismisses.
            dialog.setPrimaryButton(positiveText) { AddEditProductCallback(this, 3).invoke(it) }
            val negativeText = getString(2131955087)
            dialog.setSecondaryButton(negativeText, DismissDialogAction(0))
            dialog.showDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddEditProductBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val currentDisposables = disposables
        // An existing live composite is kept, so subscriptions added earlier are not lost; a
        // disposed one is replaced, since adding to it would dispose the new subscription at once.
        if (currentDisposables == null || currentDisposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        val toolbar = viewBinding.toolbar
        setupToolbar(toolbar)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        if (isEditMode()) {
            toolbar.title = getString(2131952685)
        }

        val informationSection = viewBinding.productInformationSection
        informationSection.productNameLabel.text = requiredLabel(this, 2131954315, 2131099755)
        val maxProductNameLength = addEditProductConfigRepository.getProductNameMaxLength()
        val productNameField = informationSection.productNameField
        productNameField.setMaxLength(maxProductNameLength)
        updateProductNameCounter(productNameField.editText.text.length)
        // Revision launches skip the 200 ms text-changed listener, but the debounced textChanges
        // pipeline below is wired in every mode.
        if (!isRevisionFlow()) {
            informationSection.productNameField.setOnTextChangedListener(200L, AddEditProductCallback(this, 1))
        }
        productNameField.isAutoTrim = true
        // Each change is mapped, then debounced by 500 ms. debounce emits on RxJava's computation
        // scheduler by default, so observeOn brings the result back to the main thread before the
        // handler touches views.
        val productNameDisposable = productNameField.editText.textChanges()
            .map(TextChangeMapper(AddEditProductCallback(this, 2), 3))
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TextChangeMapper(ProductNameTextHandler(1, informationSection, this), 4))
        disposables?.add(productNameDisposable)
        informationSection.productNameInfoIcon.setOnDebouncedClick(1000L, AddEditProductAction(this, 6))

        val brandSection = viewBinding.productInformationSection
        brandSection.brandLabel.text = requiredLabel(this, 2131952100, 2131099755)
        val brandDropdownAction = { BrandDropdownAction(this).invoke() }
        val brandField = brandSection.brandField
        // The brand and category fields act as dropdowns. With a null key listener they cannot be
        // typed into, and long values are ellipsized at the end.
        brandField.setEditTextForDropdown(brandDropdownAction)
        brandField.setAsDropdown()
        val brandEditText = brandField.editText
        val truncateAt = TextUtils.TruncateAt.END
        brandEditText.ellipsize = truncateAt
        brandEditText.keyListener = null
        brandField.setActionIconOnClickListener { AddEditProductCallback(this, 20).invoke(it) }

        val categorySection = viewBinding.productInformationSection
        categorySection.categoryLabel.text = requiredLabel(this, 2131952203, 2131099755)
        val categoryDropdownAction = AddEditProductAction<Unit>(this, 1)
        val categoryField = categorySection.categoryField
        categoryField.setEditTextForDropdown(categoryDropdownAction)
        categoryField.setAsDropdown()
        val categoryEditText = categoryField.editText
        categoryEditText.ellipsize = truncateAt
        categoryEditText.keyListener = null
        categoryField.setActionIconOnClickListener { AddEditProductCallback(this, 0).invoke(it) }

        val freeSampleBinding = viewBinding
        val freeSampleSection = freeSampleBinding.productInformationSection
        freeSampleSection.freeSampleToggle.toggleSwitch
            .setOnSwitchListener { switch, checked -> FreeSampleSwitchListener(0, this, freeSampleSection)(switch, checked) }
        freeSampleBinding.productInformationSection.freeSampleToggle.setOnClickIcon(AddEditProductAction(this, 7))

        val binding = viewBinding
        val fieldsSection = binding.productInformationSection
        fieldsSection.sellerSkuField.isAutoTrim = true
        fieldsSection.productTypeField.isAutoTrim = true
        binding.productScoreSection.scoreHeader.setOnDebouncedClick(1000L, AddEditProductAction(this, 23))
        // Add flows show the save-draft and submit buttons; edit and revision flows show only the
        // update button.
        if (!isEditMode() && !isRevisionFlow()) {
            binding.addFlowButtonContainer.visible()
            binding.saveDraftButton.onClickListener = AddEditProductCallback(this, 27)
            binding.submitButton.onClickListener = AddEditProductCallback(this, 28)
        } else {
            val updateButton = binding.updateButton
            updateButton.visible()
            updateButton.onClickListener = AddEditProductCallback(this, 26)
        }

        val mediaSection = viewBinding.productMediaSection
        val imageRequirementText = mediaSection.imageRequirementText
        val requirement = getString(2131952350, addEditProductConfigRepository.getMinProductImages())
        var requirementText: CharSequence = requirement
        // The span runs from the asterisk to the end. For example, an asterisk at index 20 of a
        // 25-character text colours characters 20 to 24. With no asterisk, indexOf gives -1 and
        // setSpan throws.
        val asteriskIndex = requirementText.indexOf("*")
        try {
            val spannable = SpannableString(requirementText)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, 2131099755)),
                asteriskIndex,
                requirement.length,
                0
            )
            requirementText = spannable
        } catch (e: Exception) {
            // Without an asterisk the text stays unstyled.
        }
        imageRequirementText.text = requirementText
        // Each section opener uses a 1000 ms debounced click, so a quick double tap opens its
        // screen only once.
        mediaSection.mediaContainer.setOnDebouncedClick(1000L, AddEditProductAction(this, 10))

        val detailSection = viewBinding.productDetailSection
        val descriptionRoot = detailSection.descriptionRow.root
        descriptionRoot.setOnDebouncedClick(1000L, AddEditProductAction(this, 0))
        val uniqueSellingPointRoot = detailSection.uniqueSellingPointRow.root
        uniqueSellingPointRoot.setOnDebouncedClick(1000L, AddEditProductAction(this, 5))
        val specificationRoot = detailSection.specificationRow.root
        specificationRoot.setOnDebouncedClick(1000L, AddEditProductAction(this, 12))
        viewBinding.pickupPointSection.pickupPointContainer.setOnDebouncedClick(1000L, AddEditProductAction(this, 14))
        viewBinding.variantSection.container.setOnDebouncedClick(1000L, AddEditProductAction(this, 15))
        viewBinding.shippingSection.container.setOnDebouncedClick(1000L, AddEditProductAction(this, 16))

        lifecycleScope.launch { UiStateCollector(this@AddEditProductActivity).observe() }
        // Each form state (a loaded product, a section screen's result) is bound to the form, as the load step
        // (ProductLoadCoroutine, out of the build: its edit-permission and tracking members are declared nowhere) binds it.
        lifecycleScope.launch { viewModel.observeAddEditProduct().collectLatest { bindProduct(it) } }
        // Each LiveData event is observed with this activity as the lifecycle owner, so handlers
        // run only while the screen is at least started.
        viewModel.submitEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 4)))
        viewModel.errorEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 5)))
        viewModel.draftEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 6)))
        viewModel.categoryEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 7)))
        viewModel.brandEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 8)))
        viewModel.uploadEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 9)))
        viewModel.navigationEvent.observe(this, ObserverAdapter(0, AddEditProductCallback(this, 10)))
        // A failed request (a submit or an update the server refused) shows the server's message as the other errors show.
        viewModel.error.observe(this) { (it as? Throwable)?.message?.let(::showError) }
        lifecycleScope.launch { collectProductScores() }
        lifecycleScope.launch { collectProductPreview() }

        val recommendationComposeView = viewBinding.productInformationSection.recommendationSection.composeView
        // The composition is disposed when this activity's lifecycle is destroyed, not when the
        // view is detached.
        recommendationComposeView.setViewCompositionStrategy(LifecycleCompositionStrategy(this))
        val scope = lifecycleScope
        val content = composableLambdaInstance(1315264973, true, CategoryRecommendationContent(this, 0))
        launchWithScope(scope, ComposeContentAction(3, recommendationComposeView, content))

        val launchIntent = intent
        // Read before the product is loaded, since the load request below carries it.
        isLoadedFromDraft = (launchIntent?.getBooleanExtra("loadProductFromDraft", false)).orFalse()
        productDraftController.attach(pageLifecycle)
        // This scope is created here and is not tied to the activity's lifecycle, so the job keeps
        // running even if the screen is destroyed first.
        CoroutineScope(Dispatchers.IO).launch(block = LoadDraftJob(this, null) as suspend CoroutineScope.() -> Unit)

        val productViewModel = viewModel
        val isEdit = isEditMode()
        val productSku = getProductSku()
        val isAddFlowTwo = intent.getBooleanExtra("productAddFlowTwo", false)
        val productCode = intent.getStringExtra("productCode") ?: ""
        val isFromDraft = isLoadedFromDraft
        val isRevision = isRevisionFlow()
        val isEditPriceAndStock = intent.getBooleanExtra("productEditPriceAndStock", false)
        val productName = intent.getStringExtra("productName")
        // Unlike reloadProduct, the first load also passes the price-and-stock flag and any
        // product name from the intent.
        productViewModel.loadProduct(
            AddEditProductDTO(
                isEdit,
                isAddFlowTwo,
                productSku,
                productCode,
                isRevision,
                loadFromDraft = isFromDraft,
                editPriceAndStock = isEditPriceAndStock,
                initialProductName = productName
            )
        )

        val profileViewModel = viewModel
        // The business partner profile request runs on IO and is observed on main. Its disposable
        // belongs to the view model, not to this activity's composite.
        val profileRequest = profileViewModel.shippingConfigUseCase.getBusinessPartnerProfile()
            .flatMap(RxCallbackAdapter(ViewModelCallback(profileViewModel, 2), 17) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        val profileDisposable = profileRequest.applyIoToMainSchedulers()
            .subscribe(
                RxCallbackAdapter(ViewModelCallback(profileViewModel, 3), 18),
                RxCallbackAdapter(ViewModelCallback(profileViewModel, 4), 19)
            )
        profileViewModel.addDisposable(profileDisposable)
        lifecycleScope.launch(block = ValidationStateCollector(this))
        lifecycleScope.launch(block = NavigationEventCollector(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131689474, menu)
        return true
    }

    override fun onDestroy() {
        (crashKeyLogger as CrashKeyLoggerImpl).customKeys.clear()
        val productViewModel = viewModel
        // The draft reset runs on the view model's IO dispatcher through viewModelScope, so it is
        // tied to the view model's life, not this activity's.
        productViewModel.viewModelScope.launch(
            productViewModel.dispatcherProvider.io(),
            block = { ProductDraftReset(productViewModel).invoke() }
        )
        super.onDestroy()
        // Disposing after super.onDestroy ends the product name subscription last.
        disposables?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        if (item.itemId == 2131363036) {
            val previewController = productPreviewController
            val viewState = viewModel.messages
            val productViewModel = viewModel
            // The preview gets a copy of the model carrying the current add/edit state, so the
            // live model is not changed. The click is then tracked as "Preview".
            previewController.showProductPreview(
                viewState,
                productViewModel.addEditProductModel.copy(productViewModel.addEditState.value)
            )
            trackButtonClick("Preview")
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onPause() {
        super.onPause()
        // Clearing focus on pause keeps the name, brand and category fields from holding focus
        // while the screen is away; onResume clears only the name field.
        removeScrollToFocusAction()
        removeScrollToFocusActionBrand()
        removeScrollToFocusActionCategory()
    }

    override fun onResume() {
        super.onResume()
        removeScrollToFocusAction()
    }

    override fun onStart() {
        super.onStart()
        val field = viewBinding.productInformationSection.productNameField
        // Set on every start, so the focus listener is in place again after the screen returns
        // from the background.
        field.setOnFocusChangedListener(DefaultValueProvider(0), ProductNameFocusListener(this, false, field))
    }

    override fun onStop() {
        // The or operator evaluates every operand. A draft is saved only for a non-empty form that
        // is not dirty and is neither an edit nor a revision; for example, an edit launch never
        // saves here.
        if (!(viewModel.observeAddEditProduct().value.productInformationUiModel.isEmpty() or isFormDirty
                or isEditMode() or isRevisionFlow())
        ) {
            // Launched on a fresh Default scope, so the save can outlive the stop.
            CoroutineScope(Dispatchers.Default).launch { saveDraftCoroutine(this@AddEditProductActivity) }
        }
        super.onStop()
    }

    /**
     * A disabled field goes to state 4. A filled field clears its error but returns to state 1
     * only when there is no name error and the name is editable; this applies to brand and
     * category fields too. A blank field shows the required error and clears isProductNameError.
     */
    fun validateRequiredField(field: Blue3TextField, isDisabled: Boolean) {
        if (isDisabled) {
            field.setState(4)
        } else {
            val text = field.editText.text
            if (!text.isBlank()) {
                field.clearError()
                if (!isProductNameError && isProductNameEditable) {
                    field.setState(1)
                    field.hideHelperText()
                }
            } else {
                field.showError()
                field.setState(3)
                val message = field.resources.getString(2131953654)
                field.setErrorMessage(message)
                isProductNameError = false
            }
        }
    }

    fun isEditMode() = intent.getBooleanExtra("productEdit", false)

    fun getProductSku() = intent.getStringExtra("productSku") ?: ""

    /**
     * True only for the first add flow: not flow two, not from a draft, not edit, not
     * price-and-stock, and not revision.
     */
    fun isAddFlow() =
        intent.getBooleanExtra("productAddFlowTwo", false).not()
                && !isLoadedFromDraft
                && !isEditMode()
                && intent.getBooleanExtra("productEditPriceAndStock", false)
            .not()
                && !isRevisionFlow()

    /**
     * Needs both an instore-only shipping model and the instore-creation flag. Many checks call
     * this to relax the description, shipping and section title rules.
     */
    fun isInstoreCreationEnabled(): Boolean {
        if (viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel.isInstoreOnly()) {
            if (featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)) {
                return true
            }
        }
        return false
    }

    override fun showLoadingNonBlockingDialog() {
        screenState.setNonBlockingLoading(true)
    }

    /**
     * Compares the HTML-stripped length with the configured minimum; for example, a plain length
     * of 15 against a minimum of 20 is too short.
     */
    fun isUspTooShort(model: AddEditProductUiModel): Boolean {
        val plainUniqueSellingPoint = stripHtml(model.productInformationUiModel.uniqueSellingPoint)
        val minLength = addEditProductConfigRepository.getMinUspLength()
        return plainUniqueSellingPoint.length < minLength
    }

    fun isRevisionFlow() = intent.getBooleanExtra("productNeedCorrection", false)

    fun isShippingValid(): Boolean {
        // Sellers with click-and-collect or FBB pass true to the model's shipping check; an
        // instore-only creation always passes.
        val isCncOrFbb = loginSessionRepository.isClickAndCollectEnabled() || loginSessionRepository.isFbbSeller()
        return viewModel.observeAddEditProduct().value.isShippingValid(isCncOrFbb) || isInstoreCreationEnabled()
    }

    /**
     * Type 3 needs a BOPIS-eligible user and valid shipping; type 2 needs a big-product-eligible
     * product. Either passes in an instore-only creation. Any other type, null included, is
     * restyled as valid and returns true.
     */
    fun validateShippingType(model: ProductSpecificationShippingUiModel): Boolean {
        val shippingSection = viewBinding.shippingSection
        val selectedShippingType = model.selectedShippingType
        var isValid = true
        if (selectedShippingType == null || selectedShippingType != 3) {
            if (selectedShippingType == null || selectedShippingType != 2) {
                shippingSection.shippingTypeText.setTextAppearance(2132018096)
            } else {
                isValid = updateShippingTypeValidity(model.bigProductEligible || isInstoreCreationEnabled())
            }
        } else {
            val shippingValid = isShippingValid()
            isValid = updateShippingTypeValidity(model.userBopisEligible && shippingValid || isInstoreCreationEnabled())
        }
        return isValid
    }

    override fun onBrandSelected(brandUiModel: BrandUiModel) {
        // The field is updated and validated before the view model is told, then the pending brand
        // search flag is cleared.
        val field = viewBinding.productInformationSection.brandField
        field.setText(brandUiModel.brandName)
        validateRequiredField(field, false)
        disableFocus(field)
        viewModel.updateBrand(null, brandUiModel)
        isBrandSearchPending = false
    }

    /**
     * A blank category name returns early, so neither the field nor the category info load is
     * touched.
     */
    fun bindCategory(model: CategoryUiModel, shouldUpdateViewModel: Boolean) {
        if (model.categoryName.isEmptyValue()) {
            return
        }
        val field = viewBinding.productInformationSection.categoryField
        field.setText(model.categoryHierarchy)
        if (model.disabled) {
            field.setState(4)
        } else if (!isInitialLoad) {
            validateRequiredField(field, false)
            disableFocus(field)
        }
        val categoryViewModel = viewModel
        val categoryCode = model.categoryCode
        // launchSafely starts the category info load on the view model's scope for the bound
        // category code.
        categoryViewModel.viewModelScope.launchSafely(
            block = LoadCategoryInfoJob(categoryViewModel, categoryCode, null)
        )
        if (shouldUpdateViewModel) {
            viewModel.updateCategory(model.categoryId, model.categoryCode)
        }
        // Only draft and flow-two launches record the selected category id in the screen state.
        if (isLoadedFromDraft || intent.getBooleanExtra("productAddFlowTwo", false)) {
            screenState.setSelectedCategoryId(model.categoryId)
        }
    }

    /** Set when the shipping section is filled but not valid (AddEditProductRefresh). */
    var isShippingErrorVisible = false

    /** The shipping section counts as filled once a shipping type is chosen. */
    fun hasShippingData(model: ProductSpecificationShippingUiModel): Boolean = model.selectedShippingType != null

    /** A description may be left empty only in an instore-only creation, as updateDetailStatusIcons treats it. */
    fun isDescriptionOptional(): Boolean = isInstoreCreationEnabled()

    /** The description counts as given when it may be left empty (ProductFormValidationJob). */
    val isDescriptionNotEmpty: Boolean
        get() = isDescriptionOptional()

    /** The package dimensions as the shipping screen last validated them. */
    fun validateProductDimensions(model: AddEditProductUiModel): Boolean =
        model.productSpecificationShippingUiModel.isPackageDimensionValid

    /** Every variant item's price and stock pass their checks (the price and stock screen's rule). */
    fun variantValidate(): Boolean {
        val items = viewModel.observeAddEditProduct().value.productVariantUiModel.productItems
        // An empty item list counts as not valid, so a product with no variant items fails this
        // check.
        return items.isNotEmpty() && items.all { it.isPriceAndStockValid() }
    }

    /** The specifications' required attributes are given and the shipping section is valid. */
    fun specificationShippingMandatoryValid(model: ProductSpecificationShippingUiModel): Boolean =
        isSpecificationComplete(model.specificationAttributes) && isShippingValid() && model.isPackageDimensionValid

    /**
     * Goes on from a valid form: a draft is saved as the leave dialog saves it; a submit opens the description
     * confirmation, as the submit button's validation does (AddEditActionHandler).
     */
    fun saveProduct(isDraft: Boolean) {
        if (isDraft) {
            CoroutineScope(Dispatchers.Default).launch { saveDraftCoroutine(this@AddEditProductActivity) }
        } else {
            showDescriptionEditor(true)
        }
    }

    /** Puts the sync-master switch to [enabled] without running its listener. */
    fun updateSyncToggle(enabled: Boolean) {
        setSyncMasterToggleListenerEnabled(false)
        viewBinding.productInformationSection.syncMasterProductToggle.toggleSwitch.setChecked(enabled)
        setSyncMasterToggleListenerEnabled(true)
    }

    /** Shows the revision notes of the form's sections (their status icons), as a bind does. */
    fun updateNoteSection(model: AddEditProductUiModel) {
        updateDetailStatusIcons(model)
    }

    /** The basic information fields are validated again. */
    fun refreshInformationState() {
        val section = viewBinding.productInformationSection
        val model = viewModel.observeAddEditProduct().value.productInformationUiModel
        validateRequiredField(section.productNameField, false)
        validateRequiredField(section.brandField, model.brand.disabled)
        validateRequiredField(section.categoryField, model.categoryUiModel.disabled)
    }

    /** The shipping section's type is validated again. */
    fun refreshShippingState() {
        validateShippingType(viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel)
    }

    /** The media section's status icon follows the images' validity. */
    fun refreshMediaState() {
        val media = viewModel.observeAddEditProduct().value.mediaGalleryUiModel
        setStatusIcon(viewBinding.productMediaSection.imageStatusIcon, media.areImagesValid())
    }

    fun logDescriptionSubmit(htmlTextLength: Int, textLength: Int, action: () -> Unit) {
        // The first matching flow wins, so a flow-two launch that also came from a draft is logged
        // as "Add flow 2". No matching flow gives an empty name.
        val flowName = if (isAddFlow()) {
            "Add flow 1"
        } else if (intent.getBooleanExtra("productAddFlowTwo", false)) {
            "Add flow 2"
        } else if (isLoadedFromDraft) {
            "Add flow from draft"
        } else if (isRevisionFlow()) {
            "Revision flow"
        } else if (isEditMode()) {
            "Edit flow"
        } else {
            ""
        }
        val message = "Submit " + flowName + " with description text length : " + textLength +
            " and full HTML text length : " + htmlTextLength
        breadcrumbLogger.log(message)
        // The action runs between the breadcrumb and the crash keys, so a crash inside it is
        // logged with the breadcrumb but still carries the previous keys.
        action()
        val logger = crashKeyLogger
        val keys = arrayOf(
            "textLength" to textLength.toString(),
            "htmlTextLength" to htmlTextLength.toString()
        )
        val customKeys = (logger as CrashKeyLoggerImpl).customKeys
        // The keys are replaced, not appended, so only the last submit's lengths remain.
        customKeys.clear()
        customKeys.addAll(keys)
    }

    /**
     * Turning off both focus modes stops the dropdown field from taking focus or showing a
     * keyboard after a value is picked.
     */
    fun disableFocus(it: Blue3TextField) {
        it.editText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }

    }

    fun removeScrollToFocusAction() {
        val field = viewBinding.productInformationSection.productNameField
        if (field.editText.isFocused) {
            field.editText.clearFocus()
        }
    }

    fun removeScrollToFocusActionCategory() {
        val field = viewBinding.productInformationSection.categoryField
        if (field.editText.isFocused) {
            field.editText.clearFocus()
        }
    }

    fun removeScrollToFocusActionBrand() {
        val field = viewBinding.productInformationSection.brandField
        if (field.editText.isFocused) {
            field.editText.clearFocus()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * The variant section's check within the form's validation (AddEditProductRefresh): when an item lacks its
         * price or stock, the section shows its error and becomes the scroll target; otherwise [marginTop] stays.
         */
        @JvmStatic
        fun checkValidationCompleted(
            activity: AddEditProductActivity,
            binding: ActivityAddEditProductBinding,
            uiModel: AddEditProductUiModel,
            marginTop: Int,
        ): Int {
            // For example, with marginTop 40 and one item missing its stock, the variant error
            // shows and the section root's top becomes the scroll target; a valid section returns
            // 40.
            val valid = activity.variantValidate()
            binding.variantSection.errorText.setVisibleOrGone(!valid)
            binding.variantSection.errorIcon.setVisibleOrGone(!valid)
            return if (valid) marginTop else binding.variantSection.root.top
        }
    }
}
