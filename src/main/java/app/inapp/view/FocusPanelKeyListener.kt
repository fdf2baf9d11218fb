package app.inapp.view

import android.view.KeyEvent
import android.view.View
import app.tour.FocusPanelView

/**
 * FocusPanelView's key listener (InAppKeyListener(this, 4)): its back-key branch, moved here unchanged out of InAppKeyListener,
 * whose other kinds (MoEngage in-app key handling) nothing in the program builds; that file stays out.
 */
internal class FocusPanelKeyListener(private val target: Any, private val dispatchKind: Int) : View.OnKeyListener {
    override fun onKey(view: View?, i: Int, event: KeyEvent?): Boolean {
                // Any other dispatchKind treats target as a FocusPanelView and handles back
                // release only.
                return if (event != null && event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    (target as FocusPanelView).onBackPressed()
                    true
                } else {
                    false
                }
    }
}
