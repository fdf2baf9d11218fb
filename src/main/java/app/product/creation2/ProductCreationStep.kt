/*
 * Runs one numbered step of the product creation flow against a shared ProductFormPresenter,
 * chosen by stepIndex. Steps 0 and 2 start requests for pickup points and seller logistics and
 * return Observables. Steps 1 and 3 read pickup-point and seller-logistic responses and store the
 * results on the presenter and its product model. Step 4 validates a response, and step 5 checks
 * store access and throws when creation is not allowed. Any other index wraps an
 * AddEditProductUiModel in an Observable.
 */
package app.product.creation2

import app.product.catalog.ResponseMapper
import app.product.defaults.DefaultValueFactory
import io.reactivex.Observable
import app.text.Strings
import app.util.Nullables
import app.util4.ApiResponses
import app.util4.AppUtils2
import app.validation.TextChecks
import com.midarix.blibli.mta.lib.model.exception.ErrorSystemException
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.lib.model.request.product.ProductFetchPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse
import com.midarix.blibli.mta.lib.model.response.product.SellerLogisticResponse
import com.midarix.blibli.mta.lib.model.response.store.AccessResponse
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductStoreLocationUiModel
import retrofit2.Response

class ProductCreationStep(
    private val creationState: ProductFormPresenter,
    private val stepIndex: Int
) : (Any?) -> Any? {
    /**
     * Steps 0 and 2 ignore value; every other step casts it to its own expected type and throws
     * ClassCastException on anything else.
     */
    override fun invoke(value: Any?): Any? {
        return when (stepIndex) {
            0 -> {
                creationState.logger.debug("getting pickup points")
                // Requests pickup points for the session's merchant code with the fixed arguments
                // 0, 50, null and true. The Observable is returned without subscribing.
                val request = ProductFetchPickupPointRequest(
                    0, 50, creationState.sessionStore.getMerchantCode(), null, true
                )
                creationState.repository.fetchPickupPoints(request)
            }

            1 -> {
                val response = value as Response<*>
                creationState.logger.debug("validating pickup points")
                // Every pickup point becomes a store location, whatever its fbbActivated value,
                // and a null delivery or defaultAddress becomes false.
                val pickupPoints = ApiResponses.getContentList(response) as List<ProductFetchPickupPointResponse>
                val storeLocations = pickupPoints.map { pickupPoint ->
                    ProductStoreLocationUiModel().apply {
                        code = pickupPoint.code
                        name = pickupPoint.name
                        delivery = AppUtils2.orFalse(pickupPoint.delivery)
                        defaultAddress = AppUtils2.orFalse(pickupPoint.defaultAddress)
                        hasGeoLocation = TextChecks.hasValue(pickupPoint.geolocation?.placeId)
                    }
                }.toMutableList()
                val productModel = creationState.productModel
                // A pickup point whose fbbActivated is null lands in neither list, though it still
                // appears among storeLocations.
                val regularPickupPoints = pickupPoints.filter { it.fbbActivated == false }
                val fbbPickupPoints = pickupPoints.filter { it.fbbActivated == true }
                // useDefaultConfig is only ever set to true here, when both kinds of pickup point
                // exist; otherwise its earlier value stays.
                if (regularPickupPoints.isNotEmpty() && fbbPickupPoints.isNotEmpty()) {
                    productModel.productSpecificationShippingUiModel.useDefaultConfig = true
                }
                // The first regular pickup point, or null when there is none, becomes the selected
                // one. The third argument joins city and district with a space, so city "Depok"
                // and a null district give "Depok ".
                productModel.productSpecificationShippingUiModel.pickupPoint =
                    regularPickupPoints.firstOrNull()?.let { pickupPoint ->
                        PickupPointUiModel(
                            Strings.orEmpty(pickupPoint.name),
                            Strings.orEmpty(pickupPoint.code),
                            Strings.orEmpty(pickupPoint.cityName) + " " + Strings.orEmpty(pickupPoint.districtName),
                            null,
                            null,
                            Nullables.orDefault(pickupPoint.defaultAddress, DefaultValueFactory(8)),
                            TextChecks.hasValue(pickupPoint.geolocation?.placeId),
                            Nullables.orDefault(pickupPoint.delivery, DefaultValueFactory(8)),
                            Nullables.orDefault(pickupPoint.cncActivated, DefaultValueFactory(8)),
                            Nullables.orDefault(pickupPoint.fbbActivated, DefaultValueFactory(8))
                        )
                    }
                // Holds the same object as pickupPoint, not a separate copy.
                productModel.productSpecificationShippingUiModel.defaultPickupPoint =
                    productModel.productSpecificationShippingUiModel.pickupPoint
                // Unlike the selected pickup point, these lists set the last flag from the list
                // they come from, false for regular and true for fbb points, rather than from
                // fbbActivated.
                productModel.productSpecificationShippingUiModel.distinctPickupPoints =
                    regularPickupPoints.map { pickupPoint ->
                        PickupPointUiModel(
                            Strings.orEmpty(pickupPoint.name),
                            Strings.orEmpty(pickupPoint.code),
                            Strings.orEmpty(pickupPoint.cityName) + " " + Strings.orEmpty(pickupPoint.districtName),
                            null,
                            null,
                            Nullables.orDefault(pickupPoint.defaultAddress, DefaultValueFactory(8)),
                            TextChecks.hasValue(pickupPoint.geolocation?.placeId),
                            Nullables.orDefault(pickupPoint.delivery, DefaultValueFactory(8)),
                            Nullables.orDefault(pickupPoint.cncActivated, DefaultValueFactory(8)),
                            false
                        )
                    }
                productModel.productSpecificationShippingUiModel.distinctFbbPickupPoints =
                    fbbPickupPoints.map { pickupPoint ->
                        PickupPointUiModel(
                            Strings.orEmpty(pickupPoint.name),
                            Strings.orEmpty(pickupPoint.code),
                            Strings.orEmpty(pickupPoint.cityName) + " " + Strings.orEmpty(pickupPoint.districtName),
                            null,
                            null,
                            Nullables.orDefault(pickupPoint.defaultAddress, DefaultValueFactory(8)),
                            TextChecks.hasValue(pickupPoint.geolocation?.placeId),
                            Nullables.orDefault(pickupPoint.delivery, DefaultValueFactory(8)),
                            Nullables.orDefault(pickupPoint.cncActivated, DefaultValueFactory(8)),
                            true
                        )
                    }
                // The store locations built earlier are stored only after the shipping model has
                // been filled.
                creationState.storeLocations = storeLocations
                Unit
            }

            2 -> {
                creationState.logger.debug("getting seller logistics")
                // When featureFlags reports sellerLogistic as disabled, an empty successful list
                // response is emitted instead of a request. Code reading its content then finds
                // nothing to change.
                val logistics = if (creationState.featureFlags.isEnabled("sellerLogistic", true)) {
                    val merchantDeliveryType =
                        creationState.sessionStore.preferences.getString("merchantDeliveryType", null) ?: ""
                    // Kind 3 runs step 4 on each response, validating it and passing it on. On
                    // error, kind 4 emits whatever ResponseMapper(25) maps the error to.
                    creationState.repository.getSellerLogistics(merchantDeliveryType)
                        .map(DelegatingFunction(ProductCreationStep(creationState, 4), 3))
                        .onErrorReturn(DelegatingFunction(ResponseMapper(25), 4))
                } else {
                    Observable.just(Response.success(GdnRestListResponse<SellerLogisticResponse>()))
                }
                logistics
            }

            3 -> {
                val response = value as Response<GdnRestListResponse<SellerLogisticResponse>>
                // A null body counts as empty, and with no content the presenter's existing
                // logistics are kept.
                val content = response.body()?.content ?: emptyList()
                if (content.isNotEmpty()) {
                    // selected fills both the fifth and seventh arguments, with false in the
                    // sixth. Null flags become false and null strings become empty.
                    creationState.logistics = content.map { logistic ->
                        LogisticUiModel(
                            logistic.highlightedInformation ?: "",
                            logistic.logisticProductCode ?: "",
                            logistic.logisticProductName ?: "",
                            AppUtils2.orFalse(logistic.requiredLongLat),
                            AppUtils2.orFalse(logistic.selected),
                            false,
                            AppUtils2.orFalse(logistic.selected)
                        )
                    }
                }
                Unit
            }

            4 -> {
                val response = value as Response<*>
                creationState.logger.debug("validating seller logistics")
                // Returns the very Response it validated, so mapping through this step keeps the
                // stream's element type.
                ApiResponses.validate(response)
                response
            }

            5 -> {
                val response = value as Response<GdnRestSingleResponse<AccessResponse>>
                creationState.logger.debug("validating store product creation access")
                val body = response.body()
                // A null or unsuccessful body is a system error, checked before any access
                // decision.
                if (body == null || !body.isSuccess) {
                    throw ErrorSystemException()
                }
                // Only allowed == true lets creation continue; false or null falls through to the
                // unauthorized error.
                if (body.value.allowed == true) {
                    return Unit
                }
                val accessType = "POSTLIVE_PRODUCT_CREATION"
                val message = "Store doesn't has access to $accessType"
                // The first error's code goes into the exception, or an empty string when the
                // value, its error list or that code is missing.
                val errorCode = body.value?.errors?.firstOrNull()?.errorCode ?: ""
                throw UnauthorizedException(message, errorCode, "ERROR_STORE_DOES_NOT_HAVE_ACCESS")
            }

            else -> {
                // Every index not matched above takes this branch, not only 6. The model is
                // wrapped with two nulls and the presenter's categoryDetail.
                val model = value as AddEditProductUiModel
                Observable.just(GetAddEditProductModel(model, null, null, creationState.categoryDetail))
            }
        }
    }
}
