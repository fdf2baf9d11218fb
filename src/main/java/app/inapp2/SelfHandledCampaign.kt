/*
 * Value type whose equality and copy cover payload, dismiss interval and cancellability.
 */
package app.inapp2

data class SelfHandledCampaign(val payload: String, val dismissInterval: Long, val isCancellable: Boolean)
