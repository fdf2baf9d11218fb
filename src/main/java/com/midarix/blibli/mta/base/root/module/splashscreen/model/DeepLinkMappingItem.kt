/*
 * Gson model for one mapping entry that holds a single pattern string. Every field is nullable and
 * defaults to null, so a missing JSON key leaves that field null; pathParam values are read as
 * Double.
 */
package com.midarix.blibli.mta.base.root.module.splashscreen.model

import com.google.gson.annotations.SerializedName

class DeepLinkMappingItem (
    @SerializedName("pattern")
    var pattern: String? = null,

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
