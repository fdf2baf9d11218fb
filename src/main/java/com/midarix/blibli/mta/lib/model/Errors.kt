/*
 * Gson model mapping the JSON key SYSTEM to a list of strings.
 */
package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("SYSTEM")
    var system: List<String> = emptyList()
)
