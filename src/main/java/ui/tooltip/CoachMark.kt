/*
 * Bundles a coach mark flag, its OffsetTiming overlay effect and a click callback that receives an
 * Offset.
 */
package ui.tooltip

import androidx.compose.ui.geometry.Offset
import tooltipstyle.OffsetTiming

data class CoachMark(
    val needCoachMark: Boolean,
    val overlayEffect: OffsetTiming,
    val onOverlayClicked: (Offset) -> Unit
)
