package app.design.typography

import androidx.compose.ui.text.TextStyle

/** The design system's type scale as the product list's quota bar reads it (styles().body()): theme.AppTypography's styles. */
object AppTypography {
    fun styles(): Styles = Styles

    object Styles {
        fun body(): TextStyle = theme.AppTypography.body
    }
}
