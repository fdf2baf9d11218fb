/*
 * TextView that styles each tag found in its text with the spans kept in the spans map. It then
 * enables link movement so that clickable spans respond to taps.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UpdateAppearance
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class Blue3SpannableTextView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet, 0) {

    val spans = HashMap<String, List<UpdateAppearance>>()

    /**
     * Only the first occurrence of each tag is styled: for example, tag "World" in "Hello World
     * World" gets start 6 and end 11. Tags that are not found are skipped. Any setSpan failure is
     * ignored, so the remaining spans still apply.
     */
    fun setSpannableText(text: String) {
        val spannable = SpannableString(text)
        spans.forEach { (textTag, spanList) ->
            val startIndex = text.indexOf(textTag)
            val endIndex = startIndex + textTag.length
            if (startIndex != -1) {
                for (span in spanList) {
                    runCatching { spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }
            }
        }
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Sets [text] styled by [textSpans], which replace the spans set before (a recycled row keeps none of its last
     * item's); null keys and spans are left out.
     */
    fun setSpannableText(text: String, textSpans: Map<String?, List<UpdateAppearance?>?>) {
        spans.clear()
        textSpans.forEach { (textTag, spanList) ->
            if (textTag != null && spanList != null) {
                spans[textTag] = spanList.filterNotNull()
            }
        }
        setSpannableText(text)
    }
}
