package app.tutorial

/**
 * The anchors of the order tutorials: the common order entry point (shown on its own), and the
 * steps of the order list tutorial in the order they are shown.
 */
enum class OrderCoachMarkTarget {
    COMMON_ORDER_ENTRY_POINT,
    PICKUP_POINT_FILTER,
    SCAN_AND_SEARCH,
    STATUS_TAB
}
