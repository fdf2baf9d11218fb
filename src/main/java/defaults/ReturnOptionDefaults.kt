package defaults

/**
 * The starting option lists of the direct-return list and search screens (status, reason and channel
 * filters): empty until the return use case's lists arrive (ReturnListViewModel's emitStatuses /
 * emitReasons replace them).
 */
object ReturnOptionDefaults {

    @JvmStatic
    fun statuses(): List<String> = emptyList()

    @JvmStatic
    fun reasons(): List<String> = emptyList()

    @JvmStatic
    fun channels(): List<String> = emptyList()
}
