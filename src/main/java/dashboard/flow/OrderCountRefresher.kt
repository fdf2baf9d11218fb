/*
 * Polls order counts and a two-hour eligibility check in a loop. When both succeed, it builds an
 * OrderInfoDashboardModel from factory results and emits it wrapped in SuccessState; otherwise it
 * passes the pair of results to MessageFilter. The loop shares two pieces of state with the owner.
 * One is autoRefreshEnabled, read by the loop condition and rewritten from each successful
 * response. The other is sessionState, which decides whether a pass first waits and whether it
 * ends by calling refreshOrders.
 */
package dashboard.flow

import com.midarix.blibli.mta.kmp.dashboard.model.NewFbbOrderModel
import com.midarix.blibli.mta.kmp.dashboard.model.NewOfflineOrderModel
import com.midarix.blibli.mta.kmp.dashboard.model.OrderInfoDashboardModel
import com.midarix.blibli.mta.kmp.dashboard.model.OrdersCountAutoRefresh
import com.midarix.blibli.mta.kmp.dashboard.model.OrdersCountResponse
import com.midarix.blibli.mta.kmp.dashboard.model.TwoHdEligibilityModel
import com.midarix.blibli.mta.kmp.dashboard.model.TwoHdLabel
import app.flow2.MessageFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.order.ui3.OrderScreenComponents
import app.failure.SuccessResult
import app.failure.SuccessState
import steps.StepScreen

class OrderCountRefresher(
    private val owner: Encoder
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Kept across passes. Once set from a response, the interval stays until a later enabled
        // response replaces it.
        var refreshIntervalMillis = 5000L

        // Polls while auto refresh is enabled or the session is active
        while (owner.autoRefreshEnabled || owner.sessionState.isActive()) {
            // Only an inactive session waits before fetching. While the session is active, passes
            // follow one another without this delay.
            if (!owner.sessionState.isActive()) {
                owner.logger.log("Refresh !!")
                delay(refreshIntervalMillis)
            }

            val delegate = owner.dashboardFlow
            val b2ManagerApi = delegate.value


            val result1 = OrderScreenComponents.fetchFresh(b2ManagerApi)

            val delegate2 = owner.tasksFlow
            val twoHdAvailability = delegate2.value


            val result2 = twoHdAvailability.execute()

            val resultArray = arrayOf(result1, result2)

            // The unchecked casts below depend on allSuccess having accepted both results.
            if (StepScreen.allSuccess(resultArray)) {

                val ordersCounterResponse = (result1 as SuccessResult).getData() as OrdersCountResponse
                val twoHdEligibilityModel = (result2 as SuccessResult).getData() as TwoHdEligibilityModel

                val delegate3 = owner.fbbFactoryFlow
                val dashboardFactory = delegate3.value


                val fbbFactoryResult = dashboardFactory.createFbbOrderModel(
                    ordersCounterResponse.fbbCount
                )

                val newFbbOrderModel = (fbbFactoryResult as SuccessResult).getData() as NewFbbOrderModel

                // A null payload leaves both the flag and the interval as they were. A null
                // enabled value turns auto refresh off, which ends the loop unless the session is
                // active. For example, enabled true with an interval of 30000 makes the next
                // inactive pass wait 30 s. Enabled true with a null interval falls back to 5000
                // ms.
                val autoRefreshPayload: OrdersCountAutoRefresh? = ordersCounterResponse.autoRefresh
                if (autoRefreshPayload != null) {
                    owner.autoRefreshEnabled = autoRefreshPayload.enabled ?: false
                    if (owner.autoRefreshEnabled) {
                        refreshIntervalMillis = autoRefreshPayload.intervalInMillis ?: 5000L
                    }
                }


                val delegate4 = owner.offlineFactoryFlow
                val dashboardFactory2 = delegate4.value


                val offlineFactoryResult = dashboardFactory2.createOfflineOrderModel(
                    ordersCounterResponse.totalOfflineCount,
                    ordersCounterResponse.pendingOfflineCount
                )

                val newOfflineOrderModel = (offlineFactoryResult as SuccessResult).getData() as NewOfflineOrderModel

                owner.logger.log("Emit success order info")

                val twoHdLabelName = ordersCounterResponse.twoHdLabelName
                // Any other name, null included, maps to NOW.
                val twoHdLabel = when (twoHdLabelName) {
                    "SCHEDULED" -> TwoHdLabel.SCHEDULED
                    "NOW_AND_SCHEDULED" -> TwoHdLabel.NOW_AND_SCHEDULED
                    else -> TwoHdLabel.NOW
                }

                // A null count is treated as 0. A count of 3 gives true, which makes the show flag
                // true even when the eligibility model says not to show.
                val criticalOrdersPendingCount =
                    (ordersCounterResponse.criticalOrdersPendingCount ?: 0L) > 0

                val orderInfoDashboardModel = OrderInfoDashboardModel(
                    newFbbOrderModel,
                    newOfflineOrderModel,
                    ordersCounterResponse.fpCount,
                    ordersCounterResponse.criticalOrdersPendingCount,
                    ordersCounterResponse.slaBreachingCount,
                    twoHdEligibilityModel.show || criticalOrdersPendingCount,
                    twoHdLabel
                )

                collector.emit(SuccessState(orderInfoDashboardModel))

            } else {

                owner.logger.log("Emit failure order info")

                // Both results, including one that may have succeeded, are handed over together.
                val resultList = yt.o.C(
                    arrayOf(result1, result2)
                )

                MessageFilter.filterMessages(collector, resultList)
            }

            // Runs after the emit, and only while the session is active.
            if (owner.sessionState.isActive()) {
                owner.refreshOrders()
            }
        }
    }
}
