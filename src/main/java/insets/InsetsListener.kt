package insets

import android.view.View

/** Applies window insets to a view; returns the insets left for the view's children. */
interface InsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState
}
