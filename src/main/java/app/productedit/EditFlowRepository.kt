package app.productedit

import analytics.SessionPreferences
import app.core.LanguageRepository
import app.product.edit2.ProductEditRepository
import app.remoteconfig2.RemoteConfigHandler
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import ui.observer.Cookie

/**
 * The quick-edit load flow (GetAddEditProductUseCase.loadProduct's quickEdit branch): ProductLevel3Handler
 * keeps the fetched product here (mode 0) and reads it back for the feature status, category and
 * pickup point step (mode 1).
 */
class EditFlowRepository(
    environmentSettingsRepository: EnvironmentSettingsRepository,
    sessionPreferences: SessionPreferences,
    cookie: Cookie,
    remoteConfigHandler: RemoteConfigHandler,
    languageRepository: LanguageRepository,
    dataSource: Any?,
    productRepository: ProductEditRepository,
) : EditFlowUseCase(
    environmentSettingsRepository,
    sessionPreferences,
    cookie,
    remoteConfigHandler,
    languageRepository,
    dataSource,
    productRepository,
) {
    var productLevel3Response: ProductLevel3Response = ProductLevel3Response()
}
