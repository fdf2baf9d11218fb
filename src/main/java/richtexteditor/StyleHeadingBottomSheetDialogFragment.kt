/*
 * Bottom sheet listing six heading styles that marks the current one and reports the user's pick.
 * The current style comes from the "selectedStyle" argument and is numbered 1 to 6. onViewCreated
 * hides all six marker images and then shows the one matching that number. Each row container gets
 * a StyleHeadingClickListener with a zero-based index, which maps it back to a style, calls
 * onSelectListener and dismisses. onSelectListener must be assigned before a row can be clicked.
 */
package richtexteditor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.OnboardingBinding
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment

class StyleHeadingBottomSheetDialogFragment: BaseBottomSheetFragment() {
  /**
   * Non-null only between createContentView and onDestroyView, where the !! reads depend on it.
   */
  var binding: OnboardingBinding? = null
  lateinit var onSelectListener: (Int) -> Unit

  override fun getLogName(): String = "com.midarix.blibli.mta.root.core.ui.richtexteditor.StyleHeadingBottomSheetDialogFragment"

  override fun createContentView(): View {
    binding = OnboardingBinding.inflateTourLayout(layoutInflater)
    return binding!!.getLinearRoot()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    var style: Int? = null
    // With arguments present but no key, getInt gives 0, which matches no branch below.
    if (arguments != null) style = arguments!!.getInt("selectedStyle")
    with (binding!!) {
      // All six markers are hidden first, so at most one remains visible.
      AppUtils2.setGone((this.actionText as ImageView))
      AppUtils2.setGone((this.bigImage as ImageView))
      AppUtils2.setGone((this.smallImage as ImageView))
      AppUtils2.setGone((this.stepIndex as ImageView))
      AppUtils2.setGone((this.stepCount as ImageView))
      AppUtils2.setGone((this.offset as ImageView))
      // For example, style 3 shows only smallImage; null, 0 or any value above 6 leaves every
      // marker hidden.
      when (style) {
        1 -> AppUtils2.setVisible((this.actionText as ImageView))
        2 -> AppUtils2.setVisible((this.bigImage as ImageView))
        3 -> AppUtils2.setVisible((this.smallImage as ImageView))
        4 -> AppUtils2.setVisible((this.stepIndex as ImageView))
        5 -> AppUtils2.setVisible((this.stepCount as ImageView))
        6 -> AppUtils2.setVisible((this.offset as ImageView))
      }
      (this.anchor as ConstraintLayout).setOnClickListener(StyleHeadingClickListener(this@StyleHeadingBottomSheetDialogFragment, 0))
      (this.title as ConstraintLayout).setOnClickListener(StyleHeadingClickListener(this@StyleHeadingBottomSheetDialogFragment, 1))
      (this.contentText as ConstraintLayout).setOnClickListener(StyleHeadingClickListener(this@StyleHeadingBottomSheetDialogFragment, 2))
      (this.labels as ConstraintLayout).setOnClickListener(StyleHeadingClickListener(this@StyleHeadingBottomSheetDialogFragment, 3))
      (this.contentTag as ConstraintLayout).setOnClickListener(StyleHeadingClickListener(this@StyleHeadingBottomSheetDialogFragment, 4))
      (this.listener as ConstraintLayout).setOnClickListener(StyleHeadingClickListener(this@StyleHeadingBottomSheetDialogFragment, 5))
    }
  }
}
