package app.session.store

import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.FunctionReferenceImpl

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
            // The other kinds (a copy of Ktor's OkHttpEngine client builder) are in
            // SessionFunctionReferenceLibraryCopies.kt, which stays out of the build (a copy of a library's internals that no registry serves).
            else -> throw IllegalArgumentException()
        }
    }
}
