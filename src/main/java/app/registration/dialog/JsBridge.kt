/*
 * Exposes methods the registration web page calls from script, each showing a dialog over the
 * fragment. WebView calls such methods on a background thread, so each one launches its work in
 * the view lifecycle's coroutine scope, which runs it on the main thread and cancels it once that
 * lifecycle is destroyed. Four of the methods pass a title, message, button texts and a
 * DialogCallback into submitRegistration, and the stage given to DialogCallback fixes what the
 * confirm button does; the logo-failed method builds its ConfirmDialog by hand instead. isRenewal
 * swaps several strings between two sets.
 */
package app.registration.dialog

import android.content.res.Configuration
import android.webkit.JavascriptInterface
import tracker.AboutUsNavigator
import app.ui.ConfirmDialog
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class JsBridge(val fragment: OfficialStoreRegistrationWebFragment) {

    @JavascriptInterface
    fun showCancelConfirmationDialog() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Title and message each switch on isRenewal, while the button texts stay the same.
            val title = if (fragment.isRenewal)
                fragment.getString(2131952402)
            else
                fragment.getString(2131952415)
            val message = if (fragment.isRenewal)
                fragment.getString(2131952403)
            else
                fragment.getString(2131952416)
            // Stage 1 makes the confirm button finish the host activity.
            val callback = DialogCallback(fragment, 1)
            val buttonText = fragment.getString(2131952032)
            fragment.submitRegistration(
                2,
                title,
                message,
                callback,
                buttonText,
                fragment.getString(2131952170),
            )
        }
    }

    @JavascriptInterface
    fun showSubmitConfirmationDialog() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            val message = fragment.getString(2131952405)
            val title = if (fragment.isRenewal)
                fragment.getString(2131952404)
            else
                fragment.getString(2131952417)
            // Stage 4 makes the confirm button run the page's submit script, send a tracking event
            // and dismiss the dialog.
            val callback = DialogCallback(fragment, 4)
            val buttonText = fragment.getString(2131954603)
            fragment.submitRegistration(
                2,
                title,
                message,
                callback,
                buttonText,
                fragment.getString(2131952170),
            )
        }
    }

    @JavascriptInterface
    fun showRequestSentDialog() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            val message = if (fragment.isRenewal)
                fragment.getString(2131952406)
            else
                fragment.getString(2131952420)
            val title = fragment.getString(2131952412)
            // Stage 3 opens the main page and finishes the activity; null takes the place of the
            // last text that the two confirmation dialogs pass.
            val callback = DialogCallback(fragment, 3)
            val buttonText = fragment.getString(2131952286)
            fragment.submitRegistration(
                3,
                title,
                message,
                callback,
                buttonText,
                null,
            )
        }
    }

    @JavascriptInterface
    fun showRequestSentLogoFailedDialog() {
        // The activity is read before launching, and the whole method does nothing when it is
        // null, because ConfirmDialog and both button callbacks need it.
        fragment.activity?.let { activity ->
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            viewLifecycleOwner.lifecycleScope.launch {
                val message = if (fragment.isRenewal)
                    fragment.getString(2131952406)
                else
                    fragment.getString(2131952420)
                val title = fragment.getString(2131952412)
                val dialog = ConfirmDialog(
                    activity,
                    3,
                    title,
                    message,
                )
                // The inflated layout is cast to GdnTicker, so its root must be that widget; a
                // null result throws NullPointerException naming rootView.
                val view = fragment.layoutInflater.inflate(2131558920, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val ticker = view as GdnTicker
                ticker.setMessage(fragment.getString(2131952409))
                dialog.attachTo(ticker)
                // DialogDismissCallback receives kind 0 for the positive button and 1 for the
                // negative one.
                dialog.setPositiveButton(
                    fragment.getString(2131955122),
                    DialogDismissCallback(activity, fragment, 0),
                )
                dialog.setNegativeButton(
                    fragment.getString(2131952035),
                    DialogDismissCallback(activity, fragment, 1),
                )
                dialog.showCancelable(false)
            }
        }
    }

    @JavascriptInterface
    fun showRequestRejectedDialog() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Tracking is skipped without a context, but the dialog below is still shown.
            fragment.context?.let { context ->
                val errorTrackerController = fragment.errorTrackerController
                val formatArgs = emptyArray<Any>()
                // The tracked error message is always taken from the English resources.
                val config = context.resources.configuration
                val update = Configuration(config)
                // Only a copy of the configuration is changed, so the fragment's own resources
                // keep the device locale; the dialog message below reads the same resource in that
                // locale.
                update.setLocale(Locale("en"))
                val localized = context.createConfigurationContext(update)
                    .getString(2131952410, *formatArgs)
                val currentUrl = fragment.url
                NotificationHelper.sendTracker(
                    context,
                    AboutUsNavigator.createTrackerModel(
                        errorTrackerController,
                        null,
                        null,
                        localized,
                        "1",
                        null,
                        currentUrl,
                        ErrorPageTypeEnum.DIALOG,
                        fragment.screenName,
                        null,
                        null,
                        1,
                        786,
                    ),
                )
            }
            val title = fragment.getString(2131952411)
            val message = fragment.getString(2131952410)
            // Stage 2, like stage 3, opens the main page and finishes the activity.
            val callback = DialogCallback(fragment, 2)
            val buttonText = fragment.getString(2131952286)
            fragment.submitRegistration(
                4,
                title,
                message,
                callback,
                buttonText,
                null,
            )
        }
    }
}
