/*
 * Styles chosen substrings of a text and shows it with tappable links: each key in spans is found
 * at its first occurrence and every style listed for it covers that range.
 */
package com.midarix.blibli.mta.base.root.core.ui.textview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UpdateAppearance
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView as BaseTextView

class SpannableTextView(context: Context, attrs: AttributeSet?) : BaseTextView(context, attrs, 0) {

    /**
     * Fill before calling setSpannableText; styles apply only when that method runs.
     */
    val spans = HashMap<String, List<UpdateAppearance>>()

    fun setSpannableText(text: String) {
        val wordToSpan = SpannableString(text)
        for(key in spans.keys) {
            val start = text.indexOf(key)
            val end = start + key.length
            // Keys missing from the text are skipped.
            if(start != -1) {
                spans[key]?.forEach {
                    try {
                        wordToSpan.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (throwable: Throwable) {}
                }
            }
        }
        setText(wordToSpan)
        movementMethod = LinkMovementMethod.getInstance()
    }

}
