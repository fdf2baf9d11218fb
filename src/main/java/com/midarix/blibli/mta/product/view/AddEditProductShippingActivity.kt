/*
 * Drives the product shipping form, covering package weight and dimensions, shipping type,
 * logistic partners and pre-order settings, and reads and writes them through
 * AddEditProductShippingViewModel. onCreate inflates the binding and may attach a listener to the
 * four dimension fields. It then runs ShippingFormLoader and, after that,
 * ShippingLifecycleCollector in one lifecycle coroutine. onNextClicked chooses between saving and
 * showing errors: validatePackageDimensions and scrollToPreOrderSection mark fields and scroll,
 * and updatePreOrderState stores its verdict in isPreOrderValid, which isPreOrderSectionValid
 * later reads. saveShipping snapshots the field text and selected logistic codes, launches the
 * save in the view model's scope and finishes the activity without waiting for it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import app.product.variant.LogisticAdapter
import app.product.ui.ScreenActionRef
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.product.edit.UnsavedChangesActivity as BaseProductActivity
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.PackageDimensionUiModel
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import app.remoteconfig.UrlConfigProvider
import databinding.ActivityAddEditProductShippingBinding
import app.util4.orDefault
import adapter.AppViewModelFactory
import featureflag.FeatureFlagRepository
import app.util3.EnumHelpers
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.LanguageRepository
import app.product.mapper.buildTrackerCodeWithDefaults as buildTrackerLabel
import shipping.isShippingTypeEligible
import app.product.ui.ActivityRunnable as ScrollToPositionRunnable
import app.product.ui.ShippingFormCallback as ShippingActivityAction
import app.product.ui.ShippingLifecycleCollector
import app.product.ui.ShippingFormLoader
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.util4.longOrZero
import app.util4.setVisibilityOrGone
import validation.ValidationTracker
import app.product.creation.AddEditProductShippingViewModel
import app.product.creation.PackageDimensionSaver

/**
 * Overrides shouldConfirmExit, toolbar, getStateHolder, getLogTag and getScreenName from the base
 * activity imported as BaseProductActivity.
 */
class AddEditProductShippingActivity : BaseProductActivity() {

    var isViewInitialized = false

    lateinit var urlConfigProvider: UrlConfigProvider

    lateinit var languagePreferenceRepository: LanguageRepository

    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory on first access, and onCreate reads viewModel straight after inflating; an
     * unassigned lateinit would throw there.
     */
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * Assigned in onCreate before setContentView; every view lookup in this class goes through it,
     * so no method that touches views may run before that.
     */
    lateinit var viewBinding: ActivityAddEditProductShippingBinding

    /**
     * Written only by updatePreOrderState and read by isPreOrderSectionValid; it starts false, so
     * an enabled pre-order switch counts as invalid until updatePreOrderState has run.
     */
    var isPreOrderValid = false

    var datePickerDialog: DatePickerDialog? = null

    val viewModel: AddEditProductShippingViewModel by viewModels { appViewModelFactory }

    /**
     * The adapter is built only on the first access of value; saveShipping reads its currentList
     * to find the selected logistic products.
     */
    val productLogisticAdapter: Lazy<LogisticAdapter> =
        lazy { LogisticAdapter(ScreenActionRef(0, this, AddEditProductShippingActivity::class.java, "onLogisticCheckboxChanged", "onLogisticCheckboxChanged()V", 0, 6)) }

    /**
     * Passed in onCreate as the text-changed listener of the four dimension fields.
     */
    val shippingAction = ShippingActivityAction(this, 1)

    var pendingScrollTarget: String = ""

    /**
     * onNextClicked calls setFlagEnabled on it each time validation fails, before scrolling to the
     * failing section.
     */
    val tracker = ValidationTracker()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated before any other step, since the dimension listener and the
        // loaders below all reach views through it.
        this.viewBinding = ActivityAddEditProductShippingBinding.inflate(this.layoutInflater)
        this.setContentView(this.viewBinding.root)
        // The dimension fields' checker, as the screen set-up in ShippingActivityCallback attaches it.
        if (viewModel.getProductUiModel().productInformationUiModel.isProductEditableBySynchronize()) {
            // Attached only for products editable by synchronize, each field getting 1000L as the
            // listener's first argument; for other products typing in these fields never reaches
            // shippingAction.
            viewBinding.second.run { listOf(tfLength, tfHeight, tfWidth, tfWeight) }.forEach { it.setOnTextChangedListener(1000L, shippingAction) }
        }
        // Loader and collector run one after the other in the same coroutine, so collection starts
        // only once run(this) returns, and both are cancelled with the activity's lifecycle scope.
        this.lifecycleScope.launch {
            // The form is filled from the product first (ShippingFormLoader, which nothing else calls).
            ShippingFormLoader(this@AddEditProductShippingActivity).run(this)
            ShippingLifecycleCollector(this@AddEditProductShippingActivity).collect()
        }
    }

    override fun getLogTag() = "com.midarix.blibli.mta.product.view.AddEditProductShippingActivity"

    override fun getStateHolder() = this.getViewModelInstance()

    override val toolbar: Toolbar get() = viewBinding.tToolbar

    /**
     * Returns true at the first difference found, checking in order: the typed dimensions against
     * the view model, the selected shipping type code against the saved specification, any
     * selected logistic, and then the four pre-order fields.
     */
    override fun shouldConfirmExit(): Boolean {
        val viewModel = this.getViewModelInstance()
        val packageDimensionViews = this.viewBinding.second
        val currentDimension = PackageDimensionUiModel(
            weight = packageDimensionViews.tfWeight.text,
            length = packageDimensionViews.tfLength.text,
            height = packageDimensionViews.tfHeight.text,
            width = packageDimensionViews.tfWidth.text,
        )

        if (viewModel.hasDimensionChanged(currentDimension)) return true

        val selectedShipping = viewModel.shippingTypes.value
            .firstOrNull { it.selected }

        // With no selected type this is false even when a type was saved; the stored type goes
        // through toString, so a selected code "3" equals a stored 3.
        val hasShippingChanged = selectedShipping != null &&
            selectedShipping.shippingTypeCode !=
            viewModel.shippingSpecification.selectedShippingType.toString()

        if (hasShippingChanged) return true

        if (viewModel.hasLogisticsSelected()) return true

        val currentPreOrderUi = viewModel.preOrderState.value
        // With no stored pre-order, pre-order edits on their own never count as an unsaved change.
        val preOrder = viewModel.shippingSpecification.preOrder ?: return false

        return preOrder.preOrder != currentPreOrderUi.preOrder
            || preOrder.preOrderDate != currentPreOrderUi.preOrderDate
            || preOrder.preOrderValue != currentPreOrderUi.preOrderValue
            || preOrder.preOrderType != currentPreOrderUi.preOrderType
    }

    public override fun getScreenName(): String = "Add Product Shipping Page"

    /**
     * Puts all four dimension fields in state 1 when enabled and in state 3 when not.
     */
    fun setDimensionFieldsState(enabled: Boolean) {
        val packageDimensionViews = viewBinding.second
        val weightField = packageDimensionViews.tfWeight
        val lengthField = packageDimensionViews.tfLength
        val widthField = packageDimensionViews.tfWidth
        val heightField = packageDimensionViews.tfHeight
        val fields = listOf(widthField, heightField, weightField, lengthField)

        if (enabled) {
            fields.forEach { it.setState(1) }
        } else {
            fields.forEach { it.setState(3) }
        }
    }

    /**
     * Unless the product is in-store only, the selected type must pass isShippingTypeEligible and
     * then product.isShippingValid. On failure it goes to the pre-order section for type 3 and to
     * dimension validation otherwise. Having passed, a missing selection scrolls to the logistic
     * list. Finally, type 3 saves only with a valid pre-order section and sameDayEnabledFlow true,
     * while other types also need all four dimensions filled.
     */
    fun onNextClicked() {
        val selectedShippingTypeCode = getSelectedShippingType()

        if (!this.isInstoreOnly()) {
            val shippingTypeCode = selectedShippingTypeCode.toString()
            // True for either a warehouse or a multi-warehouse seller; it is passed as the first
            // argument of isShippingValid.
            val isSellerMsWarehouse = loginSessionRepository.isWarehouseSeller() ||
                loginSessionRepository.isMultiWarehouseSeller()

            val isEligibleByShippingType = isShippingTypeEligible(
                shippingTypeCode,
                viewModel.shippingTypesFlow.value,
            )

            if (isEligibleByShippingType) {
                val product = this.getViewModelInstance().getProductUiModel()
                val packageWeight = this.viewModel.packageWeightFlow.value.toDouble()
                val selectedShipping = viewModel.shippingTypesFlow.value.firstOrNull { it.selected }
                // If nothing is selected, a default ProductShippingTypeUiModel supplies the
                // shipping type code passed here.
                val isValidShipping = product.isShippingValid(
                    isSellerMsWarehouse,
                    packageWeight,
                    selectedShipping.orDefault { ProductShippingTypeUiModel() }.shippingTypeCode,
                )

                if (!isValidShipping) {
                    this.tracker.setFlagEnabled()

                    if (selectedShippingTypeCode == 3) {
                        this.scrollToPreOrderSection()
                    } else {
                        this.validatePackageDimensions()
                    }
                    return
                }

                // -1 is what getSelectedShippingType returns when no shipping type is selected, so
                // the user is sent to the logistic section to pick one.
                if (selectedShippingTypeCode == -1) {
                    val logisticView = this.viewBinding.fourth
                    this.scrollTo(logisticView.getContentView().top)
                    return
                }
            } else {
                this.tracker.setFlagEnabled()

                if (selectedShippingTypeCode == 3) {
                    this.scrollToPreOrderSection()
                } else {
                    this.validatePackageDimensions()
                }
                return
            }
        }

        // Reached straight away for in-store-only products, or once the eligibility and validity
        // checks above have passed.
        if (selectedShippingTypeCode == 3) {
            if (this.isPreOrderSectionValid() && viewModel.sameDayEnabledFlow.value) {
                this.saveShipping()
            } else {
                this.scrollToPreOrderSection()
            }
        } else {
            // && binds tighter than ||, so an in-store-only product saves regardless of
            // dimensions, pre-order validity or the shipping-valid flag.
            if (this.areDimensionsFilled() && this.isPreOrderSectionValid() && viewModel.sameDayEnabledFlow.value ||
                this.isInstoreOnly()
            ) {
                this.saveShipping()
            } else {
                this.validatePackageDimensions()
            }
        }
    }

    /**
     * An unknown preOrderType matches no branch, so validity stays false. Every path ends by
     * storing the verdict in isPreOrderValid and asking the view model to refresh the shipping
     * types with it.
     */
    fun updatePreOrderState(preOrderUiModel: ProductPreOrderUiModel, animate: Boolean) {
        var isValidPreOrder = false
        when (preOrderUiModel.preOrderType) {
            "DAYS" -> {
                // DAYS and WEEK leave the range check to the model and only recolour the lead-time
                // field and the section title.
                isValidPreOrder = preOrderUiModel.isValidPreOrderDayTypeValue()
                this.updatePreOrderColor(!isValidPreOrder, animate)
            }

            "WEEK" -> {
                isValidPreOrder = preOrderUiModel.isValidPreOrderWeekTypeValue()
                this.updatePreOrderColor(!isValidPreOrder, animate)
            }

            "DATE" -> {
                // The date must fall between tomorrow and the maximum pre-order date
                if (preOrderUiModel.isValidPreOrderDateTypeValue()) {
                    val preOrderDate = preOrderUiModel.preOrderDate.longOrZero()
                    val tomorrowCalendar = Calendar.getInstance().apply {
                        add(Calendar.DATE, 1)
                    }
                    val maxPreOrderCalendar = getMaxPreOrderCalendar()
                    // tomorrowCalendar keeps the current time of day. At 10:00, a date stored as
                    // 00:00 tomorrow is earlier than it and fails, while the upper bound is
                    // 23:59:59 ninety days ahead.
                    isValidPreOrder = preOrderDate >= tomorrowCalendar.timeInMillis &&
                        preOrderDate <= maxPreOrderCalendar.timeInMillis
                }

                // The date field is styled only when animate is true; with animate false only the
                // stored verdict and the date text change.
                val preOrderDateField = viewBinding.third.emailField
                if (animate) {
                    if (!isValidPreOrder) {
                        preOrderDateField.setState(3)
                        preOrderDateField.showHelperText(this.getMinPreOrderDateText())
                    } else {
                        preOrderDateField.setState(1)
                        preOrderDateField.showHelperText("")
                    }
                    preOrderDateField.editText.isFocusable = false
                }
                // The shown date is rewritten from the model only when valid; an invalid date
                // leaves whatever text the field already shows.
                if (isValidPreOrder) {
                    this.setPreOrderDate(preOrderUiModel.preOrderDate)
                }
            }
        }

        this.isPreOrderValid = isValidPreOrder
        this.getViewModelInstance().refreshShippingTypes(this.isPreOrderValid)
    }

    /**
     * Formats with the pattern dd MMM yyyy in the language from languagePreferenceRepository;
     * setPreOrderDate uses it to fill the date field.
     */
    fun formatDate(calendar: Calendar): String {
        val dateString = languagePreferenceRepository.getSelectedLanguage()
        val date = calendar.time
        return if (date != null) EnumHelpers.formatDate(date, "dd MMM yyyy", dateString) else ""
    }

    /**
     * Builds the helper text from the same bounds updatePreOrderState checks, tomorrow and
     * getMaxPreOrderCalendar, both as dd MMM yyyy in a Locale built from the selected language
     * code.
     */
    fun getMinPreOrderDateText(): String {
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
        }
        val minDate = DateFormatUtils.formatMillis(
            tomorrow.timeInMillis,
            "dd MMM yyyy",
            Locale(languagePreferenceRepository.getSelectedLanguage()),
        )
        val maxPreOrderCalendar = getMaxPreOrderCalendar()
        val maxDate = DateFormatUtils.formatMillis(
            maxPreOrderCalendar.timeInMillis,
            "dd MMM yyyy",
            Locale(languagePreferenceRepository.getSelectedLanguage()),
        )
        return getString(R.string.preorder_date_err_txt, minDate, maxDate)
    }

    /**
     * Trimmed text of the lead-time field; updatePreOrderColor only checks whether it is empty.
     */
    fun getLeadTimeText(): String {
        val phoneField = viewBinding.third.phoneField
        return phoneField.text.trim()
    }

    /**
     * Takes the first selected type and parses its code with toInt, giving -1 when none is
     * selected.
     */
    fun getSelectedShippingType(): Int {
        return this.viewModel.shippingTypesFlow.value
            .find { it.selected }
            ?.shippingTypeCode?.toInt() ?: -1
    }

    fun getViewModelInstance() = viewModel

    /**
     * When any dimension is missing, every field goes through the same rule. A field already in
     * state 3 goes back to state 1 with its helper hidden once its value is positive. A field not
     * in state 3 with a value of zero or less gets state 3, the mandatory message and the text 0.
     * A field in state 3 that is still zero is left as it is.
     */
    fun validatePackageDimensions() {
        var maxScroll = 0
        if (!this.areDimensionsFilled()) {
            val weightField = this.viewBinding.second.tfWeight
            // parseIntOrZero rounds up, so a weight of "0.2" counts as 1 and clears an earlier
            // error.
            val currentWeight = parseIntOrZero(weightField.text)
            if (3 == weightField.getState()) {
                if (currentWeight > 0) {
                    weightField.setState(1)
                    weightField.hideHelperText()
                }
            } else if (currentWeight <= 0) {
                weightField.setState(3)
                weightField.showHelperText(
                    getString(R.string.mandatory_field_error_message),
                )
                weightField.setText("0")
            }

            val lengthField = this.viewBinding.second.tfLength
            val currentLength = parseIntOrZero(lengthField.text)
            if (3 == lengthField.getState()) {
                if (currentLength > 0) {
                    lengthField.setState(1)
                    lengthField.hideHelperText()
                }
            } else if (currentLength <= 0) {
                lengthField.setState(3)
                lengthField.showHelperText(
                    getString(R.string.mandatory_field_error_message),
                )
                lengthField.setText("0")
            }

            val heightField = this.viewBinding.second.tfHeight
            val currentHeight = parseIntOrZero(heightField.text)
            if (3 == heightField.getState()) {
                if (currentHeight > 0) {
                    heightField.setState(1)
                    heightField.hideHelperText()
                }
            } else if (currentHeight <= 0) {
                heightField.setState(3)
                heightField.showHelperText(
                    getString(R.string.mandatory_field_error_message),
                )
                heightField.setText("0")
            }

            val widthField = this.viewBinding.second.tfWidth
            val currentWidth = parseIntOrZero(widthField.text)
            if (3 == widthField.getState()) {
                if (currentWidth > 0) {
                    widthField.setState(1)
                    widthField.hideHelperText()
                }
            } else if (currentWidth <= 0) {
                widthField.setState(3)
                widthField.showHelperText(
                    getString(R.string.mandatory_field_error_message),
                )
                widthField.setText("0")
            }
        } else {
            // With all dimensions filled the scroll goes to the bottom of the pre-order section;
            // otherwise maxScroll stays 0, the top of the content.
            maxScroll = this.viewBinding.third.root.bottom
        }

        this.scrollTo(maxScroll)
        // Pre-order validation is re-run with animate true, so its field errors show as well.
        val currentPreOrderState = this.viewModel.preOrderStateFlow.value
        this.updatePreOrderState(currentPreOrderState, true)
    }

    /**
     * Scrolls to the bottom of the pre-order section, then re-runs updatePreOrderState with
     * animate true so the lead-time or date error is drawn.
     */
    fun scrollToPreOrderSection() {
        val preOrderView = this.viewBinding.third
        val scrollTarget = preOrderView.root.bottom
        this.scrollTo(scrollTarget)
        val currentPreOrderState = this.viewModel.preOrderStateFlow.value
        this.updatePreOrderState(currentPreOrderState, true)
    }

    /**
     * Every field must pass hasPositiveValue, so empty or non-numeric text in any one of them
     * fails; any non-zero number such as "0.5" passes.
     */
    fun areDimensionsFilled(): Boolean {
        val packageDimensionViews = this.viewBinding.second
        return hasPositiveValue(packageDimensionViews.tfWeight) &&
            hasPositiveValue(packageDimensionViews.tfLength) &&
            hasPositiveValue(packageDimensionViews.tfHeight) &&
            hasPositiveValue(packageDimensionViews.tfWidth)
    }

    /**
     * Needs both the product's in-store-only specification and the featureFlagInstoreCreation
     * flag, queried with true as its second argument.
     */
    fun isInstoreOnly(): Boolean {
        val locizedValInStoreOnlyBrandManual = this.getViewModelInstance()
            .getProductUiModel().productSpecificationShippingUiModel.isInstoreOnly()

        return locizedValInStoreOnlyBrandManual &&
            this.featureFlagRepository.isFeatureEnabled("featureFlagInstoreCreation", true)
    }

    /**
     * Valid when the pre-order switch is off, or when it is on and the last updatePreOrderState
     * run set isPreOrderValid.
     */
    fun isPreOrderSectionValid(): Boolean {
        val freePickup = this.viewBinding.third.bsPreOrder
        return !freePickup.isSwitchChecked() ||
        freePickup.isSwitchChecked() && this.isPreOrderValid
    }

    /**
     * The dimension text and the selected codes are read before the launch, because finish() is
     * called right after it without waiting for the save.
     */
    fun saveShipping() {
        val productViewModel = this.getViewModelInstance()
        val packageDimensionViews = this.viewBinding.second

        val packageDimensionUiModel = PackageDimensionUiModel(
            weight = packageDimensionViews.tfWeight.text,
            length = packageDimensionViews.tfLength.text,
            height = packageDimensionViews.tfHeight.text,
            width = packageDimensionViews.tfWidth.text,
        )

        // filterIsInstance drops list items that are not LogisticUiModel, then only the codes of
        // selected ones are kept.
        val selectedLogisticProducts = this.productLogisticAdapter.value.currentList.filterIsInstance<LogisticUiModel>()
            .filter { it.selected }
            .map { it.logisticProductCode }

        productViewModel.viewModelScope.launch(productViewModel.dispatcherProvider.primaryValue) {
            PackageDimensionSaver(productViewModel, packageDimensionUiModel, ArrayList(selectedLogisticProducts)).save()
        }

        this.finish()

        // Tracking is sent only for new products, that is, neither a revision nor the edit flow,
        // and only after finish() has been requested.
        if (!this.getViewModelInstance().getProductUiModel().revision &&
            !this.getViewModelInstance().getProductUiModel().editFlow
        ) {
            val partnerId = this.loginSessionRepository.businessPartnerCode
            val partnerName = this.loginSessionRepository.partnersUserId
            val trackerCode = buildTrackerLabel(
                this.getViewModelInstance().getProductUiModel(),
                this.getViewModelInstance().getProductUiModel().draft,
                null,
            )
            NotificationHelper.sendTrackerModel(
                this,
                TrackerModel(
                    "buttonIconClick",
                    partnerName,
                    partnerId,
                    this.getScreenName(),
                    null,
                    null,
                    "Save",
                    trackerCode,
                ),
            )
        }
    }

    /**
     * The scroll is posted to the scroll view's message queue, so it runs later on the main thread
     * and not inside the calling method.
     */
    fun scrollTo(scrollPosition: Int) {
        val nsvScroliew = this.viewBinding.fifth
        nsvScroliew.post(ScrollToPositionRunnable(this, scrollPosition, 0))
    }

    /**
     * With animate, the lead-time field and section title follow isInvalid directly. Without it,
     * the error look appears only when the lead-time text is non-empty, so an empty invalid field
     * keeps the normal look.
     */
    fun updatePreOrderColor(isInvalid: Boolean, animate: Boolean) {
        val productShippingView = this.viewBinding.third
        val leadTimeField = productShippingView.phoneField
        val sectionTitle = productShippingView.titleText

        if (animate) {
            if (isInvalid) {
                leadTimeField.setState(3)
                sectionTitle.setTextColor(
                    ContextCompat.getColor(this, R.color.color_red_danger),
                )
            } else {
                leadTimeField.setState(1)
                sectionTitle.setTextColor(
                    ContextCompat.getColor(this, android.R.color.tab_indicator_text),
                )
            }
        } else if (isInvalid && this.getLeadTimeText().length > 0) {
            leadTimeField.setState(3)
            sectionTitle.setTextColor(ContextCompat.getColor(this, R.color.color_red_danger))
        } else {
            leadTimeField.setState(1)
            sectionTitle.setTextColor(
                ContextCompat.getColor(this, android.R.color.tab_indicator_text),
            )
        }
    }

    /**
     * The date field shows the given millis in the format from formatDate, in the device's default
     * time zone as given by Calendar.getInstance.
     */
    fun setPreOrderDate(preOrderDate: Long?) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = preOrderDate.longOrZero()
        val preOrderDateField = this.viewBinding.third.emailField
        preOrderDateField.setText(this.formatDate(calendar))
    }

    /**
     * Works on the activity passed in rather than on this. While loading, the continue button gets
     * state 2 and action 2, with the header shown and the footer hidden. When loading ends it
     * waits 180 ms, then sets state 1 and action 3 and swaps the two views back.
     */
    suspend fun showLoading(activity: AddEditProductShippingActivity, isLoading: Boolean) {
        val contentViews = activity.viewBinding.second
        // Short pause before hiding the loading state
        if (!isLoading) {
            delay(180L)
        }

        val continueButton = activity.viewBinding.btnContinue
        if (isLoading) {
            continueButton.setState(2)
            continueButton.onClickListener = ShippingActivityAction(activity, 2)
        } else {
            continueButton.setState(1)
            continueButton.onClickListener = ShippingActivityAction(activity, 3)
        }

        setVisibilityOrGone(contentViews.footerView, !isLoading)
        setVisibilityOrGone(contentViews.headerView, isLoading)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Latest allowed pre-order date: 90 days from now, at the end of that day
        fun getMaxPreOrderCalendar(): Calendar {
            // Milliseconds are not reset, so the bound keeps the current millisecond inside
            // 23:59:59.
            return Calendar.getInstance().apply {
                add(Calendar.DATE, 90)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
        }

        /**
         * Blank text becomes "0", non-numeric text gives 0, and decimals round up through ceil:
         * "2.1" gives 3, "-0.5" gives 0.
         */
        fun parseIntOrZero(s: String): Int {
            val safeStr = s.takeUnless { it.isBlank() } ?: "0"
            return safeStr.toDoubleOrNull()?.let { kotlin.math.ceil(it).toInt() } ?: 0
        }

        /**
         * Empty text fails on the length check and non-numeric text counts as 0.0; any other
         * non-zero number passes.
         */
        fun hasPositiveValue(field: Blue3TextField): Boolean {
            return field.text.length > 0 && (field.text.toDoubleOrNull() ?: 0.0) != 0.0
        }
    }


}
