/*
 * Wraps another HttpCall so it reports its own body channel and owning call, while status, bodies,
 * headers and version are read live from the wrapped call.
 */
package app.networkplugin

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext
import ui.internal.callbacks.HttpHeaders
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode

internal class DelegatingHttpCall(
    private val call: DelegatingCall,
    override val content: ByteReadChannel,
    private val delegate: HttpCall
) : HttpCall() {
    override val status: HttpStatusCode get() = delegate.status
    override val requestBody: ContentBody get() = delegate.requestBody
    override val responseBody: ContentBody get() = delegate.responseBody
    override val headers: HttpHeaders get() = delegate.headers
    override val version: HttpProtocolVersion get() = delegate.version
    /**
     * Unlike the getters above, the context is copied from the delegate once, at construction.
     */
    override val coroutineContext: CoroutineContext = delegate.coroutineContext

    override fun getCall(): BodyInterceptorAdapter = call
}
