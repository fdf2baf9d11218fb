package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.style2.DlsAttribute
import app.async.DesignTokens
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
