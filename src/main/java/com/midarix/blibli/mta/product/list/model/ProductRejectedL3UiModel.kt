/*
 * Holds the text fields shown for one rejected product; every field defaults to an empty string.
 */
package com.midarix.blibli.mta.product.list.model

import base.LoadableState

data class ProductRejectedL3UiModel(
    val name: String = "",
    val brandName: String = "",
    val submissionDateText: String = "",
    val rejectedDateText: String = "",
    val initiator: String = "",
    val rejectedReason: String = ""
): LoadableState()
