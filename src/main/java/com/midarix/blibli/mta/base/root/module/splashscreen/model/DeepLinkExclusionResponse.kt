/*
 * Gson model that holds an optional list of "pattern" strings.
 */
package com.midarix.blibli.mta.base.root.module.splashscreen.model

import com.google.gson.annotations.SerializedName

class DeepLinkExclusionResponse (

    @SerializedName("pattern")
    var pattern: List<String>? = null

)
