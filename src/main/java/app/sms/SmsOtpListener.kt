package app.sms

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.ui.callback2.ActionDispatcher
import app.account.ui.FailureHandler
import app.account.ui.SuccessCallback
import app.logging3.Logger2
import receiver.SmsBroadcastReceiver
import androidx.activity.result.ActivityResultLauncher as ResultCallback

/**
 * Extracts an OTP from consent SMS messages using otpPattern, whose first capture group must hold
 * the code.
 */
class SmsOtpListener(
    val activityResultLauncher: ResultCallback<Intent>?,
    val context: Context?,
    private val otpPattern: String,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val onConsentIntent: ((Intent) -> Unit)? = null
) {
    /**
     * The multi-factor screen's form: the consent screen's intent goes to [onConsentIntent], which
     * launches it itself, and no code is read from the message; failures go to [distributedLogger].
     */
    constructor(context: Context?, distributedLogger: Logger2, onConsentIntent: (Intent) -> Unit) :
        this(null, context, "", {}, { distributedLogger.logError("SMS user consent failed", it) }, onConsentIntent)

    /** Whether the consent receiver is registered. */
    val isListening: Boolean get() = isRegistered

    /** Launches the consent screen for a consent message: through [onConsentIntent], else the launcher. */
    fun launchConsent(consentIntent: Intent) {
        onConsentIntent?.invoke(consentIntent) ?: activityResultLauncher?.launch(consentIntent)
    }

    /** Starts listening for consent messages (the same as [startSmsUserConsent2]). */
    fun startListening() = startSmsUserConsent2()

    /** The failure callback, as the task's failure listener (FailureHandler kind 3) hands it the exception. */
    val onError: (Exception) -> Unit get() = onFailure

    // BroadcastReceiver to handle incoming SMS messages
    val smsReceiver = SmsBroadcastReceiver(this, 3)

    // Register status for the receiver
    var isRegistered = false

    /**
     * Handles incoming SMS confirmation messages by extracting the message from the intent
     * and running the RegEx pattern to check for OTP
     */
    fun onSmsReceived(intent: Intent?) {
        // A null intent or missing message extra is ignored silently, calling neither callback.
        intent?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let { message ->
            // Matching message with RegEx
            Regex(otpPattern).find(message)?.groups?.get(1)?.value?.let {
                onSuccess(it)
            } ?: run {
                onFailure(Exception("OTP code not found in the message"))
            }
        }
    }

    /**
     * Starts listening to SMS confirmation messages using the SMS User Consent API
     */
    fun startSmsUserConsent2() {
        // Without a context nothing is started and no callback fires.
        val client = context?.let { SmsRetriever.getClient(it) } ?: return
        // A null sender accepts consent messages from any sender.
        client.startSmsUserConsent(null)
            .addOnSuccessListener(SuccessCallback(ActionDispatcher(this, 6), 3))
            .addOnFailureListener(FailureHandler(this, 3))
    }

    /**
     * Stops listening to SMS by unregistering the BroadcastReceiver
     */
    fun stopListening() {
        // The flag is cleared before unregistering, so it reads false even if unregistering
        // throws.
        if (!isRegistered) return
        isRegistered = false
        context?.unregisterReceiver(smsReceiver)
    }

}
