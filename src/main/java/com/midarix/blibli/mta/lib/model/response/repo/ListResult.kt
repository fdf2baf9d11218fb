package com.midarix.blibli.mta.lib.model.response.repo

/**
 * Wraps a nullable list; the generated equals, hashCode and toString use only content, not the
 * inherited fields.
 */
data class ListResult<T>(
    var content: List<T>? = null
) : CommonResult()
