package app.promotion.ui

import kotlinx.coroutines.flow.asStateFlow

import android.content.ClipData
import android.content.ClipboardManager
import app.order.callcustomer.CallCustomerTutorialBottomSheet
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import bottomsheet.BaseViewModelBottomSheet
import app.banner2.BannerController as NoticeBar
import noticeutil.create

// The kinds of PromoSupplierFunction that the program builds (11: CallCustomerTutorialBottomSheet,
// 20: CylaRiaListFilterViewModel, 27: DebugActionBottomSheet); the other kinds stay in
// PromoSupplierFunction.kt, which stays out (nothing live builds them, or, kind 18, its target type
// is not the fragment that builds it).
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
                // When the sheet has no context, the message falls back to empty and nothing is
                // copied or shown.
                val message = sheet.context?.getString(2131952422) ?: ""
                val context = sheet.context
                if (context != null) {
                    val manager = context.getSystemService("clipboard") as? ClipboardManager
                    manager?.setPrimaryClip(ClipData.newPlainText("VIRTUAL_PHONE_NUMBER", phoneNumber))
                    val noticeContext = sheet.context
                    if (noticeContext != null) {
                        // The notice is shown for 5000 ms, that is five seconds. If the second
                        // context read is null, an earlier notice bar, if any, is shown again.
                        sheet.noticeBar = NoticeBar.create(noticeContext, message, 5000L)
                    }
                    sheet.noticeBar?.show(0, null)
                }
                Unit
            }
            20 -> (target as CylaRiaListFilterViewModel).filterStateLazy.value.asStateFlow()
            27 -> (target as BaseViewModelBottomSheet).appViewModelFactory
            else -> Unit
        }
    }
}
