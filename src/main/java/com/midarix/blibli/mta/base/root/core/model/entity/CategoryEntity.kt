/*
 * Mutable category record whose categoryId is optional and defaults to null.
 */
package com.midarix.blibli.mta.base.root.core.model.entity

data class CategoryEntity(
    var categoryCode: String,

    var categoryName: String,

    var categoryPath: String,

    var parentCategory: String,

    var categoryId: String? = null
)
