/*
 * Carries an optional statusForSeoul string list, defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class ReturnStatusCounterRequest(
    val statusForSeoul: List<String>? = null,
)
