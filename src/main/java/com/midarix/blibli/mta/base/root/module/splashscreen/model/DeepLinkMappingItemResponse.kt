/*
 * Gson model with the same JSON keys as DeepLinkMappingItem, except that "pattern" is a list of
 * strings instead of one string. All fields are nullable with null defaults.
 */
package com.midarix.blibli.mta.base.root.module.splashscreen.model

import com.google.gson.annotations.SerializedName

class DeepLinkMappingItemResponse (
    @SerializedName("pattern")
    var pattern: List<String>? = null,

    @SerializedName("pathParam")
    var pathParam: Map<String, Double>? = null,

    @SerializedName("urlParam")
    var urlParam: Map<String, String>? = null,

    @SerializedName("target")
    var target: String? = null,

    @SerializedName("webViewTarget")
    var webViewTarget: String? = null,

    @SerializedName("type")
    var type: String? = null

)
