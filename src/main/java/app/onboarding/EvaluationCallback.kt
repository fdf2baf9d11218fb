/*
 * Receives the string result of a JavaScript evaluation and acts on it for one of several web view
 * screens, chosen by an integer selector fixed at construction. The same untyped target is cast to
 * the screen type that matches the selector, so each caller must pair the number with the right
 * object or the cast throws ClassCastException. Branch 1 stores the result, branch 2 hands it to
 * the screen's back-press handler, and branch 5 chooses between a confirmation dialog and closing
 * the activity. The other branches ignore the value and only log or call one helper.
 */
package app.onboarding

import android.webkit.ValueCallback
import app.activity.OrderDetailWebViewFragment
import phonesetting.PhoneNumberSettingFragment
import app.product3.BlibliPromoListFragment
import promo.PromoSearchWebViewFragment as BlibliPromoSearchWebViewFragment
import promo.PromoWebViewFragment as BlibliPromoWebViewFragment
import ixsalia.IxsaLiaWebViewFragment
import app.onboarding.RegisterWebViewFragment
import app.registration.dialog.DialogCallback
import app.registration.dialog.OfficialStoreRegistrationWebFragment
import seller.notif.SellerNotifFragment
import cylaria.GiftTarget
import app.rentatro.CylaRiaWebViewFragment
import app.galnonor.GalnoNorWebViewFragment
import app.storepic.StorePicWebViewFragment
import app.text.cleanQuotes
import app.verifyphone.PhoneVerificationFragment
import app.core.data.WebViewHelper
import com.midarix.blibli.mta.root.module.promotion.webview.view.PromotionWebViewFragment
import com.midarix.blibli.mta.R

class EvaluationCallback(
    private val target: Any,
    private val callbackTarget: Int
) : ValueCallback<String?> {
    // callbackTarget selects which screen handles the evaluated JavaScript result
    override fun onReceiveValue(value: String?) {
        // Selectors 0 through 14 each map to one screen. Every other value, whether negative or
        // above 14, falls to the else branch and is cast to PromotionWebViewFragment.
        when (callbackTarget) {
            0 -> {
                (target as RegisterWebViewFragment).appLogger.t("submit otp to web view")
            }
            1 -> {
                with(target as OrderDetailWebViewFragment) {
                    appLogger.t("evaluated on packageType with result $value")
                    // The raw result goes through cleanQuotes, and a null from that call is stored
                    // as an empty string, so this branch never sets deliveryType to null.
                    deliveryType = value.cleanQuotes() ?: ""
                }
            }
            2 -> {
                (target as CylaRiaWebViewFragment).handleBackPressedResult(value)
            }
            3 -> {
                (target as SellerNotifFragment).appLogger.t("reset setting")
            }
            4 -> {
                (target as PhoneVerificationFragment).logSubmitOtp()
            }
            5 -> {
                with(target as OfficialStoreRegistrationWebFragment) {
                    // The !! means value must be non-null here. After trimming and lowercasing,
                    // only the text true passes: " TRUE " opens the dialog, while "false", "1" or
                    // an empty string finish the activity.
                    val isOfficialStore = (value!!.trim().lowercase()).toBoolean()
                    if (isOfficialStore) {
                        // isRenewal changes only the title and message strings. The rest of the
                        // submitRegistration call is the same in both cases.
                        val (dialogTitle, dialogMessage) = if (isRenewal) {
                            Pair(
                                getString(R.string.renewal_official_store_points_dialog_title),
                                getString(R.string.renewal_official_store_points_dialog_message)
                            )
                        } else {
                            Pair(
                                getString(R.string.dialog_title_official_store_registration_points),
                                getString(R.string.dialog_message_official_store_registration_points)
                            )
                        }
                        submitRegistration(
                            2,
                            dialogTitle,
                            dialogMessage,
                            DialogCallback(this, 0),
                            getString(R.string.dialog_action_button_yes),
                            getString(R.string.dialog_cancel_button)
                        )
                    } else {
                        // activity is null once the fragment is detached, and in that case a
                        // negative result does nothing.
                        activity?.finish()
                    }
                }
            }
            6 -> {
                // Branches 6, 9, 11 and 12 call a helper on the screen's class and pass the cast
                // target into it, instead of calling a member on the instance.
                PhoneNumberSettingFragment.logOtpSubmitted(target as PhoneNumberSettingFragment)
            }
            7 -> {
                (target as WebViewHelper).logger.t("overrided redirection by Vue")
            }
            8 -> {
                (target as GalnoNorWebViewFragment).appLogger.t("evaluate javascript for showClosePageDialog()")
            }
            9 -> {
                GiftTarget.logEvaluatedJsCallback(target as GiftTarget)
            }
            10 -> {
                (target as StorePicWebViewFragment).appLogger.info("successfully clear filter store pic page")
            }
            11 -> {
                BlibliPromoWebViewFragment.logBackButtonCallback(target as BlibliPromoWebViewFragment)
            }
            12 -> {
                BlibliPromoSearchWebViewFragment.logCategoryButtonCallback(target as BlibliPromoSearchWebViewFragment)
            }
            13 -> {
                (target as BlibliPromoListFragment).appLogger.debug("evaluated receiveFilterData callback")
            }
            14 -> {
                (target as IxsaLiaWebViewFragment).appLogger.t("evaluate javascript for showClosePageDialog()")
            }
            else -> {
                (target as PromotionWebViewFragment).appLogger.log("window.test.backButtonF() called")
            }
        }
    }
}
