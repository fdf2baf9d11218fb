/*
 * Composable row content that draws an icon-and-text button from the values captured at
 * construction, unless recomposition can be skipped. The stored text, style, icon, elevation,
 * enabled, checked and flag values go unchanged to AppHelpers.IconTextButton together with the
 * current composer.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.support2.AppHelpers

class ButtonContent(
    val text: String,
    val textStyle: TextStyle,
    val icon: Int?,
    val elevation: Float,
    val enabled: Boolean,
    val checked: Boolean,
    val colorFlags: Int,
    val sizeFlags: Int,
    val changed: Int,
    val variant: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // Every button variant renders the same content; skip when nothing changed.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppHelpers.IconTextButton(
                text,
                textStyle,
                icon,
                elevation,
                enabled,
                checked,
                colorFlags,
                sizeFlags,
                changed,
                composer,
                0
            )
        }
    }
}
