package text

import android.content.Context

/**
 * Label helpers for form screens written in the object style.
 */
object ClickableModifier {

    /** The label of [labelRes] followed by an asterisk in [colorRes], marking a required field. */
    @JvmStatic
    fun requiredLabel(context: Context, labelRes: Int, colorRes: Int): CharSequence =
        textutil.requiredLabel(context, labelRes, colorRes)
}
