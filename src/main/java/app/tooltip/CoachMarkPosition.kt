package app.tooltip

/** Where a coach mark card stands relative to the target it explains. */
enum class CoachMarkPosition {
    BOTTOM
}
