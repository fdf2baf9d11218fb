package order.detail

/**
 * The event codes of the seller feedback survey that a printed package label's result carries (the order detail web
 * page hands it over as JSON): the codes that block the survey and the recurring ones, empty when absent.
 */
data class OrderEventCodes(
    val eventCodes: List<String> = emptyList(),
    val recurringEventCodes: List<String> = emptyList(),
)
