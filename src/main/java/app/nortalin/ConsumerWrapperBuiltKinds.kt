// The kinds of app.nortalin.ConsumerWrapper that the program builds, all as an Rx Consumer (7, 8 SharePresenter, 16
// SessionCallback, 20 BusinessPartnerPresenter), copied unchanged; ConsumerWrapper.kt, whole, with
// the kinds and roles nothing live builds (activity results, the Facebook login, CameraX and future callbacks), stays out.
// Except that kind 20 reads the presenter's session as its field sessionPreferences.
package app.nortalin

import app.account.ui.MultipleBusinessPartnersFragment
import app.dialog2.DialogConfirmAction as ConfirmCallback
import app.partner.SelectPartnerAction
import app.session.BusinessPartnerPresenter
import app.ui.dialog.ModalDialogHelper
import app.text.StringHelper
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse
import com.midarix.blibli.mta.user.view.LoginActivity
import retrofit2.Response

// Shared callback implementation: [kind] selects the behaviour, [target] is the captured receiver.
class ConsumerWrapper(
  @JvmField val target: Any,
  @JvmField val kind: Int
) : io.reactivex.functions.Consumer<Any?> {

  override fun accept(value: Any?) {
    when (kind) {
      7 -> {
        (target as (Any?) -> Unit)(value)
      }

      8 -> {
        (target as (Any?) -> Unit)(value)
      }

      16 -> {
        (target as (Any?) -> Unit)(value)
      }

      20 -> {
        // Kind 20 requires a Response<PartnersRestListResponse> value and a
        // BusinessPartnerPresenter target. Anything else fails the cast.
        val response = value as Response<PartnersRestListResponse<StoreResponse>>
        val presenter = target as BusinessPartnerPresenter
        val body = response.body()
        val view: MultipleBusinessPartnersFragment = presenter.view as MultipleBusinessPartnersFragment
        val session = presenter.sessionPreferences
        if (body != null) {
          val content = body.content
          // Null or empty content shows the empty state and leaves the session intact.
          if (content == null || content.isEmpty()) {
            view.showEmptyState()
            return
          }
          // Exactly one partner with a code asks for confirmation. A blank code shows the empty
          // state instead.
          if (content.size == 1) {
            val code = content[0].code
            if (StringHelper.hasText(code)) {
              val username = session.getUsername()
              val action = SelectPartnerAction(23, presenter, code)
              // Without a context no dialog is shown, but the method still returns, so the session
              // is not cleared.
              if (view.context != null) {
                val dialog = ModalDialogHelper(
                  view.requireContext(), 2, view.getString(2131955134),
                  view.getString(2131953512, username), 1
                )
                dialog.setPositiveButton(view.getString(2131953865), ConfirmCallback(action, 14))
                dialog.show(true)
              }
              return
            }
            view.showEmptyState()
            return
          }
        }
        // Reached for a null body or more than one partner. Login is reported as failed, then the
        // session is cleared.
        val username = session.getUsername()
        val activity = view.hostActivity
        if (activity != null && activity is LoginActivity) {
          activity.onLoginFinished(false, username)
        }
        session.clear()
      }

      // No other kind is built (the rest are in ConsumerWrapper.kt, which stays out).
      else -> {}
    }
  }
}
