/*
 * Shows a review reminder preview as a dialog. Once its view exists, it fills in a store logo, the
 * merchant name and the reminder text from session data and its arguments. When dismissed, it asks
 * the parent WebView page to reset its button. The bridge class sets the text argument under
 * KEY_REVIEW_REMINDER_TEXT and shows the sheet under FRAGMENT_TAG. The binding lives from
 * createContentView to onDestroyView, and onViewCreated dereferences it in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reminder

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.LayoutRatingsBinding
import app.startup2.loadUrl
import app.remoteconfig.UrlConfigProvider
import app.util.toBooleanOrFalse
import analytics.SessionPreferences
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import javax.inject.Inject
import com.midarix.blibli.mta.R

const val FRAGMENT_TAG = "ReviewReminderPreviewBottomSheetFragment"
const val KEY_REVIEW_REMINDER_TEXT = "REVIEW_REMINDER_TEXT"
private const val CHILD_FRAGMENT_TAG_REVIEW_REMINDER =
    "com.midarix.blibli.mta.root.module.reminder.view.ReviewReminderPreviewBottomSheetFragment"

class ReviewReminderPreviewBottomSheetFragment : BaseDialogFragment() {

    /**
     * Non-null only between createContentView and onDestroyView, and cleared there so the
     * destroyed view is not held.
     */
    private var binding: LayoutRatingsBinding? = null

    @Inject
    lateinit var loginSessionRepository: SessionPreferences
    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    override fun createContentView(): View {
        binding = LayoutRatingsBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun isCancelableOnBackPress(): Boolean {
        return true
    }

    override fun getLogName(): String {
        return CHILD_FRAGMENT_TAG_REVIEW_REMINDER
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? ReviewReminderHost)?.let { host ->
            val webViewFragment = host as ReviewReminderWebViewFragment
            webViewFragment.webView?.evaluateJavascript("window.resetButtonState()") {
                webViewFragment.logResetButtonState()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            val urlConfigProvider = urlRemoteConfigRepository
            var storeLogoUrl = loginSessionRepository.preferences.getString("storeLogo", "")
            // Official stores whose logo points at the configured URL fall back to the default logo
            if (loginSessionRepository.isOfficialStore() &&
                storeLogoUrl?.startsWith(urlConfigProvider.getTrackingUrl(), ignoreCase = true).toBooleanOrFalse()
            ) {
                storeLogoUrl = ""
            }
            // Official stores and sellers get different fallback drawables, so a logo URL cleared
            // above shows the store default.
            val defImage =
                if (loginSessionRepository.isOfficialStore()) R.drawable.ic_live_chat_def_store_logo else R.drawable.ic_live_chat_def_seller_logo
            ivProductReviewMerchant.loadUrl(storeLogoUrl, defImage)

            var merchantName = loginSessionRepository.getBusinessPartnerName()
            // A blank name, such as "" or "  ", is shown as guest.
            if (merchantName.isBlank()) {
                merchantName = "guest"
            }

            tvFeedbackMerchant.text = merchantName
            // A null argument becomes empty through orEmpty, so null and "" both take the default
            // string filled with the username, while any other text is shown as given.
            val message = arguments?.getString(KEY_REVIEW_REMINDER_TEXT).orEmpty().ifEmpty {
                getString(R.string.review_reminder_content_default, loginSessionRepository.getUserUsername())
            }

            tvReviewReminderTitle.text = message
        }
    }

}
