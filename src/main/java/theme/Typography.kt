package theme

import s1.I_2

/**
 * Twelve text styles grouped as one value, so equality and copy cover the whole scale.
 */
public data class Typography(
    public val headline1: I_2,
    public val headline2: I_2,
    public val headline3: I_2,
    public val title1: I_2,
    public val title2: I_2,
    public val subtitle1: I_2,
    public val subtitle2: I_2,
    public val body1: I_2,
    public val body2: I_2,
    public val label: I_2,
    public val caption1: I_2,
    public val caption2: I_2
)
