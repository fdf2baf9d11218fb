package app.bubble

/** The side of the anchor view a tooltip is shown on; its arrow points back at the anchor. */
enum class TooltipPosition {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
}
