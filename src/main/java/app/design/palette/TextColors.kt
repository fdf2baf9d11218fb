package app.design.palette

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The design system's text colours as the product list's quota bar reads them. */
object TextColors {
    fun primary(): Color = AppColors.textPrimary
}
