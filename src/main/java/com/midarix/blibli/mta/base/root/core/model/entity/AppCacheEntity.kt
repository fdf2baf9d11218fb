package com.midarix.blibli.mta.base.root.core.model.entity

/**
 * Simple key-value cache entry.
 *
 * @property key is the String the entry is looked up by
 * @property invalidDate is an optional Long marking when the entry becomes invalid
 * @property value is the stored String
 */
data class AppCacheEntity(
    var key: String,
    var invalidDate: Long? = null,
    var value: String
)
