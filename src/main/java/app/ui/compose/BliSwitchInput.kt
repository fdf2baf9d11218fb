package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Switch input configuration.
 *
 * @property checked Whether switch is checked
 * @property disabled Whether switch is disabled
 * @property label Label text displayed next to switch
 * @property size Size variant
 */
@Parcelize
data class BliSwitchInput(
    val checked: Boolean,
    val disabled: Boolean = false,
    val label: String? = null,
    val size: Int = 1
) : Parcelable
