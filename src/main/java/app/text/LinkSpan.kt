/*
 * A clickable text span that sends every click to the given listener and colours its text from a
 * colour resource resolved through the target's context. The type decides how target is cast: 0 as
 * TextView, 1 as TextSpanController, any other value as CompletionListener.
 */
package app.text

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.async.TextSpanController
import ui.observer.CompletionListener

class LinkSpan(
  listener: View.OnClickListener,
  target: Any,
  type: Int
) : ClickableSpan() {
  val listener = listener
  val target = target
  val type = type

  override fun onClick(param: View) {
    when (this.type) {
      0 -> listener.onClick(param)
      1 -> listener.onClick(param)
      else -> listener.onClick(param)
    }
  }

  override fun updateDrawState(param: TextPaint) {
    // Only the text colour is set; the default link styling is not applied
    when (this.type) {
      0 -> param.color = ContextCompat.getColor(((target as TextView)).context, 2131099791)
      // A target that is not of the class its type expects throws ClassCastException when the span
      // is drawn.
      1 -> param.color = ContextCompat.getColor(((target as TextSpanController)).context as Context, 2131099791)
      else -> param.color = ContextCompat.getColor(((target as CompletionListener)).context as Context, 2131099791)
    }
  }
}
