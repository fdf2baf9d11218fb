package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

/** Side of the target the tooltip is placed on. */
enum class TooltipFirstPosition {
    Top,
    Bottom,
    Left,
    Right
}
