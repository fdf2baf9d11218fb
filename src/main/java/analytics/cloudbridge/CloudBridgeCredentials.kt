/*
 * Immutable holder of the dataset ID, bridge URL and access key that configure builds.
 */
package analytics.cloudbridge

data class CloudBridgeCredentials(val datasetID: String, val cloudBridgeURL: String, val accessKey: String)
