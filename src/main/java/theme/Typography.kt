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
{
    /**
     * The scale as the compiled-form theme.TypeScale builds it from Java: each text.TextStyle2 hands on the TextStyle
     * that it holds (TextStyle's synthetic default constructor, which Java can't call).
     */
    constructor(
        headline1: text.TextStyle2, headline2: text.TextStyle2, headline3: text.TextStyle2, title1: text.TextStyle2,
        title2: text.TextStyle2, subtitle1: text.TextStyle2, subtitle2: text.TextStyle2, body1: text.TextStyle2,
        body2: text.TextStyle2, label: text.TextStyle2, caption1: text.TextStyle2, caption2: text.TextStyle2,
    ) : this(
        headline1.style, headline2.style, headline3.style, title1.style, title2.style, subtitle1.style,
        subtitle2.style, body1.style, body2.style, label.style, caption1.style, caption2.style,
    )
}
