/*
 * Callback that takes one untyped value whose meaning depends on variant. Variant 0 receives a
 * RootDeviceVerification, logs a rooted_device_validation analytics event with device and partner
 * details, and shows a confirm dialog when the device is rooted and not excluded, or an error when
 * the check failed. Variant 1 reacts to a session change by marking the menus ready, removing all
 * fragments and reopening the current tab. Any other variant signs in to Firebase with the value
 * as a custom token and logs the outcome through MainTaskCompleteHandler variant 0.
 */
package app.main

import android.os.Build
import android.os.Bundle
import app.dialog.DialogButtonAction
import app.startup2.FirebaseAuthHelper
import app.ui.ConfirmDialog
import app.util4.AnalyticsHelper
import com.midarix.blibli.mta.root.module.main.model.RootDeviceVerification
import com.midarix.blibli.mta.root.module.main.view.MainActivity

class MainResultHandler(
  private val activity: MainActivity,
  private val variant: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (variant) {
      0 -> {
        val verification = value as RootDeviceVerification
        if (verification.success) {
          val rooted = verification.rooted
          val message = verification.message
          // The user name is not put in the bundle; it goes to logEvent as a separate argument.
          val username = activity.loginSessionRepository.getUsername()
          val businessPartnerCode = activity.loginSessionRepository.getBusinessPartnerCode()
          val bundle = Bundle()
          AnalyticsHelper.putString("businessPartnerCode", businessPartnerCode, bundle)
          AnalyticsHelper.putString("brand", Build.BRAND, bundle)
          AnalyticsHelper.putString("model", Build.MODEL, bundle)
          AnalyticsHelper.putString("fingerprint", Build.FINGERPRINT, bundle)
          AnalyticsHelper.putString("os", Build.VERSION.RELEASE, bundle)
          // success is always true here because this branch runs only for successful checks.
          bundle.putBoolean("success", true)
          bundle.putBoolean("rooted", rooted)
          AnalyticsHelper.putString("message", message, bundle)
          AnalyticsHelper.logEvent(activity, "rooted_device_validation", bundle, username)
          // Warn about rooted devices that are not excluded from the check
          if (!verification.excluded && verification.rooted) {
            val title = activity.getString(2131954720)
            val description = activity.getString(2131954719)
            val dialog = ConfirmDialog(activity, 2, title, description)
            val buttonText = activity.getString(2131952286)
            dialog.setPositiveButton(buttonText, DialogButtonAction(11))
            dialog.show(false)
          }
        } else {
          // A failed check only shows the message, and no analytics event is logged.
          activity.showError(verification.message)
        }
      }
      1 -> {
        val logger = activity.logger
        logger.info("On session changes")
        // Nothing is rebuilt unless the activity is in the foreground and has an active fragment.
        if (activity.isInForeground() && activity.hasActiveFragment()) {
          activity.isMainMenuReady = true
          activity.canShowProductAction = true
          activity.canShowOrderAction = true
          activity.updateMenuTitles()
          // The tag is read before the removal loop below, because the active fragment is among
          // the fragments removed.
          val tabName = activity.activeFragment.tag
          // A missing or non-numeric tag falls back to 0, so tag "3" reopens tab 3 and tag "home"
          // reopens tab 0.
          val tabId = tabName?.toIntOrNull() ?: 0
          logger.info("remove existing fragments")
          // Each fragment is removed in its own committed transaction.
          for (fragment in activity.supportFragmentManager.fragments) {
            val supportFragmentManager = activity.supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.remove(fragment)
            beginTransaction.commit()
          }
          // The tab is reopened only after every fragment was removed, so it is built again from
          // scratch.
          activity.openMenuTab(tabId, ignoreBackStack = true)
        }
      }
      else -> {
        val token = value as String
        // The completion listener only logs success or failure and makes no further use of the
        // result.
        FirebaseAuthHelper.getFirebaseAuth()
          .signInWithCustomToken(token)
          .addOnCompleteListener(MainTaskCompleteHandler(activity, 0))
      }
    }
  }
}
