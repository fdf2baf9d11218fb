/*
 * Keeps the shared NetworkState in step with the system's network callbacks. When a network
 * becomes available, an InternetAvailableCoroutine is launched on the IO dispatcher. Loss or
 * unavailability sets NetworkState.online to false directly and logs the new value.
 */
package app.startup2

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Это будет ваш обратный вызов, который будет вызываться, когда сеть становится доступной
 * или недоступной
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    /**
     * The work runs in a new IO scope that is not awaited, so this callback returns at once.
     */
    override fun onAvailable(network: Network) {
        // InternetAvailableCoroutine marks the network online and logs it.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = InternetAvailableCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        // Only logs the warning; online is left unchanged until onLost arrives.
        NetworkState.getLogger().logMessage("onLosing method called with maxMsToLive $maxMsToLive ms")
    }

    override fun onLost(network: Network) {
        // Set before logging, so the message reports the updated value, false.
        NetworkState.online = false

        NetworkState.getLogger().logMessage("onLost method called, internet available : ${NetworkState.online}")
    }

    override fun onUnavailable() {
        // Same order as onLost: clear the flag first, then log it.
        NetworkState.online = false

        NetworkState.getLogger().logMessage(
            "onUnavailable method called, internet available : ${NetworkState.online}"
        )
    }
}
