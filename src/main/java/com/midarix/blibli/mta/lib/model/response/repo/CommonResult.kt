/*
 * Base result with a success flag that defaults to false and an optional error code and message.
 */
package com.midarix.blibli.mta.lib.model.response.repo

open class CommonResult(
    var success: Boolean = false,
    var errorCode: String? = null,
    var errorMessage: String? = null
)
