package com.midarix.blibli.mta.base.root.core.model.entity

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class SearchHistory(
    var type: String = "",
    var keyword: String = "",
    var timestamp: Long=0
) {
    // Kept outside the constructor, so it takes no part in equals, hashCode, toString or copy
    var id: Int=0
}
