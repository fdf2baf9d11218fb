/*
 * Carries one required returnOption string, which has no default value.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class SaveReturnModeRequest(
    val returnOption: String,
)
