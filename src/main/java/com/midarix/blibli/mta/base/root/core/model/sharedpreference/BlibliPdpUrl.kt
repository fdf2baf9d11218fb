/*
 * Holds four required, mutable product code and SKU strings as one value.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class BlibliPdpUrl (
    var productCode: String,
    var productItemCode: String,
    var productSku: String,
    var productItemSku: String
)
