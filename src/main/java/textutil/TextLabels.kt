package textutil

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Label of a required field: the text of [labelRes] followed by an asterisk in the colour
 * [colorRes], for example "Brand*".
 */
fun requiredLabel(context: Context, labelRes: Int, colorRes: Int): CharSequence =
    SpannableStringBuilder(context.getString(labelRes)).append(
        "*",
        ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

/**
 * Shows [fullText] in [textView] with the first occurrence of [actionText] clickable; a click on
 * it calls [onClick]. When [actionText] does not occur, the text is shown without a link.
 */
fun setClickableText(
    textView: TextView,
    spannable: SpannableString,
    fullText: String,
    actionText: String,
    onClick: View.OnClickListener,
) {
    val start = fullText.indexOf(actionText)
    if (start >= 0) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onClick.onClick(widget)
            },
            start,
            start + actionText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    textView.text = spannable
    textView.movementMethod = LinkMovementMethod.getInstance()
}
