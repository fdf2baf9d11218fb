/*
 * Turns a shared reference to an optional callback into a no-argument function that calls that
 * callback.
 */
package app.directreturn.submit

import kotlin.jvm.internal.Ref

/**
 * Invokes the callback currently held by [callbackRef], if there is one.
 */
class CallbackInvoker : () -> Unit {
    val kind: Int
    val callbackRef: Ref.ObjectRef<(() -> Unit)?>

    constructor(callbackRef: Ref.ObjectRef<(() -> Unit)?>, kind: Int) {
        this.kind = kind
        this.callbackRef = callbackRef
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // The reference is read at call time, so a later assignment applies and a null
                // element runs nothing.
                callbackRef.element?.invoke()
            }
            else -> {
                callbackRef.element?.invoke()
            }
        }
    }
}
