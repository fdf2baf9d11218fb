package network

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.midarix.blibli.mta.shared.webview.model.Network
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's connectivity helper as the web view screens hold it (injected into
 * BaseVeltaZaWebViewFragment.networkUtil). The screens read connectivity through
 * app.startup2.NetworkState; the user-metadata call (loadLocation) reads [getNetworkInfo].
 */
class NetworkUtil(val context: Context) {

    /**
     * The connection the page's user metadata carries: the device's local IPv4 address, the
     * mobile operator's country and network codes (mcc, mnc: the operator code's first three
     * digits and the rest) and name, and the active connection's type name ("WIFI", "MOBILE").
     * Anything the device doesn't tell is left empty. Blocking: callers run it off the main thread.
     */
    fun getNetworkInfo(): Network {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val operator = telephony?.networkOperator.orEmpty()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return Network(
            ipAddress = localIpv4Address(),
            mnc = if (operator.length > 3) operator.substring(3) else "",
            isp = telephony?.networkOperatorName.orEmpty(),
            type = connectivity?.activeNetworkInfo?.typeName.orEmpty(),
            mcc = if (operator.length >= 3) operator.substring(0, 3) else ""
        )
    }

    private fun localIpv4Address(): String =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress.orEmpty()
}
