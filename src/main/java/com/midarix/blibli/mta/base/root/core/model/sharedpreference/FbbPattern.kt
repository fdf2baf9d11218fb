/*
 * Groups four optional pattern strings, each defaulting to null when absent.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class FbbPattern(
    val dashboard: String? = null,
    val returnConsignment: String? = null,
    val consignmentForm: String? = null,
    val bills: String? = null
)
