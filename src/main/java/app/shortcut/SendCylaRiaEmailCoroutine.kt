/*
 * Builds a mail intent addressed to the CylaRia email from remote config and starts it on the main
 * thread. BCC addresses come from stored preferences only while the cylaRiaBccEmail flag is
 * enabled; otherwise none are sent.
 */
package app.shortcut

import app.base.BaseActivity
import app.ui.compose6.AppCompatActivityBase
import app.util4.MailIntentBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCylaRiaEmailCoroutine(
    private val dataHolder: AppCompatActivityBase,
    private val activity: BaseActivity
) {
    suspend operator fun invoke() {
        val bccEmails = if (dataHolder.featureFlags.isEnabled("cylaRiaBccEmail", true)) {
            dataHolder.preferences.storage.bccEmails
        } else {
            emptyArray()
        }
        val emailIntent =
            MailIntentBuilder.createIntent(
                dataHolder.context,
                dataHolder.remoteConfig.getCylaRiaEmail(),
                dataHolder.session.getUserName() ?: "guest",
                dataHolder.session.getMerchantCode() ?: "guest",
                null,
                null,
                false,
                bccEmails = bccEmails
            )
        // Only the activity start is switched to Main; the intent is built on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            activity.startActivity(emailIntent)
        }
    }
}
