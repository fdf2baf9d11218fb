/*
 * Parcelable data for one list row. It holds value and label texts, optional extra label and
 * description texts, optional icon, image and badge, and flags for disabled, radio, chevron,
 * multi-select and highlighted, plus integer size and vertical alignment.
 */
package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BliListInput(
    val value: String,
    val label: String,
    val description: String?,
    val labelAdditional: String?,
    val descriptionAdditional: String?,
    val leadingIcon: Int?,
    val trailingIcon: Int?,
    val leadingImage: Int?,
    val listBadgeInput: BadgeInput?,
    val disabled: Boolean,
    val size: Int,
    val verticalAlignment: Int,
    val multiSelect: Boolean,
    val hasRadio: Boolean,
    val highlighted: Boolean,
    val hasChevron: Boolean
) : Parcelable
