/*
 * Parcelable holder for a push token and message id that flattens into a string map, with null
 * values becoming empty strings.
 */
package com.midarix.blibli.mta.base.root.core.model.tracker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcmSyncTrackerModel(
    val fcmToken: String? = null,
    val fcmMessageId: String? = null
) : Parcelable {

    fun toSafeMap(): Map<String, String> = mapOf(
        "fcmToken" to fcmToken.orEmpty(),
        "messageId" to fcmMessageId.orEmpty()
    )
}
