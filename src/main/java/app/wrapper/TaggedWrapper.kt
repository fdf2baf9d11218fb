package app.wrapper

import app.config2.BiometricPrefs

/**
 * Holds a single value whose meaning depends on [kind]; each interface method
 * expects the value type that belongs to its kind.
 */
class TaggedWrapper(@JvmField val value: Any?, @JvmField val kind: Int) {

    fun isEnabled(): Boolean {
        return (value as BiometricPrefs).isEnabled
    }

    /** The order search (SearchOrderViewModel's repository, kind 12 of ActionCallback): the order package list filtered by [keyword]. */
    fun searchOrders(keyword: String) = (value as api.OrderExternalApi).filterOrderPackages(
        com.midarix.blibli.mta.lib.model.request.order.OrderListFilterRequest(keyword = keyword))

    fun setEnabled(z: Boolean) {
        (value as BiometricPrefs).isEnabled = z
    }
}
