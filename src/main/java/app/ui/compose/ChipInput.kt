/*
 * Holds a chip's display settings as a Parcelable value, so it can travel in a Bundle or saved
 * state. Every property has a default, and withSelected returns a copy that differs only in the
 * selected flag.
 */
package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ChipInput(
    val label: String? = null,
    val disabled: Boolean = false,
    var selected: Boolean = false,
    val filterCount: Int = 0,
    val removable: Boolean = false,
    val leadingIcon: Int = 0,
    val prominence: Int = 0,
    val size: Int = 1,
    val variant: Int = 0,
    val oos: Boolean = false,
    val chevronExpanded: Boolean = false,
) : Parcelable {
    /**
     * Lists all eleven properties in declaration order under its own fixed prefix, in place of the
     * generated data class text.
     */
    override fun toString(): String =
        "BliChipInput(label=$label, disabled=$disabled, selected=$selected, filterCount=$filterCount, " +
            "removable=$removable, leadingIcon=$leadingIcon, prominence=$prominence, size=$size, " +
            "variant=$variant, oos=$oos, chevronExpanded=$chevronExpanded)"

    public companion object {
        /**
         * Passes the other ten properties by position, so their order must match the constructor
         * whenever properties are added or reordered. The given chip is left untouched.
         */
        inline fun withSelected(chipInput: ChipInput, selected: Boolean): ChipInput {
            return ChipInput(chipInput.label,
                chipInput.disabled,
                selected,
                chipInput.filterCount,
                chipInput.removable,
                chipInput.leadingIcon,
                chipInput.prominence,
                chipInput.size,
                chipInput.variant,
                chipInput.oos,
                chipInput.chevronExpanded)
        }
    }
}
