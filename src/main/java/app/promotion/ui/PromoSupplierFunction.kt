/*
 * Lets one callable class stand in for many small callbacks. The constructor fixes a target object
 * and an integer kind, and each invoke casts the target to the type that kind expects and runs
 * that branch. Some branches return a value, such as a view model factory, an adapter, a keyword
 * state or a day count. The rest act on the target and return Unit. Nothing is cached between
 * calls, and a target of the wrong type for its kind makes the cast throw ClassCastException.
 */
package app.promotion.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.device2.DeviceActionFunction
import app.device3.VerifyOtpResponseHandler
import app.device3.VerifyOtpViewModel
import app.devices.DeviceStateHolder
import app.filter2.CategorySuggestionAdapter
import app.filter2.FilterCategoryAdapter
import app.hilt.CategoryFilterBottomSheetFragment
import app.hilt.CategorySuggestionFragment
import app.order.callcustomer.CallCustomerTutorialBottomSheet
import order.detail.OrderCompleteViewModel
import order.detail.OrderReadyToShipFormViewModel
import app.promo2.BaseCreateDiscountFragment
import app.promo2.ProductItemBottomSheet
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import app.cylaria.viewmodel.CylaRiaRoomViewModel
import app.textfield.TextFieldState
import base.BaseRefreshFragment
import base.BaseViewModelFragment
import bottomsheet.BaseViewModelBottomSheet
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.lib.model.request.mfa.VerifyOtpRequest
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity
import com.midarix.blibli.mta.root.core.ui.input.ChangePriceCustomView
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.EditVoucherDeepLinkActivity
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import common.sendTrackerEvent
import common.withErrorDisplay
import common.withLoading
import daterange.DateRange
import discount.CreateDiscountObserver
import dispatch.DispatchFunction
import keyword.KeywordState
import kotlinx.coroutines.launch
import notice.NoticeBar
import noticeutil.create
import promoaction.PromoActionItem
import promodetail.PromoDetailFragment
import promoholder.PromoViewHolder
import promoproduct.PromoProductListFragment
import search.SearchInput
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.util.Calendar
import java.util.Date

/** Runs one of several small suppliers, chosen by [kind], against [target]. */
class PromoSupplierFunction(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Kinds 0 to 28 each have their own branch, and any other kind falls through to the last
     * branch, which expects a SearchInput. The result type depends on the branch, so callers must
     * cast it.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 1, 5, 12, 19 and 27 only read appViewModelFactory, each from a differently
            // typed target.
            0 -> (target as SearchProductPromoItemActivity).appViewModelFactory
            1 -> (target as PromoProductListFragment).appViewModelFactory
            2 -> {
                val view = target as ChangePriceCustomView
                // findViewTreeLifecycleOwner returns null when neither the view nor any of its
                // ancestors has a lifecycle owner set, and then no price observation is started.
                val owner = view.findViewTreeLifecycleOwner()
                if (owner != null) {
                    owner.lifecycleScope.b { view.observePriceInput() }
                }
                Unit
            }
            3 -> {
                val descriptor = target as lu.i_2
                nu.Z_2.e(descriptor, descriptor.j)
            }
            4 -> {
                (target as PromoActionItem).onAction.invoke()
                Unit
            }
            5 -> (target as PromoDetailFragment).appViewModelFactory
            6 -> lu.j_2.i("kotlin.Unit", lu.m_2.e, arrayOf<lu.h_2>(), DispatchFunction(target as nu.X_2, 15))
            7 -> {
                val activity = target as DeviceActivity
                // Listening starts before the collecting coroutine is launched, and that coroutine
                // lives in the activity's lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                activity.smsRetrieverController.startListening()
                activity.lifecycleScope.launch { activity.collectSmsCode() }
                Unit
            }
            8 -> {
                val viewModel = target as VerifyOtpViewModel
                // The otp is the value the screen state holds at the moment of this call, so later
                // edits do not change a request already sent.
                val request = VerifyOtpRequest(viewModel.otpToken, viewModel.screenState.state.value.otp)
                val otpRepository = viewModel.otpRepository
                // withErrorDisplay ties failures of the call to a dialog shown through the view
                // model.
                val single = otpRepository.api.verifyOtp(request).withErrorDisplay(viewModel, ErrorDisplayMode.DIALOG)
                // Both handlers wrap the same view model: kind 0 receives the success and kind 1
                // receives the error.
                val onSuccess = VerifyOtpResponseHandler(viewModel, 0)
                val onError = VerifyOtpResponseHandler(viewModel, 1)
                val disposable = single.subscribe(onSuccess, onError)
                // The subscription is handed to the view model to hold rather than being dropped.
                viewModel.addDisposable(disposable)
                Unit
            }
            9 -> (target as DeviceStateHolder).stateFactory.create()
            10 -> {
                (target as DeviceActionFunction).invoke()
                Unit
            }
            11 -> {
                val sheet = target as CallCustomerTutorialBottomSheet
                val phoneNumber = sheet.virtualPhoneNumber
                // The message falls back to empty text when the sheet has no context, but in that
                // case the branch does nothing further.
                val message = sheet.context?.getString(2131952422) ?: ""
                val context = sheet.context
                if (context != null) {
                    // The safe cast leaves manager null if the service is not a ClipboardManager.
                    // Then nothing is copied, yet the notice is still shown.
                    val manager = context.getSystemService("clipboard") as? ClipboardManager
                    manager?.setPrimaryClip(ClipData.newPlainText("VIRTUAL_PHONE_NUMBER", phoneNumber))
                    val noticeContext = sheet.context
                    if (noticeContext != null) {
                        // A new notice bar, built from the message and 5000L, replaces any bar the
                        // sheet held before show is called.
                        sheet.noticeBar = NoticeBar.create(noticeContext, message, 5000L)
                    }
                    sheet.noticeBar?.show(0, null)
                }
                Unit
            }
            12 -> (target as BaseViewModelFragment).appViewModelFactory
            13 -> {
                (target as BaseRefreshFragment).reload()
                Unit
            }
            14 -> {
                val range = target as DateRange
                // Both ends must be set; otherwise the branch returns null instead of a count.
                if (range.start != null && range.end != null) {
                    // DAYS.between counts whole days and drops any remainder, so a 47-hour span
                    // gives 1 and an end before the start gives a negative count. Each end must
                    // really be a Temporal, or the cast throws.
                    ChronoUnit.DAYS.between(range.start as Temporal, range.end as Temporal)
                } else {
                    null
                }
            }
            15 -> {
                val fragment = target as CategorySuggestionFragment
                // The adapter gets a bound reference to this fragment's click handler, so clicks
                // call back into this fragment instance.
                CategorySuggestionAdapter(fragment::onCategorySuggestionOnClickListener)
            }
            16 -> {
                val fragment = target as CategoryFilterBottomSheetFragment
                // The selected codes are passed as a function that the adapter can call later,
                // while the language flag is read once, here.
                FilterCategoryAdapter(
                    fragment::onCategorySelected,
                    fragment::getSelectedCategoryCodesFromArgs,
                    fragment.languagePreferenceRepository.isEnglish()
                )
            }
            17 -> {
                val sheet = target as ProductItemBottomSheet
                val fragment = sheet.discountFragment
                // Without a discount fragment, only the sheet is dismissed.
                if (fragment != null) {
                    val position = sheet.position
                    val item = fragment.selectedItem
                    if (item != null) {
                        // The edited values are copied to two records of the same product: the
                        // activity's product item and the presenter's list entry. Both are matched
                        // on product SKU, item SKU and pickup point code.
                        val productItem = fragment.discountActivity
                            .findProductItem(item.productSku, item.itemSku, item.pickupPointCode)
                        if (productItem != null) {
                            productItem.promoSellingPrice = item.promoSellingPrice
                            productItem.promoDiscount = item.promoDiscount
                            productItem.stockQuota = item.stockQuota
                        }
                        // firstOrNull stops at the first match, so if the list holds duplicates
                        // only the first one is updated.
                        val promoItem = fragment.presenter.productItems.firstOrNull {
                            it.itemSku == item.itemSku &&
                                it.productSku == item.productSku &&
                                it.pickupPointCode == item.pickupPointCode
                        }
                        if (promoItem != null) {
                            promoItem.promoSellingPrice = item.promoSellingPrice
                            promoItem.promoDiscount = item.promoDiscount
                            promoItem.stockQuota = item.stockQuota
                            // Only the presenter's entry has its three valid flags set to true.
                            promoItem.promoDiscountValid = true
                            promoItem.promoStockQuotaValid = true
                            promoItem.promoSellingPriceValid = true
                        }
                        fragment.adapter.g(position)
                    }
                    // The selection is cleared even when no item was selected.
                    fragment.selectedItem = null
                }
                sheet.dismiss()
                Unit
            }
            18 -> {
                val fragment = target as BaseCreateDiscountFragment
                val context = fragment.context
                if (context != null) {
                    // The tracker event is sent only when the fragment has a context, but the
                    // promo request below is sent either way.
                    val trackerEventModel = fragment.getTrackerEventModel(
                        fragment.loginSessionRepository.getStoreCode(),
                        fragment.loginSessionRepository.getUserName(),
                        "Button",
                        "Click",
                        "Create Promo Discount Confirmation"
                    )
                    trackerEventModel.screenName = "Promo Discount - Create Promo Discount Information Page"
                    sendTrackerEvent(context, trackerEventModel)
                }
                val discountActivity = fragment.discountActivity
                // An add activity creates a promo and an edit activity updates one; any other
                // activity type sends nothing.
                if (discountActivity is CreateDiscountAddActivity) {
                    val presenter = fragment.presenter
                    val businessPartnerCode = fragment.businessPartnerCode
                    val startDate = fragment.discountActivity.promoForm.startDate
                    val endDate = fragment.discountActivity.promoForm.endDate
                    val promoName = fragment.discountActivity.promoForm.promoName.trim()
                    // Both dates are moved back seven hours with their seconds cleared.
                    val start = Calendar.getInstance()
                    // A null start date leaves the calendar at the current time, so the request
                    // then uses the current time moved back seven hours. A null end date is
                    // handled the same way.
                    if (startDate != null) {
                        start.time = startDate
                    }
                    start.add(Calendar.HOUR_OF_DAY, -7)
                    // Only seconds are cleared and milliseconds stay, so 10:30:45.500 becomes
                    // 03:30:00.500, and 05:00 becomes 22:00 of the day before.
                    start.set(Calendar.SECOND, 0)
                    val promoStart = Date(start.timeInMillis)
                    val end = Calendar.getInstance()
                    if (endDate != null) {
                        end.time = endDate
                    }
                    end.add(Calendar.HOUR_OF_DAY, -7)
                    end.set(Calendar.SECOND, 0)
                    val promoEnd = Date(end.timeInMillis)
                    val request = PromoCreateOrUpdateRequest(
                        businessPartnerCode = businessPartnerCode,
                        endDate = promoEnd,
                        promoName = promoName,
                        promoType = "PROMO_DISCOUNT",
                        startDate = promoStart
                    )
                    val single = presenter.promoRepository.promoApi.createPromo(request)
                    val view = presenter.view
                    // The create call runs under the presenter's loading handling, its result goes
                    // to a CreateDiscountObserver of kind 0, and the presenter keeps the
                    // subscription.
                    presenter.addDisposable(
                        single.withLoading(view, presenter.getLoadingHandler(view))
                            .subscribeWith(CreateDiscountObserver(presenter, view, 0))
                    )
                } else if (discountActivity is CreateDiscountEditActivity) {
                    val presenter = fragment.presenter
                    val businessPartnerCode = fragment.businessPartnerCode
                    val startDate = fragment.discountActivity.promoForm.startDate
                    val endDate = fragment.discountActivity.promoForm.endDate
                    val promoName = fragment.discountActivity.promoForm.promoName.trim()
                    val view = presenter.view
                    var promoId: String? = null
                    // promoId stays null unless the presenter's view holds an edit activity, and
                    // even then the promoId intent extra may be missing.
                    if (view.discountActivity is CreateDiscountEditActivity) {
                        promoId = (view.discountActivity as CreateDiscountEditActivity).intent.getStringExtra("promoId")
                    }
                    // Both dates are moved back seven hours with their seconds cleared.
                    val start = Calendar.getInstance()
                    if (startDate != null) {
                        start.time = startDate
                    }
                    start.add(Calendar.HOUR_OF_DAY, -7)
                    start.set(Calendar.SECOND, 0)
                    val promoStart = Date(start.timeInMillis)
                    val end = Calendar.getInstance()
                    if (endDate != null) {
                        end.time = endDate
                    }
                    end.add(Calendar.HOUR_OF_DAY, -7)
                    end.set(Calendar.SECOND, 0)
                    val promoEnd = Date(end.timeInMillis)
                    val request = PromoCreateOrUpdateRequest(
                        businessPartnerCode = businessPartnerCode,
                        endDate = promoEnd,
                        promoId = promoId,
                        promoName = promoName,
                        promoType = "PROMO_DISCOUNT",
                        startDate = promoStart
                    )
                    // The update call follows the same loading and disposal path as create, but
                    // uses observer kind 2.
                    presenter.addDisposable(
                        presenter.promoRepository.promoApi.updatePromo(request)
                            .withLoading(view, presenter.getLoadingHandler(view))
                            .subscribeWith(CreateDiscountObserver(presenter, view, 2))
                    )
                }
                Unit
            }
            19 -> (target as EditVoucherDeepLinkActivity).appViewModelFactory
            20 -> Zt.I_2((target as CylaRiaListFilterViewModel).mutableFilterState)
            21 -> {
                (target as CylaRiaRoomViewModel).updateInputState(CylaRiaInputState.Sent)
                Unit
            }
            22 -> {
                (target as OrderCompleteViewModel).submit()
                Unit
            }
            23 -> qq.a_2.p((target as OrderExternalItemDetailUiModel).selected, x0.R0_2.a)
            24 -> {
                (target as OrderReadyToShipFormViewModel).submit()
                Unit
            }
            25 -> {
                (target as PromoViewHolder).onItemClick?.invoke()
                Unit
            }
            26 -> {
                (target as Wt.x0_2).d(null)
                Unit
            }
            27 -> (target as BaseViewModelBottomSheet).appViewModelFactory
            28 -> {
                (target as TextFieldState).updateText("")
                Unit
            }
            else -> KeywordState((target as SearchInput).currentText())
        }
    }
}
