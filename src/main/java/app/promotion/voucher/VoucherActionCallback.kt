/*
 * A zero-argument callback that carries out one voucher-screen action, chosen by the integer code
 * fixed when it is built. Most codes forward to a picker or selection method on the activity and
 * return Unit. Code 0 returns a DecimalFormat built from the saved language, and code 8 returns a
 * new ProductPromoAdapter whose item callback is a VoucherInputCallback with code 8. Code 4 checks
 * each group of form fields before it opens the product selection screen. Code 5 sends tracking,
 * then either creates the voucher or loads the remaining product pages before the preview, and
 * hands every subscription to the presenter's disposables.
 */
package app.promotion.voucher

import android.content.Intent
import androidx.core.os.bundleOf
import app.promotion.ProductPromoAdapter
import app.util.AppLogger
import app.util.VoucherErrorCode
import app.util.ensureSuccessful
import app.util.intOrZero
import app.util.sendTrackerEvent
import app.util.toVoucherRequest
import app.util.withBatchRequestHandling
import app.util.withRequestHandling
import app.voucher.CreateVoucherObserver
import app.voucher.VoucherAddQuotaBottomSheet
import app.voucher.VoucherBudgetInfoBottomSheet
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import io.reactivex.Observable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import kotlin.math.ceil

class VoucherActionCallback(
    private val activity: CreateOrEditVoucherActivity,
    private val action: Int
) : () -> Any {
    override operator fun invoke(): Any {
        when (action) {
            0 -> {
                // Number format that follows the language saved in the app preferences
                val format = DecimalFormat()
                // Preferences are read with mode 0 (private), and "en" is used both when the key
                // is missing and when the lookup yields null. A stored code such as "fr" makes the
                // format use that locale's grouping and decimal separators.
                val preferences = activity.getSharedPreferences("language", 0)
                val language = preferences?.getString("language", "en") ?: "en"
                format.decimalFormatSymbols = DecimalFormatSymbols(Locale(language))
                return format
            }
            1 -> {
                val bottomSheet = VoucherBudgetInfoBottomSheet()
                // The budget sheet is shown only while the activity is neither finishing nor busy.
                // Showing a fragment on a finishing activity would attach it to a screen that is
                // being torn down.
                if (!activity.isFinishing && !activity.isBusy && !bottomSheet.isAdded) {
                    bottomSheet.show(activity.supportFragmentManager, "VoucherBudgetInfoBottomSheetFragment")
                }
            }
            2 -> activity.selectAllStores()
            3 -> activity.selectSpecificStores()
            4 -> {
                val presenter = activity.getPresenter()
                val info = activity.voucherInformation
                // With no voucher information loaded, this action does nothing.
                if (info != null) {
                    val voucherName = info.voucherName
                    // A null or blank name sets the empty-name error, and any other name clears
                    // it. Running validation again therefore also removes an error left over from
                    // an earlier attempt.
                    info.voucherNameErrorCode =
                        if (voucherName.isNullOrBlank()) VoucherErrorCode.VOUCHER_NAME_SHOULD_NOT_EMPTY else null
                    presenter.validateStartDate(info)
                    presenter.validateEndDate(info)
                    presenter.validateDiscountFields(info)
                    presenter.validateStoreSelection(info)
                    // A quota below 1 gets the minimum-quota error. For example, 0 fails and 1
                    // passes.
                    info.quotaErrorCode =
                        if (intOrZero(info.quota) < 1) VoucherErrorCode.QUOTA_SHOULD_MORE_THAN_MINIMUM_QUOTA else null
                    presenter.validateProductItems(info)
                    // The error check comes after every validator has set its codes. If it ran
                    // earlier, it would act on codes left over from the previous validation.
                    if (info.hasErrors()) {
                        (presenter.activityView as CreateOrEditVoucherActivity).showErrorDialog()
                    } else {
                        val view = presenter.activityView as CreateOrEditVoucherActivity
                        val hasProductItems = view.getPresenter().hasProductItems()
                        val currentInfo = view.voucherInformation
                        if (currentInfo != null) {
                            // When there are no product items yet, the request built from the
                            // current form is stored in the product promo repository. The product
                            // screen is then told through "selectProductItems" = true to open in
                            // selection mode.
                            if (!hasProductItems) {
                                view.getPresenter().productPromoRepository.voucherRequest = toVoucherRequest(currentInfo)
                            }
                            val launcher = view.activityResultLauncher
                            // A failure to launch the product screen is logged and not rethrown,
                            // so the voucher form stays open.
                            try {
                                val intent = Intent(view, AddEditProductPromoActivity::class.java)
                                intent.putExtra("selectProductItems", !hasProductItems)
                                launcher.launch(intent)
                            } catch (e: Exception) {
                                AppLogger.getInstance().logError(e.message, e)
                            }
                        }
                    }
                }
            }
            5 -> {
                // Tracking is sent before the error check, so every press is recorded even when
                // the form has errors.
                activity.tracker.trackButtonClick("create or edit Voucher")
                val merchantCode = activity.userSession.getMerchantCode()
                val screenName = activity.getScreenName()
                val merchantName = activity.userSession.getMerchantName()
                sendTrackerEvent(
                    activity,
                    TrackerModel("buttonIconClick", merchantCode, merchantName, screenName, buttonName = "Create Voucher")
                )
                val presenter = activity.getPresenter()
                val info = activity.voucherInformation
                if (info != null) {
                    if (info.hasErrors()) {
                        (presenter.activityView as CreateOrEditVoucherActivity).showErrorDialog()
                    } else {
                        val view = presenter.activityView as CreateOrEditVoucherActivity
                        // Request codes 1 and 2 create the voucher straight away through the API.
                        // Every other code goes through the product page loading or the preview.
                        if (view.requestCode in listOf(1, 2)) {
                            val request = toVoucherRequest(info)
                            val observable = presenter.promoRepository.api.createMerchantVoucher(request)
                            val baseView = presenter.view
                            // The subscription is handed to the presenter, which owns its
                            // disposal.
                            presenter.addDisposable(
                                withRequestHandling(observable, baseView, presenter.createRequestHandler(baseView))
                                    .subscribeWith(CreateVoucherObserver(presenter, info, baseView))
                            )
                        } else {
                            // Product items come in pages of 999999; the pages left are loaded together
                            val pageSize = 999999.0
                            // Example: with 2,500,000 products, ceil(2,500,000 / 999,999) = 3
                            // pages. If the current page is 1, then 3 − 1 = 2 > 1 and the loading
                            // runs. If the current page is 2, the difference is 1 and the preview
                            // opens instead.
                            if (ceil(presenter.totalProductCount / pageSize).toInt() - presenter.currentPage > 1) {
                                val request = PromoItemRequest(promoItems = presenter.getPromoItemSkus())
                                val currentPage = presenter.currentPage
                                val totalProductCount = presenter.totalProductCount
                                val pageLoader = presenter.productPageLoader
                                pageLoader.startPage = currentPage
                                pageLoader.promoItemRequest = request
                                // The guard makes this value at least 1, so the zip below never
                                // gets an empty list. Continuing the example: 3 − 1 − 1 = 1
                                // remaining page.
                                val remainingPages = (ceil(totalProductCount / pageSize) - currentPage - 1).toInt()
                                // Each request asks for page offset + startPage with a page size
                                // of 999999. With startPage 1 and one remaining page, only page 2
                                // is requested. ensureSuccessful checks every response as it
                                // arrives.
                                val requests = (1..remainingPages).map { offset ->
                                    pageLoader.repository.api
                                        .listPromoItemSummary(offset + pageLoader.startPage, 999999, pageLoader.promoItemRequest)
                                        .doOnNext { ensureSuccessful(it) }
                                }
                                // zip emits once every page request has emitted, and then
                                // combineResults merges them. An error from any request ends the
                                // zip and goes to onProductPagesFailed.
                                val zipped = Observable.zip(requests) { results -> pageLoader.combineResults(results) }
                                val activityView = presenter.activityView
                                presenter.addDisposable(
                                    withBatchRequestHandling(zipped, activityView, presenter.createRequestHandler(activityView))
                                        .subscribe({ presenter.onProductPagesLoaded(it) }, { presenter.onProductPagesFailed(it) })
                                )
                            } else {
                                // When at most one page is left, the preview opens without any
                                // further loading.
                                view.showVoucherPreview()
                            }
                        }
                    }
                }
            }
            // Codes 6 and 7 pass the current voucher information to the presenter with visibility
            // true and false respectively. Both do nothing when no information is loaded.
            6 -> activity.voucherInformation?.let { activity.getPresenter().updateVoucherVisibility(it, true) }
            7 -> activity.voucherInformation?.let { activity.getPresenter().updateVoucherVisibility(it, false) }
            // The adapter starts with an empty list and checks isActiveVoucher on the activity.
            // Item removals are routed to VoucherInputCallback action 8.
            8 -> return ProductPromoAdapter(ArrayList(), activity::isActiveVoucher, VoucherInputCallback(activity, 8))
            9 -> activity.selectDiscountType()
            10 -> activity.showStartTimePicker()
            11 -> activity.showStartTimePicker()
            12 -> {
                if (!activity.isFinishing) {
                    val quota = intOrZero(activity.voucherInformation?.quota)
                    val bottomSheet = VoucherAddQuotaBottomSheet()
                    // The current quota is passed to the sheet under the "QUOTA" key so that the
                    // sheet can start from it.
                    bottomSheet.arguments = bundleOf("QUOTA" to quota)
                    bottomSheet.show(activity.supportFragmentManager, "VoucherAddQuotaBottomSheetFragment")
                }
            }
            13 -> activity.selectAmountOffType()
            14 -> activity.showStartDatePicker()
            15 -> activity.showStartDatePicker()
            16 -> activity.showEndDatePicker()
            else -> activity.showEndDatePicker()
        }
        // Every code except 0 and 8 reaches this line, because those two return their object
        // early.
        return Unit
    }
}
