package app.bubble

import android.view.View

/**
 * Attach-state listener of the tooltip popup: each event goes to the callback set for it (the tooltip sets onAttach
 * to re-post its positioning and onDetach to cancel or dismiss itself, both PopupDetachListener); an unset callback
 * does nothing. [defaults] is the compiled callers' default-argument mask (3: both callbacks start unset).
 */
class PopupAttachListener(defaults: Int = 3) : View.OnAttachStateChangeListener {

    var onAttach: ((View?, View.OnAttachStateChangeListener) -> Unit)? = null

    var onDetach: ((View?, View.OnAttachStateChangeListener) -> Unit)? = null

    override fun onViewAttachedToWindow(v: View) {
        onAttach?.invoke(v, this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        onDetach?.invoke(v, this)
    }
}
