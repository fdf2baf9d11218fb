package com.midarix.blibli.mta.base.root.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging3.Logger2 as Logger
import okhttp3.ResponseBody
import retrofit2.HttpException
import app.core.AppSessionRepository
import app.model.status.ApiError
import app.model.status.InvalidSession
import app.model.status.Maintenance
import app.model.status.SessionExpired
import app.model.status.StateKind
import app.model.status.Unauthorized
import app.measure.event.PageLoadMeasurementState
import app.util4.AppUtils2

abstract class BaseViewModel : ViewModel() {

    lateinit var appSessionRepository: AppSessionRepository

    /**
     * Livedata for message user, reference data type [StateKind]
     */
    @JvmField
    var messages = MutableLiveData<StateKind>()

    @JvmField
    val navigationEvents = MutableLiveData<Any>()

    /** Error messages that the screen logs (BaseFragment observes them). */
    val errorLiveEvent = MutableLiveData<String?>()

    /** Page-load measurement states; the screen ends its page-load trackers on each. */
    val pageLoadMeasurementLiveEvent = MutableLiveData<PageLoadMeasurementState?>()

    /**
     * Rx subscriptions of this view model
     */
    val disposables = CompositeDisposable()

    /** [disposables] under the name some view models add to (the return list, survey, pickup point, history ones). */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /**
     * Subjects waiting to be signalled by [completePublishSubjects]
     */
    val publishSubjects: MutableList<PublishSubject<Boolean>> =
        Collections.synchronizedList(ArrayList<PublishSubject<Boolean>>())

    /**
     * The name the view model logs under. The view models give it under one of six names (logTag,
     * getClassName(), getViewModelName(), viewModelName(), getViewModelTag(), getTag()); each falls
     * back on the next.
     */
    open val logTag: String
        get() = getClassName()

    open fun getClassName(): String = getViewModelName()

    open fun getViewModelName(): String = viewModelName()

    open fun viewModelName(): String = getViewModelTag()

    open fun getViewModelTag(): String = getTag()

    open fun getTag(): String = javaClass.name

    val logger = Logger(logTag)

    /**
     * Add [disposable] to disposables
     *
     * @param disposable subscription to keep
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Dispose all disposables
     *
     * @see onCleared
     */
    open fun disposeAll() {
        disposables.clear()
    }

    /**
     * Invoked when ViewModel has been destroyed
     */
    public final override fun onCleared() {
        disposeAll()
    }

    /**
     * Parses [body] as a [GdnRestCommonResponse].
     *
     * @param body error or response body, may be null
     * @return the parsed response, or null when it can't be read or parsed
     */
    fun parseResponse(body: ResponseBody?): GdnRestCommonResponse? {
        // Any failure, including a null or unreadable body, yields null instead of throwing.
        return try {
            val data = body?.string()
            Gson().fromJson(data, GdnRestCommonResponse::class.java)
        } catch (e: Throwable) {
            logger.error("Error Parsing JSON")
            null
        }
    }

    /**
     * Handle Unauthorize Api Exception reference class [UnauthorizedException]
     * @param unauthorizedException [UnauthorizedException] data class
     */
    open fun handleUnauthorized(unauthorizedException: UnauthorizedException) {
        val errorCode = unauthorizedException.errorCode
        val apiPath = unauthorizedException.apiPath
        val httpStatusCode = unauthorizedException.httpStatusCode
        // Two codes map to invalid session, two to session expired; every other code is posted as
        // plain unauthorized.
        when (errorCode) {
            "ERR-PMA401002", "ERR-PE401010" -> {
                AppUtils2.postValue(
                    messages,
                    InvalidSession(apiPath, httpStatusCode)
                )
            }
            "ERR-PE401012", "ERR-PE403003" -> {
                AppUtils2.postValue(
                    messages,
                    SessionExpired(apiPath, httpStatusCode)
                )

            }
            else -> {
                AppUtils2.postValue(
                    messages,
                    Unauthorized(apiPath, httpStatusCode)
                )

            }
        }

    }

    fun completePublishSubjects() {
        // Iteration over a synchronized list must hold its lock, or a concurrent add can throw
        // ConcurrentModificationException.
        synchronized(publishSubjects) {
            for (subject in publishSubjects) {
                // Each waiting stream emits true once, then the list is emptied so a subject is
                // never signalled twice.
                subject.onNext(true)
            }
            publishSubjects.clear()
        }
    }

    fun handleApiError(errorBody: String, reLogin: Boolean, httpStatusCode: Int, reqUrl: String?) {
        // Only 403 and 502, 503, 520 have handling; any other status is silently ignored.
        when (httpStatusCode) {
            403 -> {
                val exception = UnauthorizedException(
                    "Unauthorized error on API call",
                    errorBody,
                    "",
                    reqUrl,
                    httpStatusCode
                )
                if (reLogin) {
                    handleUnauthorized(exception)
                } else {
                    // Without reLogin the 403 is thrown to the caller instead of being posted.
                    throw exception
                }
            }
            520, 502, 503 -> {
                AppUtils2.postValue(
                    messages,
                    Maintenance(reqUrl, httpStatusCode)
                )
            }
        }
    }

    fun showError(error: Throwable) {
        val response = toRestResponse(error)
        // Sets value directly, so this must run on the main thread; launchError exists for other
        // threads.
        messages.value = ApiError(
            errorCode = response.errorCode,
            message = response.errorMessage
        )
    }

    /** An Rx request's error, delivered on the main thread: shown as [showError] does. */
    fun handleError(error: Throwable) {
        showError(error)
    }

    /**
     * The dispatcher this view model's UI work runs on (the main one). [app.util4.withRetry]'s end-of-stream
     * action asks for it and does nothing else with it.
     */
    fun getApplicationDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Shows [error] from a coroutine on the main dispatcher
     */
    fun launchError(error: Throwable) {
        // A new unscoped CoroutineScope is created per call, so the launch is not cancelled with
        // the view model.
        CoroutineScope(Dispatchers.Main).launch { showError(error) }
    }

    companion object {
        /**
         * Builds a [GdnRestCommonResponse] from [throwable], or from its cause when it has one.
         *
         * @param throwable the error to convert
         * @return the parsed HTTP error body, or an unsuccessful response otherwise
         */
        @JvmStatic
        fun toRestResponse(throwable: Throwable): GdnRestCommonResponse {
            var err = throwable
            // Unwraps one level only; for example a wrapper around an HttpException yields the
            // HttpException, but a deeper chain is not followed.
            if (err.cause != null) {
                err = err.cause!!
            }
            return if (err is HttpException) {
                val response = err.response()
                var restResponse: GdnRestCommonResponse? = null
                try {
                    // An empty body makes Gson return null rather than throw, which leads to the
                    // fallback below.
                    val errorBodyString = response?.errorBody()?.string().orEmpty()
                    restResponse =
                        Gson().fromJson(errorBodyString, GdnRestCommonResponse::class.java)
                } catch (ignored: Throwable) {

                }

                // Fallback when the body is missing or unparsable: unsuccessful with the HTTP code
                // only.
                restResponse ?: GdnRestCommonResponse().apply {
                    this.isSuccess = false
                    this.httpCode = err.code()
                }
            } else if (err is ApiErrorException) {
                GdnRestCommonResponse().apply {
                    this.isSuccess = false
                    this.errorCode = err.code
                    this.errorMessage = err.message
                    // A missing httpStatus becomes 0.
                    this.httpCode = AppUtils2.intOrZero(err.httpStatus)
                }
            } else {
                GdnRestCommonResponse().apply {
                    isSuccess = false
                }
            }
        }

    }
}
