package extensions

import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [string] (the spannable of [text]) in this view with the part [linkText] of [text] made
 * clickable: a click on it reaches [clickListener] with this view. Where [linkText] is null or not in
 * [text], the string is shown without a link.
 */
fun TextView.setClickableSpan(
    string: SpannableString,
    text: String,
    linkText: String?,
    clickListener: View.OnClickListener?,
) {
    val start = if (linkText == null) -1 else text.indexOf(linkText)
    if (linkText != null && start >= 0) {
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener?.onClick(this@setClickableSpan)
                }
            },
            start,
            start + linkText.length,
            SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    // A zero color makes the pressed-link highlight transparent.
    highlightColor = 0
    setText(string)
    // ClickableSpan gets clicks only with a LinkMovementMethod set.
    movementMethod = LinkMovementMethod.getInstance()
}
