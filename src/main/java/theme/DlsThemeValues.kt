package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.style2.DlsAttribute
import app.async.DesignTokens
import core.DlsValues
import dls.Dls

/** The corner radius of cards and sections: the medium radius step. */
val Dls.cornerRadius: Dp
    get() = radius().medium().dp

/** The border width of cards and outlined parts. */
val Dls.borderWidth: Dp
    get() = Dls.BORDER_WIDTH.dp

/** A count's text colour (the main text colour). */
val DlsAttribute.countTextColor: Color
    get() = AppColors.textPrimary

/** The fills of a card: its items on the default background, its sections on the medium one. */
@Suppress("UNNECESSARY_SAFE_CALL", "USELESS_ELVIS")
val DlsAttribute.cardColors: CardColors
    get() = aliasToken?.neutral?.background.let {
        CardColors(it?.default?.value ?: "#ffffff", it?.med?.value ?: "#f5f5f5")
    }

/** Two fills of a card, as colour strings ("#rrggbb"). */
class CardColors(val itemBackground: String?, val sectionBackground: String?)

/** Body text: the neutral text colour (app.async.DesignTokens'). */
@JvmName("textColorOf")
fun textColor(attribute: DlsAttribute): Color = DesignTokens.primaryTextColor(attribute)

/** Body text: the neutral text colour. */
fun DlsAttribute.textColor(): Color = DesignTokens.primaryTextColor(this)

/** Titles and main text: the neutral text colour. */
fun DlsAttribute.primaryTextColor(): Color = DesignTokens.primaryTextColor(this)

/** Descriptions and hints: the neutral medium text colour. */
fun DlsAttribute.secondaryTextColor(): Color = DesignTokens.secondaryTextColor(this)

/** A field's or row's label: the secondary text colour. */
fun DlsAttribute.labelColor(): Color = DesignTokens.secondaryTextColor(this)

/** Descriptions and hints, of the loaded style. */
val secondaryTextColor: Color
    get() = DesignTokens.secondaryTextColor(Dls.dlsAttribute)

/** Titles and main text of the style [attribute]. */
@JvmName("primaryTextColorOf")
fun primaryTextColor(attribute: DlsAttribute): Color = DesignTokens.primaryTextColor(attribute)

/** Descriptions and hints of the style [attribute]. */
@JvmName("secondaryTextColorOf")
fun secondaryTextColor(attribute: DlsAttribute): Color = DesignTokens.secondaryTextColor(attribute)

/** An icon's tint: the neutral icon colour. */
fun iconColor(attribute: DlsAttribute): Color = DesignTokens.iconTint(attribute)

/** The shadow of raised cards (the neutral colour, faint). */
fun shadowColor(attribute: DlsAttribute): Color = Color(DesignTokens.elevation(attribute).toULong())

/** A card's shadow: raised by [elevation], in [color], following [shape]. */
fun Modifier.dlsShadow(elevation: Dp, color: Color, shape: Shape): Modifier =
    shadow(elevation, shape, clip = false, ambientColor = color, spotColor = color)

/** A card's look: raised on its shadow, on the card background, with the card's rounded corners. */
fun Modifier.cardStyle(): Modifier {
    val shape = RoundedCornerShape(Dls.card().radius().dp)
    return dlsShadow(Dls.card().elevation().dp, shadowColor(Dls.dlsAttribute), shape)
        .background(AppColors.cardBackground, shape)
}

/** The small gap above a line of a card. */
fun Modifier.topSpacing(): Modifier = padding(top = Dls.spacing().small().dp)

/** The order screens' text styles and colours: the design system's. */
fun orderTypography(): AppTypography = AppTypography

fun orderColors(): AppColors = AppColors

/** Secondary text (labels, details). */
fun secondaryColor(): Color = AppColors.textSecondary

/** The small and the default gap of a screen's blocks (the small and medium spacing steps). */
fun smallSpacing(): Dp = Dls.spacing().small().dp

fun defaultSpacing(): Dp = Dls.spacing().medium().dp

/**
 * The neutral background levels, as colour strings ("#rrggbb"): base and surface the default level,
 * container the medium one, low and dark the style's low and high levels.
 */
class BackgroundColors(
    val base: String?,
    val surface: String?,
    val container: String?,
    val low: String?,
    val dark: String?,
)

@Suppress("UNNECESSARY_SAFE_CALL", "USELESS_ELVIS")
fun DlsAttribute.backgroundColors(): BackgroundColors? = aliasToken?.neutral?.background.let {
    BackgroundColors(
        it?.default?.value ?: "#ffffff",
        it?.default?.value ?: "#ffffff",
        it?.med?.value ?: "#f5f5f5",
        it?.low?.value ?: "#fafafa",
        it?.high?.value ?: "#eeeeee",
    )
}

/** The same as [DlsAttribute.backgroundColors], for callers that pass the style. */
@JvmName("backgroundColorsOf")
fun backgroundColors(attribute: DlsAttribute): BackgroundColors? = attribute.backgroundColors()

/** A colour string ("#rrggbb", "#aarrggbb") as a Color; none or unreadable is Color.Unspecified. */
fun String?.toColor(): Color = DlsValues.toColor(this)

/** The gap below a content sheet's image and between its buttons (the medium and small steps). */
val imageBottomPadding: Dp
    get() = Dls.spacing().medium().dp

val buttonSpacing: Dp
    get() = Dls.spacing().small().dp
