/*
 * Reacts to the authorization screen's callbacks, chosen by kind: 0 dismisses the confirm dialog
 * and reloads the authorization page, and any other kind takes the Boolean outcome of the
 * authorization.
 */
package instagram.gallery

import android.app.Activity
import android.content.Intent
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity
import app.ui.ConfirmDialog
import app.instagram.auth.InstagramAuthViewModel

/**
 * Callback of the authorization screen: [kind] 0 handles the confirm dialog,
 * any other value handles the authorization result.
 */
final class AuthorizationResultHandler(
    val activity: InstagramAuthorizationWebViewActivity,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = p1 as ConfirmDialog
                dialog.dismiss()
                activity.loadAuthorizationPage()
            }
            else -> {
                // The unchecked cast throws ClassCastException for a non-Boolean argument. On
                // success the view model's username is returned as the "instagramUsername" extra
                // with RESULT_OK before finishing; on failure the activity stays open and shows
                // its exit dialog.
                val isSucceed = p1 as Boolean
                if (isSucceed) {
                    activity.logger.info("successfully authorize instagram account")
                    val intent = Intent()
                    intent.putExtra("instagramUsername", activity.viewModel.username)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    activity.showExitDialog()
                }
            }
        }
        return Unit
    }
}
