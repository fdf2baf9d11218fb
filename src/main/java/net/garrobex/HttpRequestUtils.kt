/*
 * Request helpers: one rejects requests that set headers listed as unsafe, and the other builds a
 * call's coroutine context with its own job tied to the caller's job.
 */
package net.garrobex

import app.coroutines.scope.AppComponent
import app.coroutines.scope.CallContextKey
import app.coroutines.scope.OrderPresenter
import app.coroutines.scope.WholesaleSectionController

import attributes.LogTag

import ui.internal.callbacks.HeaderDefaults

import io.ktor.http.UnsafeHeaderException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import requests.HttpRequestData

object HttpRequestUtils {

    @JvmField
    val callContextKey = CallContextKey("call-context")

    @JvmStatic
    val clientConfigKey = LogTag("client-config")

    @JvmStatic
    fun checkForbiddenHeaders(request: HttpRequestData) {
        // Every unsafe header name present is collected, so the single exception lists all of
        // them.
        val invalidHeaders = request.headers.names().filter { it in HeaderDefaults.unsafeHeaders }
        if (invalidHeaders.isNotEmpty()) {
            throw UnsafeHeaderException(
                "Header(s) ${invalidHeaders.toString()} are controlled by the engine and cannot be set explicitly"
            )
        }
    }

    @JvmStatic
    suspend fun attachCallContext(
        engine: FutureTaskHolder,
        parentJob: AppComponent
    ): CoroutineContext {
        val callJob = WholesaleSectionController(parentJob)
        // The engine's context plus a new job built from parentJob plus the call-context marker.
        val callContext = engine.coroutineContext + callJob + callContextKey

        // Cancel the call job with the caller's job, and drop that hook once the call job completes.
        val outerJob = coroutineContext[OrderPresenter] as AppComponent? ?: return callContext
        // When the outer job completes with a throwable, the call job is cancelled; a normal
        // completion leaves the call job untouched.
        val handle = outerJob.invokeOnCompletion(CancelJobOnCompletion(callJob, 0), true, true)
        // Disposing the handle when the call job finishes stops the outer job from holding a hook
        // for a call that has already ended.
        callJob.addCompletionHandler(DisposeHandleOnCancel(handle, 0))

        return callContext
    }
}
