/*
 * Decides whether the add-product onboarding dialog is skipped or shown, using two skip counters
 * stored under versioned preference keys. When it skips, it notifies the callback, runs the
 * caller's action and dismisses the dialog. Otherwise it shows the dialog as cancelable.
 */
package product.addedit

import analytics.AppTutorialStore
import app.product.ui.AddEditActionHandler
import app.seller.dialog.ActivityHolder
import app.logging3.Logger2
import app.ui.ConfirmDialog

class OnboardingToggle(
        private val activityManager: ActivityHolder,
        val preferences: AppTutorialStore
) {

    private val logger = lazy { Logger2() }

    internal var callback: AddEditActionHandler? = null
    var dialog: ConfirmDialog? = null

    private val KEY_PRODUCT_ADD_ONBOARDING_SKIP_COUNT = "PRODUCT_ADD_ONBOARDING_SKIP_COUNT"
    private val KEY_PRODUCT_ADD_EDIT_SALES_OPTION = "PRODUCT_ADD_EDIT_SALES_OPTION"

    fun toggleOnboarding(onProceed: () -> Unit, isHide: Boolean) {
        logger.value.debug(
                "toggle onboarding with " +
                        "show: $isHide " +
                        "and should skip basic onboarding: " +
                        "${preferences.prefs.getInt(preferences.versionedKey(KEY_PRODUCT_ADD_ONBOARDING_SKIP_COUNT), 0) >= 3} " +
                        "then should skip sales info onboarding: " +
                        "${preferences.prefs.getInt(preferences.versionedKey(KEY_PRODUCT_ADD_EDIT_SALES_OPTION), 0) >= 3}"
        )

        // Onboarding is shown unless both tutorials were already skipped three times
        val isProceed = isHide &&
                ((preferences.prefs.getInt(preferences.versionedKey(KEY_PRODUCT_ADD_ONBOARDING_SKIP_COUNT), 0) >= 3) &&
                        (preferences.prefs.getInt(preferences.versionedKey(KEY_PRODUCT_ADD_EDIT_SALES_OPTION), 0) >= 3))

        // The safe calls skip a null callback or dialog, but onProceed always runs on this branch.
        if (isProceed) {
            callback?.invoke(true)
            onProceed()
            dialog?.dismiss()
        } else {
            dialog?.showCancelable(true)
        }
    }


}
