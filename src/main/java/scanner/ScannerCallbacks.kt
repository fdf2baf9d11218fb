/*
 * Routes each Rx apply or accept call to one delegate chosen by an integer kind, so a single class
 * can stand in for many mapper and consumer lambdas. The kind is fixed at construction. Each
 * method casts the delegate to the type its branch expects and passes the argument straight
 * through. Any kind a method does not list goes to InstagramAuthCallback.
 */
package scanner

import app.actions.DispatchLambda2
import instagram.InstagramAuthCallback
import app.mapper.ResponseMapper
import notification.callback.AcknowledgeCallback
import notification.callback.SoundRepeaterCallback
import app.syvilia.ListResultHandler
import app.callbacks.TaggedCallback as ActionResultCallback
import app.screen.flow.SettingsCallbackAdapter
import app.ui.callback2.ActionDispatcher
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Rx function and consumer that forwards to the captured [delegate]; [kind] selects the delegate's type.
class ScannerCallbacks(private val delegate: Any, private val kind: Int) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * If the delegate's real type does not match the cast for its kind, a ClassCastException is
     * thrown when the call is made, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any? = when (kind) {
        0 -> (delegate as ResponseMapper).invoke(p0)
        1 -> (delegate as ResponseMapper).invoke(p0)
        2 -> (delegate as ResponseMapper).invoke(p0)
        7 -> (delegate as ActionDispatcher).invoke(p0)
        9 -> (delegate as SettingsCallbackAdapter).invoke(p0)
        12 -> (delegate as ResponseMapper).invoke(p0)
        14 -> (delegate as DispatchLambda2).invoke(p0)
        15 -> (delegate as ResponseMapper).invoke(p0)
        23 -> (delegate as DispatchLambda2).invoke(p0)
        24 -> (delegate as ResponseMapper).invoke(p0)
        25 -> (delegate as ResponseMapper).invoke(p0)
        27 -> (delegate as ResponseMapper).invoke(p0)
        else -> (delegate as InstagramAuthCallback<Any?, Any?>).invoke(p0)
    }
    /**
     * apply and accept share the kind numbering but not the same set of kinds: kind 7 reaches
     * ActionDispatcher through apply but InstagramAuthCallback through accept.
     */
    override fun accept(t: Any?) {
        when (kind) {
            3, 4 -> (delegate as SoundRepeaterCallback).invoke(t)
            5, 6 -> (delegate as AcknowledgeCallback).invoke(t)
            10, 16, 20 -> (delegate as DispatchLambda2).invoke(t)
            // Kinds 21 and 22 reject a null item, because t!! throws NullPointerException before
            // the handler runs.
            21, 22 -> (delegate as ListResultHandler).invoke(t!!)
            26 -> (delegate as ActionResultCallback).invoke(t)
            else -> (delegate as InstagramAuthCallback<Any?, Any?>).invoke(t)
        }
    }
}
