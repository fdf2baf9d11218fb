package app.session.store

import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.FunctionReferenceImpl
import network.engine.HttpEngine
import network.timeout.TimeoutConfig
import network.timeout.support.TimeoutSetup
import okhttp3.Dispatcher

class SessionFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Kind 0 registers a disposable with the presenter, kind 1 forwards a string to the web view
     * fragment, and any other kind builds an HTTP client.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as SessionPresenter).addDisposable2(p1 as Disposable)
                Unit
            }
            1 -> {
                (receiver as BaseVeltaZaWebViewFragment).moEngageUtilTrackCallback(p1 as String)
                Unit
            }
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
