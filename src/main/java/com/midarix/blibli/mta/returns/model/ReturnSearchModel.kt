/*
 * Bundles a return search: keyword, page, and a flat status filter list.
 */
package com.midarix.blibli.mta.returns.model

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

data class ReturnSearchModel(
    val keyword: String,
    val page: Int,
    val flattenedReturnStatuses: List<ReturnStatus>,
)
