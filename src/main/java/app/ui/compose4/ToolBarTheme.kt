/*
 * Base for toolbar themes: six open appearance values plus three fixed spacing sizes, kept as
 * plain Floats shared by every subclass.
 */
package app.ui.compose4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

abstract class ToolBarTheme(
    open val backgroundColor: Color,
    open val elevation: Dp,
    open val titleColor: Color,
    open val subTitleColor: Color,
    open val titleStyle: TextStyle,
    open val subTitleStyle: TextStyle
) {
    val largeSpacing = 24f
    val mediumSpacing = 16f
    val smallSpacing = 12f
}
