/*
 * Observes Retrofit responses. Successful ones pass their body and headers to onSuccess. Other
 * status codes have their JSON error body parsed into an ExternalErrorModel, which goes to
 * onFailure with the headers. Stream errors go to onError and are only logged, so subclasses get
 * no callback for them.
 */
package app.network

import app.di.DependencyProvider
import app.logging.Logger
import kotlin.lazy as lazyValue
import app.util4.intOrZero
import instagram.viewmodel.InstagramViewModel
import com.midarix.blibli.mta.lib.model.ExternalErrorModel
import com.midarix.blibli.mta.lib.model.response.instagram.base.InstagramCommonResponse
import com.google.gson.Gson
import io.reactivex.observers.DisposableObserver
import retrofit2.Response
import java.util.TreeMap

abstract class InstagramResponseObserver<T>(baseViewModel: InstagramViewModel): DisposableObserver<Response<T>>() {
    /**
     * The logger is resolved lazily, on the first onError.
     */
    val logger: Lazy<Any?> = lazyValue(DependencyProvider(2))

    init {
        lazyValue(DependencyProvider(3))
    }

    abstract fun onSuccess(response: T?, header: TreeMap<*, *>)
    abstract fun onFailure(error: ExternalErrorModel?, header: TreeMap<*, *>)
    override fun onNext(response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response.body(), response.headers().toMultimap() as TreeMap<*, *>)
        } else {
            val code = response.code()
            // Reading the error body consumes it. The value is null when the response has no error
            // body.
            val errorBody = response.errorBody()?.string()
            var errorResponse: InstagramCommonResponse? = null
            try {
                // A missing body becomes "", which Gson parses to null, so it takes the
                // default-model path below.
                errorResponse = Gson().fromJson<InstagramCommonResponse>(
                        errorBody.orEmpty(),
                        InstagramCommonResponse::class.java
                )
            } catch (throwable: Throwable) {
                // an unparsable error body is treated as having no error response
            }
            // The HTTP code is passed first, with error.code as status. For example, a 404 whose
            // body has only error.message "x" gives code 404, message "x" and type "".
            val error = if (errorResponse != null) {
                val status = errorResponse.error?.code.intOrZero()
                val errorSubCode = errorResponse.error?.errorSubcode.intOrZero()
                val message = errorResponse.error?.message.orEmpty()
                val type = errorResponse.error?.type.orEmpty()
                ExternalErrorModel(code, status, message, type, errorSubCode)
            } else {
                // When the body could not be parsed, the model takes no HTTP code or message.
                ExternalErrorModel()
            }
            val header = response.headers().toMultimap() as TreeMap<*, *>
            response.code()
            onFailure(error, header)
        }
    }
    override fun onError(throwable: Throwable) {
        (logger.value as Logger).logError("onError", throwable)
    }
    /**
     * Completion needs no handling, since each response is fully handled in onNext.
     */
    override fun onComplete() = Unit
}
