/*
 * Turns each upstream error into a follow-up Observable. For retryable cases, it creates a
 * PublishSubject, adds it to task.items so the task can signal it later, and prompts the user
 * through the view with a callback that calls task.retry. HTTP errors whose resolved status is
 * known are handed to task.handleHttpStatus and end as an empty stream. Malformed data, an online
 * IOException, unknown statuses, other throwables, and unauthorized errors when retryEnabled is
 * false all end as error streams.
 */
package com.midarix.blibli.mta.base.root.core.base

import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.exception.ErrorSystemException
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.google.gson.stream.MalformedJsonException
import app.task.Task2
import java.io.IOException
import java.net.SocketTimeoutException
import app.startup2.NetworkState
import retrofit2.HttpException
import baseview.BaseView
import analytics.AppSession

/**
 * Maps an error to a pending retry stream, an empty stream or an error stream.
 */
internal class ErrorHandlingFunction(
    private val retryEnabled: Boolean,
    private val task: Task2,
    private val view: BaseView
) : (Throwable) -> io.reactivex.Observable<Any> {
    /**
     * Branch order matters because MalformedJsonException and SocketTimeoutException are both
     * IOExceptions. Each must match before the generic IOException branch, or it would be treated
     * as offline or server down.
     */
    override fun invoke(throwable: Throwable): io.reactivex.Observable<Any> {
        return when {
            // With retry enabled, the subject stays pending while the task handles the
            // unauthorized state. Without retry, the original error is passed through.
            throwable is UnauthorizedException -> if (retryEnabled) {
                val retry = io.reactivex.subjects.PublishSubject.create<Any>()
                task.items.add(retry)
                task.handleUnauthorized(throwable, view)
                retry
            } else {
                io.reactivex.Observable.error(throwable)
            }
            throwable is MalformedJsonException -> {
                // Shows a fixed message and then still fails the stream.
                view.showError("Error Parsing Data")
                io.reactivex.Observable.error(throwable)
            }
            throwable is ErrorSystemException -> {
                val retry = io.reactivex.subjects.PublishSubject.create<Any>()
                task.items.add(retry)
                // The dialog's retry callback calls task.retry.
                view.showErrorSystemDialog {
                    task.retry()
                }
                retry
            }
            throwable is HttpException -> {
                val response = throwable.response()
                // The session repository is refreshed before each status lookup. The code and
                // content type are null when the exception carries no response.
                task.appSessionRepository = AppSession.repository()
                val statusCode = ApiResponses.resolveStatusCode(
                    code = response?.code(),
                    contentType = response?.headers()?.get("content-type"),
                    appSessionRepository = task.appSessionRepository
                )
                // Known codes are handled by the task and swallowed as an empty stream. The error
                // body is read here, with an empty string when it is absent. requestId is taken
                // from the request URL's query parameter and is null if that parameter is missing.
                if (ApiResponses.isKnownErrorCode(statusCode)) {
                    task.handleHttpStatus(
                        statusCode = statusCode,
                        baseView = view,
                        errorBody = response?.errorBody()?.string() ?: "",
                        shouldRetry = retryEnabled,
                        requestId = response?.raw()?.request?.url?.queryParameter("requestId")
                    )
                    io.reactivex.Observable.empty()
                } else {
                    io.reactivex.Observable.error(throwable)
                }
            }
            throwable is SocketTimeoutException -> {
                val retry = io.reactivex.subjects.PublishSubject.create<Any>()
                task.items.add(retry)
                view.showConnectionTimeoutDialog({ task.retry() }, true)
                retry
            }
            throwable is IOException -> {
                // When online, the error is reported as server down and replaced by
                // ServerDownException. When offline, the no-internet dialog offers a retry through
                // task.retry.
                if (NetworkState.online) {
                    view.showServerDown(throwable.message)
                    io.reactivex.Observable.error(ServerDownException())
                } else {
                    val retry = io.reactivex.subjects.PublishSubject.create<Any>()
                    task.items.add(retry)
                    view.showNoInternetConnectionDialog({ task.retry() }, true)
                    retry
                }
            }
            else -> io.reactivex.Observable.error(throwable)
        }
    }
}
