/*
 * Reacts to a view's layout change in a role chosen by kind. Kind 0 runs once, records the sheet's
 * initialHeight, shows the list and starts the SurveyDeferredLayoutRunnable chain that measures
 * the other heights. For any kind other than 0 or 1, the target is a SearchView whose suggestion
 * dropdown is aligned with the query field and sized to it.
 */
package app.compat.util

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.ViewUtils
import androidx.core.view.OneShotPreDrawListener
import app.util4.visible
import com.google.android.material.bottomappbar.BottomAppBar

class SurveyLayoutChangeListener(
  private val target: Any,
  private val kind: Int
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
    oldBottom: Int
  ) {
    when (kind) {
      0 -> {
        // Removing itself first keeps the measurement chain from restarting on later layouts.
        v.removeOnLayoutChangeListener(this)
        val mid = v.height
        (target as SfsMobileBottomSheetDialogFragment).apply {
          initialHeight = mid
          binding!!.listView.visible()

          OneShotPreDrawListener.add(v, SurveyDeferredLayoutRunnable(v, this, 0))
        }
      }

      1 -> {
        target as BottomAppBar.Behavior
        throw NullPointerException()
      }

      else -> {
        (target as SearchView).apply {

          // Nothing is adjusted until the query field is wider than 1 pixel.
          if (queryField.width > 1) {
            val resources: Resources = context.resources

            val searchPadding = searchArea.paddingLeft
            val dropDownPadding = Rect()

            val isLayoutRtl = ViewUtils.isLayoutRtl(this)
            val anchorPadding: Int = if (iconifiedByDefault) {
              resources.getDimensionPixelSize(2131165225) +
                  resources.getDimensionPixelSize(2131165226)
            } else {
              0
            }

            val queryTextView: AutoCompleteTextView = queryTextView
            queryTextView.dropDownBackground.getPadding(dropDownPadding)
            // Example: a field width of 300, search padding of 16, dropdown padding of 8 on each
            // side and no anchor padding give an offset of 16 - 8 = 8 (or -8 in RTL) and a width
            // of 300 + 8 + 8 - 16 = 300.
            queryTextView.dropDownHorizontalOffset =
              if (isLayoutRtl) {
                -dropDownPadding.left
              } else {
                searchPadding - (dropDownPadding.left + anchorPadding)
              }

            queryTextView.dropDownWidth =
              queryField.width + dropDownPadding.left + dropDownPadding.right + anchorPadding - searchPadding
          }
        }
      }
    }
  }
}
