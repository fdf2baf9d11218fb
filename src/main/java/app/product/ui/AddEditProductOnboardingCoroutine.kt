/*
 * Reacts to an add/edit product error code by marking the form dirty, turning onboarding off and,
 * for three known codes, building a modal dialog before showing whatever dialog the activity
 * holds. Each known code reads a URL from the URL config and builds a ModalDialogHelper with a
 * shared title and a code-specific message. The dialog is then stored in the activity's
 * modalDialog field. Two of the codes also pass the seller id, user id and screen name to both
 * button actions.
 */
package app.product.ui

import app.common.SimpleCallback
import app.ui.dialog.ModalDialogHelper
import app.remoteconfig.UrlConfigProvider
import app.product3.ProductActionLambda
import app.product.mapper.PaymentRestrictionClickAction
import app.product.mapper.RestrictionLaterAction
import com.midarix.blibli.mta.product.view.AddEditProductActivity

/**
 * Shows the restriction dialog of AddEditProductActivity for a received error code.
 */
class AddEditProductOnboardingCoroutine(
  private val activity: AddEditProductActivity
) {
  suspend operator fun invoke(errorCode: String?) {
          // This is set before any dialog is built, so the form counts as changed even for null or
          // unknown codes.
          activity.isFormDirty = true
          activity.addProductOnboardingController.toggleOnboarding(SimpleCallback(21), false)

          // A null or unmatched code builds no new dialog, but the final show call still displays
          // any dialog already stored on the activity.
          if (errorCode != null) {
            when (errorCode){
              "XBP-400199" -> {

                val url = (activity.urlRemoteConfigRepository as UrlConfigProvider).config.paymentAndLegalUrl
                val sellerId = activity.loginSessionRepository.getSellerId()
                val userId = activity.loginSessionRepository.getUserId()
                val activityName = activity.getScreenName()

                val dialog = ModalDialogHelper(
                  activity,
                  4,
                  activity.getString(2131954378),
                  activity.getString(2131954375),
                  1
                )
                // Both actions take the selector value 0 here and 1 in the pickup point branch,
                // which keeps the two codes' actions apart.
                dialog.setPrimaryButton(activity.getString(2131952361), PaymentRestrictionClickAction(activity, sellerId, userId, activityName, url, 0))
                dialog.setSecondaryButton(activity.getString(2131952035), RestrictionLaterAction(0, activity, sellerId, userId, activityName))
                activity.modalDialog = dialog
              }
              "XBP-400179" -> {
                val url = (activity.urlRemoteConfigRepository as UrlConfigProvider).config.fillPickupPointUrl
                val sellerId = activity.loginSessionRepository.getSellerId()
                val userId = activity.loginSessionRepository.getUserId()
                val activityName = activity.getScreenName()

                val dialog = ModalDialogHelper(
                  activity,
                  4,
                  activity.getString(2131954378),
                  activity.getString(2131954376),
                  1
                )
                dialog.setPrimaryButton(activity.getString(2131952361), PaymentRestrictionClickAction(activity, sellerId, userId, activityName, url, 1))
                dialog.setSecondaryButton(activity.getString(2131952035), RestrictionLaterAction(1, activity, sellerId, userId, activityName))
                activity.modalDialog = dialog
              }

              "XBP-400181" -> {
                val url = (activity.urlRemoteConfigRepository as UrlConfigProvider).config.postLiveNotAuthorizedUrl
                activity.loginSessionRepository.getStoreId()
                activity.loginSessionRepository.getUserId()
                activity.getScreenName()

                val dialog = ModalDialogHelper(
                  activity,
                  4,
                  activity.getString(2131954378),
                  activity.getString(2131954377),
                  1
                )
                // This code gets only a primary button, which passes the URL to
                // ProductActionLambda.
                dialog.setPrimaryButton(activity.getString(2131954649), ProductActionLambda(25, activity, url))
                activity.modalDialog = dialog
              }
            }
          }

          // Runs for every code, so a dialog stored by an earlier call is shown again; a null
          // field shows nothing.
          activity.modalDialog?.showDialog(false)
  }
}
