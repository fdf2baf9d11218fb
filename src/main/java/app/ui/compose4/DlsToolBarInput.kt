/*
 * Plain value holder for a toolbar's title, its subtitle and whether the title is centred.
 */
package app.ui.compose4

data class DlsToolBarInput(
    val title: String? = null,
    val subtitle: String? = null,
    val centerTitleEnabled: Boolean = false
)
