/*
 * Handles a view attach-state callback in one of three ways chosen by kind: 0 cancels and
 * immediately re-posts the popup's positionRunnable, 1 unregisters itself and cancels pending
 * popup callbacks, and any other value unregisters itself and dismisses the popup.
 */
package app.bubble.position

import android.view.View

// Lambda class for View.OnAttachStateChangeListener — one class, three behaviors
class PopupDetachListener(private val popup: TooltipPopup, private val kind: Int) :
    Function2<View?, View.OnAttachStateChangeListener, Unit> {
    override fun invoke(view: View?, listener: View.OnAttachStateChangeListener) {
        when (kind) {
            0 -> {
                // Re-post the position update immediately
                val handler = popup.handler
                val runnable = popup.positionRunnable
                handler.removeCallbacks(runnable)
                // Removing the callback first keeps at most one queued position update on the
                // handler.
                handler.postDelayed(runnable, 0)
            }
            1 -> {
                // The listener is passed in so the callback can unregister the same instance that
                // fired.
                view?.removeOnAttachStateChangeListener(listener)
                popup.removeCallbacks()
            }
            else -> {
                view?.removeOnAttachStateChangeListener(listener)
                popup.dismiss()
            }
        }
    }
}
