package components

/**
 * The views of one inflated row, kept in the order its adapter bound them (teldevik.ClosedReturnAdapter: the card,
 * then the quantity, date and product name texts); the adapter reads each back by position and casts it.
 */
class ComponentHolder(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
