/*
 * Executes a request through the client only while the job stored under OrderPresenter in the
 * client's coroutine context exists and is active; otherwise it throws
 * ClientEngineClosedException.
 */
package net.garrobex

import app.coroutines.scope.AppComponent
import app.coroutines.scope.OrderPresenter

import engines.RequestExecutor

import io.ktor.client.engine.ClientEngineClosedException

import requests.HttpRequestData

class EngineClosedCheck(
    private val client: FutureTaskHolder,
    private val request: HttpRequestData
) {

    suspend fun run(): Any? {
        val parent = client.coroutineContext.get(OrderPresenter) as AppComponent?
        if (parent == null || !parent.isActive()) throw ClientEngineClosedException()
        return (client as RequestExecutor).execute(request)
    }
}
