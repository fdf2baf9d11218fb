/*
 * Immutable category record linked to its parent by id; childCount defaults to zero.
 */
package com.midarix.blibli.mta.base.root.core.model.entity

data class CategoryV2Entity(
    val id: String,
    val name: String,
    val nameEnglish: String,
    val parentCategoryId: String,
    val childCount: Int = 0,
    val categoryCode: String
)
