package resultcallback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.sms.SmsOtpListener
import phonesetting.PhoneNumberSettingFragment

/**
 * An activity-result callback; [kind] names the screen it answers for. Kind 15: the SMS user consent
 * screen of [PhoneNumberSettingFragment]: an accepted message goes to the fragment's OTP listener.
 */
class ResultCallbackFunction(@JvmField val target: Any?, @JvmField val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (kind == 15 && result.resultCode == Activity.RESULT_OK) {
            val fragment = target as PhoneNumberSettingFragment
            (fragment.registrationController.value as SmsOtpListener).onSmsReceived(result.data)
        }
    }
}
