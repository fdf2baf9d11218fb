/*
 * Pairs an image path with a string-keyed label map, both defaulting to empty.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnGuidelineImageItem(
    val path: String = "",
    val label: Map<String, String> = mapOf()
)
