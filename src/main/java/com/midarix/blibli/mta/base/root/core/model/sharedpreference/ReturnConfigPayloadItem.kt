/*
 * One return option: a code, a wording map and a tracker value, all defaulting to empty.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnConfigPayloadItem(
    val code : String = "",
    val wording : Map<String,String> = mapOf(),
    val trackerValue : String = ""
)
