/*
 * Holds one evidence submission: links, file-path pairs, notes and the product SKU.
 */
package com.midarix.blibli.mta.product.list.model

data class SubmitEvidenceUiModel(
    val urlLinks: List<String> = listOf(""),
    val evidenceFilePath: List<Pair<Any?, Any?>> = emptyList(),
    val notes: String = "",
    val productSku: String = ""
)
