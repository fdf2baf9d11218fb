/*
 * Wraps a list of guideline entries, which defaults to an empty list.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnRejectImageGuidelinePayload(
    val guidelineItems: List<ReturnRejectImageGuidelinePayloadItem> = listOf()
)
