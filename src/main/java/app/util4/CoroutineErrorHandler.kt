/*
 * Logs each uncaught coroutine exception, posts its message as an ApiError to an optional LiveData
 * and then passes the throwable to an optional callback. It is both the context element and the
 * handler, keyed by CoroutineExceptionHandler, so adding it to a coroutine context installs it.
 */
package app.util4

import androidx.lifecycle.MutableLiveData
import app.logging3.Logger2
import app.model.status.ApiError
import app.model.status.StateKind
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    val errorLiveData: MutableLiveData<ApiError>?,
    val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {

    /**
     * For a screen's message channel, which carries other states (loading) besides errors: the
     * failure is posted there as an ApiError.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(messages: MutableLiveData<StateKind>?) : this(messages as MutableLiveData<ApiError>?, null)

    /**
     * Either target may be null and is then skipped, but the log line is always written.
     */
    override fun handleException(dispatcherContext: CoroutineContext, exception: Throwable) {
        Logger2.backend?.info(
            "com.midarix.blibli.mta.base.root.core.util.BaseUtils",
            "CoroutineException: " + exception.message
        )
        errorLiveData?.postValueOnMain(ApiError(exception.message))
        onError?.invoke(exception)
    }
}
