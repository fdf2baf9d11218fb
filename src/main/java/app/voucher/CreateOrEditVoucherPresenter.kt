/*
 * Drives the voucher create and edit form: it checks each field of a VoucherInformationUiModel
 * against system parameters loaded from the server, writes error codes into the model, and
 * refreshes the activity's fields, save button and budget text. The parameters are loaded first by
 * getValidSystemParameter and stored in systemParameters. Only then does a chained observable
 * request a voucher's detail or its products. The chosen products are loaded a page at a time from
 * the shared selection store. Saving either creates or updates the voucher, depending on the
 * activity's edit mode. Nearly every method casts the view to CreateOrEditVoucherActivity, so the
 * presenter works only with that activity.
 */
package app.voucher

import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherCreateOrUpdateRequest
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest
import com.midarix.blibli.mta.lib.model.request.promo.PromoProductItemInfoRequest
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import featureflag.FeatureFlagRepository as ConfigRepository
import contract.CreateOrEditVoucherView
import analytics.ConfigRepository as PromoRemoteDataSource
import analytics.SessionPreferences as SessionProvider
import app.util.VoucherErrorCode
import app.util4.doubleOrZero
import app.util4.intOrZero
import app.util4.withViewProgress
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.voucher.VoucherHistoryCallback
import app.promotion.voucher.VoucherInputCallback
import parser.parseDouble
import partner.PartnerRepository
import app.voucher.CreateOrEditVoucherPresenter
import app.product.edit2.ProductEditRepository as ProductRepository
import app.promo.voucher.VoucherFormViewModel as ProductPromoRepository
import biometric.crypto.BiometricCryptoHelper as CryptoUtils
import app.room.dao.ObjectTriple as GenericDataSource
import app.di.MoEngageUtil as MoEngageRepository
import app.di.MoEngageUtil as MoEngageRepositoryImpl
import app.telemetry.EnvironmentSettingsRepository as VoucherValidator
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherSystemParameterResponse
import retrofit2.HttpException
import app.device.CursorUtils
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import io.reactivex.Observable
import retrofit2.Response
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import kotlinx.coroutines.flow.drop

/**
 * Field checks are chained: one validator calls another whose rule depends on the same values,
 * then refreshes the error display, the save button and the budget. Every network chain is
 * registered through addDisposable and handed to a callback class that reports back to this
 * presenter.
 */
class CreateOrEditVoucherPresenterImpl(
  private val view: CreateOrEditVoucherView,
  private val dataSource: PromoRemoteDataSource,
  private val sessionProvider: SessionProvider,
  private val configRepository: ConfigRepository,
  private val voucherValidator: VoucherValidator,
  private val productPromoRepository: ProductPromoRepository,
  private val partnerRepository: PartnerRepository,
  private val cryptoUtils: CryptoUtils,
  private val moEngageUtil: MoEngageRepository,
  private val productRepository: ProductRepository,
  private val genericDataSource: GenericDataSource,
) : BasePresenter(), CreateOrEditVoucherPresenter {

  var voucherId: Int = 0
  /**
   * Prepended to the form's own products in submitVoucherRequest. While it stays empty, only the
   * form's enabled products are sent.
   */
  var unloadedItemInfoRequests: List<PromoProductItemInfoRequest> = emptyList()
  /**
   * Replaced as a whole by saveConfigs on each parameter load. Every rule reads its value as
   * String? and converts it with parseDouble. Before the first load, every lookup returns null.
   */
  override var systemParameters: Map<String, *> = emptyMap<String, Any>()
  /**
   * This class only reads it, as the page number of the single-page product requests in
   * validateVoucherCode.
   */
  var currentPage = 0
  /**
   * Makes the initiation analytics event in updateSaveButtonState fire at most once per presenter.
   */
  var initiationTracked = false
  override val activityView: CreateOrEditVoucherView get() = view
  /**
   * Each read builds a new wrapper around dataSource.api.
   */
  override val voucherApiWrapper: VoucherApiWrapper get() = VoucherApiWrapper(dataSource.api)
  /**
   * Each read builds a new VoucherDispatchers from genericDataSource.
   */
  override val dispatchers: VoucherDispatchers get() = VoucherDispatchers(genericDataSource)
  override val selectedProductStore: ProductPromoRepository get() = productPromoRepository
  override val analyticsTracker: MoEngageRepository get() = moEngageUtil
  override val mtaUtil: ConfigRepository get() = configRepository
  override val promoPreferences: SessionProvider get() = sessionProvider
  /** The promo calendar writer; the injector sets it (AppComponent.getPromoCalendarRepository()). */
  override lateinit var promoCalendarManager: promocalendar.PromoCalendarRepository

  /** The next page of the chosen products to load, and the total the last page reported. */
  private var nextChosenProductsPage = 0
  /**
   * Reset to 0 when the selection is empty, so hasNextChosenProductsPage becomes false. Otherwise
   * it is set from each loaded page.
   */
  private var chosenProductsTotal = 0

  /** A page load is running while the screen's loader (the dialog, or the list's loader row) is up. */
  override val isLoadingProducts: Boolean get() = (view as CreateOrEditVoucherActivity).isLoading

  /**
   * More pages remain while the form holds fewer products than the last reported total. For
   * example, with a total of 25, 20 loaded products give true and 25 give false.
   */
  override val hasNextChosenProductsPage: Boolean
    get() = (view as CreateOrEditVoucherActivity).voucherInformation?.productItems.orEmpty().size < chosenProductsTotal

  /** The product pickers share the selection store: each change of the selection reloads the chosen products. */
  override suspend fun observeEvents() {
    // drop(1) skips the first emission, so products reload only on later selection changes. Each
    // change restarts from page 0, which replaces the list.
    productPromoRepository.observeSelected().drop(1).collect { loadChosenProducts(0) }
  }

  /** The product picker's answer commits its selection (OK) or puts the one before it back. */
  override fun handleVoucherSelection(result: ActivityResult) {
    // The result is published from a coroutine on the main dispatcher. true is passed only for
    // RESULT_OK; any other result code passes false.
    CoroutineScope(dispatchers.main()).launch {
      productPromoRepository.publishSelected(result.resultCode == Activity.RESULT_OK)
    }
  }

  /**
   * Asks for the page after the last one loaded. After page 0 arrives, nextChosenProductsPage is
   * 1.
   */
  override fun onProductsPageScrolled() = loadChosenProducts(nextChosenProductsPage)

  /**
   * One page of 10 of the chosen products' item summary (as the promo item pages load); a later page
   * shows the list's loader row instead of the dialog. No selection empties the list.
   */
  private fun loadChosenProducts(page: Int) {
    // A snapshot of the store's current selection, as a list of SKUs.
    val selected = getItemProducts()
    // With nothing selected, no request is made. The list is cleared and the total reset, so no
    // further page is offered.
    if (selected.isEmpty()) {
      chosenProductsTotal = 0
      showChosenProducts(emptyList())
      return
    }
    // Set before the request, so a scroll that fires while this page is loading asks for the same
    // page again.
    nextChosenProductsPage = page
    if (page > 0) (view as CreateOrEditVoucherActivity).loadingMode = ErrorDisplayMode.LOAD_MORE
    // The page number travels with the callback, so onChosenProductsPage knows whether to replace
    // or append. The validator's imageCatalogFullPath is handed to the callback as well.
    addDisposable(
            dataSource.api.listPromoItemSummary(page, 10, PromoItemRequest(productSkus = selected))
                    .withViewProgress(view, defaultProgressOption(view))
                    .subscribeWith(ChosenProductsPageCallback(this, page, voucherValidator.imageCatalogFullPath, view)),
    )
  }

  /**
   * A loaded page: the first replaces the form's products, a later one is added after them (by the page asked for:
   * a selection changed while a first page loads asks for the first page again).
   */
  fun onChosenProductsPage(rows: List<ProductPromoItemUiModel>, total: Int?, page: Int) {
    val current = (view as CreateOrEditVoucherActivity).voucherInformation?.productItems.orEmpty()
    // With pages of 10, page 0 gives 10 items, and page 1 appends its 10 rows to those for 20.
    val items = if (page == 0) rows else current + rows
    // A missing total falls back to the item count, so hasNextChosenProductsPage turns false and
    // scrolling stops asking.
    chosenProductsTotal = total ?: items.size
    // Moves the next page past the one that just arrived, whichever page that was.
    nextChosenProductsPage = page + 1
    showChosenProducts(items)
  }

  private fun showChosenProducts(items: List<ProductPromoItemUiModel>) {
    val activity = view as CreateOrEditVoucherActivity
    // Without a model, nothing changes: not the adapter and not the count.
    val model = activity.voucherInformation ?: return
    // Written to the model first, so the save-button check at the end sees the new products.
    model.productItems = items
    // The adapter's own list is refilled in place and then fully redrawn.
    activity.productAdapter.items.apply { clear(); addAll(items) }
    activity.productAdapter.notifyDataSetChanged()
    activity.itemCount = items.size
    activity.setItemCountText(activity.itemCount)
    activity.updateProductListVisibility(items)
    updateSaveButtonState(model)
  }

  /** The chosen products are picked on the promo product screen (selection mode while none is chosen yet). */
  override fun onChooseProductClicked() {
    val activity = view as CreateOrEditVoucherActivity
    val hasProductItems = activity.voucherInformation?.productItems.orEmpty().isNotEmpty()
    // The extra is true only while the form has no products yet.
    activity.activityResultLauncher.launch(
            Intent(activity, AddEditProductPromoActivity::class.java).putExtra("selectProductItems", !hasProductItems),
    )
  }

  /** The minimum transaction toggle (discount vouchers): on asks for a minimum, off means none. */
  override fun onMinimumTransactionToggled(isActive: Boolean) {
    val activity = view as CreateOrEditVoucherActivity
    val model = activity.voucherInformation ?: return
    // These two strings are the ones compared in validateMaxDiscount, validateMinimumTransaction,
    // updateSaveButtonState and submitVoucherRequest.
    model.minimumTransactionType = if (isActive) "SET_MINIMUM" else "NO_MINIMUM"
    if (isActive) AppUtils2.setVisible(activity.viewBinding.minimumField) else AppUtils2.setGone(activity.viewBinding.minimumField)
    // The whole reward group is checked again, because the minimum transaction bounds the discount
    // fields.
    validateRewardFields(model)
  }

  /** The copy-from-voucher start (request code 0): the detail load that hands the voucher code to the parameters too. */
  override fun loadVoucherCodeDetail(voucherCode: String) = onProvideDetail(voucherCode)

  /**
   * The save button and the preview's OK: every field is checked; with an error the error dialog shows.
   * A new voucher first loads its products and shows the preview (its OK comes back confirmed); then the
   * calendar permission is asked where the promo calendar sync is on, and its answer sends the voucher.
   */
  override fun validateAndSaveVoucher(voucherInformationUiModel: VoucherInformationUiModel?, confirmed: Boolean) {
    // A null model leaves everything as it is.
    val model = voucherInformationUiModel ?: return
    val activity = view as CreateOrEditVoucherActivity
    model.voucherNameErrorCode = if (model.voucherName.isNullOrBlank()) VoucherErrorCode.VOUCHER_NAME_SHOULD_NOT_EMPTY else null
    // The date and reward validators each write their own error codes into the model, which
    // hasErrors reads below.
    validateStartDate(model)
    validateEndDate(model)
    validateRewardFields(model)
    // Values that intOrZero turns into anything below 1 fail. For example, a quota of "0" fails
    // and "1" passes.
    model.quotaErrorCode = if (intOrZero(model.quota) < 1) VoucherErrorCode.QUOTA_SHOULD_MORE_THAN_MINIMUM_QUOTA else null
    when {
      model.hasErrors() -> activity.showErrorDialog()
      // A new voucher that has not been confirmed goes to the product load and preview. This
      // branch runs before the calendar and submit branches, so the first save never sends
      // anything.
      !confirmed && !activity.isEditMode() -> validateVoucherCode(model.voucherCode.orEmpty())
      // The feature flag defaults to true. If the activity has no permission helper, the voucher
      // is sent at once, without calendar entries.
      configRepository.getFeatureState("promoCalendarSync", true) && activity.screenPermissionHelper != null ->
        activity.screenPermissionHelper?.launch()
      else -> submitVoucherRequest(model, false)
    }
  }

  /** The calendar permission's answer: the voucher is sent, with the calendar entries only when granted. */
  override fun onPermissionGranted() {
    (view as CreateOrEditVoucherActivity).voucherInformation?.let { submitVoucherRequest(it, true) }
  }

  /**
   * A refusal still sends the voucher, passing false.
   */
  override fun onPermissionDenied() {
    (view as CreateOrEditVoucherActivity).voucherInformation?.let { submitVoucherRequest(it, false) }
  }

  /**
   * The range includes both ends. With min 1000 and max 5000, the values 1000 and 5000 pass, while
   * 999 and 5001 are out of range.
   */
  private fun isOutOfRange(value: Double, min: Double, max: Double): Boolean {
    return value !in min..max
  }

  /**
   * The lower bound for an amount-off discount is the parameter's percentage of the minimum
   * transaction. With "10" and a minimum transaction of 50000, it is 10 / 100 × 50000 = 5000.
   */
  fun calculateMinimumNominalDiscount(voucherInformationUiModel: VoucherInformationUiModel): Double {
    val minimumTransaction = doubleOrZero(voucherInformationUiModel.minimumTransaction)
    val minimumPercentageDiscount =
      systemParameters["amountOffDiscountRule.minimumPercentageOfMinTransaction"] as String?
    return parseDouble(minimumPercentageDiscount) / 100 * minimumTransaction
  }

  /**
   * Despite its name, maximumPercentageDiscount holds the percentage off. The result is that share
   * of the minimum transaction: 20 percent of 100000 gives 20000, the least maxDiscount that
   * validateMaxDiscount accepts.
   */
  fun calculateMinimumPercentageDiscount(voucherInformationUiModel: VoucherInformationUiModel): Double {
    val minimumTransaction = doubleOrZero(voucherInformationUiModel.minimumTransaction)
    val maximumPercentageDiscount =
      doubleOrZero(voucherInformationUiModel.percentageOff)
    return maximumPercentageDiscount / 100 * minimumTransaction
  }

  /**
   * Request codes 0, 1 and 2 return false; every other code returns true. validateVoucherCode uses
   * this to pick which product listing to request.
   */
  override fun isNotInitialMode(): Boolean {
    return when ((view as CreateOrEditVoucherActivity).requestCode) {
      1, 2, 0 -> {
        false
      }
      else -> true
    }
  }

  /**
   * Only request codes 1 and 2 lock the reward type. Code 0 leaves it editable like a new voucher.
   */
  override fun isRewardTypeEditable(): Boolean {
    return when ((view as CreateOrEditVoucherActivity).requestCode) {
      1, 2 -> {
        false
      }
      else -> true
    }
  }

  override fun validateVoucherCode(voucherCode: String) {
    // Outside codes 0 to 2, the selected SKUs' summaries are listed. For those codes, the
    // voucher's own item SKUs are loaded by its code. A page size of 999999 asks for every row in
    // one page.
    val observable =
      when (isNotInitialMode()) {
              true -> {
                val selectedProducts = getItemProducts()
                val promoItemRequest = PromoItemRequest(productSkus = selectedProducts)
                dataSource.api.listPromoItemSummary(currentPage, 999999, promoItemRequest)
              }
              false -> dataSource.api.getVoucherItemSkus(voucherCode, currentPage, 999999)
    }
    // The progress option is built with true here, unlike the default option the other loads use.
    // VoucherResponseCallback takes the result.
    addDisposable(
            observable.withViewProgress(view, progressOption(view, true))
                    .subscribeWith(VoucherResponseCallback(this, view)),
    )
  }

  /**
   * A copy of the store's current value, so later changes to the store do not alter a request
   * being built.
   */
  private fun getItemProducts() = productPromoRepository.selectedFlow.value.toList()

  override fun fetchSystemParameters() {
    // With null, the parameters are requested without a voucher id. SystemParameterCallback then
    // takes over.
    val systemParametersObservable = getValidSystemParameter(null)
    addDisposable(
            systemParametersObservable.withViewProgress(view, defaultProgressOption(view))
                    .subscribeWith(SystemParameterCallback(this, view)),
    )
  }

  override fun onProvideDetail(voucherId: String?) {
    // The same string goes both to the parameter request and to VoucherDetailRequest, with flag 1.
    // loadVoucherDetail passes null to the parameter request and flag 0 instead.
    val observableSystemParameters = getValidSystemParameter(voucherId)
    addDisposable(
            observableSystemParameters.flatMap(
                    VoucherDetailRequest(this, voucherId, 1),
            ).withViewProgress(view, defaultProgressOption(view)).subscribeWith(VoucherHistoryCallback(this, view, 3)),
    )
  }

  override fun loadVoucherDetail(voucherId: String?) {
    val systemParametersObservable = getValidSystemParameter(null)
    addDisposable(
            systemParametersObservable
                    .flatMap(
                            VoucherDetailRequest(this, voucherId, 0),
                    )
                    .withViewProgress(view, defaultProgressOption(view))
                    .subscribeWith(VoucherHistoryCallback(this, view, 3)),
    )
  }

  /**
   * Checks run in order and the first match wins: range, then the computed minimum, then the
   * warning. For example, take a range of 1000 to 100000, a minimum of 10 percent, a warning at 50
   * percent and a minimum transaction of 50000. A discount of 3000 fails the minimum of 5000,
   * 30000 reaches the warning at 25000, and 10000 passes.
   */
  private fun validateNominalDiscount(voucherInformationUiModel: VoucherInformationUiModel) {
    val minValue = parseDouble(systemParameters["amountOffDiscountRule.minimumAmountOff"] as String?)
    val maxValue = parseDouble(systemParameters["amountOffDiscountRule.maximumAmountOff"] as String?)
    val errorCode = when {
      isOutOfRange(doubleOrZero(voucherInformationUiModel.nominalDiscount), minValue, maxValue) -> {
        VoucherErrorCode.NOMINAL_DISCOUNT_INVALID_RANGE
      }
      doubleOrZero(voucherInformationUiModel.nominalDiscount) < calculateMinimumNominalDiscount(voucherInformationUiModel) -> {
        VoucherErrorCode.NOMINAL_DISCOUNT_SHOULD_MORE_THAN_CALCULATED_MINIMUM_NOMINAL_DISCOUNT
      }
      // The warning is only checked once a minimum transaction has been entered. Without one, a
      // discount that passed the first two checks is accepted.
      voucherInformationUiModel.minimumTransaction != null -> {
        val warningPercentage = parseDouble(systemParameters["amountOffDiscountRule.warningPercentageOfMinTransaction"] as String?)
        val warningMinValue = (warningPercentage / 100) * (doubleOrZero(voucherInformationUiModel.minimumTransaction))
        if (doubleOrZero(voucherInformationUiModel.nominalDiscount) >= warningMinValue) {
          VoucherErrorCode.NOMINAL_DISCOUNT_WARNING_RANGE
        } else {
          null
        }
      }
      else -> null
    }

    voucherInformationUiModel.nominalDiscountErrorCode = errorCode
  }

  /**
   * A value inside the range but at or above the warning percentage is flagged. For example, with
   * a range of 1 to 90 and a warning at 50, 60 warns, 95 is invalid and 30 passes.
   */
  private fun validatePercentageOff(voucherInformationUiModel: VoucherInformationUiModel) {
    val minPercentage = parseDouble(systemParameters["percentageDiscountRule.minimumPercentage"] as String?)
    val maxPercentage = parseDouble(systemParameters["percentageDiscountRule.maximumPercentage"] as String?)
    val percentageError = when {
      isOutOfRange(doubleOrZero(voucherInformationUiModel.percentageOff), minPercentage, maxPercentage) -> {
        VoucherErrorCode.PERCENTAGE_DISCOUNT_INVALID_RANGE
      }
      doubleOrZero(voucherInformationUiModel.percentageOff) >= parseDouble(systemParameters["percentageDiscountRule.warningPercentage"] as String?) -> {
        VoucherErrorCode.PERCENTAGE_DISCOUNT_WARNING_RANGE
      }
      else -> null
    }

    voucherInformationUiModel.percentageDiscountErrorCode = percentageError
  }

  /**
   * The range is always checked. The lower bound from calculateMinimumPercentageDiscount applies
   * only when the type is not NO_MINIMUM.
   */
  private fun validateMaxDiscount(voucherInformationUiModel: VoucherInformationUiModel) {
    val minValue = parseDouble(systemParameters["percentageDiscountRule.minimumMaxDiscount"] as String?)
    val maxValue = parseDouble(systemParameters["percentageDiscountRule.maximumMaxDiscount"] as String?)
    val errorCode = when {
      isOutOfRange(doubleOrZero(voucherInformationUiModel.maxDiscount), minValue, maxValue) -> {
        VoucherErrorCode.MAXIMUM_DISCOUNT_INVALID_RANGE
      }
      voucherInformationUiModel.minimumTransactionType != "NO_MINIMUM" -> {
        val calculatedMinMaxDiscount = calculateMinimumPercentageDiscount(voucherInformationUiModel)
        if (doubleOrZero(voucherInformationUiModel.maxDiscount) < calculatedMinMaxDiscount) {
          VoucherErrorCode.MAXIMUM_DISCOUNT_SHOULD_MORE_THAN_CALCULATED_MINIMUM_MAX_DISCOUNT
        } else {
          null
        }
      }
      else -> null
    }

    voucherInformationUiModel.maxDiscountErrorCode = errorCode
  }

  /**
   * Only AMOUNT_OFF and DISCOUNT are handled. Any other reward type sets no code and refreshes
   * nothing.
   */
  private fun validateMinimumTransaction(voucherInformationUiModel: VoucherInformationUiModel) {
    val rewardType = voucherInformationUiModel.rewardType
    if (rewardType == "AMOUNT_OFF") {
      val minValue = parseDouble(systemParameters["amountOffDiscountRule.minimumMinTransaction"] as String?)
      val maxValue = parseDouble(systemParameters["amountOffDiscountRule.maximumMinTransaction"] as String?)

      val errorCode = when {
        isOutOfRange(doubleOrZero(voucherInformationUiModel.minimumTransaction), minValue, maxValue) -> {
          VoucherErrorCode.NOMINAL_DISCOUNT_MINIMUM_TRANSACTION_INVALID_RANGE
        }
        // The minimum transaction must be strictly greater than the nominal discount. For example,
        // 10000 against a discount of 10000 fails, while 10001 passes.
        doubleOrZero(voucherInformationUiModel.minimumTransaction) <= doubleOrZero(
                voucherInformationUiModel.nominalDiscount,
        ) -> {
          VoucherErrorCode.MINIMUM_TRANSACTION_SHOULD_MORE_THAN_NOMINAL_DISCOUNT
        }
        else -> null
      }

      voucherInformationUiModel.minimumTransactionErrorCode = errorCode
      // Passing false stops the chain here. With true, validateNominalDiscountField would call
      // checkMinimumTransactionField, which would come back to this method.
      validateNominalDiscountField(
              voucherInformationUiModel = voucherInformationUiModel,
              validateMinTransactionField = false,
      )
      updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
      (view as CreateOrEditVoucherActivity).showFieldErrors()
    } else if (rewardType == "DISCOUNT") {
      // NO_MINIMUM clears any earlier minimum-transaction error, since no value is required.
      if (voucherInformationUiModel.minimumTransactionType == "NO_MINIMUM") {
        voucherInformationUiModel.minimumTransactionErrorCode = null
      } else {
        val minValue = parseDouble(systemParameters["percentageDiscountRule.minimumMinTransaction"] as String?)
        val maxValue = parseDouble(systemParameters["percentageDiscountRule.maximumMinTransaction"] as String?)

        voucherInformationUiModel.minimumTransactionErrorCode =
                if (isOutOfRange(doubleOrZero(voucherInformationUiModel.minimumTransaction), minValue, maxValue)) {
          VoucherErrorCode.PERCENTAGE_DISCOUNT_MINIMUM_TRANSACTION_INVALID_RANGE
        } else {
          null
        }
      }

      // The max discount's lower bound is derived from the minimum transaction, so it is checked
      // again here.
      checkMaxDiscountField(voucherInformationUiModel = voucherInformationUiModel)
      (view as CreateOrEditVoucherActivity).showFieldErrors()
      updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
    }
  }

  override fun validateNominalDiscountField(
          voucherInformationUiModel: VoucherInformationUiModel,
          validateMinTransactionField: Boolean,
  ) {
    // A null nominal discount leaves its earlier error code, the budget and the display as they
    // were.
    if (voucherInformationUiModel.nominalDiscount == null) {
      return
    }

    validateNominalDiscount(voucherInformationUiModel)
    // The minimum transaction's rule compares against the nominal discount, so it is re-checked
    // when asked for.
    if (validateMinTransactionField) {
      checkMinimumTransactionField(voucherInformationUiModel)
    }
    (view as CreateOrEditVoucherActivity).showFieldErrors()
    // The nominal discount multiplies into the budget, so the budget is recomputed after every
    // check.
    updateBudget(voucherInformationUiModel)
  }

  override fun checkMinimumTransactionField(voucherInformationUiModel: VoucherInformationUiModel) {
    // An empty minimum transaction keeps its earlier error code. Only the save button is
    // refreshed, and it reads a null value as missing unless the type is NO_MINIMUM.
    if (voucherInformationUiModel.minimumTransaction == null) {
      updateSaveButtonState(voucherInformationUiModel)
      return
    }

    validateMinimumTransaction(voucherInformationUiModel)
  }

  override fun validatePercentageOffField(voucherInformationUiModel: VoucherInformationUiModel) {
    if (voucherInformationUiModel.percentageOff == null) {
      return
    }

    validatePercentageOff(voucherInformationUiModel)
    // For DISCOUNT, this also re-checks the max discount through validateMinimumTransaction,
    // because both bounds depend on the percentage.
    checkMinimumTransactionField(voucherInformationUiModel)
    (view as CreateOrEditVoucherActivity).showFieldErrors()
    updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
  }

  override fun checkMaxDiscountField(voucherInformationUiModel: VoucherInformationUiModel) {
    if (voucherInformationUiModel.maxDiscount == null) {
      return
    }

    // The max discount times the quota is the budget for DISCOUNT, so the budget follows the
    // check.
    validateMaxDiscount(voucherInformationUiModel = voucherInformationUiModel)
    (view as CreateOrEditVoucherActivity).showFieldErrors()
    updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
    updateBudget(voucherInformationUiModel)
  }

  override fun validateRewardFields(voucherInformationUiModel: VoucherInformationUiModel) {
    // Which validators run is chosen by the model's own reward-type check; everything that is not
    // a percentage discount goes through the nominal path.
    if (voucherInformationUiModel.isPercentageDiscountRewardType()) {
      validatePercentageOffField(voucherInformationUiModel)
      checkMaxDiscountField(voucherInformationUiModel)
    } else {
      validateNominalDiscountField(
              voucherInformationUiModel = voucherInformationUiModel,
              validateMinTransactionField = true,
      )
    }

    // Refreshed again here because the field validators return early on null values without
    // touching the button or the budget.
    updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
    updateBudget(voucherInformationUiModel)
  }

  override fun validateEndDate(voucherInformationUiModel: VoucherInformationUiModel) {
    val endDate = voucherInformationUiModel.voucherPeriodEndDate
    // A missing end date sets only its own error. The stored date validity and the save button are
    // updated before returning.
    if (endDate == null) {
      voucherInformationUiModel.voucherEndDateErrorCode = VoucherErrorCode.VOUCHER_END_DATE_SHOULD_NOT_EMPTY
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
      voucherInformationUiModel.saveVoucherDateValidity()
      updateSaveButtonState(voucherInformationUiModel)
      return
    }

    // Once both dates are present, the period is checked as a whole. Until then, only the field
    // errors and the stored validity are refreshed.
    voucherInformationUiModel.resetVoucherPeriodErrorIfNeeded()
    if (!voucherInformationUiModel.hasFilledVoucherPeriodDate()) {
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
      voucherInformationUiModel.saveVoucherDateValidity()
      updateSaveButtonState(voucherInformationUiModel)
    } else {
      validateVoucherPeriod(voucherInformationUiModel = voucherInformationUiModel)
    }
  }

  override fun validateStartDate(voucherInformationUiModel: VoucherInformationUiModel) {
    val startDate = voucherInformationUiModel.voucherPeriodStartDate
    // Mirrors validateEndDate for the start date: a missing start date sets only its own error.
    if (startDate == null) {
      voucherInformationUiModel.voucherStartDateErrorCode = VoucherErrorCode.VOUCHER_START_DATE_SHOULD_NOT_EMPTY
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
      voucherInformationUiModel.saveVoucherDateValidity()
      updateSaveButtonState(voucherInformationUiModel)
      return
    }

    // Follows the same order as in validateEndDate, so editing either date leads to the same
    // full-period check.
    voucherInformationUiModel.resetVoucherPeriodErrorIfNeeded()
    if (!voucherInformationUiModel.hasFilledVoucherPeriodDate()) {
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
      voucherInformationUiModel.saveVoucherDateValidity()
      updateSaveButtonState(voucherInformationUiModel)
    } else {
      validateVoucherPeriod(voucherInformationUiModel = voucherInformationUiModel)
    }
  }

  override fun validateVoucherPeriod(voucherInformationUiModel: VoucherInformationUiModel) {
    val voucherPeriodStartDate = voucherInformationUiModel.voucherPeriodStartDate?.time
    val voucherPeriodEndDate = voucherInformationUiModel.voucherPeriodEndDate?.time
    val startPeriodInMillis = voucherInformationUiModel.startPeriodInMillis
    val endPeriodInMillis = voucherInformationUiModel.endPeriodInMillis

    // When a date is missing, only the date-missing codes are set. The order check below needs
    // both values.
    if (voucherPeriodStartDate == null && voucherPeriodEndDate == null) {
      voucherInformationUiModel.voucherStartDateErrorCode = VoucherErrorCode.VOUCHER_START_DATE_SHOULD_NOT_EMPTY
      voucherInformationUiModel.voucherEndDateErrorCode = VoucherErrorCode.VOUCHER_END_DATE_SHOULD_NOT_EMPTY
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
    } else if (voucherPeriodStartDate == null) {
      voucherInformationUiModel.voucherStartDateErrorCode = VoucherErrorCode.VOUCHER_START_DATE_SHOULD_NOT_EMPTY
      voucherInformationUiModel.voucherEndDateErrorCode = null
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
    } else if (voucherPeriodEndDate == null) {
      voucherInformationUiModel.voucherStartDateErrorCode = null
      voucherInformationUiModel.voucherEndDateErrorCode = VoucherErrorCode.VOUCHER_END_DATE_SHOULD_NOT_EMPTY
      (view as CreateOrEditVoucherActivity).updatePeriodFieldErrors()
    } else if (startPeriodInMillis > endPeriodInMillis) {
      voucherInformationUiModel.voucherStartDateErrorCode = null
      voucherInformationUiModel.voucherEndDateErrorCode = VoucherErrorCode.VOUCHER_START_DATE_SHOULD_LESS_THAN_END_DATE
      val createOrEditVoucherActivity = view as CreateOrEditVoucherActivity
      val periodField = createOrEditVoucherActivity.viewBinding.etPeriod
      periodField.state = 3
      periodField.setHelperText(createOrEditVoucherActivity.getVoucherPeriodErrorMessage())
      createOrEditVoucherActivity.refreshVoucherPeriodField()
    } else {
      // The voucher period must be shorter than one year from the start date
      val millisDate = Date(startPeriodInMillis)
      val calendar = Calendar.getInstance()
      calendar.time = millisDate
      // Adding one calendar year gives 365 days, or 366 when the year contains a leap day, so the
      // limit follows the calendar.
      calendar.add(Calendar.YEAR, 1)
      val maxPeriodDate = calendar.time
      val inputDateTimeInDays =
              TimeUnit.DAYS.convert(maxPeriodDate.time - millisDate.time, TimeUnit.MILLISECONDS)
      val inputDateEndTimeInDays =
              TimeUnit.DAYS.convert(endPeriodInMillis - startPeriodInMillis, TimeUnit.MILLISECONDS)
      // Reaching the one-year count is already an error. With a 365-day year, an end 364 days
      // after the start passes and one 365 days after fails.
      if (inputDateEndTimeInDays >= inputDateTimeInDays) {
        voucherInformationUiModel.voucherStartDateErrorCode = null
        voucherInformationUiModel.voucherEndDateErrorCode = VoucherErrorCode.VOUCHER_PERIOD_SHOULD_NOT_MORE_THAN_ONE_YEAR
        val createOrEditVoucherActivity = view as CreateOrEditVoucherActivity
        val periodField = createOrEditVoucherActivity.viewBinding.etPeriod
        periodField.state = 3
        periodField.setHelperText(createOrEditVoucherActivity.getVoucherPeriodErrorMessage())
        createOrEditVoucherActivity.refreshVoucherPeriodField()
      } else {
        voucherInformationUiModel.voucherStartDateErrorCode = null
        voucherInformationUiModel.voucherEndDateErrorCode = null
        val createOrEditVoucherActivity = view as CreateOrEditVoucherActivity
        createOrEditVoucherActivity.refreshVoucherPeriodField()
        createOrEditVoucherActivity.clearVoucherPeriodError()
      }
    }

    // The validity is stored after every branch, so the save button below reads the result of this
    // check.
    voucherInformationUiModel.saveVoucherDateValidity()
    updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
  }

  override fun validateVoucherAsync(voucherInformationUiModel: VoucherInformationUiModel) {
    // The save-button refresh runs in a coroutine on the dispatcher that
    // genericDataSource.getTertiaryValue() supplies.
    CoroutineScope(genericDataSource.getTertiaryValue()).launch {
      updateSaveButtonState(voucherInformationUiModel = voucherInformationUiModel)
    }
  }

  override fun updateSaveButtonState(voucherInformationUiModel: VoucherInformationUiModel) {
    val createOrEditVoucherActivity = view as CreateOrEditVoucherActivity
    // The initiation event is sent only for new vouchers, once any field has a value, and at most
    // once per presenter because of initiationTracked.
    if (!createOrEditVoucherActivity.isEditMode() && !initiationTracked && voucherInformationUiModel.isAnyFieldFilled()) {
      (moEngageUtil as MoEngageRepositoryImpl).trackEvent(MO_EVENT_INITIATION_DONE, null)
      initiationTracked = true
    }

    val isVoucherNameFilled = !voucherInformationUiModel.voucherName.isNullOrBlank()
    val isVoucherQuotaFilled = voucherInformationUiModel.quota != null
    val isVoucherPeriodValid = voucherInformationUiModel.voucherPeriodValid
    // NO_MINIMUM needs no value; any other type needs the minimum transaction to be filled.
    val isMinimumTransactionValid = voucherInformationUiModel.minimumTransactionType == "NO_MINIMUM" ||
            voucherInformationUiModel.minimumTransaction != null
    // A voucher that is not for all stores needs at least one product that is not disabled. A null
    // or true allStore passes.
    val isStoreAssigned = if (voucherInformationUiModel.allStore == false) {
      voucherInformationUiModel.productItems.isNotEmpty() &&
              voucherInformationUiModel.productItems.any { !it.productPromoStatusModel.isDisabled() }
    } else {
      true
    }
    // Only the fields of the current reward type are required. An unknown reward type counts as
    // filled.
    val isDiscountValuesFilled =
            when (voucherInformationUiModel.rewardType) {
              "DISCOUNT" -> {
        voucherInformationUiModel.percentageOff != null &&
                voucherInformationUiModel.maxDiscount != null
      }
              "AMOUNT_OFF" -> {
        voucherInformationUiModel.nominalDiscount != null
      }
              else -> {
        true
      }
    }

    // The button is enabled only when all six checks pass. Error codes are not read here.
    val canSubmit = isVoucherNameFilled && isVoucherPeriodValid && isVoucherQuotaFilled &&
            isMinimumTransactionValid && isStoreAssigned && isDiscountValuesFilled

    createOrEditVoucherActivity.viewBinding.btnSave.isEnabled = canSubmit
  }

  override fun updateBudget(voucherInformationUiModel: VoucherInformationUiModel) {
    // The budget is the largest payout per use times the quota. For example, DISCOUNT with a max
    // discount of 20000 and a quota of 50 gives 1000000, and AMOUNT_OFF at 5000 with a quota of
    // 100 gives 500000.
    val calculatedBudget =
      when (voucherInformationUiModel.rewardType) {
      "DISCOUNT" -> {
        doubleOrZero(voucherInformationUiModel.maxDiscount) *
                intOrZero(voucherInformationUiModel.quota)
      }
      "AMOUNT_OFF" -> {
        doubleOrZero(voucherInformationUiModel.nominalDiscount) *
                intOrZero(voucherInformationUiModel.quota)
      }
      else -> {
        0.0
      }
    }

    // Stored in the model before the activity formats it for tvBudget.
    voucherInformationUiModel.budget = calculatedBudget
    val createOrEditVoucherActivity = view as CreateOrEditVoucherActivity
    createOrEditVoucherActivity.viewBinding.tvBudget.setText(
            createOrEditVoucherActivity.formatBudget(voucherInformationUiModel.budget),
    )
  }

  override suspend fun refreshProductPromo() {
    // Clears the selection before the items.
    productPromoRepository.setSelected(emptySet(), true)
    productPromoRepository.setItems(emptyList(), true)
  }

  override fun submitVoucherRequest(
          voucherInformationUiModel: VoucherInformationUiModel,
          removeProduct: Boolean,
  ) {
    // Products held back from the form come first in the sent list.
    val productRequests = unloadedItemInfoRequests

    // Disabled products are dropped. Only the remaining ones become item requests.
    val productItemRequests =
      voucherInformationUiModel.productItems.filter { !it.productPromoStatusModel.isDisabled() }
              .map {
        PromoProductItemInfoRequest(
          it.itemPickupPointId,
          it.itemSku,
          it.pickupPointCode,
                )
      }
    val submitItemProduct = productRequests + productItemRequests

    val voucherRequest = MerchantVoucherCreateOrUpdateRequest(
      voucherCode = voucherInformationUiModel.voucherCode,
      voucherName = voucherInformationUiModel.voucherName,
      voucherStatus = voucherInformationUiModel.voucherStatus,
      rewardType = voucherInformationUiModel.rewardType,
      startDate = voucherInformationUiModel.startPeriodInMillis,
      endDate = voucherInformationUiModel.endPeriodInMillis,
      minimumSpend = if (voucherInformationUiModel.minimumTransactionType == "NO_MINIMUM") null else voucherInformationUiModel.minimumTransaction,
      minimumTransactionType = voucherInformationUiModel.minimumTransactionType,
      quota = voucherInformationUiModel.quota,
      allStore = voucherInformationUiModel.allStore,
      itemSkus = submitItemProduct.mapNotNull { it.itemSku },
      itemInfos = submitItemProduct,
    )

    // Only the fields of the chosen reward type are filled. Any other reward type sends none of
    // the three.
    if (voucherInformationUiModel.rewardType == "DISCOUNT") {
      voucherRequest.percentage = voucherInformationUiModel.percentageOff
      voucherRequest.maxDiscount = voucherInformationUiModel.maxDiscount
    } else if (voucherInformationUiModel.rewardType ==
      "AMOUNT_OFF"
    ) {
      voucherRequest.discountValue = voucherInformationUiModel.nominalDiscount
    }

    // An edit (request codes 1, 2) sends the voucher's update, with the products added and removed.
    val saveRequest: Observable<out GdnRestCommonResponse> = if ((view as CreateOrEditVoucherActivity).isEditMode()) {
      // An edit sends the request CursorUtils builds from the model, not voucherRequest above. A
      // response without a body becomes an HttpException, so it reaches the callback's error path.
      dataSource.api.updateMerchantVoucher(CursorUtils.toVoucherUpdateRequest(voucherInformationUiModel))
              .map { it.body() ?: throw HttpException(it) }
    } else {
      dataSource.api.createMerchantVoucher(voucherRequest)
    }
    // The flag is passed unchanged to VoucherCreateCallback, together with the model that was
    // sent.
    addDisposable(
            saveRequest.withViewProgress(view, defaultProgressOption(view))
                    .subscribeWith(VoucherCreateCallback(this, voucherInformationUiModel, removeProduct, view)),
    )
  }

  /**
   * toMap returns a new map, so changes by the caller do not reach systemParameters.
   */
  override fun getConfig() = systemParameters.toMap()

  /*
   * The screen's text watchers hand each change here; the handling is that of the screen's input
   * callbacks (VoucherInputCallback kinds 2-7: parse the field's text into the model, write it back
   * formatted, validate the field, refresh the save button), given the field that changed.
   */
  override fun handleVoucherNameChange(name: String) {
    val activity = view as CreateOrEditVoucherActivity
    VoucherInputCallback(activity, 2).invoke(activity.viewBinding.nameField)
  }

  override fun handlePercentageDiscountChange(text: String) {
    val activity = view as CreateOrEditVoucherActivity
    VoucherInputCallback(activity, 3).invoke(activity.viewBinding.inputPercentageOff)
  }

  override fun handleNominalDiscountChange(text: String) {
    val activity = view as CreateOrEditVoucherActivity
    VoucherInputCallback(activity, 4).invoke(activity.viewBinding.inputNominalDiscount)
  }

  override fun handleMinimumTransactionChange(text: String) {
    val activity = view as CreateOrEditVoucherActivity
    VoucherInputCallback(activity, 5).invoke(activity.viewBinding.inputMinimumTransaction)
  }

  override fun handleMaxDiscountChange(text: String) {
    val activity = view as CreateOrEditVoucherActivity
    VoucherInputCallback(activity, 6).invoke(activity.viewBinding.inputMaxDiscount)
  }

  override fun handleQuotaChange(text: String) {
    val activity = view as CreateOrEditVoucherActivity
    VoucherInputCallback(activity, 7).invoke(activity.viewBinding.inputQuota)
  }

  /** The lower bound of the maximum discount: [calculateMinimumPercentageDiscount]. */
  override fun getMinimumMaxDiscount(voucherInformationUiModel: VoucherInformationUiModel): Double? =
    calculateMinimumPercentageDiscount(voucherInformationUiModel)

  /** The lower bound of the nominal discount: [calculateMinimumNominalDiscount]. */
  override fun getMinimumAmountOff(voucherInformationUiModel: VoucherInformationUiModel): Double? =
    calculateMinimumNominalDiscount(voucherInformationUiModel)

  /**
   * Each parameter load is first checked and then stored. Because of this order, systemParameters
   * is already set when a later flatMap or subscriber runs.
   */
  private fun getValidSystemParameter(voucherId: String?) =
    dataSource.api.getVoucherSystemParameters(voucherId)
            .map(this::validateVoucherSystemParametersResponse)
            .map(this::saveConfigs)

  /**
   * A failed system-parameter request (HTTP error or no body) ends the chain with an error, which the
   * subscriber shows; a successful one is passed on unchanged.
   */
  private fun validateVoucherSystemParametersResponse(
    response: Response<GdnRestListResponse<MerchantVoucherSystemParameterResponse>>,
  ): Response<GdnRestListResponse<MerchantVoucherSystemParameterResponse>> {
    // An unsuccessful response, or one without a body, raises an HttpException, so saveConfigs
    // never runs for it.
    if (!response.isSuccessful || response.body() == null) throw HttpException(response)
    return response
  }

  /** Keeps the parameters by key (systemParameterKey to systemParameterValue), as the form's rules read them. */
  private fun saveConfigs(
    response: Response<GdnRestListResponse<MerchantVoucherSystemParameterResponse>>,
  ): Response<GdnRestListResponse<MerchantVoucherSystemParameterResponse>> {
    // A missing content list gives an empty map. When keys repeat, associate keeps the last value.
    systemParameters = response.body()?.content.orEmpty()
      .associate { it.systemParameterKey.orEmpty() to it.systemParameterValue }
    return response
  }

  override fun getLogTag(): String {
    return "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.CreateOrEditVoucherPresenterImpl"
  }

  companion object {
    /**
     * The analytics event sent once per presenter, from updateSaveButtonState.
     */
    private const val MO_EVENT_INITIATION_DONE = "merchant_voucher_initiation_done"
  }
}
