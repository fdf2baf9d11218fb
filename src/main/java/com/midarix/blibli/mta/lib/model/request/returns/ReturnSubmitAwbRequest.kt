/*
 * Bundles awbNumber, SellerProofItem proof entries and logistic product code and name, all
 * optional.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class ReturnSubmitAwbRequest(
    val awbNumber: String? = null,
    val awbProof: List<SellerProofItem>? = null,
    val logisticProductCode: String? = null,
    val logisticProductName: String? = null,
)
