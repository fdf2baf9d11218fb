package instagram.viewmodel

import analytics.SessionPreferences
import androidx.lifecycle.LiveData
import app.model.status.StateKind
import app.model.status.ApiError
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.ExternalErrorModel

/**
 * Base of the view models that talk to Instagram (authorization and the gallery). An error
 * Instagram answers with is shown through the view model's messages.
 */
@Suppress("UNUSED_PARAMETER")
abstract class InstagramViewModel(sessionPreferences: SessionPreferences) : BaseViewModel() {

    /** The name the view model reports itself under (BaseViewModel's getClassName, which the subclass gives). */
    abstract override fun getClassName(): String

    override val logTag: String
        get() = getClassName()

    /** The loading and error states that the Instagram screens follow (app.ui.error.ErrorStateCallback). */
    val errorState: LiveData<StateKind>
        get() = messages

    /** Shows the error Instagram answered with; a missing model shows a general error. */
    open fun handleError(errorModel: ExternalErrorModel?) {
        messages.postValue(
            ApiError(
                errorCode = errorModel?.code?.toString(),
                message = errorModel?.message,
                httpStatusCode = errorModel?.httpStatus
            )
        )
    }
}
