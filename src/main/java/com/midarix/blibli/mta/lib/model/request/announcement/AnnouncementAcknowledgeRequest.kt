/*
 * Gson body that acknowledges an announcement. announcementCode is written under the JSON key
 * "code", followed by its option list.
 */
package com.midarix.blibli.mta.lib.model.request.announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementAcknowledgeRequest(

        @SerializedName("code")
        val announcementCode: String? = null,

        @SerializedName("options")
        val options: List<AnnouncementOptionRequest>? = null

)
