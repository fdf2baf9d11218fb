/*
 * Glide listener for the image-link preview. On failure it puts the link field into the error
 * state and shows a message. On success it passes the link to onSelectListener and closes the
 * sheet.
 */
package richtexteditor

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.R

class InsertImageLinkLoadListener(
  private val url: String,
  private val fragment: InsertImageLinkBottomSheetDialogFragment,
  private val dialog: InsertImageLinkBottomSheetDialogFragment,
) : RequestListener<Drawable> {
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
    // This skips touching views once the sheet has dropped below STARTED.
    if (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
      fragment.viewBinding.apply {
        (view as Blue3TextField).apply {
          setState(3)
          showHelperText(fragment.getString(R.string.editor_insert_image_url_negative_message))
        }
      }
    }
    // Returning true tells Glide the failure was handled, so the target does not apply its own
    // failure handling.
    return true
  }
  override fun onResourceReady(
    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
  ): Boolean {
    if (dialog.lifecycle.currentState >= Lifecycle.State.STARTED) {
      dialog.onSelectListener?.invoke(url)
    }
    // This dismisses even when the listener was skipped for lifecycle reasons.
    dialog.dismiss()
    // Returning true keeps Glide from setting the drawable into the ImageView; the load serves
    // only to prove the link works.
    return true
  }
}
