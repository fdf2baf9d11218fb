// Stays out of the build: the kind of app.observer.UiCallbackLambda that nothing constructs (0, whose CleanupHandle
// stays out too; grep 'UiCallbackLambda(' over the files that don't stay out). Moved unchanged.
package app.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class UiCallbackLambdaUnbuiltKinds(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val capture: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val lifecycleObserver = capture as LifecycleObserver
                val lifecycle = receiver as Lifecycle
                lifecycle.addObserver(lifecycleObserver)
                // The returned handle is built from the lifecycle and observer that were just
                // added.
                return CleanupHandle(0, lifecycle, lifecycleObserver)
            }
            else -> throw ClassCastException()
        }
    }
}
