package loading

/**
 * The loading state after a page of a list has arrived: no indicator shows, and [timestamp] tells which request
 * it belongs to, so two such states of different requests differ (a state flow passes each on).
 */
class LoadingWithTimestamp(val timestamp: Long) : LoadingState("noLoading") {

    override fun equals(other: Any?): Boolean = other is LoadingWithTimestamp && other.timestamp == timestamp

    override fun hashCode(): Int = timestamp.hashCode()

    override fun toString(): String = "LoadingWithTimestamp(timestamp=$timestamp)"
}
