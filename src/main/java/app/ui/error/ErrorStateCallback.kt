package app.ui.error

import androidx.lifecycle.Observer
import app.model.status.ApiError
import app.model.status.InvalidSession
import app.model.status.Loading
import app.model.status.Maintenance
import app.model.status.ServerDown
import app.model.status.SessionExpired
import app.model.status.StateKind
import app.model.status.Unauthorized

/**
 * Observer of an Instagram view model's errorState on a [BaseImagePickerActivity]: loading states
 * show and dismiss the screen's loading indicator; an error goes to the screen's hook for its case.
 * The cases follow the error codes of Instagram's API that [instagram.viewmodel.InstagramViewModel]
 * passes on (HTTP 401 or error code 190: the access token is refused; HTTP 429 or error codes 4, 17,
 * 32 and 613: too many requests); any other error, and a server down or maintenance state, is a
 * generic one. Other states (content loaded, ...) change nothing.
 */
class ErrorStateCallback(private val activity: BaseImagePickerActivity) : Observer<StateKind?> {

    override fun onChanged(value: StateKind?) {
        when (value) {
            null -> Unit
            is Loading -> if (value.isLoading) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            is Unauthorized, is SessionExpired, is InvalidSession -> {
                activity.dismissLoadingDialog()
                activity.handleUnauthorized()
            }
            is ApiError -> {
                activity.dismissLoadingDialog()
                when {
                    value.httpStatusCode == 401 || value.errorCode == "190" -> activity.handleUnauthorized()
                    value.httpStatusCode == 429 || value.errorCode in RATE_LIMIT_CODES -> activity.showRateLimitError()
                    else -> activity.showGenericError()
                }
            }
            is ServerDown, is Maintenance -> {
                activity.dismissLoadingDialog()
                activity.showGenericError()
            }
            else -> Unit
        }
    }

    private companion object {
        val RATE_LIMIT_CODES = setOf("4", "17", "32", "613")
    }
}
