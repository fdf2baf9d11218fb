/*
 * Carries one explanation string, which is null unless it is supplied.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class ExplainExcuseDocumentRequest(
    val explanation: String? = null
)
