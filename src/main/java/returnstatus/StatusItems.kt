package returnstatus

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import returns2.flattenSubStatuses

/** The statuses a return screen names its states by: each status, or its sub-statuses where it has any. */
fun toStatusItems(statuses: List<*>): List<ReturnStatus> = statuses.filterIsInstance<ReturnStatus>().flattenSubStatuses()
