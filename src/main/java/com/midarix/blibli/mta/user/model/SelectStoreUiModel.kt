/*
 * Mutable paging state for a store list; the page and total start at zero and the keyword starts
 * as null.
 */
package com.midarix.blibli.mta.user.model

class SelectStoreUiModel {
    var currentPage: Int = 0
    var currentKeyword: String? = null
    var storeLoadMoreUiModels: ArrayList<StoreLoadMoreUiModel> = ArrayList()
    var totalRecords: Int = 0
}
