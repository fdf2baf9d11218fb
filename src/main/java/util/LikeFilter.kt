package util

/**
 * The arguments of a calendar event query for one `LIKE` pattern: SellerCalendar.queryEvents puts
 * the calendar id before them and matches the pattern against the event titles.
 */
fun likeFilter(pattern: String): List<String> = listOf(pattern)
