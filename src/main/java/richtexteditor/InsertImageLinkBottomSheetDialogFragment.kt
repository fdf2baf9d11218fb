/*
 * Bottom sheet that asks for an image link, previews it and reports it back to the caller.
 * onViewCreated wires two InsertImageLinkAction instances: index 0 runs on each text change and
 * enables the button only for non-blank text, and index 1 runs on a button click and loads the
 * link into the content image through ImageLoader. An InsertImageLinkLoadListener then shows an
 * error on failure, or passes the possibly rewritten link to onSelectListener and dismisses the
 * sheet on success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package richtexteditor

import android.os.Bundle
import android.view.View
import app.viewbinding.ActivityBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.R

class InsertImageLinkBottomSheetDialogFragment : BaseBottomSheetFragment() {
  /**
   * Assigned in createContentView; reading it before then throws, because it is lateinit.
   */
  lateinit var viewBinding: ActivityBinding
  var onSelectListener: ((String) -> Unit)? = null

  /**
   * Invoked when this fragment is destroyed
   */
  var onDestroyListener: (() -> Unit)? = null

  override fun getTitle(): String = getString(R.string.editor_insert_image_url)
  override fun getLogName(): String = "com.midarix.blibli.mta.product.ui.richtexteditor.InsertImageLinkBottomSheetDialogFragment"

  override fun createContentView(): View {
    viewBinding = ActivityBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun onDestroy() {
    onDestroyListener?.invoke()
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Inside this block, this.view is the binding's link field, not the fragment's root view
    // passed in.
    with (viewBinding) {
      (this.view as Blue3TextField).addTextChangeListener(InsertImageLinkAction(this@InsertImageLinkBottomSheetDialogFragment, 0))
      (icon as Blue3Button).buttonOnClickListener = InsertImageLinkAction(this@InsertImageLinkBottomSheetDialogFragment, 1)
    }
  }
}
