/*
 * Holds a print label's content type, nullable document and filename; every field is mutable.
 */
package com.midarix.blibli.mta.order.model.dto

data class OrderExternalPrintLabelUiModel(
    var contentType: String = "",
    var document: String? = null,
    var filename: String = ""
)
