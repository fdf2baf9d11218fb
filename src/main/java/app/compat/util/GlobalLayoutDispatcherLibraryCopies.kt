// Stays out of the build: kinds 1, 4-7 and the else branch of GlobalLayoutDispatcher, which nothing constructs: a focus popup's, AppCompat's cascading/standard menu popups', the spinner drop-down's, an anchored popup's and a floating-view tracker's layout listeners. Moved here unchanged.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat.util

import android.view.View
import android.view.ViewTreeObserver
import app.floating.FloatingViewTracker
import app.inapp.view.FocusPopupView
import app.ui.menu.CascadingPopup
import app.ui.menu.StandardPopup
import app.ui.binding6.AnchoredPopup
import app.ui.binding6.SpinnerPositionHelper
import app.ui.binding6.SpinnerView
import app.ui.binding6.ViewTreeObserverCompat

/**
 * Each layout pass casts target to the type its kind names, so a kind paired with a target of
 * another type throws ClassCastException.
 */
class GlobalLayoutDispatcherLibraryCopies(val target: Any, val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            1 -> {
                val view = target as FocusPopupView
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.isFocusableInTouchMode = true
                view.requestFocus()
                val anchorCoords = IntArray(2)
                // With no target view, anchorCoords stays at (0, 0) before the target bounds are
                // computed.
                view.targetView?.getLocationOnScreen(anchorCoords)
                view.targetBounds = view.computeTargetBounds(anchorCoords)
                FocusPopupView.applyPosition(view, view.resolvePosition())
                // The content area is the view minus its padding: a view 300 wide with 16 padding
                // on each side spans 16 to 284.
                view.contentBounds.set(view.paddingLeft, view.paddingTop, view.width - view.paddingRight, view.height - view.paddingBottom)
                view.viewTreeObserver.addOnGlobalLayoutListener(this)
            }
            4 -> {
                val menuPopup = target as CascadingPopup
                if (menuPopup.isShowing()) {
                    val items = menuPopup.showingMenus
                    // Menus are kept in step only when the first shown menu's window is not modal;
                    // an empty list or a modal first window leaves every popup as it is.
                    val first = items.size > 0 && !items[0].window.modal
                    if (first) {
                        val anchor = menuPopup.shownAnchorView
                        // While the anchor is still shown, show() is called again on each cascaded
                        // window so it follows the anchor; a hidden or missing anchor dismisses
                        // the whole cascade.
                        if (anchor != null && anchor.isShown) {
                            for (item in items) {
                                item.window.show()
                            }
                        } else {
                            menuPopup.dismiss()
                        }
                    }
                }
            }
            5 -> {
                val menuPopup = target as StandardPopup
                if (menuPopup.isShowing()) {
                    val fromIndex = menuPopup.popup
                    // The same rule holds for the single popup: a modal one is left alone, and a
                    // gone or hidden anchor dismisses it.
                    if (!fromIndex.modal) {
                        val anchor = menuPopup.shownAnchorView
                        if (anchor != null && anchor.isShown) {
                            fromIndex.show()
                        } else {
                            menuPopup.dismiss()
                        }
                    }
                }
            }
            6 -> {
                val spinnerPopup = target as SpinnerView
                val ip = spinnerPopup.internalPopup
                // The popup is shown at the computed size only if it is not already showing;
                // either way the listener then removes itself, so this kind acts on one layout
                // pass.
                if (!ip.isShowing()) {
                    val width = SpinnerPositionHelper.computeWidth(spinnerPopup)
                    val height = SpinnerPositionHelper.computeHeight(spinnerPopup)
                    spinnerPopup.popup.show(width, height)
                }
                val viewTreeObserver = spinnerPopup.viewTreeObserver
                if (viewTreeObserver != null) {
                    ViewTreeObserverCompat.removeListener(viewTreeObserver, this)
                }
            }
            7 -> {
                val widget = target as AnchoredPopup
                val anchor = widget.anchorView
                // A detached anchor dismisses the popup. An attached one whose visible part is
                // empty (getGlobalVisibleRect false) also dismisses it; otherwise the popup is
                // measured and shown again.
                if (!anchor.isAttachedToWindow) {
                    widget.dismiss()
                } else {
                    if (anchor.getGlobalVisibleRect(widget.visibleRect)) {
                        widget.measureContent()
                        widget.show()
                    } else {
                        widget.dismiss()
                    }
                }
            }
            else -> {
                val obj = target as FloatingViewTracker
                // A tracker that is no longer showing is hidden again on every layout pass.
                if (!obj.isShowing) {
                    obj.hide(null)
                } else {
                    val floatingRef = obj.anchorViewRef
                    if (floatingRef != null) {
                        val view = floatingRef.get() as View?
                        if (view != null) {
                            val newRect = obj.hitRect
                            view.getHitRect(newRect)
                            val origin = obj.screenLocation
                            view.getLocationOnScreen(origin)
                            val oldRect = obj.lastHitRect
                            // The popup moves only when the anchor's hit rect changed since the
                            // last pass. lastHitRect keeps the rect before the offset, while
                            // anchorBounds gets screen coordinates: a hit rect (10, 20, 110, 60)
                            // with screen origin (40, 300) becomes (40, 300, 140, 340).
                            if (!newRect.equals(oldRect)) {
                                oldRect.set(newRect)
                                newRect.offsetTo(origin[0], origin[1])
                                obj.anchorBounds.set(newRect)
                                obj.updatePosition()
                            }
                        }
                    }
                }
            }
        }
    }
}
