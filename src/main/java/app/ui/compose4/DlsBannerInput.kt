/*
 * Holds a banner's optional title, its message, an HTML flag and the ticker type.
 */
package app.ui.compose4

data class DlsBannerInput(
    val title: String? = null,
    val message: String,
    val isHtmlText: Boolean = false,
    val tickerType: Int
)
