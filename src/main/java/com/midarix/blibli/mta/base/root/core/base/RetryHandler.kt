package com.midarix.blibli.mta.base.root.core.base

import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException

/**
 * The view model counterpart of [ErrorHandlingTransformer], for retryWhen: each upstream error is
 * handled through [viewModel] and mapped to a pending retry, a quiet end or the error itself.
 *
 * [kind] names the handling the caller asks for; 0, the only one in use, is this error handling.
 */
class RetryHandler(
    private val retryEnabled: Boolean,
    private val viewModel: BaseViewModel,
    private val kind: Int
) : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { throwable -> handle(throwable) }

    private fun handle(throwable: Throwable): Observable<*> = when (throwable) {
        // The request waits on a subject until the view model signals, through
        // completePublishSubjects, that the session was renewed; it is then subscribed again.
        is UnauthorizedException -> if (retryEnabled) {
            val retry = PublishSubject.create<Boolean>()
            viewModel.publishSubjects.add(retry)
            viewModel.handleUnauthorized(throwable)
            retry
        } else {
            Observable.error<Any>(throwable)
        }
        // Statuses the view model knows are posted as messages and end the stream quietly; any
        // other status reaches the subscriber as an error.
        is HttpException -> {
            val response = throwable.response()
            val statusCode = throwable.code()
            if (statusCode in HANDLED_STATUS_CODES) {
                viewModel.handleApiError(
                    response?.errorBody()?.string().orEmpty(),
                    retryEnabled,
                    statusCode,
                    response?.raw()?.request?.url?.toString()
                )
                Observable.empty<Any>()
            } else {
                Observable.error<Any>(throwable)
            }
        }
        else -> Observable.error<Any>(throwable)
    }

    private companion object {
        val HANDLED_STATUS_CODES = setOf(403, 502, 503, 520)
    }
}
