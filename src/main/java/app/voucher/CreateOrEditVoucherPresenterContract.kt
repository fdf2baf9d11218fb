package app.voucher

import androidx.activity.result.ActivityResult
import baseview.PageLifecycleListener
import contract.CreateOrEditVoucherView
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel

/**
 * The presenter of the create/edit voucher screen (CreateOrEditVoucherActivity) as the screen and its
 * callbacks hold it; CreateOrEditVoucherPresenterImpl implements it. The members are those the screen
 * calls and those the implementation overrides.
 */
interface CreateOrEditVoucherPresenter : PageLifecycleListener {

    /** The screen, under the name the presenter's callbacks read it. */
    val activityView: CreateOrEditVoucherView

    /** The coroutine dispatchers the create callback runs its follow-up work on. */
    val dispatchers: VoucherDispatchers

    /** The chosen-products store the create callback clears once the voucher exists. */
    val selectedProductStore: app.promo.voucher.VoucherFormViewModel

    /** Where the create callback reports the created voucher. */
    val analyticsTracker: app.di.AnalyticsTracker

    /** The feature flags (the create callback reads "promoCalendarSync"). */
    val mtaUtil: featureflag.FeatureFlagRepository

    /** The session preferences holding the promo calendar auto-sync setting. */
    val promoPreferences: analytics.SessionPreferences

    /** Where the create callback adds a new voucher's events when calendar auto-sync is on. */
    val promoCalendarManager: promocalendar.PromoCalendarRepository

    /** The source the voucher's detail is read from (VoucherDetailRequest). */
    val voucherApiWrapper: VoucherApiWrapper

    /** The promo configuration's limits (amount, percentage, minimum transaction rules), by key. */
    val systemParameters: Map<String, *>

    /** True while a page of the chosen products is being loaded. */
    val isLoadingProducts: Boolean

    /** True when the chosen products have another page to load. */
    val hasNextChosenProductsPage: Boolean

    fun getConfig(): Map<String, Any?>

    fun isNotInitialMode(): Boolean

    fun isRewardTypeEditable(): Boolean

    fun fetchSystemParameters()

    fun onProvideDetail(voucherId: String?)

    fun loadVoucherDetail(voucherId: String?)

    fun loadVoucherCodeDetail(voucherCode: String)

    fun validateVoucherCode(voucherCode: String)

    suspend fun observeEvents()

    suspend fun refreshProductPromo()

    fun onPermissionGranted()

    fun onPermissionDenied()

    fun handleVoucherSelection(result: ActivityResult)

    fun handleVoucherNameChange(name: String)

    fun handlePercentageDiscountChange(text: String)

    fun handleNominalDiscountChange(text: String)

    fun handleMinimumTransactionChange(text: String)

    fun handleMaxDiscountChange(text: String)

    fun handleQuotaChange(text: String)

    fun onMinimumTransactionToggled(isActive: Boolean)

    fun onChooseProductClicked()

    fun onProductsPageScrolled()

    /** The lowest maximum discount the rules allow for the voucher. */
    fun getMinimumMaxDiscount(voucherInformationUiModel: VoucherInformationUiModel): Double?

    /** The lowest nominal discount the rules allow for the voucher. */
    fun getMinimumAmountOff(voucherInformationUiModel: VoucherInformationUiModel): Double?

    fun validateNominalDiscountField(voucherInformationUiModel: VoucherInformationUiModel, validateMinTransactionField: Boolean)

    fun checkMinimumTransactionField(voucherInformationUiModel: VoucherInformationUiModel)

    fun validatePercentageOffField(voucherInformationUiModel: VoucherInformationUiModel)

    fun checkMaxDiscountField(voucherInformationUiModel: VoucherInformationUiModel)

    fun validateRewardFields(voucherInformationUiModel: VoucherInformationUiModel)

    fun validateStartDate(voucherInformationUiModel: VoucherInformationUiModel)

    fun validateEndDate(voucherInformationUiModel: VoucherInformationUiModel)

    fun validateVoucherPeriod(voucherInformationUiModel: VoucherInformationUiModel)

    fun validateVoucherAsync(voucherInformationUiModel: VoucherInformationUiModel)

    fun updateSaveButtonState(voucherInformationUiModel: VoucherInformationUiModel)

    fun updateBudget(voucherInformationUiModel: VoucherInformationUiModel)

    /** Validates the form and saves the voucher; confirmed is true once the user accepted the preview. */
    fun validateAndSaveVoucher(voucherInformationUiModel: VoucherInformationUiModel?, confirmed: Boolean = false)

    fun submitVoucherRequest(voucherInformationUiModel: VoucherInformationUiModel, removeProduct: Boolean)
}
