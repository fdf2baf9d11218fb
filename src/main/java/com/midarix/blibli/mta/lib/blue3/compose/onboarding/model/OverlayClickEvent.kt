package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

/**
 * What a tap on the coach-mark overlay does: move to the next or the previous step, dismiss every
 * step, or nothing.
 */
enum class OverlayClickEvent {
    GoNext,
    DismissAll,
    None,
    GoPrevious,
}
