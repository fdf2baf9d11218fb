/*
 * Bundles an optional selection string with a required list of argument strings.
 */
package com.midarix.blibli.mta.lib.model.calendar

data class GetQuery(
    val selection: String? = null,
    val arguments: List<String>
) {

}
