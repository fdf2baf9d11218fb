/*
 * Pairs NIB number data, which defaults to a new NibNumber, with an optional type string.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class SubmitDocumentNibRequest(

        val data: NibNumber = NibNumber(),

        val type: String? = null
)
