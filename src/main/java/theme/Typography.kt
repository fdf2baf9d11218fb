package theme

import androidx.compose.ui.text.TextStyle

/**
 * Twelve text styles grouped as one value, so equality and copy cover the whole scale.
 */
public data class Typography(
    public val headline1: TextStyle,
    public val headline2: TextStyle,
    public val headline3: TextStyle,
    public val title1: TextStyle,
    public val title2: TextStyle,
    public val subtitle1: TextStyle,
    public val subtitle2: TextStyle,
    public val body1: TextStyle,
    public val body2: TextStyle,
    public val label: TextStyle,
    public val caption1: TextStyle,
    public val caption2: TextStyle
)
