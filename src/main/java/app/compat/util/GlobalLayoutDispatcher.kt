/*
 * Reacts to global layout passes for the owner that kind selects: 0 the feedback sheet, 2 a
 * ChangePasswordView, 3 a FocusPanelView, while other values do nothing. Each branch casts target
 * to its class, so a mismatched pair throws ClassCastException. Kind 2 measures once and
 * unregisters itself, kind 0 stays attached until its owner removes it, and kind 3 re-registers
 * itself after each update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat.util

import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import app.tour.FocusPanelView
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView

// kind selects which kind of target this listener serves
class GlobalLayoutDispatcher(val target: Any, val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val sheet = target as SellerFeedbackSheet
                sheet.activity?.let {
                    val binding = sheet.binding!!
                    val svRating = binding.root
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Only while the keyboard accepts text and the feedback field has focus does
                    // it scroll the root to its first child's height, bringing the end of the
                    // content into view.
                    if (imm.isAcceptingText) {
                        if (binding.gtfSurveyFeedback.getEditText().isFocused) {
                            svRating.scrollTo(0, svRating.getChildAt(0).height)
                        }
                    }
                }
            }
            2 -> {
                val view = target as ChangePasswordView
                view.getGlobalVisibleRect(view.componentRect)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            3 -> {
                val view = target as FocusPanelView
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.isFocusableInTouchMode = true
                view.requestFocus()
                val anchorCoords = IntArray(2)
                // If targetView is null the array stays at 0, 0, so the rect is computed from the
                // screen origin.
                view.targetView?.getLocationOnScreen(anchorCoords)
                view.targetRect = view.calculateTargetRect(anchorCoords, view.targetInset)
                FocusPanelView.updateMessageLocation(view, view.calculateMessageLocation())
                view.overlayRect.set(view.paddingLeft, view.paddingTop, view.width - view.paddingRight, view.height - view.paddingBottom)
                // Re-added after the update so it runs again on later layout passes.
                view.viewTreeObserver.addOnGlobalLayoutListener(this)
            }
        }
    }
}
