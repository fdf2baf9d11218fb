package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sms.SmsOtpListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * The SMS user consent receiver of [SmsOtpListener] (kind 3): when a consent message arrives, the
 * consent screen is launched through the listener (its activity-result launcher, whose result carries
 * the message back to [SmsOtpListener.onSmsReceived], or the screen's own consent callback). A timeout
 * or other status is ignored.
 */
class SmsBroadcastReceiver(@JvmField val target: Any?, @JvmField val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        (target as SmsOtpListener).launchConsent(consentIntent)
    }
}
