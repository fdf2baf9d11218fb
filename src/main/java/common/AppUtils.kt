package common

import app.device.toErrorResult
import app.result.ApiException

/**
 * The shared module's error mapping under the name the dashboard fetches of app.room.dao.SettingsDao call:
 * a failed call's exception becomes the ApiException that app.result.Error carries (app.device's toErrorResult).
 */
object AppUtils {
    suspend fun getModuleResultError(exception: Exception): ApiException = exception.toErrorResult()
}
