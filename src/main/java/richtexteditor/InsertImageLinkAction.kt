package richtexteditor

import android.view.View
import android.widget.ImageView
import app.accessibility.isDriveFileUrl
import app.startup2.ImageLoader
import app.text.TextChecks
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.R

/**
 * Index 0 reacts to text changes of the link field,
 * any other index loads the entered link when the button is clicked.
 */
class InsertImageLinkAction(
  private val fragment: InsertImageLinkBottomSheetDialogFragment,
  private val index: Int
) : (View) -> Unit, () -> Unit {
  /** As the button's click listener (it takes no view): the button is the view that was clicked. */
  override fun invoke() = invoke(fragment.viewBinding.icon)

  /**
   * The same instance type serves both the text-change listener and the button click listener, so
   * the view argument is ignored and the fragment's binding is read instead.
   */
  override fun invoke(it: View) {
    when (index) {
      0 -> {
        with (fragment.viewBinding) {
          (view as Blue3TextField).apply {
            // Any edit resets the field to state 1 with the URL hint, clearing a failure shown by
            // the load listener. The button stays disabled while the trimmed text is blank.
            setState(1)
            showHelperText(fragment.getString(R.string.editor_insert_image_url_error_message))
          }
          (icon as Blue3Button).isEnabled = !(view as Blue3TextField).getText().isBlank()
        }
      }
      else -> {
        // A click that arrives after the fragment is detached has no context, so nothing is
        // loaded.
        val context = fragment.context
        if (context != null) {
          var url = (fragment.viewBinding.view as Blue3TextField).getText().trim().toString()
          if (isDriveFileUrl(url)) {
            // Turn a Drive share link into a direct download link
            url = if (isDriveFileUrl(url)) {
              // The file id is the first path segment after "/file/d/". For example,
              // ".../file/d/abc/view" gives "abc".
              val fileId = url.substringAfter("https://drive.google.com/file/d/").split("/").first()
              // An empty id yields an empty URL, which then goes to the loader and fails like any
              // other bad link.
              if (!TextChecks.isEmpty(fileId)) String.format("https://drive.google.com/uc?export=download&id=%s", fileId) else ""
            } else {
              ""
            }
          } else if (url.startsWith("https://imgur.com/")) {
            // Turn an Imgur page link into a direct image link
            url = if (url.startsWith("https://imgur.com/")) {
              val imageId = url.substringAfter("https://imgur.com/")
              if (!TextChecks.isEmpty(imageId)) String.format("https://i.imgur.com/%s.jpeg", imageId) else ""
            } else {
              ""
            }
          }
          // The preview is shown in the content view, and the listener decides whether the link is
          // accepted.
          val imageView = fragment.viewBinding.content as ImageView
          // 2131233390: placeholder image
          ImageLoader.load(context, url, 2131233390)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(InsertImageLinkLoadListener(url, fragment, fragment))
            .into(imageView)
        }
      }
    }
  }
}
