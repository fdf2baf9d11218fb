package ui.observer

import android.content.Context

/**
 * The host of a link span of the third kind (app.text.LinkSpan type 2): the span reads only its context, to colour the
 * link text from the app's resources.
 */
interface CompletionListener {
    val context: Context
}
