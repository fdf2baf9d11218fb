package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

/**
 * How the tooltip lines up with the target along the side it is on: by its left, right or
 * centre for Top and Bottom, by its top, bottom or centre for Left and Right.
 */
enum class TooltipSecondPosition {
    Top,
    Bottom,
    Left,
    Right,
    Middle
}
