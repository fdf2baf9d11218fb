/*
 * Turns a comma-separated tag string into trimmed, non-blank tags, reads two colors from the
 * binding's context and hands everything to TagChipsCoroutine on the main dispatcher.
 */
package app.product.ui

import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import app.binding3.TroubleshootBinding
import app.util.isBlankText
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Splits the comma-separated tags of AddEditProductDescriptionActivity and shows them on the main thread.
 */
class SplitTagsCoroutine(
  private val tags: String,
  private val activity: AddEditProductDescriptionActivity,
  private val binding: TroubleshootBinding
) {
  suspend operator fun invoke() {
        delay(50)
        // Tags are trimmed before isBlankText filters them, so each entry between commas is judged
        // after its surrounding spaces are removed.
        val splitTags = tags.split(",").map { it.trim() }.filter { !it.isBlankText() }

        val context = (binding.rootView as HorizontalScrollView).context
        val textBgColor = ContextCompat.getColor(context, 2131099841)
        val textColor = ContextCompat.getColor(context, 2131099738)

        // Chip building runs on Main, while the delay, splitting and color lookups above run on
        // the caller's dispatcher.
        withContext(Dispatchers.Main) {
          TagChipsCoroutine(binding, activity, splitTags, textColor, textBgColor)()
        }
  }
}
