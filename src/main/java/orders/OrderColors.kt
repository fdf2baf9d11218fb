package orders

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The colours of the order screens' cards: their border is the design system's neutral border. */
class OrderColors {
    val border: Color
        get() = AppColors.neutralBorder
}

/** The order screens' colours in the composition (the design system's unless a screen provides others). */
val LocalOrderColors = staticCompositionLocalOf { OrderColors() }
