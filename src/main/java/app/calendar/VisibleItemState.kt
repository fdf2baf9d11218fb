package app.calendar

import java.io.Serializable

/**
 * The scroll position of the calendar's month list (index of the first visible month and its
 * pixel offset), kept with the rest of the calendar state when it is saved, so a restored
 * calendar opens where it was left.
 */
data class VisibleItemState(
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
) : Serializable
