package app.productlist

import com.midarix.blibli.mta.product.list.model.ProductActiveL3UiModel

/**
 * The state change a product of the active list is offered: an archived product can be taken out
 * of the archive (UNARCHIVED, the activate popup), a live one archived (ARCHIVE, the archive popup),
 * as the product action sheet offers activate to archived products and archive to live ones.
 */
enum class ProductStatus {
    ARCHIVE,
    UNARCHIVED
}

/** The change offered to this product, from its archived flag. */
val ProductActiveL3UiModel.status: ProductStatus
    get() = if (archived) ProductStatus.UNARCHIVED else ProductStatus.ARCHIVE
