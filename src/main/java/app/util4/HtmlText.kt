package app.util4

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This HTML text as styled text; null reads as empty text. */
fun String?.fromHtml(): Spanned = HtmlCompat.fromHtml(this.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
