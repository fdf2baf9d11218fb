/*
 * PromoSupplierFunction is a zero-argument function whose invoke runs one action chosen by kind
 * and casts target to the type that kind expects. A mismatched target throws ClassCastException,
 * and an unknown kind returns Unit. Kind 11 puts the sheet's virtual phone number on the clipboard
 * and shows a notice bar. Kind 18 tracks the confirmation click, builds a create or update request
 * from the discount, and subscribes PromoSaveCallback to it. Kinds 20 and 27 only return a value
 * read from their target.
 */
package app.promotion.ui

import kotlinx.coroutines.flow.asStateFlow

import android.content.ClipData
import android.content.ClipboardManager
import app.order.callcustomer.CallCustomerTutorialBottomSheet
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import bottomsheet.BaseViewModelBottomSheet
import app.banner2.BannerController as NoticeBar
import noticeutil.create
import api.PromoApi
import app.promo.mapper.convertToPromoItem
import app.promo.presenter.PromoProductDetailPresenter
import app.promo.presenter.PromoSaveCallback
import app.promo2.PromoProductDetailFragment
import app.util4.NotificationHelper
import app.util4.withViewProgress
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateRequest
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import java.util.Calendar
import java.util.Date

// The kinds of PromoSupplierFunction that the program builds (11: CallCustomerTutorialBottomSheet,
// 18: PromoProductDetailFragment's submit confirmation, 20: CylaRiaListFilterViewModel, 27:
// DebugActionBottomSheet); the other kinds stay in PromoSupplierFunction.kt, which stays out (nothing
// live builds them; its kind 18 casts to the discount activity, here it is built on the fragment).
/** Runs one of several small suppliers, chosen by [kind], against [target]. */
class PromoSupplierFunction(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            11 -> {
                val sheet = target as CallCustomerTutorialBottomSheet
                val phoneNumber = sheet.virtualPhoneNumber
                // The message falls back to an empty string when the sheet has no context.
                val message = sheet.context?.getString(2131952422) ?: ""
                val context = sheet.context
                if (context != null) {
                    // If the clipboard service is missing, the copy is skipped, but the notice bar
                    // is still shown.
                    val manager = context.getSystemService("clipboard") as? ClipboardManager
                    manager?.setPrimaryClip(ClipData.newPlainText("VIRTUAL_PHONE_NUMBER", phoneNumber))
                    val noticeContext = sheet.context
                    if (noticeContext != null) {
                        // A new bar replaces any bar the sheet already holds. The show call below
                        // runs even when no new bar was created.
                        sheet.noticeBar = NoticeBar.create(noticeContext, message, 5000L)
                    }
                    sheet.noticeBar?.show(0, null)
                }
                Unit
            }
            18 -> {
                val fragment = target as PromoProductDetailFragment
                val presenter = fragment.getPresenter() as PromoProductDetailPresenter
                val session = fragment.loginSessionRepository
                // The tracker event is sent only while the fragment has a context. The request
                // below is sent either way.
                fragment.context?.let { context ->
                    val trackerEventModel = fragment.getTrackerEventModel(
                        session.getStoreCode(), session.getUserName(), "Button", "Click", "Create Promo Discount Confirmation"
                    )
                    trackerEventModel.screenName = "Promo Discount - Create Promo Discount Information Page"
                    NotificationHelper.sendTrackerModel(context, trackerEventModel)
                }
                val discountActivity = fragment.viewModel
                val discount = discountActivity.discount
                // Both dates are moved back seven hours with their seconds cleared, as the product list loads them.
                val start = Calendar.getInstance().apply { discount.startDate?.let { time = it } }
                // For example, an end picked as 23:59:59 becomes 16:59:00 on the same day, and a
                // start at 05:00:00 becomes 22:00:00 on the previous day. Milliseconds are left as
                // they are.
                start.add(Calendar.HOUR_OF_DAY, -7)
                start.set(Calendar.SECOND, 0)
                val end = Calendar.getInstance().apply { discount.endDate?.let { time = it } }
                end.add(Calendar.HOUR_OF_DAY, -7)
                end.set(Calendar.SECOND, 0)
                // promoItems and promoAdjustmentCode are filled in later by the branch that
                // matches the activity type.
                val request = PromoCreateOrUpdateRequest(
                    adjustmentQuotaType = discount.promoQuotaType,
                    endDate = Date(end.timeInMillis),
                    merchantCode = session.getBusinessPartnerCode(),
                    promoAdjustmentName = discount.promoName.trim(),
                    promoAdjustmentType = "PROMO_DISCOUNT",
                    startDate = Date(start.timeInMillis),
                )
                val api = presenter.productRepository.source as PromoApi
                // Add screens create a new promo (without the items marked for delete); edit screens
                // update the one of the promoId extra with every item.
                if (discountActivity is CreateDiscountAddActivity) {
                    // The trailing 0 and 1 given to PromoSaveCallback tell a create apart from an
                    // update. The disposable is handed to the presenter.
                    request.promoItems = presenter.selectedItems.filterNot { it.markForDelete }.convertToPromoItem(false)
                    presenter.addDisposable2(
                        api.createPromo(request).withViewProgress(fragment, presenter.loadingHandler(fragment))
                            .subscribeWith(PromoSaveCallback(presenter, request, fragment, 0))
                    )
                } else if (discountActivity is CreateDiscountEditActivity) {
                    // This stays null if the intent carries no promoId extra.
                    request.promoAdjustmentCode = discountActivity.intent.getStringExtra("promoId")
                    request.promoItems = presenter.selectedItems.convertToPromoItem(true)
                    presenter.addDisposable2(
                        api.updatePromo(request).withViewProgress(fragment, presenter.loadingHandler(fragment))
                            .subscribeWith(PromoSaveCallback(presenter, request, fragment, 1))
                    )
                }
                // When the activity is neither an add nor an edit screen, no request is sent.
                Unit
            }
            // This returns a read-only StateFlow view of the lazily created filter state.
            20 -> (target as CylaRiaListFilterViewModel).filterStateLazy.value.asStateFlow()
            27 -> (target as BaseViewModelBottomSheet).appViewModelFactory
            else -> Unit
        }
    }
}
