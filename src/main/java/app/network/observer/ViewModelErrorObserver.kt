/*
 * Implements RestResponseObserver's error hooks by posting status objects to the view model's
 * messages instead of calling a view. API errors post an ApiError carrying the code and the
 * message, while thrown errors post an ApiError carrying the path and the status. Retry statuses
 * become Unauthorized, Maintenance or ApiError depending on the path and the code, and onSuccess
 * stays abstract for subclasses.
 */
package app.network.observer

import app.model.status.ApiError
import app.model.status.Maintenance
import app.model.status.Unauthorized
import app.util.isAccessibilityCheckAPI
import app.util.post
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import java.net.HttpURLConnection

abstract class ViewModelErrorObserver<T>(private val baseViewModel: BaseViewModel) :
    RestResponseObserver<T?>() {

    override fun onApiError(
        httpStatusCode: Int?,
        errorMessage: String?,
        errorCode: String?,
        apiPath: String?,
    ) {
        baseViewModel.messages.post(
            ApiError(
                errorCode = errorCode,
                message = errorMessage
            )
        )
    }

    override fun handleError(throwable: Throwable, apiPath: String?, httpStatusCode: Int?) {
        // ServerDownException posts nothing; any other throwable posts an ApiError with only the
        // path and the status, both null when they come from onError.
        if (throwable is ServerDownException) return
        baseViewModel.messages.post(
            ApiError(
                apiPath = apiPath,
                httpStatusCode = httpStatusCode
            )
        )
    }

    override fun onHttpError(httpStatusCode: Int, apiPath: String?) {
        when {
            // For accessibility-check paths, any retry status is posted as a plain ApiError rather
            // than as Unauthorized or Maintenance.
            apiPath.isAccessibilityCheckAPI() ->
                baseViewModel.messages.post(
                    ApiError(
                        apiPath = apiPath,
                        httpStatusCode = httpStatusCode
                    )
                )
            // This one chat pickup-point path is routed through handleError with an
            // ApiErrorException. It therefore posts an ApiError carrying the path and the status,
            // for example a 503, instead of a Maintenance status.
            listOf(
                "/backend/chat/pickup-point/getSelectedPickupPointChatRooms"
            ).contains(apiPath) -> handleError(
                ApiErrorException(
                    httpStatus = httpStatusCode,
                    apiPath = apiPath
                ), apiPath, httpStatusCode
            )
            else ->
            when (httpStatusCode) {
                // For all other paths, 403 posts Unauthorized and 520, 502 or 503 post
                // Maintenance; any other retry code posts nothing.
                HttpURLConnection.HTTP_FORBIDDEN ->
                    baseViewModel.messages.post(
                        Unauthorized(
                            httpStatusCode = httpStatusCode,
                            apiPath = apiPath
                        )
                    )
                520,
                HttpURLConnection.HTTP_BAD_GATEWAY,
                HttpURLConnection.HTTP_UNAVAILABLE ->
                    baseViewModel.messages.post(
                        Maintenance(
                            apiPath,
                            httpStatusCode
                        )
                    )
            }
        }
    }

}
