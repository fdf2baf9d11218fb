/*
 * Links a reason code to its guideline images; both default to empty.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnRejectImageGuidelinePayloadItem(
    val reasonCode: String = "",
    val images: List<ReturnGuidelineImageItem> = listOf(),
)
