/*
 * Wraps a (String, DashboardTrackerModel) callback; invoking an instance simply calls it.
 */
package dashboard2

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel

class DashboardTrackerHandler(
    private val handler: (String, DashboardTrackerModel) -> Unit
) : (String, DashboardTrackerModel) -> Unit by handler
