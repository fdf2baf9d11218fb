/*
 * Describes one proof file by base64 string, name, guidelineType and mandatory flag.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class SellerProofItem(
    val base64: String? = null,
    val fileName: String? = null,
    val guidelineType: String? = null,
    val mandatory: Boolean? = null,
)
