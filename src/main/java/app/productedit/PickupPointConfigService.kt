/*
 * Makes product API calls about the business partner's pickup points, taking the partner code and
 * commission flag from the session preferences. getBusinessPartnerProfile flatMaps the profile
 * response through MultiCallback kind 6, with this service acting as its repository.
 * saveDefaultPickupPointConfig turns a shipping UI model into one save request, and
 * fetchPickupPoints requests a single page.
 */
package app.productedit

import analytics.SessionPreferences
import app.util4.orDefault
import app.product.edit2.ProductEditRepository
import app.mta.callbacks.MultiCallback as ResponseMapper
import app.util4.nullToEmpty
import com.midarix.blibli.mta.lib.model.ProductSettingModel
import com.midarix.blibli.mta.lib.model.request.product.ProductSaveDefaultPickupPointConfigurationRequest
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import app.remoteconfig2.RemoteConfigStore
import productcreation.BusinessPartnerRepository

// Both values of kind set up the service the same way.
// config: the store MultiCallback kind 6 (getBusinessPartnerProfile's mapping) reads as BusinessPartnerRepository.
class PickupPointConfigService constructor(@JvmField val productRepository: ProductEditRepository, @JvmField val storeSettings: SessionPreferences, kind: Int,
    override val config: RemoteConfigStore) : BusinessPartnerRepository {
  @Suppress("UNCHECKED_CAST")
  public fun getBusinessPartnerProfile(): Observable<Any?> {
    // The cast lets the adapter serve as flatMap's function. FunctionAdapter kind 3 returns the
    // delegate's result, which must therefore be an ObservableSource.
    return productRepository.productApi.getBusinessPartnerProfile().flatMap(FunctionAdapter(3, ResponseMapper(this, 6)) as Function<Any?, ObservableSource<Any?>>)
  }

  public fun saveDefaultPickupPointConfig(updateAll: Boolean, pickupPointUiModels: ProductSpecificationShippingUiModel): Observable<*> {
    val storeSettings = storeSettings
    // The setting model carries the shipping, FBB, in-store and click-and-collect flags from the
    // UI model.
    val model = ProductSettingModel(pickupPointUiModels.shippingActive, pickupPointUiModels.fbbActive, pickupPointUiModels.inStoreActive, pickupPointUiModels.cncActivated)
    var pickupPointCodes: List<String> = emptyList()
    // With updateAll, every distinct pickup point code is sent. Without it, only the default
    // pickup point's code is sent.
    if(updateAll) {
      val pickupCodeList = pickupPointUiModels.distinctPickupPoints?.map{
        it.pickupPointCode
      }
      // A null distinct list leaves the codes empty rather than failing.
      if(pickupCodeList != null){
        pickupPointCodes = pickupCodeList
      }
      // FBB codes go before the regular ones, and duplicates are kept. For example, regular [A, B]
      // with FBB [F] gives [F, A, B]. If F is also a regular point, it appears twice.
      if(pickupPointUiModels.fbbActive || storeSettings.isTcOrTdCommission) {
        // A null FBB list adds no codes.
        val fbbPickuPointList = orDefault(pickupPointUiModels.distinctFbbPickupPoints) { emptyList() }.map{
          it.pickupPointCode
        }
        pickupPointCodes = fbbPickuPointList + pickupPointCodes
      }
    } else {
      val defaultPickupPointCode = pickupPointUiModels.pickupPoint?.pickupPointCode
      // A missing or blank default leaves the list empty, so the request carries no codes.
      if (defaultPickupPointCode != null && !defaultPickupPointCode.isBlank()) {
        pickupPointCodes = listOf(defaultPickupPointCode)
      }
    }
    val defaultConfigurationUpdated = pickupPointUiModels.defaultConfigurationUpdated
    val defaultPickupPointUpdated = pickupPointUiModels.defaultPickupPointUpdated
    // The constructor takes the pickup-point-updated flag before the configuration-updated flag.
    val productSaveDefaultPickupPointConfigurationRequest = ProductSaveDefaultPickupPointConfigurationRequest(defaultPickupPointUpdated, defaultConfigurationUpdated, pickupPointCodes, model)
    return productRepository.productApi.saveDefaultPickupPointConfiguration(nullToEmpty(storeSettings.businessPartnerCode), productSaveDefaultPickupPointConfigurationRequest)
  }

  /** One page of the business partner's pickup points, as the request's page and size ask. */
  public fun fetchPickupPoints(request: com.midarix.blibli.mta.lib.model.request.product.ProductFetchPickupPointRequest) =
    productRepository.productApi.fetchPickupPoints(request.page, request.size, request)
}
