/*
 * Pairs a logistic product code with its name, both defaulting to empty.
 */
package com.midarix.blibli.mta.directreturn.model

data class PrivateLogisticUiModel(
    val logisticProductCode: String = "",
    val logisticProductName: String = ""
)
