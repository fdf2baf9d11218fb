package dls

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.async.DesignTokens
import app.ui.style2.DlsAttribute
import app.ui.style2.JsonMember
import core.DlsValues
import dividers.DividerStyle

/**
 * The colours that screens read from the design-system attributes (dls.Dls.dlsAttribute or
 * DlsAttributeStore.dlsAttribute), under the names these screens call: text in its three emphasis
 * levels, links, a surface, a container's fill and the border (the text, link and border colours are
 * app.async.DesignTokens'). An entry the style lacks (Gson leaves it null) reads as the plain
 * default beside it.
 */
object DlsColors {

    /** Body text: the neutral text colour. */
    @JvmStatic
    fun textColor(attribute: DlsAttribute): Color = primaryText(attribute)

    @JvmStatic
    fun primaryText(attribute: DlsAttribute): Color = DesignTokens.primaryTextColor(attribute)

    @JvmStatic
    fun secondaryText(attribute: DlsAttribute): Color = DesignTokens.secondaryTextColor(attribute)

    @JvmStatic
    fun tertiaryText(attribute: DlsAttribute): Color =
        color(neutralText(attribute)?.low, "#9e9e9e")

    /** A container's fill: the neutral background's default and medium levels. */
    @JvmStatic
    fun containerColors(attribute: DlsAttribute): ContainerColors {
        val background = attribute.aliasToken.neutral?.background
        return ContainerColors(background?.default?.value ?: "#ffffff", background?.med?.value ?: "#f5f5f5")
    }

    /** The neutral border, packed (Color.value as a Long) for compiled-form screens. */
    @JvmStatic
    fun borderColor(attribute: DlsAttribute): Long = DesignTokens.borderColor(attribute).value.toLong()

    /** A link's text: the info text colour. */
    @JvmStatic
    fun linkColor(attribute: DlsAttribute): Color = DesignTokens.linkColor(attribute)

    /** A screen's surface: the neutral background's default level. */
    @JvmStatic
    fun surface(attribute: DlsAttribute): Fill =
        Fill(attribute.aliasToken.neutral?.background?.default?.value ?: "#ffffff")

    /** The divider style: a hairline (1 dp) in the divider colour. */
    @JvmStatic
    fun dividerStyle(): DividerStyle = DividerStyle(1.dp, DesignTokens.dividerColor(Dls.dlsAttribute))

    /** One fill, as a colour string ("#rrggbb"). */
    class Fill(private val value: String?) {
        fun color(): String? = value
    }

    /** Two levels of a fill, as colour strings ("#rrggbb"). */
    class ContainerColors(val defaultValue: String?, val med: String?)

    @Suppress("USELESS_ELVIS", "UNNECESSARY_SAFE_CALL")
    private fun neutralText(attribute: DlsAttribute) = attribute.aliasToken?.neutral?.text

    private fun color(member: JsonMember?, default: String): Color =
        DlsValues.toColor(member).takeIf { it != Color.Unspecified } ?: DlsValues.toColor(default)
}
