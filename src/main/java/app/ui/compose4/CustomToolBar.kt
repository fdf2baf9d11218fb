package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The look of a toolbar with a back icon: its background, the side spacing (in dp), the back
 * icon's and the title's colours, the title's style and the style of its action texts. (The
 * other toolbar theme of this package, CustomToolBarTheme, has elevation and subtitle fields
 * instead.)
 */
data class BackIconToolBarTheme(
    val backgroundColor: Color,
    val spacing: Float,
    val backIconColor: Color,
    val titleColor: Color,
    val titleStyle: TextStyle,
    val actionTextStyle: TextStyle,
)

/** A toolbar with [backIcon] (tapping it runs [backIconOnClick]) and the title of [actions]. */
@Composable
fun CustomToolBar(
    backIcon: Painter,
    backIconOnClick: () -> Unit,
    actions: ToolBarInput,
    theme: BackIconToolBarTheme,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.backgroundColor)
            .padding(horizontal = theme.spacing.dp, vertical = 8.dp)
    ) {
        IconButton(onClick = backIconOnClick) {
            Icon(backIcon, contentDescription = null, tint = theme.backIconColor)
        }
        actions.title?.let { Text(text = it, color = theme.titleColor, style = theme.titleStyle) }
    }
}
