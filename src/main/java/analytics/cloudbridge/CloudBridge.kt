/*
 * Keeps the cloud bridge setup as process-wide state. configure logs the settings with the access
 * key masked, stores the credentials and starts an empty event list. dispatch wraps a request in a
 * DeferredRunnable and hands it to Z_2.Z.
 */
package analytics.cloudbridge

import O6.B_2
import O6.G_2
import Xm.A_2
import app.async.DeferredRunnable
import app.login.Z_2

object CloudBridge {
    var credentials: CloudBridgeCredentials? = null
    var bufferedCount: Int = 0

    /**
     * Replaced with a new list on every configure call, and reading it before the first configure
     * throws because it is lateinit.
     */
    lateinit var transformedEvents: MutableList<Any>

    // HTTP status codes of a successful send
    val successStatusCodes: HashSet<Int> = hashSetOf(200, 202)

    // transient HTTP status codes
    val retryStatusCodes: HashSet<Int> = hashSetOf(503, 504, 429)

    fun configure(datasetID: String, url: String, accessKey: String) {
        A_2.D(G_2.APP_EVENTS, "CAPITransformerWebRequests", " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetID, url, "***")
        credentials = CloudBridgeCredentials(datasetID, url, accessKey)
        transformedEvents = ArrayList()
    }

    fun dispatch(request: B_2) {
        Z_2.Z(DeferredRunnable(request, 22))
    }
}
