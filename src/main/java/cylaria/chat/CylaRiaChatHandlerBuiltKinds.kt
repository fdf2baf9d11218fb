// The kinds of cylaria.chat.CylaRiaChatHandler that the program builds (0 CylaRiaChatButtonObserverController,
// 3 AppController), copied unchanged; CylaRiaChatHandler.kt, whole, with the kinds
// nothing live builds, stays out. Any other kind does nothing and returns Unit.
package cylaria.chat

import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel

/**
 * Single-argument callback that runs one of several handlers, chosen by [kind], against [target].
 */
class CylaRiaChatHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Every branch casts target and p1 without checks, so a kind paired with the wrong target or
     * argument type throws ClassCastException at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Shows or removes the chat button when the session state changes
                val state = (p1 as CylaRiaChatSessionUiModel).state
                val controller = target as CylaRiaChatButtonController
                when (state) {
                    "STATE_ACTIVE" -> {
                        // Attaching runs only while the weakly held container is still alive;
                        // attachButton itself ignores a second attach.
                        controller.containerRef?.get()?.let { container ->
                            controller.attachButton(container)
                        }
                    }
                    "STATE_INACTIVE", "STATE_ENDED" -> {
                        // Removal runs only when both the container and the button still exist; if
                        // the container has been collected, the button reference is kept as it is.
                        val container = controller.containerRef?.get()
                        val button = controller.chatButton
                        if (container != null && button != null) {
                            button.release()
                            container.removeView(controller.chatButton)
                            // Clearing the reference lets a later active state attach a fresh
                            // button, since attachButton returns early while one is held.
                            controller.chatButton = null
                        }
                    }
                }
                Unit
            }
            3 -> {
                (target as AppController).logger.error("Undeliverable error", p1 as Throwable)
                Unit
            }
            else -> Unit
        }
    }
}
