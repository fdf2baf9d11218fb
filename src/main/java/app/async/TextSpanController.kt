/*
 * Collects text, per-substring spans and an optional line limit for a SpannableTextView, then
 * writes them to the view in applyToView. The add methods append to the span list kept for a
 * substring, while setText and maxLines replace stored values. Configuration calls must come
 * before applyToView to reach the view.
 */
package app.async

import android.content.Context
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.text.style.UpdateAppearance
import android.view.View
import app.text.LinkSpan
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView

/**
 * Span builder of a SpannableTextView: text, click and appearance spans and a line limit, applied
 * by applyToView. (The roles once merged under this name are TextLineTweenHolder,
 * PreviewStreamStateObserver and ZoomStateController.)
 */
class TextSpanController {
    val context: Context
    var state: Any? = null
    var liveData: Any? = null
    var listener: Any? = null
    var clearOnUpdate: Boolean = false
    var spans: Any? = null

    fun applyToView() {
        val clear = this.clearOnUpdate
        val textView = this.listener as SpannableTextView
        // The constructor sets clearOnUpdate, so existing view spans are dropped and only this
        // builder's spans remain.
        if (clear) {
            textView.spans.clear()
        }
        textView.spans.putAll(this.spans as HashMap<String, MutableList<UpdateAppearance>>)
        textView.setSpannableText(this.state as String)
        // With no limit, the view's current max lines and ellipsize are left untouched.
        val maxLines = this.liveData as Int?
        if (maxLines != null) {
            textView.setMaxLines(maxLines)
            textView.setEllipsize(TextUtils.TruncateAt.END)
        }
    }

    /**
     * Spans for the same substring accumulate in insertion order, and a new substring gets a fresh
     * list.
     */
    fun addSpanClickListener(textSpan: String, listener: View.OnClickListener) {
        val span = LinkSpan(listener, this, 1)
        val map = this.spans as HashMap<String, MutableList<UpdateAppearance>?>
        if (map.containsKey(textSpan)) {
            val list = map.get(textSpan)
            if (list != null) {
                list.add(span)
            }
        } else {
            map.put(textSpan, mutableListOf<UpdateAppearance>(span))
        }
    }

    // The SpannableTextView role's line limit, kept in liveData; applyToView ellipsizes at it.
    var maxLines: Int?
        get() = liveData as Int?
        set(value) { liveData = value }

    fun setText(text: String) {
        this.state = text
    }

    fun addTextAppearance(styleRes: Int, textSpan: String) {
        val span = TextAppearanceSpan(this.context as Context?, styleRes)
        val map = this.spans as HashMap<String, MutableList<UpdateAppearance>?>
        if (map.containsKey(textSpan)) {
            val list = map.get(textSpan)
            if (list != null) {
                list.add(span)
            }
        } else {
            map.put(textSpan, mutableListOf<UpdateAppearance>(span))
        }
    }

    /**
     * Starts from the view's current text, so applyToView without setText reapplies that text with
     * the new spans.
     */
    constructor(spannableTextView: SpannableTextView, context: Context) {
        this.listener = spannableTextView
        this.context = context
        this.clearOnUpdate = true
        this.state = spannableTextView.getText().toString()
        this.spans = HashMap<String, MutableList<UpdateAppearance>>()
    }
}
