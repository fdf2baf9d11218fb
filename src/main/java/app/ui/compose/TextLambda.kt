/*
 * Renders one text of a TextFieldInput as composable content: kind 0 draws primaryText and any
 * other kind draws secondaryText, each with the input's prominence, and null or empty text draws
 * nothing.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.ui.text.StyledText

class TextLambda(
    val content: TextFieldInput,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // With p2 = 2 (low bits 10) and a skipping composer, the body is bypassed through
        // skipToGroupEnd; p2 = 0 or a composer that is not skipping runs it.
        val composer = p1 as Composer
        // Skips when nothing changed since the last composition.
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            when (kind) {
                0 -> {
                    val content = content
                    val primaryText = content.primaryText
                    if (!primaryText.isNullOrEmpty()) StyledText.render(primaryText, content.prominence, composer, 0)
                }
                else -> {
                    val content = content
                    val secondaryText = content.secondaryText
                    if (!secondaryText.isNullOrEmpty()) StyledText.render(secondaryText, content.prominence, composer, 0)
                }
            }
        } else composer.skipToGroupEnd()
        return Unit
    }
}
