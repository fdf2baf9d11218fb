/*
 * Lets one ClickableSpan type serve several screens: spanType picks the behaviour in both onClick
 * and updateDrawState, and paramObject holds the screen object that each branch casts to the type
 * it expects. Type 0 holds a TextLink. Type 1 forwards clicks to an AddEditProductSuspendAction
 * and recolours the link. Every other type resends an OTP from an EditPhoneNumberFragment and
 * sends a tracker event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.binding

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.storeinfo.GenerateOtpCallback
import app.storeinfo.ui.AddEditProductSuspendAction
import app.ui.callback.EditPhoneNumberOtpSheet as EditPhoneNumberFragment
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.profile.GenerateOTPRequest
import app.util.AppUtils
import app.util4.NotificationHelper
import textlink.TextLink
import util.StringUtil as StringHelper

class ClickableLinkSpan private constructor(
    @JvmField val spanType: Int,
    @JvmField val paramObject: Any
) : ClickableSpan() {
    override fun onClick(view: View) {
        when (spanType) {
            0 -> paramObject as TextLink
            1 -> (paramObject as AddEditProductSuspendAction).onLinkClicked()
            else -> {
                val fragment = paramObject as EditPhoneNumberFragment
                val viewModel = fragment.viewModel
                val otpType = fragment.verificationType
                val encodedPhoneNumber = fragment.uiModel?.encodedPhoneNumber.orEmpty()
                val encodedDestinationEmail = fragment.uiModel?.encodedDestinationEmail.orEmpty()
                // An EMAIL verification type sends the encoded destination email and any other
                // type sends the encoded phone number; either value becomes an empty string when
                // uiModel is null.
                val request = if (otpType == "EMAIL") {
                    GenerateOTPRequest(otpType, encodedDestinationEmail)
                } else {
                    GenerateOTPRequest(otpType, encodedPhoneNumber)
                }
                // The OTP call is wrapped so that the view model shows loading and reports errors
                // in a dialog, and GenerateOtpCallback receives the result. The returned
                // subscriber is then registered with the view model through addDisposable.
                val observer = AppUtils.withLoading(
                    viewModel.profileRepo.businessPartnerApi.requestOtp(request),
                    viewModel,
                    ErrorDisplayMode.DIALOG
                ).subscribeWith(GenerateOtpCallback(viewModel))
                viewModel.addDisposable(observer)
                val context = fragment.context
                // context is null while the fragment is detached, so the tracker event is sent
                // only when it is attached, but the OTP request above is made either way.
                if (context != null) {
                    NotificationHelper.sendTrackerModel(
                        context,
                        fragment.getTrackerEventModel(
                            StringHelper.orEmpty(fragment.loginSessionRepository.getUserId()),
                            StringHelper.orEmpty(fragment.loginSessionRepository.getSessionId()),
                            "Button", "Click", "resendNewCode"
                        )
                    )
                }
            }
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Each branch calls super first, so the ClickableSpan defaults of link colour and
        // underline are in place before the branch overrides them. Types other than 1 and 2 keep
        // both defaults.
        when (spanType) {
            1 -> {
                super.updateDrawState(textPaint)

                textPaint.isUnderlineText = false

                // The !! makes a missing binding throw here, and the colour resource is resolved
                // through the binding root's context.
                val binding = (paramObject as AddEditProductSuspendAction).binding!!
                textPaint.color = ContextCompat.getColor((binding.root as LinearLayout).context, 2131099791)
            }
            2 -> {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
            else -> super.updateDrawState(textPaint)
        }
    }

    constructor(paramObject: TextLink) : this(0, paramObject)
    constructor(paramObject: BaseBottomSheetFragment, spanType: Int) : this(spanType, paramObject)
}
