/*
 * Both fields default to null, so a status that was never set stays distinct from false.
 */
package com.midarix.blibli.mta.storeinfo.model

data class NibStatusModel(
    val inProgress: Boolean? = null,
    val rejectedAndReason: Pair<Boolean, String>? = null
)
