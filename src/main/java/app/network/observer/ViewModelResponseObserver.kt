package app.network.observer

import app.model.status.ApiError
import app.util.post
import com.google.gson.Gson
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import reactive.BaseObserver
import retrofit2.HttpException

/**
 * Observer of a view model's request whose stream carries the response body itself (a
 * GdnRestCommonResponse or a subclass) rather than retrofit's Response, as [ViewModelErrorObserver]
 * takes it. A body that reports success goes to [onResponse]; a body that reports failure, and an
 * HTTP error with the error body the server sent, go to [onApiError]; any other failure goes to
 * [handleError]. The default handlers post the error to the view model's messages.
 */
abstract class ViewModelResponseObserver<T, VM : BaseViewModel>(private val baseViewModel: VM) :
    BaseObserver<T>() {

    abstract fun onResponse(t: T): Any?

    open fun onApiError(httpStatusCode: Int?, errorMessage: String?, errorCode: String?, apiPath: String?) {
        baseViewModel.messages.post(
            ApiError(errorCode = errorCode, message = errorMessage, apiPath = apiPath, httpStatusCode = httpStatusCode)
        )
    }

    open fun handleError(throwable: Throwable, apiPath: String?, httpStatusCode: Int?) {
        // ServerDownException posts nothing, as in ViewModelErrorObserver.
        if (throwable is ServerDownException) return
        baseViewModel.messages.post(ApiError(apiPath = apiPath, httpStatusCode = httpStatusCode))
    }

    override fun onNext(t: T & Any) {
        val response = t as GdnRestCommonResponse
        if (response.isSuccess) {
            onResponse(t)
        } else {
            onApiError(null, response.errorMessage, response.errorCode, null)
        }
    }

    override fun onError(e: Throwable) {
        if (e is HttpException) {
            val errorResponse = e.response()
            // An error body that can't be read or parsed leaves only the status and path.
            val body = try {
                Gson().fromJson(errorResponse?.errorBody()?.string().orEmpty(), GdnRestCommonResponse::class.java)
            } catch (parseError: Throwable) {
                null
            }
            onApiError(
                e.code(),
                body?.errorMessage ?: e.message(),
                body?.errorCode,
                errorResponse?.raw()?.request?.url?.encodedPath
            )
        } else {
            handleError(e, null, null)
        }
    }

    override fun onComplete() { /* NO OP */ }
}
