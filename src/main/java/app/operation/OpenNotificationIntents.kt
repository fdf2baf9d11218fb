/*
 * Builds the explicit intents that deliver a notification tap to
 * OpenNotificationBroadcastReceiver. The full builder copies each notification field into a named
 * extra under one action. The short builder fills the fields it lacks with null and hands
 * everything to the full builder.
 */
package app.operation

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver

/**
 * The intents that open a notification through OpenNotificationBroadcastReceiver (its one caller): FeatureHandler's
 * companion members of that role, moved here unchanged; FeatureHandler's other roles are library copies that stay out.
 */
class OpenNotificationIntents {

    companion object {

        @JvmStatic
        fun buildOpenNotificationIntent(
            context: Context?,
            id: String?,
            openFrom: String?,
            value: String?,
            notificationType: String?,
            appLink: String,
            businessPartnerCode: String?,
            type: String?,
            notificationMessageId: String?,
            notificationId: String?,
            groupId: Int?,
            label: String?,
            trackerModel: FcmSyncTrackerModel?
        ): Intent {
            val intent = Intent(context, OpenNotificationBroadcastReceiver::class.java)
            intent.action = "com.midarix.blibli.mta.ACTION_OPEN_NOTIFICATION"
            intent.putExtra("id", id)
            intent.putExtra("openFrom", openFrom)
            intent.putExtra("value", value)
            intent.putExtra("notificationType", notificationType)
            intent.putExtra("type", type)
            // The business partner code is put only when it is neither null nor empty, so the
            // receiver finds that extra absent rather than empty; every other field is put even
            // when it is null.
            if (!businessPartnerCode.isNullOrEmpty()) {
                intent.putExtra("businessPartnerCode", businessPartnerCode)
            }
            intent.putExtra("APP_LINK", appLink)
            intent.putExtra("notificationMessageId", notificationMessageId)
            intent.putExtra("notificationId", notificationId)
            // Because groupId is nullable, it is stored as a boxed value rather than as a
            // primitive int extra.
            intent.putExtra("groupId", groupId)
            intent.putExtra("label", label)
            intent.putExtra("fcmSyncTrackerParam", trackerModel)
            return intent
        }

        @JvmStatic
        fun buildSimpleOpenNotificationIntent(
            context: Context?,
            id: String?,
            openFrom: String?,
            appLink: String,
            type: String?
        ): Intent {
            // Passing null for businessPartnerCode means the short form never carries that extra.
            return buildOpenNotificationIntent(
                context, id, openFrom, null, null, appLink, null, type, null, null, null, null, null
            )
        }
    }
}
