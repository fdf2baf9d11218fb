/*
 * A generic name-value pair with an optional wildcard flag, where every field defaults to null.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class RequestData<T>(
        val name: String? = null,
        val value: T? = null,
        val wildcard: Boolean? = null
)
