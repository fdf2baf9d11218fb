/*
 * Steps of the add/edit product load chain, picked by kind. Each takes the GetAddEditProductModel
 * and returns either the model or an Observable of it. Kind 0 merges per-SKU item attributes for
 * edit or correction flows. Kind 1 sets the initial product name. Kind 2 loads the business
 * partner profile into the model, falling back to the unchanged model on error. Every other kind
 * loads the wholesale config for the model's category.
 */
package app.productedit

import app.binding3.GetAddEditProductUseCase
import app.productedit.ChainedMapper as MapFunctionAdapter
import app.order2.OrderDetailContent as EditModelMapper
import app.mta.callbacks.MultiCallback as ResponseMapper
import app.util4.nullToEmpty
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import io.reactivex.Observable

class ProductEditStep(
  @JvmField val `$owner`: GetAddEditProductUseCase,
  @JvmField val `$productDto`: AddEditProductDTO,
  @JvmField val `$kind`: Int
) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    // The input is cast before the kind is checked, so a non-model input throws for every kind.
    val model = p1 as GetAddEditProductModel
    when(`$kind`) {
      // New products skip the SKU lookup, and the model is emitted as is.
      0 -> return if(`$productDto`.edit || `$productDto`.needCorrection) {
        val productSku = nullToEmpty(`$productDto`.productSku)
        `$owner`.productRepository.catalogApi.getItemBasicDetailsBySku(productSku)
          .map(FunctionAdapter(4, MapperFunction(1)))
          .map(FunctionAdapter(5, MapperFunction(2)))
          .map(FunctionAdapter(6, ResponseMapper(`$owner`, 7)))
          .map(FunctionAdapter(0, ModelUpdater(model, 3)))
      } else Observable.just(model)
      1 -> {
        val initialProductName = `$productDto`.initialProductName
        // A null name keeps whatever name the model already holds.
        if(initialProductName != null) {
          model.addEditProductUiModel.productInformationUiModel.productName = initialProductName
        }
        return model
      }
      2 -> {
        // ProfileStep kind 1 saves the mppEnabled flag and passes the profile on to the model
        // mapping. ModelUpdater kind 0 then turns any failure into the unchanged model, so a
        // failed profile load does not end the chain.
        return `$owner`.pickupPointConfigService.getBusinessPartnerProfile()
          .map(MapFunctionAdapter(ProfileStep(`$owner`, 1), 25) as io.reactivex.functions.Function<Any?, Any>)
          .map(MapFunctionAdapter(EditModelMapper(model, `$owner`, `$productDto`, 6), 26))
          .onErrorReturn(MapFunctionAdapter(ModelUpdater(model, 0), 27))
      }
      else -> {
        // Any of these five flags allows the wholesale lookup; other flows get the model
        // unchanged.
        return if((`$productDto`.quickEdit || `$productDto`.flow2 || `$productDto`.edit || `$productDto`.needCorrection) || `$productDto`.loadFromDraft) {
          val wholesalePriceProductCategory = model.addEditProductUiModel.productInformationUiModel.categoryUiModel.categoryCode
          // The feature flag must be on and the category code non-empty, because the config is
          // fetched by category.
          if(`$owner`.featureFlagRepository.isEnabled("wholesalePrice", true) && wholesalePriceProductCategory.isNotEmpty()) {
            `$owner`.productRepository.catalogApi.getWholesaleConfig(wholesalePriceProductCategory)
              .map(FunctionAdapter(3, MapperFunction(9)) as io.reactivex.functions.Function<Any, Any>)
              .map(MapFunctionAdapter(ModelUpdater(model, 2), 29))
          } else {
            Observable.just(model)
          }
        } else {
          Observable.just(model)
        }
      }
    }
  }
}
