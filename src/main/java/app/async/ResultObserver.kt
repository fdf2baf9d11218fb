package app.async

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import app.account.ui.ChangePasswordHandler
import app.account.ui.FailureHandler
import app.account.ui.ResetPasswordCallback
import app.account.ui.SuccessCallback
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.user.view.ChangePasswordActivity
import com.midarix.blibli.mta.user.view.ResetPasswordActivity
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import kotlinx.coroutines.channels.ProducerScope

/**
 * Shared observer whose behaviour on each emitted value is chosen by [kind].
 */
class ResultObserver(@JvmField val target: Any, @JvmField val kind: Int) :
    Observer<Any?> {
    /**
     * Picks a branch from the kind fixed at construction, then casts target (and usually value) to
     * the type that branch expects, so a target of the wrong type throws ClassCastException on the
     * first emission.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 passes the raw value, null included, to the runnable's setValue.
            0 -> (target as JsLoadedRunnable).setValue(value)
            1 -> {
                // Kind 1 copies the model's video URL into both the visible input and the view
                // model, so the screen and its state hold the same text.
                val model = value as ProductMediaGalleryUiModel
                val videoUrl = model.videoUrl
                val activity = target as AddEditProductMediaGalleryActivity
                activity.binding.videoUrlInput.setText(videoUrl)
                activity.viewModel.videoUrl = videoUrl
            }
            // Kind 2 writes every emission into a Compose state, so readers of that state
            // recompose.
            2 -> (target as MutableState<Any?>).value = value
            3 -> {
                // Kinds 3 and 4 and the fallback act only on true and ignore false, while a null
                // value fails the Boolean cast.
                if (value as Boolean) {
                    val activity = target as ChangePasswordActivity
                    // Only offer to save the password when a timestamp is stored for this user
                    if (activity.appRepository.sharedPreferences.getLong(activity.username, 0L) > 0L) {
                        val password = (activity.viewBinding.passwordInput as ChangePasswordView).text
                        // Pairs the stored username with the newly typed password; the success and
                        // failure handlers get tag 0 here and tag 1 in the reset branch.
                        val request = SavePasswordRequest(SignInPassword(activity.username, password), null, 0)
                        Identity.getCredentialSavingClient(activity).savePassword(request)
                            .addOnSuccessListener(SuccessCallback(ChangePasswordHandler(activity, 5), 0))
                            .addOnFailureListener(activity, FailureHandler(activity, 0))
                    } else {
                        // With no stored value above zero, the save prompt is skipped and the
                        // activity goes straight to its post-change step.
                        activity.onPasswordChanged()
                    }
                }
            }
            4 -> {
                if (value as Boolean) {
                    val activity = target as ResetPasswordActivity
                    val password = (activity.binding.passwordForm.passwordInput as ChangePasswordView).text
                    // Uses the view model's username when it reports one, or an empty string if
                    // that is null, and otherwise the trimmed text of the username field.
                    val username = if (activity.viewModel.hasUsername()) {
                        activity.viewModel.username ?: ""
                    } else {
                        (activity.binding.passwordForm.usernameInput as Blue3TextField).text.trim().toString()
                    }
                    val request = SavePasswordRequest(SignInPassword(username, password), null, 0)
                    Identity.getCredentialSavingClient(activity).savePassword(request)
                        .addOnSuccessListener(SuccessCallback(ResetPasswordCallback(activity, 6), 1))
                        .addOnFailureListener(FailureHandler(activity, 1))
                }
            }
            // Kind 5 offers the value without suspending; when the channel is full or closed,
            // trySend returns a failed result and the call does not wait.
            5 -> (target as ProducerScope<Any?>).trySend(value)
            else -> {
                // Any kind other than 0 to 5 ends here, where true shows an error built from a
                // fixed string resource.
                if (value as Boolean) {
                    val activity = target as CheckNotificationActivity
                    activity.showError(activity.getString(2131954518))
                }
            }
        }
    }
}
