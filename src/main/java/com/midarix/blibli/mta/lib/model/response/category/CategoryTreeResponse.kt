/*
 * A recursive category node whose children nest the same type, where only code and name are
 * required.
 */
package com.midarix.blibli.mta.lib.model.response.category

import androidx.annotation.Keep

@Keep
data class CategoryTreeResponse(
    var categoryCode: String,
    var categoryName: String,
    var parentCategory: String? = null,
    var children: List<CategoryTreeResponse>? = null
)
