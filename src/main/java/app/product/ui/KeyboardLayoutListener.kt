/*
 * Responds to each global layout pass by switching on dstOffset to one of five screens and casting
 * target to that screen's type. Case 0 shows fifthView's root and scrolls sixthView while the
 * keyboard accepts text and sixthView has focus, and hides that view otherwise. Cases 1 and 2 act
 * on a focused text field, and case 3 hands the pass to AndroidOwner. Any other value caps the
 * height of a bottom sheet's scroll view. The target must match the type that dstOffset expects,
 * or the cast throws ClassCastException.
 */
package app.product.ui

import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import app.accessibility.WindowInsetsWrapper
import app.device.CursorUtils
import app.storeinfo.ui.StoreDescriptionEditFragment
import app.ui.password.ScrollNudge
import app.ui3.ClosedReturnSurveyBottomSheet
import app.util4.setGone
import app.util4.setVisible
import callbacks.AndroidOwner
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import kotlinx.coroutines.launch

public class KeyboardLayoutListener(private val target: Any, private val dstOffset: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (dstOffset) {
            0 -> {
                val activity = target as AddEditProductDescriptionActivity
                val systemService = activity.getSystemService("input_method") as InputMethodManager
                if (systemService.isAcceptingText && activity.viewBinding.sixthView.isFocused) {
                    // Once the view is shown this returns at once, so the scroll below happens
                    // once each time the view appears, not on every layout pass.
                    if (activity.viewBinding.fifthView.rootView.isShown) {
                        return
                    }
                    activity.viewBinding.fifthView.rootView.setVisible()
                    val mode = activity.mode
                    // The keyboard offset is added only when mode exceeds the display's vertical
                    // dpi and the activity has not handled insets itself; e.g. a keyboard inset
                    // bottom of 900 and system bars of 100 give 800, so a mode of 500 scrolls to
                    // 1300.
                    val keyboardHeight = if (mode > CursorUtils.getDisplayMetrics(activity).ydpi && !activity.isInsetHandled()) {
                        val view = activity.findViewById<View>(android.R.id.content)
                        val insetsCompat = WindowInsetsWrapper.wrap(null, view.rootWindowInsets).impl
                        // inset type 8 is the keyboard, type 7 the system bars
                        insetsCompat.getInsets(8).bottom - insetsCompat.getInsets(7).bottom
                    } else {
                        0
                    }
                    activity.viewBinding.sixthView.scrollTo(0, mode + keyboardHeight)
                    return
                }
                // This is reached when the keyboard is not accepting text or sixthView has lost
                // focus.
                activity.viewBinding.fifthView.rootView.setGone()
            }
            1 -> {
                val fragment = target as StoreDescriptionEditFragment
                val context = fragment.activity
                // fragment.activity is null while the fragment is detached, and in that case the
                // pass does nothing.
                if (context != null) {
                    val systemService = context.getSystemService("input_method") as InputMethodManager
                    if (systemService.isAcceptingText
                        && fragment.binding!!.quaternary.getEditText().isFocused) {
                        fragment.binding!!.quaternary.getEditText().requestFocus()
                    }
                }
            }
            2 -> {
                val view = target as ChangePasswordView
                if (view.binding.passwordField.getEditText().isFocused) {
                    // When lifecycleObserver is null, no ScrollNudge is launched.
                    view.lifecycleObserver?.launch(block = ScrollNudge(view))
                }
            }
            3 -> {
                (target as AndroidOwner).handleGlobalLayout()
            }
            else -> {
                val sheet = target as ClosedReturnSurveyBottomSheet
                // No resizing is done while the loading dialog is shown.
                if (sheet.loadingDialogShown) return
                val sheetHeight = sheet.calculateSheetHeight()
                // footerView is only ever shrunk, never grown: a footer 1200 tall with a sheet
                // height of 900 gets a layout height of 900, while a footer 800 tall is left as it
                // is.
                if (sheet.binding20!!.footerView.height
                        > sheet.calculateSheetHeight()) {
                    val scrollView: NestedScrollView = sheet.binding20!!.footerView
                    val layoutParams = scrollView.layoutParams
                    layoutParams.height = sheetHeight
                    scrollView.setLayoutParams(layoutParams)
                    scrollView.requestLayout()
                }
            }
        }

    }
}
