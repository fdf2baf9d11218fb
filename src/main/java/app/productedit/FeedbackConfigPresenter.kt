package app.productedit

import analytics.SessionPreferences
import app.core.LanguageRepository
import app.product.catalog.ProductCatalogService
import app.product.edit2.ProductEditRepository
import app.remoteconfig2.RemoteConfigHandler
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import ui.observer.Cookie

/**
 * The correction load flow (GetAddEditProductUseCase.loadProduct's needCorrection branch, also named
 * productedit.ProductFlow): EditFlowHandler keeps the form's model here (kind 0), reconciles its
 * brand with the brand suggestions (kind 1) and hands it on (else); ChainedMapper mode 15 loads the
 * predefined attributes' details of it through formMapper.
 */
class FeedbackConfigPresenter(
    environmentSettingsRepository: EnvironmentSettingsRepository,
    sessionPreferences: SessionPreferences,
    cookie: Cookie,
    remoteConfigHandler: RemoteConfigHandler,
    languageRepository: LanguageRepository,
    dataSource: Any?,
    productRepository: ProductEditRepository,
    val formMapper: ProductCatalogService,
) : EditFlowUseCase(
    environmentSettingsRepository,
    sessionPreferences,
    cookie,
    remoteConfigHandler,
    languageRepository,
    dataSource,
    productRepository,
) {
    var editFlowModel: GetAddEditProductModel = GetAddEditProductModel()
}
