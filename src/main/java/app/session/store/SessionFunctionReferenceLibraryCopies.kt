// Stays out of the build: SessionFunctionReference's `else` kind, a copy of Ktor's OkHttpEngine client
// builder over names declared nowhere (network.engine / network.timeout); only kind 0 is constructed.
package app.session.store

import kotlin.jvm.internal.FunctionReferenceImpl
import network.engine.HttpEngine
import network.timeout.TimeoutConfig
import network.timeout.support.TimeoutSetup
import okhttp3.Dispatcher

/** SessionFunctionReference's other kinds, moved here unchanged. */
class SessionFunctionReferenceLibraryCopies(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            else -> {
                val timeoutConfig = p1 as TimeoutConfig?
                val engineConfig = (receiver as HttpEngine).config
                val builder = HttpEngine.clientPrototype.newBuilder()
                // Each client gets its own dispatcher, so it does not share request queues with
                // the prototype.
                builder.dispatcher(Dispatcher())
                engineConfig.clientConfig(builder)
                // A null timeout config leaves the builder's existing timeouts in place.
                if (timeoutConfig != null) {
                    TimeoutSetup.applyTimeouts(builder, timeoutConfig)
                }
                builder.build()
            }
        }
    }
}
