package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/* Search bar configuration.
 *
 * @property placeholder Text shown when empty
 * @property text Current text value
 * @property disabled Whether search bar is disabled
 * @property clearable Whether to show clear button
 * @property prominence Visual prominence level
 * @property size Size variant
 * @property maxLength Maximum number of characters
 * @property buttonDebounceInterval Debounce interval for button clicks
 */

@Parcelize
data class BliSearchBarInput(
    val placeholder: String?,
    var text: String = "",
    val disabled: Boolean = false,
    val clearable: Boolean = true,
    val prominence: Int = 0,
    val size: Int = 1,
    val maxLength: Int? = null,
    val buttonDebounceInterval: Long = 500
) : Parcelable
