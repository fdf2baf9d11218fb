/*
 * Packs several no-argument actions of the multi-factor screen into one class, with caseIndex
 * choosing the action when invoke runs. Case 0 builds an SmsConsentHelper whose two callbacks are
 * MultiFactorCodeCallback cases 0 and 1. Case 1 finishes with RESULT_OK, case 2 finishes without
 * setting a result, and any other index stops SMS consent listening. Only case 0 returns something
 * other than Unit.
 */
package app.account.ui

import android.app.Activity
import app.sms.SmsConsentHelper
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity

class MultiFactorActivityAction(private val activity: MultiFactorAuthenticationActivity, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return SmsConsentHelper(
                    activity.smsConsentLauncher,
                    activity,
                    activity.commonConfigSharedPreference.smsSenderPhoneNumber,
                    MultiFactorCodeCallback(activity, 0),
                    MultiFactorCodeCallback(activity, 1)
                )
            }

            1 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            2 -> activity.finish()
            else -> {
                activity.smsConsentHelper.stopListening()
            }
        }
        return Unit
    }
}
