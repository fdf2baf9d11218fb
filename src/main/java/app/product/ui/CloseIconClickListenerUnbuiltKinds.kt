// Stays out of the build: nothing constructs these CloseIconClickListener kinds, and they need more than small fixes.
package app.product.ui

import android.view.View
import android.text.method.PasswordTransformationMethod
import com.midarix.blibli.mta.root.module.main.view.AccountFragment
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import com.midarix.blibli.mta.share.view.impl.ShareFragment
import app.inapp.view.FocusPopupView
import app.main.MoreFragment
import app.ui.callback2.ProductHistoryFilterBottomSheet
import app.util4.setGone
import app.util4.toBooleanOrFalse
import ui.animation.AnimatedTarget
import ui.animation.PasswordInputField
import ui.animation.SearchInputField
import app.router.LevelRouter

// Kinds 14-18, 26-28 and the else branch of CloseIconClickListener, moved here unchanged: no
// CloseIconClickListener(target, kind) call passes them.
internal class CloseIconClickListenerUnbuiltKinds(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

  /**
   * Kinds 14, 26 and 27 pass the clicked view straight to the target fragment's own static back
   * handler, so each kind's target must be exactly that fragment type or the cast throws
   * ClassCastException.
   */
  override fun onClick(v: View) {
    when (action) {
      14 -> SettlementSummaryFragment.onNavigationBackClick(target as SettlementSummaryFragment, v)
      15 -> {
        val view = target as SearchInputField
        // When the field has no edit text, run is skipped entirely, so neither the text is cleared
        // nor resetState is called.
        view.editText?.run {
          text?.clear()
          view.resetState()
        }
      }
      16 -> (target as AnimatedTarget).startAnimation()
      17 -> {
        val view = target as PasswordInputField
        view.textView?.run {
          // selectionEnd is read before the transformation method is swapped and then restored
          // after it, so the caret stays where it was; a negative value means no selection and
          // skips setSelection.
          val editTextSelectionStart = selectionEnd
          // This toggles the field: a field masked by PasswordTransformationMethod is shown plain,
          // and any other field becomes masked.
          if (transformationMethod is PasswordTransformationMethod) {
            transformationMethod = null
          } else {
            transformationMethod = PasswordTransformationMethod.getInstance()
          }
          if (editTextSelectionStart >= 0) setSelection(editTextSelectionStart)
          view.resetState()
        }
      }
      18 -> (target as FocusPopupView).performClick()
      26 -> ShareFragment.onNavigationBackClick(target as ShareFragment, v)
      27 -> AccountFragment.onToolbarBackClick(target as AccountFragment, v)
      28 -> {
        val fragment = target as MoreFragment
        fragment.ensureLoadingHelper()
        // needsRationale stays null when loadingHelper or its permission is null; only a true
        // result requests the permission and returns before the contact screen opens.
        val needsRationale = fragment.loadingHelper?.permission?.let { fragment.shouldShowRequestPermissionRationale(it) }
        if (needsRationale.toBooleanOrFalse()) {
          fragment.loadingHelper?.checkAndRequest()
          return
        }
        LevelRouter.openContactLevelActivity(fragment.context)
      }
      else -> {
        val sheet = target as ProductHistoryFilterBottomSheet
        sheet.filter.resetDateRange()
        // The !! throws NullPointerException when the sheet's binding is null, after the date
        // range has already been reset.
        val binding = sheet.binding!!
        binding.chipGroup.setGone()
        sheet.updateApplyButton()
      }
    }
  }

}
