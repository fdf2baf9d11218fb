/*
 * Installs a response interceptor that tees each accepted body. The observer plugin reads one copy
 * in a background coroutine, while the pipeline continues with a rebuilt response over the other
 * copy. An optional filter on the call decides whether a response is teed at all.
 */
package app.networkplugin

import app.context.ObserverContextElement
import app.http.config.Config
import io.ktor.util.split
import io.ktor.utils.io.discard
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch

internal abstract class PluginInstaller : HttpClientPlugin<BodyInterceptor, Interceptor> {

    companion object {
        @JvmStatic
        fun install(plugin: Interceptor, scope: Config) {
            scope.pipeline.intercept(HttpPhases.Install) { response ->
                val filter = plugin.secondaryInterceptor
                // When the filter rejects the call, the interceptor returns without proceedWith,
                // so the original response passes on unchanged.
                if (filter != null && !filter(response.getCall())) {
                    return@intercept
                }

                // the body is split so the observer reads its own copy
                val (sideContent, responseContent) = response.content.split(response)
                val newResponse =
                    response.getCall().httpRequestBuilder(responseContent).build()
                val sideResponse =
                    response.getCall().httpRequestBuilder(sideContent).build()

                // Observer failures are swallowed, and any unread rest of its copy is then
                // discarded so that channel is drained.
                scope.launch(observerContext()) {
                    runCatching { plugin.bodyInterceptor(sideResponse) }
                    val content = sideResponse.content
                    if (!content.isClosedForRead) {
                        runCatching { content.discard() }
                    }
                }

                // Later phases see the response backed by the other half of the split.
                proceedWith(newResponse)
            }
        }

        // The observer always runs in an empty context; a present element of this kind is not supported
        private suspend fun observerContext(): CoroutineContext {
            if (coroutineContext[ObserverContextElement.Key] != null) {
                throw ClassCastException()
            }
            return EmptyCoroutineContext
        }
    }
}
