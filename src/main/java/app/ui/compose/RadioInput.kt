/*
 * Parcelable radio settings: an optional label, a selected flag, state and size, each defaulted.
 */
package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class RadioInput(
    val label: String? = null,
    val selected: Boolean = false,
    val state: Int = 0,
    val size: Int = 1,
) : Parcelable {
    override fun toString(): String =
        "BliRadioInput(label=$label, selected=$selected, state=$state, size=$size)"
}
