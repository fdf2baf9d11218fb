/*
 * Holds the settings for a search dropdown with a toolbar. The trailing icon color defaults to the
 * navigation icon color, and dropdownList defaults to actionIcons. Overriding only the first value
 * of either pair therefore changes both.
 */
package app.order.ui

import androidx.compose.ui.graphics.Color
import app.style.ColorDefaults
import app.ui.compose4.EditTextInput
import app.ui.compose4.DlsSearchBarInput as SearchBarInput
import com.midarix.blibli.mta.R

data class SearchDropdownWithToolbarInput(
    val searchBarInput: SearchBarInput,
    val editTextInput: EditTextInput,
    val navigationIconId: Int? = R.drawable.ic_arrow_left,
    val navigationIconColor: Color = ColorDefaults.defaultIconColor,
    val trailingIconId: Int? = R.drawable.ic_three_dots_vertical,
    val trailingIconColor: Color = navigationIconColor,
    val onTrailingIconClick: (() -> Unit)?,
    val onNavigationIconClick: (() -> Unit)?,
    val actionIcons: List<Any> = emptyList(),
    val dropdownList: List<Any> = actionIcons
)
