/*
 * Builds a store's product draft record, stamped with the current time.
 */
package app.product.draft

import app.delegate.SdkRegistry
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity
import java.util.Calendar

/**
 * The key joins the normalized store code and the product code with an underscore: S1 with P9
 * gives S1_P9.
 */
fun createProductDraft(storeCode: String?, productCode: String, productName: String, productDraftFileName: String): ProductDraftEntity {
    return ProductDraftEntity(
        SdkRegistry.normalize(storeCode) + "_" + productCode,
        SdkRegistry.normalize(storeCode),
        productName,
        productCode,
        productDraftFileName,
        Calendar.getInstance().timeInMillis,
        Calendar.getInstance().timeInMillis
    )
}
