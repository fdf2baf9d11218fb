/*
 * Mutable completion flag and retry counter, starting at false and zero.
 */
package com.midarix.blibli.mta.base.root.core.model

data class AccessMappingStatus(
    var isCompleted :Boolean = false,
    var retryCount : Int = 0
)
