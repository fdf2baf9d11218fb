/*
 * Maps a failed API call's Throwable to an Rx stream for the caller to continue with, and posts a
 * user-facing state to the view model's messages along the way. Mode 0 builds a Flowable and any
 * other mode an Observable. Both follow the same branches, except that only the Observable path
 * gives SocketTimeoutException its own branch. Waiting branches add a new PublishSubject to the
 * view model's publishSubjects and return it, so the stream emits only when
 * completePublishSubjects signals true and clears the list. The other branches return an error
 * stream, or an empty one for HTTP codes the view model handles.
 */
package com.midarix.blibli.mta.base.root.core.base

import com.midarix.blibli.mta.lib.model.exception.ErrorSystemException
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.net.SocketTimeoutException
import app.startup2.NetworkState
import retrofit2.HttpException
import analytics.AppSession
import app.model.status.ApiError
import app.model.status.ClosedState
import app.model.status.ExpiredState
import app.model.status.PendingState
import app.model.status.ServerDown
import app.model.status.StateKind
import app.util4.ApiResponses
import app.util4.AppUtils2

/**
 * Turns errors of API calls into states posted to [BaseViewModel.messages].
 * Mode 0 returns a [Flowable], any other mode an [Observable].
 * @param reLogin [Boolean]
 * @param viewModel [BaseViewModel]
 */
class ApiErrorHandler(
    private val reLogin: Boolean,
    private val viewModel: BaseViewModel,
    private val mode: Int
) : (Throwable) -> Any {

    private fun handleErrorLiveData(err: Throwable): Any {
        val model = viewModel
        val shouldReLogin = reLogin
        // LATEST keeps only the newest signal when the subscriber falls behind the subject.
        val strategy = BackpressureStrategy.LATEST
        val subjects = model.publishSubjects

        val result: Any


        if (err is UnauthorizedException) {
            if (shouldReLogin) {
                // The subject is registered before handleUnauthorized posts its state, so a
                // completePublishSubjects that follows that state reaches this subject.
                val subject = PublishSubject.create<Boolean>()
                subjects.add(subject)
                model.handleUnauthorized(err)
                result = subject.toFlowable(strategy)
            } else {
                result = Flowable.error<Any>(err)
            }
        } else if (err is MalformedJsonException) {
            AppUtils2.postValue(
                model.messages, ApiError(
                    message = "Error Parsing JSON"
                )
            )
            result = Flowable.error<Any>(err)
        } else if (err is HttpException) {
            val response = err.response()
            // appSessionRepository is lateinit in the view model, so it is set here before it is
            // read for the status code; reading it unset would throw.
            model.appSessionRepository = AppSession.appSessionRepository
            val responseCode = response?.code()
            val contentType = response?.headers()?.get("content-type")
            val sessionRepository = model.appSessionRepository
            val statusCode = ApiResponses.resolveStatusCode(responseCode, contentType, sessionRepository)
            if (ApiResponses.isKnownErrorCode(statusCode)) {
                val errorBody = response?.errorBody()?.string().orEmpty()
                val requestUrl = response?.raw()?.request?.url?.toString()
                // With shouldReLogin false, a 403 makes handleApiError throw UnauthorizedException
                // out of this call; 502, 503 and 520 post Maintenance instead.
                model.handleApiError(errorBody, shouldReLogin, statusCode, requestUrl)
                // Completes with no items and no error, because handleApiError has already done
                // the reporting.
                result = Flowable.empty<Any>()
            } else {
                result = Flowable.error<Any>(err)
            }
        } else if (err is IOException) {
            val state: StateKind
            // When online, an I/O failure is taken as the server failing, and the stream errors
            // with ServerDownException. When offline, the handler posts ClosedState and waits on a
            // subject for completePublishSubjects.
            if (NetworkState.online) {
                result = Flowable.error<Any>(ServerDownException())
                state = ServerDown(
                    err.message
                )
            } else {
                val subject = PublishSubject.create<Boolean>()
                subjects.add(subject)
                result = subject.toFlowable(strategy)
                state = ClosedState.INSTANCE
            }
            AppUtils2.postValue(
                model.messages, state
            )
        } else if (err is ErrorSystemException) {
            // A system error posts PendingState and waits, as the offline case does.
            val subject = PublishSubject.create<Boolean>()
            subjects.add(subject)
            result = subject.toFlowable(strategy)
            AppUtils2.postValue(
                model.messages,
                PendingState.INSTANCE
            )
        } else {
            // Any other error passes through unchanged.
            result = Flowable.error<Any>(err)
        }
        return result
    }

    private fun handleErrorLiveData2(err: Throwable): Any {
        val result: Observable<Boolean> = if (err is UnauthorizedException) {
            if (reLogin) {
                val subject = PublishSubject.create<Boolean>()
                viewModel.publishSubjects.add(subject)
                viewModel.handleUnauthorized(err)
                subject
            } else {
                Observable.error(err)
            }
        } else if (err is MalformedJsonException) {
            AppUtils2.postValue(
                viewModel.messages,
                ApiError(message = "Error Parsing JSON")
            )
            Observable.error(err)
        } else if (err is HttpException) {
            val response = err.response()
            viewModel.appSessionRepository = AppSession.appSessionRepository

            val responseCode = response?.code()
            val contentType = response?.headers()?.get("content-type")
            val sessionRepository = viewModel.appSessionRepository
            val statusCode = ApiResponses.resolveStatusCode(responseCode, contentType, sessionRepository)
            if (ApiResponses.isKnownErrorCode(statusCode)) {
                val errorBody = response?.errorBody()?.string().orEmpty()
                val requestUrl = response?.raw()?.request?.url?.toString()
                with(viewModel) { handleApiError(errorBody, reLogin, statusCode, requestUrl) }
                Observable.empty<Boolean>()
            } else {
                Observable.error(err)
            }
        } else if (err is SocketTimeoutException) {
            val subject = PublishSubject.create<Boolean>()
            viewModel.publishSubjects.add(subject)
            AppUtils2.postValue(
                viewModel.messages,
                ExpiredState.INSTANCE
            )
            subject
        } else if (err is IOException) {
            val state: StateKind
            val observable = if (NetworkState.online) {
                state = ServerDown(err.message)
                Observable.error(ServerDownException())
            } else {
                state = ClosedState.INSTANCE
                val subject = PublishSubject.create<Boolean>()
                viewModel.publishSubjects.add(subject)
                subject
            }
            AppUtils2.postValue(viewModel.messages, state)
            observable
        } else {
            Observable.error(err)
        }
        return result
    }

    /**
     * Mode 0 routes to the Flowable handler, and every other value, negatives included, goes to
     * the Observable one.
     */
    override fun invoke(p1: Throwable): Any {
        return when (mode) {
            0 -> handleErrorLiveData(p1)
            else -> handleErrorLiveData2(p1)
        }
    }

}
