package app.product.callback

/**
 * Dialogs that a product edit screen shows during its flows.
 */
interface ProductEditCallbacks {

    /** Offers to repeat a failed request; [onRetry] runs on the retry button. */
    fun showRetryDialog(onRetry: (() -> Unit)?, onDismiss: (() -> Unit)?)

    /**
     * Asks before unsaved changes are dropped. A screen that never asks (no unsaved-changes check)
     * discards at once.
     */
    fun showDiscardDialog(discard: () -> Unit, cancel: () -> Unit) {
        discard()
    }
}
