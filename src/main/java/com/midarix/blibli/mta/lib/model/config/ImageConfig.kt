/*
 * Holds image settings: a header feature flag and an accept-header value.
 */
package com.midarix.blibli.mta.lib.model.config

data class ImageConfig(
        val isFeatureHeaderActive: Boolean = false,
        val acceptHeader: String = ""
)
