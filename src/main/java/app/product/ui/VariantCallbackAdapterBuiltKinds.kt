package app.product.ui

// The part of app.product.ui.VariantCallbackAdapter that live code builds (copied unchanged from
// VariantCallbackAdapter.kt, which stays out: its other kinds and its two secondary constructors are built by nothing
// live): the primary constructor with kind 4 (PriceStockLazyProvider, PriceAndStockWholesaleFragment's warehouse
// wholesale route). Only this comment, the imports and the closing "else -> Unit" are new (the original else
// branch, Compose-internal code that nothing live reaches, stays in VariantCallbackAdapter.kt).

import android.content.Intent
import app.router.LevelRouter
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl as k_2

/**
 * Three-argument function reference bound to a receiver; [kind] selects which callback it runs.
 */
class VariantCallbackAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : k_2(arity, boundReceiver, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts its three untyped arguments to the parameter types of the member chosen
     * by the constructor, so kind and receiver type must match the constructor that set them.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(v0: Any?, v1: Any?, v2: Any?): Any? {
        return when (kind) {
            4 -> {
                val variantPosition = (v0 as Number).toInt()
                val warehousePosition = (v1 as Number).toInt()
                val pickupPoint = v2 as ProductItemPickupPoint
                val fragment = receiver as PriceAndStockWholesaleFragment
                PriceAndStockWholesaleFragment.trackDiscountWholesale(fragment, "Wholesale price", "buttonIconClick")
                val launcher = fragment.wholesaleLauncher
                try {
                    val context = fragment.getContext()
                    val intent = Intent(context, PriceAndStockDiscountWholesaleSetupActivity::class.java)
                    // The variant and warehouse positions are stored under each other's extra
                    // names; the receiving screen reads them under these keys.
                    intent.putExtra("priceStockWholesaleAdapterPosition", warehousePosition)
                    intent.putExtra("priceStockWholesaleWarehousePosition", variantPosition)
                    intent.putExtra("priceStockProductItemPickupPointParam", pickupPoint)
                    intent.putExtra("priceStockFromWarehouse", true)
                    launcher.launch(intent)
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                Unit
            }

            else -> Unit
        }
    }
}
