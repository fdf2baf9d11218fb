package analytics.cloudbridge

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.startup2.AlarmManagerUtil
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryAlarmBroadcastReceiver

/**
 * Helpers of the push and phone-number screens that are called as static functions.
 */
object ComposeAndPushHelper {

    /** Indonesia's country calling code, without the plus sign. */
    private const val INDONESIA_CODE = "62"

    /**
     * The alarm that plays the two-hour-delivery sound. Scheduling and cancelling both build it
     * here, so a cancel matches the scheduled alarm.
     */
    @JvmStatic
    fun buildTwoHourAlarmIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            TwoHourDeliveryAlarmBroadcastReceiver.requestCode,
            Intent(context, TwoHourDeliveryAlarmBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    /** Repeats the two-hour-delivery alarm every day from [hour] o'clock. */
    @JvmStatic
    fun scheduleDailyAlarm(context: Context, hour: Int) {
        AlarmManagerUtil.scheduleDailyAlarm(hour, buildTwoHourAlarmIntent(context), context)
    }

    /** The full number: the country code (without '+') followed by the local number. */
    @JvmStatic
    fun joinCountryCode(phoneNumber: String?, countryPhoneCode: String?): String =
        countryPhoneCode.orEmpty() + phoneNumber.orEmpty()

    /**
     * True for a country code other than Indonesia's. A blank code counts as Indonesian, the
     * default of the phone number forms.
     */
    @JvmStatic
    fun isNotIndonesiaCode(countryPhoneCode: String?): Boolean =
        !countryPhoneCode.isNullOrBlank() && countryPhoneCode.removePrefix("+") != INDONESIA_CODE
}
