package defaults

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

/**
 * The starting option lists of the direct-return list and search screens (status, reason and channel
 * filters): empty until the return use case's lists arrive (ReturnListViewModel's emitStatuses /
 * emitReasons replace them). The statuses are the return config's ReturnStatus entries (the search
 * screen sets its keywords list to the flattened sub-statuses).
 */
object ReturnOptionDefaults {

    @JvmStatic
    fun statuses(): List<ReturnStatus> = emptyList()

    @JvmStatic
    fun reasons(): List<String> = emptyList()

    @JvmStatic
    fun channels(): List<String> = emptyList()
}
