package app.product.creation

import app.logging3.Logger2

/**
 * Small callbacks and lazy values picked by [default]: 18 is the dialog button callback that only
 * closes the dialog (nothing else to do), 25 the logger of the two-hour delivery alarm receiver.
 */
class PickupPointSelector(private val default: Int) : () -> Any? {
    override fun invoke(): Any? = when (default) {
        18 -> Unit
        25 -> Logger2("com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryAlarmBroadcastReceiver")
        else -> throw IllegalArgumentException("unknown kind $default")
    }
}
