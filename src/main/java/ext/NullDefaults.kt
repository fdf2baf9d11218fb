package ext

/** This number, or 0 when it is missing. */
fun Int?.orZeroInt(): Int = this ?: 0

/** True when the collection is there and holds at least one element. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
