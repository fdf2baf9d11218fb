package popup

import android.widget.PopupWindow

/**
 * The popup a screen currently shows, if any, and whether it is showing; dismissing clears
 * [isShowing] even when no popup exists.
 */
class PopupState {
    var popup: PopupWindow? = null
    var isShowing: Boolean = false
}
