/*
 * Reacts to each layout pass of a view tree, with dstOffset choosing the owner and the reaction: 1
 * requests focus again on a store description fragment's edit text while the keyboard takes text,
 * 2 launches a scroll nudge for a focused password field, and any other value limits a return
 * survey sheet's footer scroll view to the sheet's computed height.
 */
package app.product.ui

// The kinds of app.product.ui.KeyboardLayoutListener that live code builds (copied unchanged from
// KeyboardLayoutListener.kt, which stays out: kinds 0 and 3 are built by nothing live): 1 StoreDescriptionEditFragment,
// 2 ChangePasswordView, and the else branch (ClosedReturnSurveyBottomSheet's 4). Only this comment and the imports are
// new.

import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import app.storeinfo.ui.StoreDescriptionEditFragment
import app.ui.password.ScrollNudge
import app.ui3.ClosedReturnSurveyBottomSheet
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import kotlinx.coroutines.launch

/**
 * As an OnGlobalLayoutListener, onGlobalLayout runs on every layout pass of the tree it is added
 * to, including passes caused by the keyboard opening or closing.
 */
public class KeyboardLayoutListener(private val target: Any, private val dstOffset: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (dstOffset) {
            1 -> {
                val fragment = target as StoreDescriptionEditFragment
                val context = fragment.activity
                // activity is null while the fragment is not attached to one, and then nothing is
                // done.
                if (context != null) {
                    val systemService = context.getSystemService("input_method") as InputMethodManager
                    // isAcceptingText together with the focus check limits the focus request to
                    // times when the description field holds an active keyboard.
                    if (systemService.isAcceptingText
                        && fragment.binding!!.quaternary.getEditText().isFocused) {
                        fragment.binding!!.quaternary.getEditText().requestFocus()
                    }
                }
            }
            2 -> {
                val view = target as ChangePasswordView
                if (view.getInputField().getEditText().isFocused) {
                    view.lifecycleObserver?.launch { ScrollNudge(view).nudge() }
                }
            }
            else -> {
                val sheet = target as ClosedReturnSurveyBottomSheet
                // While the loading dialog is shown, the footer height is not touched.
                if (sheet.loadingDialogShown) return
                val sheetHeight = sheet.calculateSheetHeight()
                // The footer can only shrink: a 900 px footer in a 700 px sheet is set to 700,
                // while a 600 px footer keeps its height.
                if (sheet.binding20!!.footerView.height
                        > sheet.calculateSheetHeight()) {
                    val scrollView: NestedScrollView = sheet.binding20!!.footerView
                    val layoutParams = scrollView.layoutParams
                    layoutParams.height = sheetHeight
                    scrollView.setLayoutParams(layoutParams)
                    // The new layout pass calls onGlobalLayout again, and the footer's height now
                    // equals sheetHeight, so the comparison fails and the resize is not repeated.
                    scrollView.requestLayout()
                }
            }
        }
    }
}
