/*
 * Adapts an RxJava observer to one of two roles, chosen by the constructor and recorded in mode;
 * target and state hold differently typed objects in each role. In mode 0 each incoming
 * Notification competes for a one-slot queue, gated by an AtomicInteger flag, and errors go to the
 * global RxJava handler. In mode 1 each retrofit Response is routed to one ResponseCallback method
 * by its HTTP status and body. Completion or error then resumes the suspended coroutine, and
 * cancelling that coroutine disposes the observer.
 */
package app.network3

import callback.ResponseCallback
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import analytics.AppSession
import app.util.retryStatusCodes
import io.reactivex.Notification
import io.reactivex.observers.DisposableObserver
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.Response

/**
 * Mode 0 keeps only the latest item in a single-slot queue; mode 1 forwards
 * retrofit responses to a [ResponseCallback] and resumes a continuation when done.
 */
class ResponseSubscriber<T> : DisposableObserver<Any> {
    /**
     * Every handler branches on this value and casts target and state accordingly, so the two must
     * always come from the same constructor.
     */
    @JvmField
    val mode: Int

    /**
     * Holds a CancellableContinuation in mode 1 and an ArrayBlockingQueue in mode 0; state
     * likewise holds the ResponseCallback or the AtomicInteger.
     */
    @JvmField
    val target: Any?

    @JvmField
    val state: Any?

    constructor(continuation: CancellableContinuation<Unit>, callback: ResponseCallback<T>) : super() {
        // In this mode the continuation is only ever resumed with success, even on error, so the
        // suspended caller gets failures through the callback rather than as an exception.
        mode = 1
        target = continuation
        state = callback
    }

    constructor() : super() {
        mode = 0
        // Capacity 1 means at most one notification is held at any time.
        target = ArrayBlockingQueue<Any?>(1)
        state = AtomicInteger()
    }

    /**
     * Registering dispose here ties the subscription to the coroutine, so cancelling the caller
     * stops the upstream.
     */
    override fun onStart() {
        when (mode) {
            1 -> {
                (target as CancellableContinuation<Unit>).invokeOnCancellation { dispose() }
            }

            else -> {}
        }
    }

    override fun onComplete() {
        when (mode) {
            0 -> {}
            else -> {
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }

    override fun onError(throwable: Throwable) {
        when (mode) {
            // Mode 0 has no caller to report to, so the throwable goes to the global RxJava error
            // handler.
            0 -> RxJavaPlugins.onError(throwable)
            else -> {
                (state as ResponseCallback<T>).onException(throwable)
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }

    override fun onNext(value: Any) {
        when (mode) {
            0 -> {
                // Any value other than a Notification fails this cast with a ClassCastException.
                val item = value as Notification<*>
                // The flag is reset to 0 on every item; an item for which isOnNext is true is dropped
                // unless the flag was 1 beforehand.
                if ((state as AtomicInteger).getAndSet(0) != 1 && item.isOnNext) {
                    return
                } else {
                    var pending = item
                    // When the queue is full, the queued item is removed and the loop retries. A
                    // removed item for which isOnNext is false replaces the pending one, so it wins
                    // over the new item.
                    while (true) {
                        val queue = target as ArrayBlockingQueue<Any?>
                        if (queue.offer(pending)) {
                            return
                        }
                        // Example: the queue holds an onComplete notification and an onNext item
                        // arrives while the flag is 1. The offer fails, the poll removes
                        // onComplete, which becomes pending, and the next offer stores it, so the
                        // new item is lost.
                        val polled = queue.poll() as Notification<*>?
                        if (polled != null && !polled.isOnNext) {
                            pending = polled
                        }
                    }
                }
            }

            else -> {
                val response = value as Response<T?>
                if (!response.isSuccessful) {
                    // Kept in a var because the gateway case below rewrites it to 503 for the
                    // retry check.
                    var code = response.code()
                    val contentType = response.headers()["content-type"]
                    // HTML error pages from the gateway are treated as the service being unavailable.
                    if ((code == 404 || code == 502 || code == 520) && (contentType ?: "") == "text/html") {
                        // This throws before any callback runs if the session repository is not
                        // set yet.
                        val repository = AppSession.appSessionRepository
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property appSessionRepository has not been initialized"
                            )
                        repository.setServiceAvailable(false)
                        // Only the retry check sees 503; onHttpError below still receives the
                        // original response.code().
                        code = 503
                    }
                    // A code in this set ends handling with no callback method invoked for this
                    // response.
                    if (retryStatusCodes.contains(code)) {
                        return
                    }

                    val responseError = response.errorBody()
                    // The error body can be read only once, so its text is captured here.
                    val rawResponseString = responseError?.string()
                    var responseError2: GdnRestCommonResponse? = null
                    try {
                        // Gson yields null for empty input, and malformed JSON throws into the
                        // empty catch; either way responseError2 stays null.
                        responseError2 = Gson().fromJson<GdnRestCommonResponse>(
                            rawResponseString ?: "",
                            object : TypeToken<GdnRestCommonResponse>() {}.type
                        )
                    } catch (e: Throwable) {
                    }
                    val url = response.raw().request.url.toString()
                    if (responseError2 == null) {
                        // A placeholder with empty fields means onHttpError always receives a
                        // non-null object.
                        responseError2 = GdnRestCommonResponse()
                        responseError2.requestId = ""
                        responseError2.errorMessage = ""
                        responseError2.errorCode = ""
                    }
                    (state as ResponseCallback<T>).onHttpError(
                        responseError2,
                        response.headers().toMultimap(),
                        response.code(),
                        url
                    )
                    return
                }

                // A successful response with a null body reaches no callback method at all.
                val body = response.body() as GdnRestCommonResponse?
                if (body != null) {
                    // A 2xx status alone is not enough: the body's own success flag picks
                    // onSuccess or onFailure.
                    if (body.isSuccess()) {
                        (state as ResponseCallback<T>).onSuccess(body as T?, response.headers().toMultimap())
                    } else {
                        (state as ResponseCallback<T>).onFailure(response.body(), response.headers().toMultimap(), response.code())
                    }
                }
            }
        }
    }
}
