/*
 * Bottom sheet listing four alignments (left, center, right, justify) that marks the current one
 * and reports the user's pick. The caller passes the current style as "selectedStyle" in the
 * arguments, numbered 1 to 4 in row order. onViewCreated hides all four marker images, shows the
 * one for that number, and sets each row's icon and label. Each row gets a
 * StyleAlignmentClickListener with a zero-based index, which turns it back into a style number,
 * calls onSelectListener and dismisses. onSelectListener must be set before any row is clicked, or
 * the lateinit read throws.
 */
package richtexteditor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.FourOptionItemBinding as LayoutBinding
import app.util4.AppUtils2
import app.databinding.ImageTextItemBinding as ActivityBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.R

class StyleAlignmentBottomSheetDialogFragment : BaseBottomSheetFragment() {
  /**
   * This holds null when there are no arguments, and 0 when the arguments lack the key.
   */
  var selectedStyle: Int? = null
  /**
   * Non-null only between createContentView and onDestroyView; the !! reads below throw outside
   * that window.
   */
  var binding: LayoutBinding? = null
  lateinit var onSelectListener: (Int) -> Unit

  override fun getLogName(): String = "com.midarix.blibli.mta.root.core.ui.richtexteditor.StyleAlignmentBottomSheetDialogFragment"

  override fun createContentView(): View {
    binding = LayoutBinding.inflate(layoutInflater)
    return binding!!.linearLayout
  }
  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing it here lets the inflated views be released while the fragment instance lives on.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bundle.getInt returns 0 for a missing key, so no row is marked in that case.
    selectedStyle = arguments?.getInt("selectedStyle")
    with (binding!!) {
      // All markers are hidden first, so at most one is visible afterwards.
      AppUtils2.setGone(((secondary as ActivityBinding).view as ImageView))
      AppUtils2.setGone(((keys as ActivityBinding).view as ImageView))
      AppUtils2.setGone(((tertiary as ActivityBinding).view as ImageView))
      AppUtils2.setGone(((quaternary as ActivityBinding).view as ImageView))
      // For example, selectedStyle 2 shows only the keys row's marker; 0, null or any value above
      // 4 leaves every marker hidden.
      when (selectedStyle) {
        1 -> AppUtils2.setVisible(((secondary as ActivityBinding).view as ImageView))
        2 -> AppUtils2.setVisible(((keys as ActivityBinding).view as ImageView))
        3 -> AppUtils2.setVisible(((tertiary as ActivityBinding).view as ImageView))
        4 -> AppUtils2.setVisible(((quaternary as ActivityBinding).view as ImageView))
      }
      with (secondary as ActivityBinding) {
        (icon as ImageView).setImageResource(R.drawable.plus_ic_instant_learning_align_left_24px)
        (content as TextView).text = getString(R.string.editor_align_left)
        // Row index 0 becomes style 1 in the listener, so each row's style matches the number used
        // above to mark it.
        itemRoot.setOnClickListener(StyleAlignmentClickListener(this@StyleAlignmentBottomSheetDialogFragment, 0))
      }
      with (keys as ActivityBinding) {
        (icon as ImageView).setImageResource(R.drawable.plus_ic_instant_learning_align_center_24px)
        (content as TextView).text = getString(R.string.align_center)
        itemRoot.setOnClickListener(StyleAlignmentClickListener(this@StyleAlignmentBottomSheetDialogFragment, 1))
      }
      with (tertiary as ActivityBinding) {
        (icon as ImageView).setImageResource(R.drawable.plus_ic_instant_learning_align_right_24px)
        (content as TextView).text = getString(R.string.editor_align_right)
        itemRoot.setOnClickListener(StyleAlignmentClickListener(this@StyleAlignmentBottomSheetDialogFragment, 2))
      }
      with (quaternary as ActivityBinding) {
        (icon as ImageView).setImageResource(R.drawable.plus_ic_instant_learning_align_justify_24px)
        (content as TextView).text = getString(R.string.justify)
        itemRoot.setOnClickListener(StyleAlignmentClickListener(this@StyleAlignmentBottomSheetDialogFragment, 3))
      }
    }
  }
}
