/*
 * Runs the form that creates or edits a promotion voucher: name, period dates with optional times,
 * reward type and amounts, quota and store scope with a paged product list. onCreate reads
 * requestCode and voucherCode from the intent and builds a blank DISCOUNT model when there is no
 * code. loadVoucher then asks the presenter for data, and a loaded model arrives through
 * showVoucherInformation. From then on, field listeners, pickers and radio cards write into the
 * one shared voucherInformation model and hand it to the presenter for validation. The error,
 * preview and finish methods read that model and the presenter's systemParameters. When
 * setupGranularVoucher finds the granular feature active, the time fields become editable, today
 * becomes selectable and the buffer and SLA minimums apply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher

import appconfig.AppConfigRepository as EnvironmentSettingsRepository
import permission.PermissionHelper as AttributeItemBinding
import app.util.SystemParameterValues as NotificationSettingsNavigator
import app.ui.ConfirmDialog
import app.util.ErrorStatus
import app.logging.Logger
import app.util.VoucherErrorCode
import app.util.SystemParameterValues as SdkRegistry
import databinding.LayoutVoucherPreviewBinding as ProductHistoryBinding
import controller.buildErrorPageModel
import base.addLoader
import base.removeLoader
import databinding.ActivityCreateOrEditVoucherBinding as CreateVoucherBinding
import baseview.PageLifecycleListener
import app.util4.AppUtils2 as ClickableModifier
import promo.voucher.VoucherTermsDialogs as AppHelpers
import app.voucher.CreateOrEditVoucherPresenter
import app.util4.AppUtils2 as AppUtils
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.util4.getEnglishString
import app.util4.TimeUtils
import app.util4.onThrottledClick
import app.util4.setDebouncedClick
import app.promotion.ProductPromoAdapter
import app.promotion.voucher.VoucherInputCallback
import app.promotion.voucher.VoucherDateSetListener
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction
import app.filter.ui.newTimePickerDialog
import contract.CreateOrEditVoucherView as PageViewHandler
import baseview.ScreenIdProvider
import ui.timepicker.TimePickerBottomSheetFragment
import listener.TimePickerListener
import baseview.BaseView as LoadingView
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.TimeRange
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import com.midarix.blibli.mta.root.R

class CreateOrEditVoucherActivity :
    BaseActivity(),
    PageViewHandler,
    TimePickerListener,
    LoadingView,
    ScreenIdProvider {

    companion object {
        /**
         * Fallback that parseIntOrDefault returns when the maxVoucherCreation system parameter is
         * missing or unparseable, so the terms dialog then receives 0.
         */
        const val DEFAULT_ID = 0

        /**
         * A null millis value gives TimeRange(defaultHour, defaultMinute): null.toTimeRange(23,
         * 45) yields 23:45, while a stored value is converted by TimeUtils and the defaults are
         * ignored.
         */
        fun Long?.toTimeRange(defaultHour: Int, defaultMinute: Int): TimeRange {
            return if (this != null) TimeUtils.toTimeRange(this) else TimeRange(defaultHour, defaultMinute)
        }

        /**
         * Only a non-null code whose status is ErrorStatus.ERROR counts; a null code or any other
         * status yields false, so scrollToFirstError skips it.
         */
        fun VoucherErrorCode?.hasError(): Boolean {
            return this?.status == ErrorStatus.ERROR
        }
    }

    /**
     * Read by createPageViewHandler, every listener and most methods; as a lateinit property it
     * throws if read before it is assigned.
     */
    lateinit var presenter: CreateOrEditVoucherPresenter
    lateinit var appConfigRepository: EnvironmentSettingsRepository
    /**
     * Null means a new voucher, and onCreate then builds a default model; loadVoucher passes it on
     * as an empty string when null.
     */
    var voucherCode: String? = null
    lateinit var viewBinding: CreateVoucherBinding
    /**
     * The only time picker kept open: both show*TimePicker methods dismiss the previous one before
     * replacing it.
     */
    var timePickerDialog: TimePickerBottomSheetFragment? = null
    /**
     * Shared model for the whole form. It stays null until a loaded voucher arrives when a
     * voucherCode was given, and most methods below then do nothing because they go through ?.let.
     */
    var voucherInformation: VoucherInformationUiModel? = null
    var screenPermissionHelper: AttributeItemBinding? = null
    /**
     * Built on first access without synchronisation, which holds only while every access stays on
     * the main thread, as the UI calls here do.
     */
    val productAdapter: ProductPromoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductPromoAdapter(ArrayList<Any>(), ReturnListReceiverFunction(this), VoucherInputCallback(this, 8))
    }
    /**
     * Shared formatter for amounts: dot for thousands and comma for decimals, so 1500000 renders
     * as 1.500.000 with the default grouping of three. formatPercent works on a clone instead of
     * changing this one.
     */
    val decimalFormat: DecimalFormat by lazy {
        DecimalFormat().apply {
            isGroupingUsed = true
            val symbols =
                DecimalFormatSymbols().apply {
                    groupingSeparator = '.'
                    decimalSeparator = ','
                }
            decimalFormatSymbols = symbols
        }
    }
    /**
     * Kept only so onDestroy can dismiss the date dialogs; each show call replaces the previous
     * reference.
     */
    var startDatePickerDialog: DatePickerDialog? = null
    var endDatePickerDialog: DatePickerDialog? = null

    /**
     * -1 when the intent has no extra. loadVoucher, the titles, the access name and the date
     * pickers branch on it: 0 loads by voucher code, 1 and 2 count as edit mode, and only 2 locks
     * the start date and bounds the end date.
     */
    var requestCode: Int = -1
    /**
     * Set only by setupGranularVoucher; while false, the time fields stay at their default text
     * and the date pickers start no earlier than tomorrow.
     */
    var granularVoucherFeatureActive = false

    /**
     * Minute step of both time pickers, the minimum lead time of the start in validateStartPeriod,
     * and the plural count in the start-time error; 1 until system parameters override it.
     */
    var granularBufferMinutes = 1
    /**
     * Minimum number of hours the end must follow the start when both fall within one day, and the
     * number shown in the end-time error.
     */
    var slaMinHours = 1

    val isEnabled = true
    /**
     * Only read once, by setItemCountText in initViews, so the count text starts from this value.
     */
    var itemCount = 0

    /**
     * Registered while the activity is being constructed, as the activity result API requires
     * before the activity is started; every result goes to the presenter unchanged.
     */
    val activityResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        presenter.handleVoucherSelection(result)
    }

    /**
     * Each watcher passes the raw field text to its presenter handler; they are held as fields so
     * one lambda instance is attached per field.
     */
    val percentageDiscountWatcher: (String) -> Unit = { text ->
        presenter.handlePercentageDiscountChange(text)
    }

    val nominalDiscountWatcher: (String) -> Unit = { text ->
        presenter.handleNominalDiscountChange(text)
    }

    val minimumTransactionWatcher: (String) -> Unit = { text ->
        presenter.handleMinimumTransactionChange(text)
    }

    val maxDiscountWatcher: (String) -> Unit = { text ->
        presenter.handleMaxDiscountChange(text)
    }

    val quotaWatcher: (String) -> Unit = { text ->
        presenter.handleQuotaChange(text)
    }

    /**
     * The presenter itself serves as the page lifecycle listener, which ties it to this activity's
     * lifecycle callbacks.
     */
    override fun createPageViewHandler(): PageLifecycleListener {
        return presenter
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity"
    }

    override fun getScreenName(): String {
        // requestCode 1 and 2 both give the edit name, and any other value gives the create name.
        return if (isEditMode()) "Edit Voucher Page" else "Create Voucher Page"
    }

    override fun getAccessName(): String {
        // Only requestCode 2 asks for the edit access function; 1 is titled as an edit but checked
        // against the add permission.
        return if (requestCode == 2) {
            "ACCESS_FUNCTION_EDIT_PROMOTION_VOUCHER"
        } else {
            "ACCESS_FUNCTION_ADD_PROMOTION_VOUCHER"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so anything the base class runs during it already sees the
        // request code, the voucher code and the default model.
        requestCode = intent.getIntExtra("requestCode", -1)
        voucherCode = intent.getStringExtra("voucherCode")
        if (voucherCode == null) {
            // A new voucher starts as a DISCOUNT model here; in the other case the model stays
            // null until showVoucherInformation sets it.
            voucherInformation =
                VoucherInformationUiModel(
                    rewardType = "DISCOUNT",
                )
        }
        super.onCreate(savedInstanceState)

        // Stops before the permission helper, the load and the event collection are set up, so a
        // logged-out user triggers nothing on the presenter.
        if (!userSession.isLoggedIn()) {
            onUnauthorized(null, null)
            return
        }

        // The helper gets the activity only through a WeakReference and reports the permission
        // outcome to the presenter through the two callbacks.
        screenPermissionHelper =
            AttributeItemBinding(
                WeakReference(this),
                onStartGranted = { presenter.onPermissionGranted() },
                onStartDenied = { presenter.onPermissionDenied() },
            )

        // The load starts first, and the presenter's event collection then runs in lifecycleScope,
        // which is cancelled when the activity is destroyed.
        loadVoucher()
        lifecycleScope.launch {
            presenter.observeEvents()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_voucher, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_detail) {
            // Same terms dialog as termsButton: a new instance each time, with the maximum voucher
            // count parsed from system parameters (0 when absent).
            val dialog =
                AppHelpers.newVoucherDialog(
                    SdkRegistry.parseIntOrDefault(DEFAULT_ID, presenter.systemParameters["maxVoucherCreation"]),
                )
            // Shows nothing once the activity is finishing or its state is saved, because a
            // fragment transaction committed after state saving throws.
            if (!isFinishing && !isStateSaved && dialog.isAdded.not()) {
                hideKeyboard()
                dialog.show(
                    supportFragmentManager,
                    "VoucherTermAndConditionBottomSheetFragment",
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The base call runs first, and then the grant results go to the helper, which calls
        // presenter.onPermissionGranted or onPermissionDenied.
        screenPermissionHelper?.handlePermissionResult(grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning from another screen also counts as a new open of this
        // page.
        NotificationHelper.sendTrackerModel(this, buildOpenScreenModel())
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun showLoadingDialog() {
        isLoading = true
        // In LOAD_MORE mode, loading shows as a loader row at the end of the product list instead
        // of the base class's blocking dialog.
        if (loadingMode == ErrorDisplayMode.LOAD_MORE) {
            productAdapter.addLoader()
        } else {
            super.showLoadingDialog()
        }
    }

    override fun dismissLoadingDialog() {
        isLoading = false
        if (loadingMode == ErrorDisplayMode.LOAD_MORE) {
            productAdapter.removeLoader()
            // Resets the mode after a page load, so the next loading call shows the dialog unless
            // something sets LOAD_MORE again.
            loadingMode = ErrorDisplayMode.DIALOG
        } else {
            super.dismissLoadingDialog()
        }
    }

    override val defaultErrorTitle: String
        get() {
            // Used as the toolbar title as well: 0 gives the add title, 1 and 2 the edit title,
            // and any other value the generic voucher title.
            return when (requestCode) {
                0 -> getString(R.string.title_add)
                1, 2 -> getString(R.string.title_edit)
                else -> getString(R.string.voucher)
            }
        }

    override fun initViews() {
        // Inflated here, so any method that touches viewBinding must not run before initViews, or
        // the lateinit property throws.
        viewBinding = CreateVoucherBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.toolbar.apply {
            title = defaultErrorTitle
            setSupportActionBar(this)
        }

        // The limit comes from stored app config as a string; when the key is absent the name is
        // capped at 100 characters.
        val promoNameMaxCharacter = appConfigRepository.preferences.getString("promoNameMaxCharacter", null)
        val maxNameLength =
            if (promoNameMaxCharacter != null) appConfigRepository.parseInt(promoNameMaxCharacter) else 100
        viewBinding.nameField.apply {
            setMaxLength(maxNameLength)
            addTextChangeListener {
                presenter.handleVoucherNameChange(it)
            }
        }

        viewBinding.startDateField.apply {
            // Both a throttled click (at most one per 1000 ms) and a touch release open the
            // picker, so one tap can reach both handlers.
            onThrottledClick(1000L) { showStartDatePicker() }
            setOnTouchActionUp { showStartDatePicker() }
        }

        viewBinding.endDateField.apply {
            onThrottledClick(1000L) { showEndDatePicker() }
            setOnTouchActionUp { showEndDatePicker() }
        }

        // Both time fields start read-only at 00.00 and 23.59; setupTimeFields replaces them only
        // once granular mode is active.
        setDefaultTimeFields(null, null)

        viewBinding.minimumToggle.apply {
            // Each switch change goes to the presenter; the switch starts unchecked until a loaded
            // model or a reward-type change sets it.
            setOnSwitchListener { _, isActive ->
                presenter.onMinimumTransactionToggled(isActive)
            }
            setChecked(false)
        }

        // The card and its radio both select the type; the radio handler acts only on becoming
        // checked, so unchecking it from the other selection does not select again.
        viewBinding.amountOffCard.onThrottledClick(1000L) { selectAmountOffType() }
        viewBinding.amountOffRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectAmountOffType()
        }
        viewBinding.discountCard.onThrottledClick(1000L) { selectDiscountType() }
        viewBinding.discountRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectDiscountType()
        }

        // The percentage, nominal and minimum fields all report each edit to the presenter,
        // including text written by the set*Text methods.
        viewBinding.percentageField.addTextChangeListener(percentageDiscountWatcher)
        viewBinding.nominalField.addTextChangeListener(nominalDiscountWatcher)
        viewBinding.minimumField.addTextChangeListener(minimumTransactionWatcher)

        viewBinding.maxDiscountField.addTextChangeListener(maxDiscountWatcher)
        viewBinding.quotaField.addTextChangeListener(quotaWatcher)

        // Opens the same terms dialog as the action_detail menu item, with the same guards against
        // a finishing or saved state.
        viewBinding.termsButton.onThrottledClick(1000L) {
            val dialog =
                AppHelpers.newVoucherDialog(
                    SdkRegistry.parseIntOrDefault(DEFAULT_ID, presenter.systemParameters["maxVoucherCreation"]),
                )
            if (!isFinishing && !isStateSaved && dialog.isAdded.not()) {
                hideKeyboard()
                dialog.show(
                    supportFragmentManager,
                    "VoucherTermAndConditionBottomSheetFragment",
                )
            }
        }

        viewBinding.saveButton
            .apply {
                // In either edit mode the button reads Save; otherwise it keeps its layout text.
                if (isEditMode()) {
                    text = getString(R.string.save)
                }
                onThrottledClick(1000L) {
                    // Passes the current model, which may still be null while a voucher loads; the
                    // preview's confirm button uses the same call with true added.
                    presenter.validateAndSaveVoucher(voucherInformation)
                }
            }

        // The card and the radio behave as for the reward type: both call selectAllStores, the
        // radio only when it becomes checked.
        viewBinding.storeSelection.allStoresCard.onThrottledClick(1000L) { selectAllStores() }
        viewBinding.storeSelection.allStoresRadio
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectAllStores()
            }

        viewBinding.storeSelection.specificStoresCard.onThrottledClick(1000L) { selectSpecificStores() }
        viewBinding.storeSelection.specificStoresRadio
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectSpecificStores()
            }

        // Opens product choice through the presenter, and the chosen products come back through
        // activityResultLauncher.
        viewBinding.storeSelection.storeListContainer.onThrottledClick(1000L) {
            presenter.onChooseProductClicked()
        }

        setItemCountText(itemCount)
        // Kept in a local so the scroll listener below can ask it for the last visible row.
        val manager = LinearLayoutManager(this)
        viewBinding.productSection.productList.apply {
            layoutManager = manager
            adapter = productAdapter
        }

        // Loads the next page of chosen products once the last item is visible
        viewBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                if (manager.findLastVisibleItemPosition() == productAdapter.itemCount - 1 &&
                    presenter.isLoadingProducts.not() &&
                    presenter.hasNextChosenProductsPage
                ) {
                    // With 20 rows the condition holds when position 19 is visible; the two
                    // presenter flags stop a second request while a page loads or after the last
                    // page.
                    presenter.onProductsPageScrolled()
                }
            },
        )

        // Non-null here only for a new voucher, which gets its budget, its reward-type layout and
        // all stores as the starting scope.
        voucherInformation?.let { model ->
            presenter.updateBudget(model)
            when (model.rewardType) {
                "DISCOUNT" -> {
                    selectDiscountType()
                }

                "AMOUNT_OFF" -> {
                    selectAmountOffType()
                }
            }
            selectAllStores()
        }
    }

    /**
     * The loaded voucher (edit and copy starts) becomes the model; its values fill the fields, whose
     * watchers validate them, and the reward type and store scope are applied as for a new model.
     */
    fun showVoucherInformation(model: VoucherInformationUiModel) {
        voucherInformation = model
        // Read before the type is selected, because selectAmountOffType and selectDiscountType
        // overwrite minimumTransactionType with SET_MINIMUM and NO_MINIMUM.
        val minimumTransactionType = model.minimumTransactionType
        viewBinding.nameField.setText(model.voucherName.orEmpty())
        refreshVoucherPeriodField()
        // Any reward type other than AMOUNT_OFF, including null, loads as a percentage discount.
        if (model.rewardType == "AMOUNT_OFF") selectAmountOffType() else selectDiscountType()
        // Runs after the type selection, since selectDiscountType turns the toggle off; a stored
        // SET_MINIMUM then turns it back on.
        if (minimumTransactionType == "SET_MINIMUM") viewBinding.minimumToggle.setChecked(true)
        // Only non-null amounts are written; each setText reaches the field's watcher and so the
        // presenter.
        model.percentageOff?.let { setPercentageDiscountText(it) }
        model.maxDiscount?.let { setMaxDiscountText(it) }
        model.nominalDiscount?.let { setNominalDiscountText(it) }
        model.minimumTransaction?.let { setMinimumTransactionText(it) }
        setQuotaText(model.quota)
        // Only an explicit false selects specific stores; null or true keeps all stores.
        if (model.allStore == false) selectSpecificStores() else selectAllStores()
        // The dates are validated again after the fields are filled, so their error states match
        // the loaded values.
        presenter.validateStartDate(model)
        presenter.validateEndDate(model)
    }

    fun isEditMode(): Boolean {
        // True for both edit request codes; code 0 loads an existing voucher code but is not
        // counted as edit mode.
        return 1 == requestCode || 2 == requestCode
    }

    fun setupGranularVoucher() {
        val systemParameters = presenter.systemParameters
        // parseBoolean is true only for the text true, in any letter case, and false for null or
        // anything else.
        granularVoucherFeatureActive = java.lang.Boolean.parseBoolean(systemParameters["granularVoucherFeatureActive"] as String?)
        // When the feature is off, the buffer and SLA keep their earlier values and the time
        // fields stay as setDefaultTimeFields left them.
        if (!granularVoucherFeatureActive) return

        // Both values fall back to 1, the default passed in, when the parameter is missing or
        // unparseable.
        granularBufferMinutes = SdkRegistry.parseIntOrDefault(1, systemParameters["GRANULAR_VOUCHER_BUFFER_IN_MIN"])
        slaMinHours = SdkRegistry.parseIntOrDefault(1, systemParameters["slaMinHourGranularVoucherActivation"])
        setupTimeFields()
    }

    /**
     * A null time gives 00.00 for the start and 23.59 for the end; both fields are set to the same
     * state 4 that updateStartPeriodField uses for requestCode 2.
     */
    fun setDefaultTimeFields(startTime: TimeRange?, endTime: TimeRange?) {
        val startTimeText =
            startTime?.let { TimeUtils.formatTime(it.hour, it.minute) } ?: "00.00"
        viewBinding.startTimeField.apply {
            state = 4
            setText(startTimeText)
            setActionIcon(R.drawable.ic_clock_24)
        }

        val endTimeText =
            endTime?.let { TimeUtils.formatTime(it.hour, it.minute) } ?: "23.59"
        viewBinding.endTimeField.apply {
            state = 4
            setText(endTimeText)
            setActionIcon(R.drawable.ic_clock_24)
        }
    }

    /**
     * Makes both time fields tappable and fills them from the model; a missing start or end is
     * written back into the model so later period checks have values.
     */
    fun setupTimeFields() {
        val startTimeField = viewBinding.startTimeField
        // A missing start time shows as midnight, 00.00.
        val startTime = voucherInformation?.voucherPeriodStartTimeMillis.toTimeRange(0, 0)

        startTimeField.apply {
            state = 1
            getEditText().setTextAppearance(R.style.TextSmSemibold)
            hideHint()
            hideHelper()
            setText(TimeUtils.formatTime(startTime.hour, startTime.minute))
            setActionIconWithClick(R.drawable.ic_clock_24) { showStartTimePicker() }
            getEditText().setDebouncedClick { showStartTimePicker() }
            setOnTouchActionUp { showStartTimePicker() }
        }

        // The default start is stored as 0L only after the text is set and only when a model
        // exists.
        if (voucherInformation?.voucherPeriodStartTimeMillis == null) {
            voucherInformation?.voucherPeriodStartTimeMillis = 0L
        }

        val endTimeField = viewBinding.endTimeField

        // longOrZero turns a missing end into 0, but the two lines after this replace that result
        // with the defaults in that case.
        val endTime = TimeUtils.toTimeRange(AppUtils.longOrZero(voucherInformation?.voucherPeriodEndTimeMillis))

        // Example: with a 15-minute buffer and no stored end, the field shows 23.45 and the model
        // stores the millis for 23:45.
        val endHour = if (voucherInformation?.voucherPeriodEndTimeMillis == null) 23 else endTime.hour
        val endMinute =
            if (voucherInformation?.voucherPeriodEndTimeMillis == null) {
                // The last minute the time picker offers in the hour (its step is the buffer): 59 for a 1-minute step.
                60 - granularBufferMinutes
            } else {
                endTime.minute
            }

        endTimeField.apply {
            state = 1
            getEditText().setTextAppearance(R.style.TextSmSemibold)
            hideHint()
            hideHelper()
            setText(TimeUtils.formatTime(endHour, endMinute))
            // endMinute is captured when the field is set up, and the picker uses it only if the
            // model's end time is null when the picker opens.
            setActionIconWithClick(R.drawable.ic_clock_24) {
                showEndTimePicker(endMinute)
            }
            getEditText().setDebouncedClick {
                showEndTimePicker(endMinute)
            }
            setOnTouchActionUp {
                showEndTimePicker(endMinute)
            }
        }

        if (voucherInformation?.voucherPeriodEndTimeMillis == null) {
            // After this the model always holds an end time, so the picker's defaultMinute matters
            // only if something clears it later.
            voucherInformation?.voucherPeriodEndTimeMillis = TimeUtils.toMillis(endHour, endMinute)
        }
    }

    fun showEndTimePicker(minute: Int) {
        // A missing end opens the picker at 23 and the given minute; otherwise it opens at the
        // stored hour and minute.
        val endTime = voucherInformation?.voucherPeriodEndTimeMillis.toTimeRange(23, minute)
        val endHour = endTime.hour
        val endMinute = endTime.minute

        // The end date, or now when there is none, is handed to the picker as its current date.
        val date = voucherInformation?.voucherPeriodEndDate?.time ?: Calendar.getInstance().timeInMillis

        // Closes any open time picker first, so only one is shown and timePickerDialog always
        // points at the visible one.
        timePickerDialog?.dismiss()
        timePickerDialog =
            newTimePickerDialog(
                tag = "END_TIME_TAG",
                title = getString(R.string.voucher_end_time),
                hour = endHour,
                minute = endMinute,
                minuteStep = granularBufferMinutes,
                helpText = getString(R.string.time_helper_end),
                currentDateMillis = date,
            )

        timePickerDialog?.show(this.supportFragmentManager, "TimePickerBottomSheetFragment")
    }

    /**
     * The time picker's result (TimePickerBottomSheetFragment): the start or end time (by the tag the
     * picker was opened with) goes into the voucher model and its field, and the period is validated again.
     */
    override fun onTimeSet(tag: String, hour: Int, minute: Int) {
        // Without a model there is nowhere to store the time, so the result is dropped.
        val information = voucherInformation ?: return
        when (tag) {
            "START_TIME_TAG" -> {
                information.voucherPeriodStartTimeMillis = TimeUtils.toMillis(hour, minute)
                viewBinding.startTimeField.setText(TimeUtils.formatTime(hour, minute))
            }
            "END_TIME_TAG" -> {
                information.voucherPeriodEndTimeMillis = TimeUtils.toMillis(hour, minute)
                viewBinding.endTimeField.setText(TimeUtils.formatTime(hour, minute))
            }
            else -> return
        }
        presenter.validateVoucherPeriod(information)
    }

    fun showStartTimePicker() {
        // A missing start opens the picker at 00:00, matching the text that setupTimeFields shows.
        val startTime = voucherInformation?.voucherPeriodStartTimeMillis.toTimeRange(0, 0)
        val startHour = startTime.hour
        val startMinute = startTime.minute

        // The start date, or now when none is chosen, goes to the picker as its current date.
        val date = voucherInformation?.voucherPeriodStartDate?.time ?: Calendar.getInstance().timeInMillis

        timePickerDialog?.dismiss()
        timePickerDialog =
            newTimePickerDialog(
                tag = "START_TIME_TAG",
                title = getString(R.string.voucher_start_time),
                hour = startHour,
                minute = startMinute,
                minuteStep = granularBufferMinutes,
                helpText = getString(R.string.time_helper_start),
                currentDateMillis = date,
            )

        timePickerDialog?.show(this.supportFragmentManager, "TimePickerBottomSheetFragment")
    }

    fun showStartTimeIntervalError() {
        // Marks the interval error in the model and on the fields, scrolls to the first error, and
        // then has the presenter validate the whole period again.
        voucherInformation?.let {
            it.voucherStartTimeErrorCode = VoucherErrorCode.VOUCHER_START_TIME_LESS_THAN_MINIMUM_INTERVAL
            markStartPeriodError()
            scrollToFirstError()
            presenter.validateVoucherPeriod(it)
        }
    }

    fun selectAllStores() {
        // The radio, card background, model flag and product section all change together; the save
        // button state is then recomputed from the model.
        viewBinding.storeSelection.allStoresRadio.isChecked = true
        viewBinding.storeSelection.allStoresCard.setBackgroundResource(R.drawable.promo_select_promo_active_background)

        viewBinding.storeSelection.specificStoresRadio.isChecked = false
        viewBinding.storeSelection.specificStoresCard.setBackgroundResource(R.drawable.promo_select_promo_background)
        voucherInformation?.allStore = true

        // Hiding the store list and the product section means the product list plays no part in an
        // all-stores voucher.
        AppUtils.setGone(viewBinding.storeSelection.storeListContainer)
        AppUtils.setGone(viewBinding.productSection.productSectionContainer)
        voucherInformation?.let {
            presenter.updateSaveButtonState(it)
        }
    }

    fun selectSpecificStores() {
        viewBinding.storeSelection.specificStoresRadio.isChecked = true
        viewBinding.storeSelection.specificStoresCard.setBackgroundResource(R.drawable.promo_select_promo_active_background)

        viewBinding.storeSelection.allStoresRadio.isChecked = false
        viewBinding.storeSelection.allStoresCard.setBackgroundResource(R.drawable.promo_select_promo_background)
        voucherInformation?.allStore = false

        // The product section is shown, and its empty list container is updated from the model's
        // products, with an empty list when there are none.
        AppUtils.setVisible(viewBinding.storeSelection.storeListContainer)
        AppUtils.setVisible(viewBinding.productSection.productSectionContainer)
        updateProductListVisibility(voucherInformation?.productItems ?: emptyList())
        voucherInformation?.let {
            presenter.updateSaveButtonState(it)
        }
    }

    fun showStartDatePicker() {
        voucherInformation?.let { model ->
            val listener = VoucherDateSetListener(model, this, 1)
            val calendar = Calendar.getInstance()
            // The picker opens on the stored start date; with none it opens on today when granular
            // and on tomorrow otherwise.
            val voucherPeriodStartDate = model.voucherPeriodStartDate
            if (voucherPeriodStartDate != null) {
                calendar.time = voucherPeriodStartDate
            } else if (!granularVoucherFeatureActive) {
                // Increase date to prevent start and end date on the same date
                calendar.add(Calendar.DATE, 1)
            }
            val dialog =
                DatePickerDialog(
                    this,
                    listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                )
            // Granular mode allows dates from now; otherwise the earliest selectable day is
            // tomorrow at the same time of day.
            val addFlow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
            dialog.datePicker.minDate =
                if (granularVoucherFeatureActive) Calendar.getInstance().timeInMillis else addFlow.timeInMillis
            startDatePickerDialog = dialog
            dialog.show()
        }
    }

    fun showEndDatePicker() {
        // requestCode 2 uses its own bounds and returns early, so the general end-date rules below
        // never apply to it.
        if (requestCode == 2) {
            voucherInformation?.let { model ->
                val listener = VoucherDateSetListener(model, this, 2)
                val calendar = Calendar.getInstance()
                val voucherPeriodEndDate = model.voucherPeriodEndDate
                // Opens on the stored end date, or on tomorrow when there is none.
                if (voucherPeriodEndDate != null) {
                    calendar.time = voucherPeriodEndDate
                } else {
                    calendar.add(Calendar.DATE, 1)
                }
                val dialog =
                    DatePickerDialog(
                        this,
                        listener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE),
                    )
                val voucherPeriodStartDate = model.voucherPeriodStartDate
                // Bounds are set only when a start date exists. The minimum is the voucher's old
                // end date, or epoch 0 when that is null, and the maximum is 365 days after the
                // start.
                if (voucherPeriodStartDate != null) {
                    val calendar2 = Calendar.getInstance()
                    calendar2.time = voucherPeriodStartDate
                    calendar2.add(Calendar.DATE, 365)
                    dialog.datePicker.minDate = AppUtils.longOrZero(model.oldVoucherPeriodEndDate?.time)
                    dialog.datePicker.maxDate = calendar2.timeInMillis
                }
                endDatePickerDialog = dialog
                dialog.show()
            }
            // Without this return the general branch would build a second dialog.
            return
        }
        voucherInformation?.let { model ->
            val listener = VoucherDateSetListener(model, this, 0)
            val calendar = Calendar.getInstance()
            val voucherPeriodEndDate = model.voucherPeriodEndDate
            // Opens on the stored end date, or with none on today when granular and tomorrow
            // otherwise.
            if (voucherPeriodEndDate != null) {
                calendar.time = voucherPeriodEndDate
            } else if (!granularVoucherFeatureActive) {
                // Increase date to prevent start and end date on the same date
                calendar.add(Calendar.DATE, 1)
            }
            val dialog =
                DatePickerDialog(
                    this,
                    listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                )

            // Granular with a start date allows the end from the start date itself; granular
            // without one allows from now; otherwise from tomorrow. For example, a 10 March start
            // in granular mode lets the end be 10 March.
            val minTime =
                if (granularVoucherFeatureActive && model.voucherPeriodStartDate != null) {
                    model.voucherPeriodStartDate!!.time
                } else if (granularVoucherFeatureActive) {
                    Calendar.getInstance().timeInMillis
                } else {
                    Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis
                }

            dialog.datePicker.minDate = minTime
            endDatePickerDialog = dialog
            dialog.show()
        }
    }

    fun selectAmountOffType() {
        // Switches the visible inputs to nominal, minimum and quota, and hides the percentage
        // inputs and the minimum toggle.
        viewBinding.amountOffRadio.isChecked = true
        viewBinding.discountRadio.isChecked = false
        viewBinding.amountOffCard.setBackgroundResource(R.drawable.promo_select_promo_active_background)
        viewBinding.discountCard.setBackgroundResource(R.drawable.promo_select_promo_background)

        AppUtils.setVisible(viewBinding.nominalField)
        AppUtils.setVisible(viewBinding.minimumField)
        AppUtils.setVisible(viewBinding.quotaField)

        AppUtils.setGone(viewBinding.percentageField)
        AppUtils.setGone(viewBinding.maxDiscountField)
        AppUtils.setGone(viewBinding.maxDiscountInfo)
        AppUtils.setGone(viewBinding.minimumToggle)

        // Each type change sends a tracker event labelled with the reward type's display text from
        // getRewardTypeLabel.
        val tracker =
            buildTrackEventModel(
                action = "Dialog List Item",
                label = getRewardTypeLabel("AMOUNT_OFF"),
            )
        tracker.screenName = "Merchant Voucher Create - Voucher Type Dialog Page"
        NotificationHelper.sendTrackerModel(this, tracker)

        // An amount-off voucher always has a minimum transaction, so the type and SET_MINIMUM are
        // stored together before the reward fields are validated.
        voucherInformation?.let {
            it.rewardType = "AMOUNT_OFF"
            it.minimumTransactionType = "SET_MINIMUM"
            presenter.validateRewardFields(it)
        }
    }

    fun selectDiscountType() {
        // Shows the percentage, max discount, quota and minimum toggle inputs and hides the
        // nominal and minimum fields.
        viewBinding.discountRadio.isChecked = true
        viewBinding.amountOffRadio.isChecked = false
        viewBinding.discountCard.setBackgroundResource(R.drawable.promo_select_promo_active_background)
        viewBinding.amountOffCard.setBackgroundResource(R.drawable.promo_select_promo_background)

        AppUtils.setVisible(viewBinding.percentageField)
        AppUtils.setVisible(viewBinding.maxDiscountField)
        AppUtils.setVisible(viewBinding.quotaField)
        AppUtils.setVisible(viewBinding.maxDiscountInfo)
        AppUtils.setVisible(viewBinding.minimumToggle)
        // The toggle is reset to off on every switch to discount, which matches the NO_MINIMUM
        // stored below.
        viewBinding.minimumToggle.setChecked(false)

        AppUtils.setGone(viewBinding.minimumField)

        AppUtils.setGone(viewBinding.nominalField)
        AppUtils.setGone(viewBinding.minimumField)

        val tracker =
            buildTrackEventModel(
                action = "Dialog List Item",
                label = getRewardTypeLabel("DISCOUNT"),
            )
        tracker.screenName = "Merchant Voucher Create - Voucher Type Dialog Page"
        NotificationHelper.sendTrackerModel(this, tracker)

        // The model is updated before the presenter validates the reward fields, so validation
        // sees the new type.
        voucherInformation?.let {
            it.rewardType = "DISCOUNT"
            it.minimumTransactionType = "NO_MINIMUM"
            presenter.validateRewardFields(it)
        }
    }

    fun loadVoucher() {
        // Also used by the retry button in showErrorPage. A null voucherCode is sent as an empty
        // string, and any unlisted request code only fetches system parameters.
        when (requestCode) {
            0 -> {
                presenter.loadVoucherCodeDetail(voucherCode.orEmpty())
            }

            1, 2 -> {
                presenter.loadVoucherDetail(voucherCode.orEmpty())
            }

            else -> {
                presenter.fetchSystemParameters()
            }
        }
    }

    fun finishWithResult(showSuccessToast: Boolean) {
        // Read once, before either branch, so the result extras and the launched activity carry
        // the same value.
        val showSellerFenviVo = presenter.isRewardTypeEditable()

        // callingActivity is non-null only when this screen was started for a result, so the
        // result goes back to the caller; otherwise VoucherActivity is opened.
        if (callingActivity != null) {
            voucherInformation?.let {
                val returnIntent = Intent()
                val voucherName = it.voucherName
                // Names over 30 characters are cut to 30 and followed by an ellipsis, so a
                // 35-character name becomes 33 characters; shorter names pass unchanged and null
                // becomes empty.
                val truncatedVoucherName =
                    voucherName
                        ?.takeIf { name -> name.length > 30 }
                        ?.let { name -> name.take(30) + "..." }
                        ?: voucherName.orEmpty()
                returnIntent.putExtra("voucherName", truncatedVoucherName)
                returnIntent.putExtra("createVoucherShowSellerFenviVo", showSellerFenviVo)
                returnIntent.putExtra("showSuccessToast", showSuccessToast)
                setResult(RESULT_OK, returnIntent)
            }

            // Finishes even without a model; in that case no result is set and the caller sees the
            // default result.
            finish()
        } else {
            voucherInformation?.let {
                val voucherName = it.voucherName
                val truncatedVoucherName =
                    voucherName
                        ?.takeIf { name -> name.length > 30 }
                        ?.let { name -> name.take(30) + "..." }
                        ?: voucherName.orEmpty()

                startActivity(
                    Intent(this, VoucherActivity::class.java).apply {
                        putExtra("voucherName", truncatedVoucherName)
                        putExtra("createVoucherShowSellerFenviVo", showSellerFenviVo)
                        putExtra("showSuccessToast", showSuccessToast)
                    },
                )
            }

            // Finishes after starting VoucherActivity, so this form does not stay below it.
            finish()
        }
    }

    val startPeriodErrorMessage: String
        get() {
            // Joins the date and time messages that apply and drops blank ones; with both errors
            // the result is two lines, and with none it is an empty string.
            val voucherStartDateError =
                if (voucherInformation?.voucherStartDateErrorCode == VoucherErrorCode.VOUCHER_START_DATE_SHOULD_NOT_EMPTY) {
                    getString(R.string.error_date_empty)
                } else {
                    ""
                }

            val voucherStartTimeError =
                if (voucherInformation?.voucherStartTimeErrorCode ==
                    VoucherErrorCode.VOUCHER_START_TIME_LESS_THAN_MINIMUM_INTERVAL
                ) {
                    // The plural is chosen by the buffer and the buffer is also the format
                    // argument, so a 1-minute buffer uses the singular form.
                    resources.getQuantityString(
                        R.plurals.error_start_time_less_than_minimum_interval,
                        granularBufferMinutes,
                        granularBufferMinutes,
                    )
                } else {
                    ""
                }

            return listOf(voucherStartDateError, voucherStartTimeError)
                .filter { it.isNotBlank() }
                .joinToString("\n")
        }

    val endPeriodErrorMessage: String
        get() {
            // Only the three listed end-date codes map to text; any other code, or null, adds
            // nothing.
            val dateError =
                when (voucherInformation?.voucherEndDateErrorCode) {
                    VoucherErrorCode.VOUCHER_END_DATE_SHOULD_NOT_EMPTY ->
                        getString(
                            R.string.error_date_empty,
                        )
                    VoucherErrorCode.VOUCHER_END_DATE_LESS_THAN_START_DATE ->
                        getString(
                            R.string.error_end_date_below_start_date,
                        )
                    VoucherErrorCode.VOUCHER_END_DATE_MORE_THAN_MAXIMUM_PERIOD ->
                        getString(
                            R.string.error_end_date_above_max_date,
                        )
                    else -> ""
                }

            // slaMinHours is the format argument, so the message names the same minimum hours that
            // validateEndPeriod checks.
            val timeError =
                if (voucherInformation?.voucherEndTimeErrorCode ==
                    VoucherErrorCode.VOUCHER_END_TIME_AND_START_TIME_INVALID_RANGE
                ) {
                    getString(R.string.error_end_time_and_start_time_invalid_range, slaMinHours)
                } else {
                    ""
                }

            // Blank parts are dropped before joining, so a single error produces no stray newline.
            return listOf(dateError, timeError)
                .filter { it.isNotBlank() }
                .joinToString("\n")
        }

    /**
     * Sets the name, percentage, max discount, minimum, nominal and quota fields independently
     * from their codes in the model; a field without a listed code is reset and loses its helper
     * text.
     */
    fun showFieldErrors() {
        if (voucherInformation?.voucherNameErrorCode == VoucherErrorCode.VOUCHER_NAME_SHOULD_NOT_EMPTY) {
            val field = viewBinding.nameField
            field.state = 3
            field.setHelperText(getString(R.string.error_voucher_name))
        } else {
            val field = viewBinding.nameField
            field.state = 1
            field.hideHelper()
        }

        when (voucherInformation?.percentageDiscountErrorCode) {
            VoucherErrorCode.PERCENTAGE_DISCOUNT_ABOVE_WARNING_PERCENTAGE -> {
                // The threshold in the warning text comes from system parameters and reads 0 when
                // the parameter is missing.
                val warningPercentage =
                    NotificationSettingsNavigator.toDoubleOrZero(
                        presenter.systemParameters["percentageDiscountRule.warningPercentage"],
                    )
                val field = viewBinding.percentageField
                // A warning uses state 6, while range errors below use state 3.
                field.state = 6
                field.setHelperText(getString(R.string.warning_value_above, formatPercent(warningPercentage)))
            }

            VoucherErrorCode.PERCENTAGE_DISCOUNT_OUT_OF_RANGE -> {
                val systemParameters = presenter.systemParameters
                // The range shown is the configured minimum and maximum percentage, each formatted
                // by formatPercent.
                val minimum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.minimumPercentage"])
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.maximumPercentage"])
                val field = viewBinding.percentageField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatPercent(minimum), formatPercent(maximum)))
            }

            else -> {
                val field = viewBinding.percentageField
                field.state = 1
                field.hideHelper()
            }
        }

        when (voucherInformation?.maxDiscountErrorCode) {
            VoucherErrorCode.MAX_DISCOUNT_OUT_OF_RANGE -> {
                val systemParameters = presenter.systemParameters
                val minimum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.minimumMaxDiscount"])
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.maximumMaxDiscount"])
                val field = viewBinding.maxDiscountField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatAmount(minimum), formatAmount(maximum)))
            }

            VoucherErrorCode.MAX_DISCOUNT_LESS_THAN_MINIMUM -> {
                val systemParameters = presenter.systemParameters
                // The lower bound here comes from the presenter for the current model rather than
                // from a system parameter; without a model it is 0.
                val minimum =
                    AppUtils.doubleOrZero(voucherInformation?.let { presenter.getMinimumMaxDiscount(it) })
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.maximumMaxDiscount"])
                val field = viewBinding.maxDiscountField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatAmount(minimum), formatAmount(maximum)))
            }

            else -> {
                val field = viewBinding.maxDiscountField
                field.state = 1
                field.hideHelper()
            }
        }

        when (voucherInformation?.minimumTransactionErrorCode) {
            // The percentage and amount-off reward types each read their own minimum-transaction
            // range from separate parameter keys.
            VoucherErrorCode.PERCENTAGE_MINIMUM_TRANSACTION_OUT_OF_RANGE -> {
                val systemParameters = presenter.systemParameters
                val minimum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.minimumMinTransaction"])
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["percentageDiscountRule.maximumMinTransaction"])
                val field = viewBinding.minimumField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatAmount(minimum), formatAmount(maximum)))
            }

            VoucherErrorCode.AMOUNT_OFF_MINIMUM_TRANSACTION_OUT_OF_RANGE -> {
                val systemParameters = presenter.systemParameters
                val minimum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["amountOffDiscountRule.minimumMinTransaction"])
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["amountOffDiscountRule.maximumMinTransaction"])
                val field = viewBinding.minimumField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatAmount(minimum), formatAmount(maximum)))
            }

            // This code has no range and shows a fixed message.
            VoucherErrorCode.MINIMUM_TRANSACTION_INVALID -> {
                val field = viewBinding.minimumField
                field.state = 3
                field.setHelperText(getString(R.string.error_minimum_transaction))
            }

            else -> {
                val field = viewBinding.minimumField
                field.state = 1
                field.hideHelper()
            }
        }

        when (voucherInformation?.nominalDiscountErrorCode) {
            VoucherErrorCode.NOMINAL_DISCOUNT_OUT_OF_RANGE -> {
                val systemParameters = presenter.systemParameters
                val minimum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["amountOffDiscountRule.minimumAmountOff"])
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["amountOffDiscountRule.maximumAmountOff"])
                val field = viewBinding.nominalField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatAmount(minimum), formatAmount(maximum)))
            }

            VoucherErrorCode.NOMINAL_DISCOUNT_ABOVE_WARNING_PERCENTAGE -> {
                val warningPercentage =
                    NotificationSettingsNavigator.toDoubleOrZero(
                        presenter.systemParameters["amountOffDiscountRule.warningPercentageOfMinTransaction"],
                    )
                val field = viewBinding.nominalField
                field.state = 6
                field.setHelperText(getString(R.string.warning_value_above, formatPercent(warningPercentage)))
            }

            VoucherErrorCode.NOMINAL_DISCOUNT_LESS_THAN_MINIMUM -> {
                val systemParameters = presenter.systemParameters
                // As for max discount, the lower bound comes from the presenter for this model and
                // the upper bound from the amount-off parameters.
                val minimum =
                    AppUtils.doubleOrZero(voucherInformation?.let { presenter.getMinimumAmountOff(it) })
                val maximum =
                    NotificationSettingsNavigator.toDoubleOrZero(systemParameters["amountOffDiscountRule.maximumAmountOff"])
                val field = viewBinding.nominalField
                field.state = 3
                field.setHelperText(getString(R.string.error_value_range, formatAmount(minimum), formatAmount(maximum)))
            }

            else -> {
                val field = viewBinding.nominalField
                field.state = 1
                field.hideHelper()
            }
        }

        if (voucherInformation?.quotaErrorCode == VoucherErrorCode.QUOTA_SHOULD_MORE_THAN_MINIMUM_QUOTA) {
            val field = viewBinding.quotaField
            field.state = 3
            // The minimum quota in the message is fixed at 1 and is not read from system
            // parameters.
            field.setHelperText(getString(R.string.error_minimum_quota, 1))
        } else {
            val field = viewBinding.quotaField
            field.state = 1
            field.hideHelper()
        }
    }

    fun updateStartPeriodField() {
        // Only requestCode 2 locks the start field with no helper, even when the model holds start
        // errors; code 1 is validated like a new voucher.
        val isEditMode = requestCode == 2
        val field = viewBinding.startDateField

        if (isEditMode) {
            field.state = 4
            field.hideHelper()
        } else if (voucherInformation?.hasStartPeriodError() == true) {
            field.state = 3
            field.setHelperText(startPeriodErrorMessage)
        } else {
            field.state = 1
            field.hideHelper()
        }
    }

    fun markStartPeriodError() {
        // Both the start time and the start date are put in state 3, but only the date field
        // carries the message.
        viewBinding.startTimeField.state = 3

        val startDate = viewBinding.startDateField
        startDate.state = 3
        startDate.setHelperText(startPeriodErrorMessage)
    }

    fun updateEndPeriodField() {
        val field = viewBinding.endDateField

        // Errors show the combined end-period message; otherwise the field returns to state 1 with
        // no helper.
        if (voucherInformation?.hasEndPeriodError() == true) {
            field.state = 3
            field.setHelperText(endPeriodErrorMessage)
        } else {
            field.state = 1
            field.hideHelper()
        }
    }

    fun updatePeriodFieldErrors() {
        val binding = viewBinding

        // Unlike updateStartPeriodField, a start error is shown here even for requestCode 2; only
        // the no-error path goes through that method.
        if (voucherInformation?.hasStartPeriodError() == true) {
            val startDate = binding.startDateField
            startDate.state = 3
            startDate.setHelperText(startPeriodErrorMessage)
        } else {
            updateStartPeriodField()
        }

        if (voucherInformation?.hasEndPeriodError() == true) {
            val endDate = binding.endDateField
            endDate.state = 3
            endDate.setHelperText(endPeriodErrorMessage)
        } else {
            updateEndPeriodField()
        }
    }

    fun validateStartPeriod(isAllValidationNeeded: Boolean) {
        // Returns without any change for requestCode 2 or when granular mode is off, so existing
        // start errors then stay as they are.
        if (requestCode == 2 || !granularVoucherFeatureActive) return

        val timeMillis = voucherInformation?.startPeriodInMillis
        val startDate = voucherInformation?.voucherPeriodStartDate

        // Example: with a 15-minute buffer, a start set 10 minutes from now fails here. The method
        // returns before clearing, so the end period is not checked in that case.
        if (startDate != null && TimeUtils.isExpiringWithin(timeMillis, granularBufferMinutes)) {
            voucherInformation?.voucherStartTimeErrorCode =
                VoucherErrorCode.VOUCHER_START_TIME_LESS_THAN_MINIMUM_INTERVAL
            markStartPeriodError()
            return
        }

        if (isAllValidationNeeded && voucherInformation?.hasFilledVoucherPeriodDate() == true) {
            // Passes false, so validateEndPeriod does not call back into this method and the two
            // checks cannot recurse.
            validateEndPeriod(false)
        }

        // The error is cleared only after the end check, and the start field is then redrawn from
        // the model.
        voucherInformation?.voucherStartTimeErrorCode = null
        updateStartPeriodField()
        viewBinding.startTimeField.state = 1
    }

    fun validateEndPeriod(isAllValidationNeeded: Boolean) {
        // Does nothing when granular mode is off, which leaves any earlier end-time error in
        // place.
        if (!granularVoucherFeatureActive) return

        val endDate = voucherInformation?.voucherPeriodEndDate

        if (endDate != null) {
            val endTime = AppUtils.longOrZero(voucherInformation?.endPeriodInMillis)
            // Fails only when the period is within one day and shorter than slaMinHours. With 2
            // hours, 10:00 to 11:30 gives 5,400,000 ms, which is less than 7,200,000, so this is
            // an error.
            if (!TimeUtils.isMoreThanDay(voucherInformation?.startPeriodInMillis, endTime) &&
                endTime - AppUtils.longOrZero(voucherInformation?.startPeriodInMillis) < slaMinHours * 3600000
            ) {
                voucherInformation?.voucherEndTimeErrorCode =
                    VoucherErrorCode.VOUCHER_END_TIME_AND_START_TIME_INVALID_RANGE
                viewBinding.endTimeField.state = 3
                viewBinding.endDateField.state = 3
                viewBinding.endDateField.setHelperText(endPeriodErrorMessage)
                return
            }
        }

        if (isAllValidationNeeded && voucherInformation?.hasFilledVoucherPeriodDate() == true) {
            // Passes false so validateStartPeriod does not call back into this method.
            validateStartPeriod(false)
        }

        voucherInformation?.voucherEndTimeErrorCode = null
        updateEndPeriodField()
        viewBinding.endTimeField.state = 1
    }

    fun showVoucherPreview() {
        // Builds the confirmation dialog from the current model and does nothing when there is
        // none.
        voucherInformation?.let {
            val dialog =
                ConfirmDialog(
                    this,
                    1,
                    getString(R.string.voucher_preview_title),
                    "",
                )
            val previewBinding = ProductHistoryBinding.inflate(layoutInflater)
            val startPeriod = it.startPeriodInMillis
            val endPeriod = it.endPeriodInMillis

            previewBinding.voucherNameText.text = it.voucherName

            // Both ends use the same date and time pattern; the start text gets a trailing dash so
            // the two lines read as one range.
            val startDateText = "${DateFormatUtils.formatDate("dd MMM yyyy, HH.mm", Date(startPeriod))} -"
            previewBinding.startDateText.text = startDateText

            val endDateText = DateFormatUtils.formatDate("dd MMM yyyy, HH.mm", Date(endPeriod)).toString()
            previewBinding.endDateText.text = endDateText

            when (it.rewardType) {
                "DISCOUNT" -> {
                    AppUtils.setGone(previewBinding.discountRow)

                    val percentText = formatPercent(it.percentageOff)
                    previewBinding.percentOffText.text = percentText

                    val maxDiscountText = formatAmount(it.maxDiscount)
                    previewBinding.maxDiscountText.text = maxDiscountText
                }

                "AMOUNT_OFF" -> {
                    AppUtils.setGone(previewBinding.amountOffRow)
                    AppUtils.setGone(previewBinding.minimumRow)

                    val nominalText = formatAmount(it.nominalDiscount)
                    previewBinding.nominalText.text = nominalText
                }
            }

            val minimumTransactionText =
                if (it.minimumTransactionType == "SET_MINIMUM") {
                    formatAmount(it.minimumTransaction)
                } else {
                    getString(R.string.zero_discount_format)
                }
            previewBinding.minimumTransactionText.text = minimumTransactionText

            // A null quota shows as 0, and only allStore set to true shows the all-stores text.
            val quotaText = AppUtils.intOrZero(it.quota).toString()
            previewBinding.quotaText.text = quotaText

            val budgetText = formatAmount(it.budget)
            previewBinding.budgetText.text = budgetText

            val allStoreText = getString(if (it.allStore == true) R.string.available_all_stores else R.string.available_specific_stores)
            previewBinding.allStoreText.text = allStoreText

            dialog.attachTo(previewBinding.root)

            // Confirming saves with the extra true argument, unlike the save button's call;
            // cancelling only closes the dialog.
            dialog.setPositiveButton(getString(R.string.ok_button)) {
                presenter.validateAndSaveVoucher(voucherInformation, true)
            }
            dialog.setNegativeButton(getString(R.string.cancel_button)) {}
            dialog.showCancelable(true)
        }
    }

    fun setEndDateText(date: Date?) {
        // A null date clears the field; clearFocus follows so the field does not stay focused
        // after a picker sets it.
        val text =
            date?.let {
                DateFormatUtils.formatDate("dd MMM yyyy", it).orEmpty()
            }.orEmpty()

        val field = viewBinding.endDateField

        field.setText(text)
        field.clearFocus()
    }

    fun setStartDateText(date: Date?) {
        // Same formatting as setEndDateText, day month and year with no time, applied to the start
        // field.
        val text =
            date?.let {
                DateFormatUtils.formatDate("dd MMM yyyy", it).orEmpty()
            }.orEmpty()

        val field = viewBinding.startDateField

        field.setText(text)
        field.clearFocus()
    }

    /** The form's budget text, in the same format as the preview's budget. */
    fun formatBudget(budget: Double?): String = formatAmount(budget)

    /** The presenter's range errors (end before start, longer than a year) in the end date's words. */
    fun getVoucherPeriodErrorMessage(): String =
        when (voucherInformation?.voucherEndDateErrorCode) {
            // Only these two codes get their own text; any other code falls back to the combined
            // endPeriodErrorMessage.
            VoucherErrorCode.VOUCHER_START_DATE_SHOULD_LESS_THAN_END_DATE -> getString(R.string.error_end_date_below_start_date)
            VoucherErrorCode.VOUCHER_PERIOD_SHOULD_NOT_MORE_THAN_ONE_YEAR -> getString(R.string.error_end_date_above_max_date)
            else -> endPeriodErrorMessage
        }

    /** Writes the model's period dates into the two date fields. */
    fun refreshVoucherPeriodField() {
        setStartDateText(voucherInformation?.voucherPeriodStartDate)
        setEndDateText(voucherInformation?.voucherPeriodEndDate)
    }

    /** The period is valid again: both date fields show the model's (cleared) errors. */
    fun clearVoucherPeriodError() = updatePeriodFieldErrors()

    /**
     * A null amount formats as 0; the grouped number is placed inside the price_format string, so
     * 25000 shows as 25.000 inside it.
     */
    fun formatAmount(amount: Double?): String {
        return getString(
            R.string.price_format,
            ClickableModifier.formatGroupedNumber(AppUtils.doubleOrZero(amount), decimalFormat),
        )
    }

    fun formatPercent(value: Double?): String {
        val percentSymbol = getString(R.string.percent_format)
        // Example: 12.5 gives 12,5 followed by the percent symbol, and 1500 gives 1500 because the
        // clone has grouping size 0.
        val format = decimalFormat.clone() as DecimalFormat
        val number = AppUtils.doubleOrZero(value)
        // This changes a copy of the shared, lazily built decimalFormat, so the grouping size of 0
        // applies only to this percentage text and not to formatAmount or the set*Text methods.
        format.groupingSize = 0
        return format.format(number) + percentSymbol
    }

    fun scrollToView(view: View) {
        // Asks the root layout to bring the view into focus and view; a failure is logged and the
        // form stays where it is.
        try {
            viewBinding.rootLayout.requestChildFocus(view, view)
        } catch (exception: Exception) {
            Logger.error("failed to scroll to target when submit with error field", exception)
        }
    }

    fun scrollToFirstError() {
        // Only the first error in the listed order is scrolled to. Date errors scroll to the
        // matching time field, and the reward-specific fields follow the type.
        voucherInformation?.let {
            if (it.isPercentageDiscountRewardType()) {
                when {
                    it.voucherNameErrorCode.hasError() -> scrollToView(viewBinding.nameField)
                    it.voucherStartDateErrorCode.hasError() -> scrollToView(viewBinding.startTimeField)
                    it.voucherEndDateErrorCode.hasError() -> scrollToView(viewBinding.endTimeField)
                    it.voucherStartTimeErrorCode.hasError() -> scrollToView(viewBinding.startTimeField)
                    it.voucherEndTimeErrorCode.hasError() -> scrollToView(viewBinding.endTimeField)
                    it.percentageDiscountErrorCode.hasError() -> scrollToView(viewBinding.percentageField)
                    it.maxDiscountErrorCode.hasError() -> scrollToView(viewBinding.maxDiscountField)
                    it.minimumTransactionErrorCode.hasError() -> scrollToView(viewBinding.minimumField)
                    it.quotaErrorCode.hasError() -> scrollToView(viewBinding.quotaField)
                }
            } else {
                when {
                    it.voucherNameErrorCode.hasError() -> scrollToView(viewBinding.nameField)
                    it.voucherStartDateErrorCode.hasError() -> scrollToView(viewBinding.startTimeField)
                    it.voucherEndDateErrorCode.hasError() -> scrollToView(viewBinding.endTimeField)
                    it.voucherStartTimeErrorCode.hasError() -> scrollToView(viewBinding.startTimeField)
                    it.voucherEndTimeErrorCode.hasError() -> scrollToView(viewBinding.endTimeField)
                    it.nominalDiscountErrorCode.hasError() -> scrollToView(viewBinding.nominalField)
                    it.minimumTransactionErrorCode.hasError() -> scrollToView(viewBinding.minimumField)
                    it.quotaErrorCode.hasError() -> scrollToView(viewBinding.quotaField)
                }
            }
        }
    }

    fun showErrorPage() {
        // The error is tracked before the dialog opens, with the screen name of the current mode.
        val model =
            analyticsFactory.buildErrorPageModel(
                null,
                action = getEnglishString(this, R.string.error_data_not_found),
                errorCode = "1",
                errorPageType = ErrorPageTypeEnum.DIALOG,
                screenName = getScreenName(),
            )
        NotificationHelper.trackWithScreenFallback(this, model)
        val dialog =
            ConfirmDialog(
                this,
                4,
                getString(R.string.try_again_h),
                getString(R.string.error_data_not_found),
            )
        // Retry runs loadVoucher again with the same request code, and cancel closes the screen;
        // the dialog itself cannot be dismissed by tapping outside.
        dialog.setPositiveButton(getString(R.string.try_again_b)) { loadVoucher() }
        dialog.setNegativeButton(getString(R.string.cancel_button)) {
            finish()
        }
        dialog.showCancelable(false)
    }

    fun showErrorDialog() {
        val dialog =
            ConfirmDialog(
                this,
                2,
                getString(R.string.warning_error_voucher_quota_reach),
                getString(R.string.create_voucher_error_hint),
            )
        // OK only closes the dialog; the form stays as it was.
        dialog.setPositiveButton(getString(R.string.confirmation_ok_button)) {}
        dialog.showCancelable(false)
    }

    fun updateProductListVisibility(items: List<ProductPromoItemUiModel>) {
        val shouldShow = items.isEmpty()
        viewBinding.productSection.productListContainer.let {
            if (!shouldShow) {
                AppUtils.setGone(it)
                viewBinding.saveButton.isEnabled = true
            } else {
                AppUtils.setVisible(it)
                viewBinding.saveButton.isEnabled = false
            }
        }
    }

    fun setItemCountText(count: Int) {
        // Only this text changes; the adapter's rows are not touched.
        viewBinding.productSection.itemCountText.text =
            getString(R.string.choose_product_count, count)
    }

    fun setPercentageDiscountText(value: Double?) {
        // The value is truncated to an integer, so 12.9 shows as 12, and null shows as 0, unlike
        // the other setters, which leave the field empty.
        val text = AppUtils.intOrZero(value?.toInt()).toString()
        val field = viewBinding.percentageField
        field.setText(text)
        // Every setter moves the cursor to the end of the new text.
        field.focusEditTextAtEnd()
    }

    fun setNominalDiscountText(value: Double?) {
        // Null leaves the field empty; any other value uses the shared dotted grouping, so 50000
        // becomes 50.000.
        val text =
            value
                ?.let { ClickableModifier.formatGroupedNumber(it, decimalFormat) }
                ?: ""
        val field = viewBinding.nominalField
        field.setText(text)
        field.focusEditTextAtEnd()
    }

    fun setMinimumTransactionText(value: Double?) {
        val text =
            value
                ?.let { ClickableModifier.formatGroupedNumber(it, decimalFormat) }
                ?: ""
        val field = viewBinding.minimumField
        field.setText(text)
        field.focusEditTextAtEnd()
    }

    fun setMaxDiscountText(value: Double?) {
        val text =
            value
                ?.let { ClickableModifier.formatGroupedNumber(it, decimalFormat) }
                ?: ""
        val field = viewBinding.maxDiscountField
        field.setText(text)
        field.focusEditTextAtEnd()
    }

    fun setQuotaText(value: Int?) {
        // Null clears the field; other values are written as plain digits without grouping.
        val text = value?.toString() ?: ""
        val field = viewBinding.quotaField
        field.setText(text)
        field.focusEditTextAtEnd()
    }

    fun getRewardTypeLabel(rewardType: String): String {
        // Supplies the tracker label for each type change; any other type gives an empty label.
        return when (rewardType) {
            "DISCOUNT" -> getString(R.string.voucher_as_discount)
            "AMOUNT_OFF" -> getString(R.string.voucher_as_nominal)
            else -> ""
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1122 with RESULT_OK closes this form, through
        // finishWithResult without a success toast.
        if (requestCode == 1122 && resultCode == RESULT_OK) {
            finishWithResult(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and dropping the picker references keeps dialogs that were built with this
        // activity from being held after it is destroyed.
        startDatePickerDialog?.dismiss()
        endDatePickerDialog?.dismiss()
        startDatePickerDialog = null
        endDatePickerDialog = null
    }
}
