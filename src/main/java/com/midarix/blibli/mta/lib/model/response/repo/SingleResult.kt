package com.midarix.blibli.mta.lib.model.response.repo

/**
 * Wraps one nullable value; the generated equals and toString use only value, not the inherited
 * success or error fields.
 */
data class SingleResult<T>(
    val value: T? = null
) : CommonResult()
