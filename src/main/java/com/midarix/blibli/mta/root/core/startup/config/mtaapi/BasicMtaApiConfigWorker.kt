package com.midarix.blibli.mta.root.core.startup.config.mtaapi

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.seller.dialog.ActivityHolder
import javax.inject.Inject
import retrofit2.Response
import service.ConfigService

abstract class BasicMtaApiConfigWorker constructor(
  context: Context,
  workerParameters: WorkerParameters
) : BasicConfigWorker<Response<GdnRestSingleResponse<Map<String, Any>>>>(context, workerParameters) {

  @Inject
  lateinit var activityManager: ActivityHolder

  @Inject
  lateinit var configService: ConfigService

  /** Set by a subclass that met a maintenance response: its next [getFailureResult] is a retry. */
  var retryPending: Boolean = false

  private var maintenanceActive: Boolean = false

  // Right after a maintenance response this answers false once, then resets.
  override fun canProceed(): Boolean {
    // The flag is cleared as it is read, so one maintenance response blocks exactly one following
    // canProceed check.
    return if (maintenanceActive) {
      maintenanceActive = false
      false
    } else {
      true
    }
  }

  override fun handleResponse(data: Response<GdnRestSingleResponse<Map<String, Any>>>): Boolean {
    // 503, 502 and 520 are treated as server maintenance.
    if (!data.isSuccessful && (data.code() == 503 || data.code() == 502 || data.code() == 520)) {
      maintenanceActive = true
      // Falls back to the root view when no current view is available. If both are null, no dialog
      // is shown, but the flag stays set.
      val currentView = activityManager.getCurrentView() ?: activityManager.getRootView()
      val url = data.raw().request.url.toString()
      val code = data.code()
      currentView?.showMaintenanceDialog(url, code)
      // Returns false so the maintenance response is not saved as config.
      return false
    } else if (
      data.isSuccessful && data.body()?.isSuccess() != false
    ) {
      // A successful response with a null body passes the check above, but it still returns false
      // here without calling onConfigFetched.
      data.body()?.let {
        onConfigFetched(it)
        return true
      } ?: return false
    } else {
      return false
    }
  }

  /** Takes the body of a successful response; by default hands it to [processResponse]. */
  open fun onConfigFetched(response: GdnRestSingleResponse<*>) {
    @Suppress("UNCHECKED_CAST")
    processResponse(response as GdnRestSingleResponse<Map<String, Any>>)
  }

  open fun processResponse(response: GdnRestSingleResponse<Map<String, Any>>): Boolean = false

  /** Whether the deep link data was stored; only the deep link worker stores it. */
  open fun getDeepLinkDataRepository(): Boolean = false

  /** The result of a run that did not get its config. */
  open fun getFailureResult(): Result = Result.failure()

  /** Shows the maintenance dialog for a maintenance response, as [handleResponse] does. */
  fun handleErrorResponse(response: Response<GdnRestSingleResponse<Map<String, Any>>>) {
    handleResponse(response)
  }

  fun isBodyMissing(response: Response<*>): Boolean = response.body() == null
}
