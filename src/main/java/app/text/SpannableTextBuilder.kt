package app.text

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.R

/**
 * Writes a text with clickable parts into a TextView: plain parts and links, joined by a space in
 * the order they were added, each link in the link colour. The limit sheets and the catalog search
 * screen build their explanation lines with it (addText/addLink/build; text/addClickableText;
 * setMessage/setAction/show are the same steps under the names their callers use).
 */
class SpannableTextBuilder(private val textView: TextView, val context: Context) {

    /** The leading plain text; empty leaves only the added parts. */
    var text: String = ""

    private val parts = mutableListOf<Pair<String, View.OnClickListener?>>()

    /** Text appearances (style resource, the part of the text it covers) laid over the built text. */
    private val styles = mutableListOf<Pair<Int, String>>()

    /** The leading text, in the call form the add/edit product screen uses (SpanTextBuilder). */
    @JvmName("setLeadingText")
    fun setText(text: String) {
        this.text = text
    }

    /** Shows the first occurrence of [part] in the text appearance [styleRes]. */
    fun setStyle(styleRes: Int, part: String) {
        styles.add(styleRes to part)
    }

    /** Same as [build]. */
    fun apply() = build()

    fun addText(text: String) {
        parts.add(text to null)
    }

    fun addLink(text: String, onClick: () -> Unit) {
        parts.add(text to View.OnClickListener { onClick() })
    }

    fun addClickableText(text: String, listener: View.OnClickListener) {
        parts.add(text to listener)
    }

    fun setMessage(message: String) = addText(message)

    fun setAction(text: String, listener: View.OnClickListener) = addClickableText(text, listener)

    fun show() = build()

    fun build() {
        val all = (if (text.isEmpty()) emptyList() else listOf(text to null)) + parts
        val spannable = SpannableString(all.joinToString(" ") { it.first })
        var start = 0
        all.forEach { (part, listener) ->
            if (listener != null) {
                spannable.setSpan(LinkClick(listener), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            start += part.length + 1
        }
        styles.forEach { (styleRes, part) ->
            val index = spannable.indexOf(part)
            if (part.isNotEmpty() && index >= 0) {
                spannable.setSpan(TextAppearanceSpan(context, styleRes), index, index + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
        // Clickable spans react to taps only with a link movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private inner class LinkClick(private val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) = listener.onClick(widget)

        override fun updateDrawState(paint: TextPaint) {
            paint.color = ContextCompat.getColor(context, R.color.link_span_color)
        }
    }
}
