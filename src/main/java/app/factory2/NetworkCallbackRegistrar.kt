/*
 * Registers a connectivity callback for networks with validated internet, unless
 * NetworkState.paused already marks one as registered. The callback is the one held in
 * NetworkState.networkMonitor, created and stored there when that is null. A finish entry is
 * logged to the controller's tracker on every path.
 */
package app.factory2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import core.ApplicationContextHolder
import app.startup2.NetworkState
import app.startup2.NetworkStateCallback
import com.midarix.blibli.mta.AppController

class NetworkCallbackRegistrar(private val controller: AppController) {
    suspend operator fun invoke() {
        if (NetworkState.paused) {
            NetworkState.getLogger().info("ignore register network callback because registered before")
        } else {
            try {
                (ApplicationContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .registerNetworkCallback(
                        NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            .build(),
                        NetworkState.networkMonitor ?: NetworkStateCallback().also { NetworkState.networkMonitor = it }
                    )
                NetworkState.getLogger().info("success register network callback")
                // The flag is set only after registration succeeds, so after an exception the next
                // call tries again, reusing the stored callback.
                NetworkState.paused = true
            } catch (e: Exception) {
                NetworkState.getLogger().error("failed to register network callback", e)
            }
        }
        controller.tracker.info("finish register network callback")
    }
}
