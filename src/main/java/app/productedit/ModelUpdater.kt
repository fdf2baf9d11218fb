/*
 * Writes the result of one load step into a shared GetAddEditProductModel and returns that same
 * model, so each instance can sit in a map or onErrorReturn of an Rx chain. The kind chooses what
 * is written: nothing on error (0), restricted keywords (1), per-SKU item attributes (3), or the
 * wholesale config for every other kind.
 */
package app.productedit

import app.product.mapper.toWholesaleConfigUiModels
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel

class ModelUpdater(
  @JvmField val `$model`: GetAddEditProductModel,
  @JvmField val `$kind`: Int
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    when(`$kind`) {
      0 -> {
        p1 as Throwable
        // Returning the untouched model lets the stream go on emitting after an error.
        return `$model`
      }
      1 -> {
        // The list replaces any earlier keywords rather than adding to them.
        `$model`.restrictedKeywords = p1 as List<String>
        return `$model`
      }
      3 -> {
        // The item attributes by item SKU (MultiCallback kind 7) join each item's non-defining
        // attributes; an item whose SKU has no entry keeps its own.
        val attributesBySku = p1 as Map<String, Map<String, String>>
        `$model`.addEditProductUiModel.productVariantUiModel.productItems.forEach { item ->
          attributesBySku[item.itemSku]?.let { item.nonDefiningItemAttributes.putAll(it) }
        }
        return `$model`
      }
      else -> {
        p1 as WholesaleConfigResponse
        val config = p1.toWholesaleConfigUiModels()
        val productVariantUiModel = `$model`.addEditProductUiModel.productVariantUiModel
        productVariantUiModel.wholesaleConfigUiModel = config
        productVariantUiModel.wholesaleConfigEnabled = p1.wholesalePriceConfigEnabled.toBooleanOrFalse()
        return `$model`
      }
    }
  }
}
