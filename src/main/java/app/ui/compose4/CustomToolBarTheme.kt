/*
 * A concrete toolbar theme whose six values override the base properties and are also passed to
 * its constructor; being a data class, it gets value equality and copy.
 */
package app.ui.compose4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class CustomToolBarTheme(
    override val backgroundColor: Color,
    override val elevation: Dp,
    override val titleColor: Color,
    override val subTitleColor: Color,
    override val titleStyle: TextStyle,
    override val subTitleStyle: TextStyle
) : ToolBarTheme(backgroundColor,elevation,titleColor,subTitleColor,titleStyle,subTitleStyle)
