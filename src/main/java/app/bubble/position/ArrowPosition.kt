package app.bubble.position

/**
 * Where a tooltip sits around its anchor: the first word is the side of the anchor, the second
 * where along that side the bubble is aligned. The arrow points back at the anchor. Positions are
 * tried in this order when the requested one does not fit.
 */
enum class ArrowPosition {
    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM,
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
}
