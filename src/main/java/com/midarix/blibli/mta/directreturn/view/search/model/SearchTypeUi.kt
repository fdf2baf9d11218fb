package com.midarix.blibli.mta.directreturn.view.search.model

import androidx.annotation.StringRes
import com.midarix.blibli.mta.R

/**
 * What the return search looks for. The search bar shows [resId] as its hint and a history chip
 * as its prefix; ReturnSearchViewModel picks the document field per type, and the drop-down ids
 * "product_name", "order_number" and "customer_name" map to the first three (anything else: RMA).
 */
enum class SearchTypeUi(@StringRes val resId: Int) {
    PRODUCT_NAME(R.string.label_return_search_type_product_name),
    ORDER_NUMBER(R.string.label_return_search_type_order_number),
    CUSTOMER_NAME(R.string.label_return_search_type_customer_name),
    RMA_NUMBER(R.string.label_return_search_type_rma_number)
}
