/*
 * Adapts a single object to many callback interfaces, with kind choosing the behaviour and target
 * holding the captured receiver that each branch casts to the type it needs. Most branches simply
 * cast target to a function and invoke it with the incoming value. The branches for activity
 * results, partner lookup responses, login setup and the survey loading flag carry their own
 * logic. A wrong pairing of kind and target fails with ClassCastException when the branch runs,
 * not when the object is constructed.
 */
package app.nortalin

import app.account.ui.MultipleBusinessPartnersFragment
import app.dialog2.ConfirmCallback
import app.login.LoginResultCallback
import app.partner.SelectPartnerAction
import app.session.BusinessPartnerPresenter
import app.toast.ToastManager
import app.toast.ToastMessageView
import app.ui.SuccessMessageFragment
import app.ui.dialog.ModalDialogHelper
import app.util.StringHelper
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.user.view.LoginActivity
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity
import androidx.camera.core.o
import retrofit2.Response
import java.lang.ref.WeakReference

// Shared callback implementation: [kind] selects the behaviour, [target] is the captured receiver.
class ConsumerWrapper(
  @JvmField val target: Any,
  @JvmField val kind: Int
) : Xs.a_2, h.b_2<h.a_2>, Xs.f_2<Any?>, Xs.n_2<Any, Any?>, O6.s_2, J.a_2<Void?, Void>, J1.j_2<Void> {

  /**
   * Every kind calls target with input and returns its result, except kind 27, which treats target
   * as returning nothing and returns Unit.
   */
  override fun apply(input: Any): Any? {
    return when (kind) {
      10 -> (target as (Any) -> Any?)(input)
      18 -> (target as (Any) -> Any?)(input)
      22 -> (target as (Any) -> Any?)(input)
      23 -> (target as (Any) -> Any?)(input)
      27 -> {
        (target as (Any) -> Unit)(input)
        Unit
      }
      28 -> (target as (Any) -> Any?)(input)
      else -> (target as (Any) -> Any?)(input)
    }
  }

  /**
   * Every branch acts only when result.a is -1. For any other value the callback does nothing.
   */
  override fun b(result: h.a_2) {
    when (kind) {
      2 -> {
        if (result.a == -1) {
          val data = result.b
          if (data != null) {
            // If the nested bundle or the list inside it is absent, target receives an empty list.
            // If result.b is null, target is not called at all.
            val images = data.getBundleExtra("imagePickerBundle")?.getStringArrayList("imageGalleryIntentExtra")
            (target as (List<String>) -> Unit)(images ?: emptyList())
          }
        }
      }

      9 -> {
        if (result.a == -1) {
          val context = (target as SuccessMessageFragment).context
          if (context != null) {
            val data = result.b
            val stringExtra = data?.getStringExtra("successMessage")
            // A blank or absent successMessage means no toast is shown.
            if (!(stringExtra ?: "").isBlank()) {
              val message = data?.getStringExtra("successMessage") ?: ""
              // Any current toast is cancelled before a new manager replaces ToastManager.current,
              // so only the newest message is displayed.
              ToastManager.current?.cancel()
              val toastView = ToastMessageView(context, message, 2000L, 3)
              val manager = ToastManager()
              manager.toastView = toastView
              WeakReference<Any?>(null)
              ToastManager.current = manager
              WeakReference(context)
              ToastManager.lastMessage = message
              ToastManager.current?.show(0, null)
            }
          }
        }
      }

      else -> {
        if (result.a == -1) {
          (target as MultiFactorAuthenticationActivity).resultHandler.value.handleResult(result.b)
        }
      }
    }
  }

  /**
   * Ignores kind entirely. It casts target to LoginActivity, gives the activity a new
   * callbackManager and registers a LoginResultCallback against that manager through loginManager.
   */
  override fun f() {
    val activity = target as LoginActivity
    activity.callbackManager = d7.i_2()
    val loginManager = l7.A_2.b
    loginManager.c().d()
    loginManager.c().f(activity.callbackManager, LoginResultCallback(activity, 11))
  }

  /**
   * Every kind except 20 passes value unchanged to target as a function.
   */
  override fun g(value: Any?) {
    when (kind) {
      3 -> {
        (target as (Any?) -> Unit)(value)
      }

      4 -> {
        (target as (Any?) -> Unit)(value)
      }

      5 -> {
        (target as (Any?) -> Unit)(value)
      }

      6 -> {
        (target as (Any?) -> Unit)(value)
      }

      7 -> {
        (target as (Any?) -> Unit)(value)
      }

      8 -> {
        (target as (Any?) -> Unit)(value)
      }

      13 -> {
        (target as (Any?) -> Unit)(value)
      }

      14 -> {
        (target as (Any?) -> Unit)(value)
      }

      15 -> {
        (target as (Any?) -> Unit)(value)
      }

      16 -> {
        (target as (Any?) -> Unit)(value)
      }

      17 -> {
        (target as (Any?) -> Unit)(value)
      }

      20 -> {
        // For kind 20, value must be the partner list response and target must be the presenter.
        val response = value as Response<PartnersRestListResponse>
        val presenter = target as BusinessPartnerPresenter
        val body = response.body()
        val view: MultipleBusinessPartnersFragment = presenter.view
        val session = presenter.session
        if (body != null) {
          val content = body.content
          // A null or empty content list shows the empty state and keeps the session.
          if (content == null || content.isEmpty()) {
            view.showEmptyState()
            return
          }
          // With exactly one partner whose code has text, the user is asked to confirm in a
          // dialog. If that code lacks text, the empty state is shown instead.
          if (content.size == 1) {
            val code = content[0].code
            if (StringHelper.hasText(code)) {
              val username = session.getUsername()
              val action = SelectPartnerAction(23, presenter, code)
              if (view.context != null) {
                val dialog = ModalDialogHelper(
                  view.context, 2, view.getString(2131955134),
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
        // This is reached when the body is null or holds two or more partners. The login is
        // reported as not finished to a hosting LoginActivity, and then the session is cleared.
        val username = session.getUsername()
        val activity = view.hostActivity
        if (activity != null && activity is LoginActivity) {
          activity.onLoginFinished(false, username)
        }
        session.clear()
      }

      24 -> {
        (target as (Any?) -> Unit)(value)
      }

      25 -> {
        (target as (Any?) -> Unit)(value)
      }

      else -> {
        (target as (Any?) -> Unit)(value)
      }
    }
  }

  /**
   * Stores completer in target's k field and returns a fixed string label.
   */
  override fun p(completer: J1.i_2<Void>): Any {
    (target as Q.s_2).k.set(completer)
    return "textureViewImpl_waitForNextFrame"
  }

  /**
   * Clears the survey view model's loading flag.
   */
  override fun run() {
    (target as SellerFenviVoViewModel).isLoading.setValue(false)
  }

  override fun apply(input: Void?): Xn.e_2<Void> {
    return (target as o).j
  }
}
