/*
 * Logs how a TwoHDNotificationStopperWorker order acknowledgement ended. Mode 0 casts the argument
 * to a retrofit Response and logs success; any other mode treats it as the Throwable and logs the
 * failure.
 */
package notification.callback

import com.midarix.blibli.mta.shared.notification.worker.TwoHDNotificationStopperWorker
import retrofit2.Response

class AcknowledgeCallback(
    private val worker: TwoHDNotificationStopperWorker,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as Response<*>
                worker.logger.debug("Success acknowledge order")
            }
            else -> {
                val error = p1 as Throwable?
                worker.logger.error("Failed acknowledge order", error!!)
            }
        }
    }
}
