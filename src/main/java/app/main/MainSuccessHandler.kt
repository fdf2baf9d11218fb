/*
 * Handles a successful Play services Task by variant. Variant 0 gets a Play Integrity token
 * response and, when the session is logged in and the activity is not finishing, sends the token
 * in a VerifyDeviceRequest to the security repository, with DeviceVerifyObserver receiving the
 * reply. Variant 1 passes the result as a nullable Boolean to RemoteConfigManager.b, and other
 * variants hand it to a FieldLookupAction.
 */
package app.main

import app.main.viewmodel.DeviceVerifyObserver
import app.remoteconfig3.FieldLookupAction
import app.util4.withRequestState
import com.midarix.blibli.mta.base.root.core.base.RequestStateHandler
import com.midarix.blibli.mta.lib.model.request.security.VerifyDeviceRequest
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.perf.config.RemoteConfigManager

class MainSuccessHandler<T>(
  private val target: Any?,
  private val variant: Int,
) : OnSuccessListener<T> {
  override fun onSuccess(result: T) {
    when (variant) {
      0 -> {
        val response = result as IntegrityTokenResponse
        val activity = target as MainActivity
        activity.logger.info("Receive integrity token")
        // If the user is logged out or the activity is finishing when the token arrives, the token
        // is dropped and no request is made.
        if (activity.loginSessionRepository.isLoggedIn() && !activity.isFinishing) {
          val viewModel = activity.mainViewModel
          val token = response.token()
          val observer = DeviceVerifyObserver(viewModel)
          val request = VerifyDeviceRequest(token)
          val disposable = viewModel.securityRepository.verifyDevice(request)
            .withRequestState(RequestStateHandler(true, viewModel, 0))
            .subscribeWith(observer)
          // Adding the disposable to the view model ties the request's lifetime to the view model.
          viewModel.addDisposable(disposable)
        }
      }
      1 -> {
        RemoteConfigManager.b(target as RemoteConfigManager, result as Boolean?)
      }
      else -> {
        (target as FieldLookupAction).invoke(result)
      }
    }
  }
}
