/*
 * Builds the request for a product's pickup-point items on top of the edit-flow base class. The
 * constructor forwards its settings, session, cookie, config, language, data source and product
 * repository to the superclass in that order. The single override copies identifying fields from a
 * level-3 product response into that request.
 */
package app.productedit

import app.core.LanguageRepository
import app.product.edit2.ProductEditRepository
import app.product.catalog.ProductCatalogService
import app.remoteconfig2.RemoteConfigHandler
import app.telemetry.EnvironmentSettingsRepository
import app.productedit.EditFlowUseCase as LayoutBinding
import ui.observer.Cookie
import analytics.SessionPreferences
import com.midarix.blibli.mta.lib.model.request.product.GetProductItemPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel

/**
 * productRepository and dataSource override superclass properties and are also passed to its
 * constructor, so both see the same values; itemRepository is a property of this class only.
 */
class PickupPointRequestFactory(
    override val productRepository: ProductEditRepository,
    override val dataSource: Any?,
    val itemRepository: ProductCatalogService,
    remoteConfigHandler: RemoteConfigHandler,
    environmentSettingsRepository: EnvironmentSettingsRepository,
    cookie: Cookie,
    languageRepository: LanguageRepository,
    sessionPreferences: SessionPreferences,
) : LayoutBinding(
        environmentSettingsRepository,
        sessionPreferences,
        cookie,
        remoteConfigHandler,
        languageRepository,
        dataSource,
        productRepository,
    ) {
    /**
     * Starts as a default-constructed model; being a var, any holder of this object can replace
     * it.
     */
    var addEditProductModel: GetAddEditProductModel = GetAddEditProductModel()

    /**
     * No value is checked or defaulted here; each is passed on exactly as the response holds it.
     */
    override fun buildPickupPointRequest(productLevel3Response: ProductLevel3Response): GetProductItemPickupPointRequest {
        // The seller is taken from businessPartnerCode. fetchAllItems is always true, so every
        // item of the product is requested.
        return GetProductItemPickupPointRequest(
            productSku = productLevel3Response.productSku,
            productCode = productLevel3Response.productCode,
            businessPartnerCode = productLevel3Response.businessPartnerCode,
            productName = productLevel3Response.productName,
            fetchAllItems = true,
        )
    }
}
