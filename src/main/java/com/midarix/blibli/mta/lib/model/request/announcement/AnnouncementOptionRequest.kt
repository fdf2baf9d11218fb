/*
 * One option entry inside an acknowledgement. value is a var, so it can be set after the entry is
 * built.
 */
package com.midarix.blibli.mta.lib.model.request.announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementOptionRequest(

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("value")
        var value: String? = null
)
