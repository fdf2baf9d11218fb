/*
 * Runs one of two jobs, picked by which constructor built it. Mode 1 delivers one lifecycle event
 * to a LifecycleRegistry. Mode 0 wraps itself in a DeferredRunnable with tag 2 and hands that to a
 * SequentialExecutor. Both targets sit in fields typed Any, and run() casts them back according to
 * mode.
 */
package app.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import executor.SequentialExecutor

class RegistryEventRunnable : Runnable {
    @JvmField
    val mode: Int
    @JvmField
    var dispatched = false
    @JvmField
    val event: Any
    @JvmField
    val registry: Any

    /**
     * Mode 1: registry and event hold the LifecycleRegistry and its event.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        mode = 1
        this.registry = registry
        this.event = event
    }

    /**
     * Mode 0: event holds the presenter and registry holds the executor.
     */
    constructor(presenter: OrderPresenter, executor: SequentialExecutor) {
        mode = 0
        this.event = presenter
        dispatched = false
        this.registry = executor
    }

    override fun run() {
        when (mode) {
            0 -> {
                val task = DeferredRunnable(this, 2)
                (registry as SequentialExecutor).execute(task)
            }
            else -> {
                // The flag stops the event from being delivered twice when run() is called again.
                if (!dispatched) {
                    (registry as LifecycleRegistry).handleLifecycleEvent(event as Lifecycle.Event)
                    dispatched = true
                }
            }
        }
    }
}
