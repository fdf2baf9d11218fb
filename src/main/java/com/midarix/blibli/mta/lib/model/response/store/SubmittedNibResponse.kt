/*
 * Reports a NIB change and its validity result; with no annotations, Gson's default naming reads
 * each property under its own name.
 */
package com.midarix.blibli.mta.lib.model.response.store

data class SubmittedNibResponse(
        val currentNibNumber: String? = null,
        val requestedNibNumber: String? = null,
        val nibFilename: String? = null,
        val valid: Boolean? = null,
        val reason: String? = null,
        val similarWithOtherStore: Boolean? = null
)
