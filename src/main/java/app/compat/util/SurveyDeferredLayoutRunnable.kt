/*
 * Measures the survey sheet across two pre-draw passes: kind 0 records maxHeight with the list
 * showing, hides the list and text field, shows the rate button and schedules kind 1. Kind 1 then
 * records midHeight in that layout and hides the button again.
 */
package app.compat.util

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.util4.gone
import app.util4.visible

class SurveyDeferredLayoutRunnable(
  private val view: View,
  private val fragment: SfsMobileBottomSheetDialogFragment,
  private val kind: Int
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> {
        val target = this@SurveyDeferredLayoutRunnable.view
        fragment.apply {
          feedbackBinding!!.listView.gone()
          binding!!.flButtonRate.visible()
          maxHeight = target.height

          feedbackBinding!!.textFeedbackEdit.gone()
          OneShotPreDrawListener.add(target, SurveyDeferredLayoutRunnable(target, fragment, 1))
        }
      }

      else -> {
        val mid = view.height
        fragment.apply {
          midHeight = mid
          binding!!.flButtonRate.gone()
        }
      }
    }
  }
}
