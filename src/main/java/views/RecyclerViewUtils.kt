package views

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Set-up shared by the time picker's two wheels (hour and minute lists side by side in a bottom
 * sheet).
 */
object RecyclerViewUtils {

    /**
     * A bottom sheet follows the drags of only one nested-scrolling child, so a drag on the other
     * wheel would move the sheet: while a finger is down on [recyclerView], its parents may not
     * take the gesture.
     */
    fun configure(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }
        })
    }
}
