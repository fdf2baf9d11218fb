/*
 * Reacts to SMS Retriever broadcasts by reading the status, consent intent and message from the
 * intent extras. If no consent intent is present and the status code is SUCCESS, it submits the
 * message through the callback on a background coroutine. A TIMEOUT status is logged but submits
 * nothing. The callback is lateinit, so reaching the submit step before it is set throws.
 */
package com.midarix.blibli.mta.shared.sms.broadcastreceiver

import android.content.Context
import android.content.Intent
import app.coroutine3.SmsRepositoryImpl
import app.logging3.Logger2
import app.support.AppUtils
import base.BaseBroadcastReceiver as InjectableBroadcastReceiver
import com.midarix.blibli.mta.shared.sms.model.SmsStatusEnum
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsRetrieverBroadcastReceiver : InjectableBroadcastReceiver() {

    lateinit var callback: SmsRepositoryImpl

    private val logger by lazy { Logger2() }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs before the action check, so it happens for every broadcast delivered
        // here.
        AppUtils.injectReceiver(this, context)

        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        val extras = intent.extras ?: return
        val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String

        // When a consent intent is present the whole block is skipped, so nothing is logged or
        // submitted.
        consentIntent ?: run {
            logger.log("submit sms retrieved with status ${smsRetrieverStatus?.statusCode}")
            // Any other code, or a missing status, maps to null, which skips the following run
            // block and ends the handling.
            when (smsRetrieverStatus?.statusCode) {
                CommonStatusCodes.SUCCESS -> SmsStatusEnum.SUCCESS
                CommonStatusCodes.TIMEOUT -> SmsStatusEnum.TIMEOUT
                else -> null
            }?.run {
                // Only successful retrievals are submitted
                if (this == SmsStatusEnum.SUCCESS) {
                    CoroutineScope(Dispatchers.Default).launch {
                        // Passes the status and message; message may be null if the extra
                        // was absent or not a String.
                        callback.emitOtpEvent(SmsStatusEnum.SUCCESS, message)
                    }
                }
            }
        }
    }

    companion object {
        const val defaultStatusCode = 0
    }
}
