package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.style2.DlsAttribute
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
