/*
 * Holds optional read and write timeout maps, each keyed by a string with Long values.
 */
package com.midarix.blibli.mta.root.module.splashroute.model

data class NetworkModel(
    var readTimeout: Map<String, Long>? = null,
    var writeTimeout: Map<String, Long>? = null
)
