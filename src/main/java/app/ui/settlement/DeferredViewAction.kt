/*
 * Runs deferred work against one view, and the mode picks the work. Mode 0 expands the view as a
 * bottom sheet. Any other mode asks the input method service to show the soft keyboard for the
 * view.
 */
package app.ui.settlement

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DeferredViewAction(private val view: View, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // BottomSheetBehavior.from throws unless the view's layout params carry a
                // BottomSheetBehavior.
                val behaviour = BottomSheetBehavior.from(view)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }
    }
}
