package util

import android.content.Context
import app.util4.refreshSelriTor

/**
 * What a new-order push of the signed-in store does besides showing it: the order widget reloads
 * its order counts (the same debounced "refresh" broadcast the sign-in and sign-out paths send).
 */
object NewOrderUtil {

    @JvmStatic
    fun handleNewOrder(context: Context) {
        refreshSelriTor(context)
    }
}
