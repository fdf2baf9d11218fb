/*
 * API failure with an optional code, path and HTTP status, which is 599 unless given.
 */
package com.midarix.blibli.mta.lib.model.exception

class ApiErrorException @JvmOverloads constructor(
    message: String? = null,
    var code: String? = null,
    val httpStatus: Int? = 599,
    val apiPath: String? = null
) : Exception(message) {
    /**
     * Returns false only when both message and code are null or blank.
     */
    fun detailExists(): Boolean = !(message.isNullOrBlank() && code.isNullOrBlank())
}
