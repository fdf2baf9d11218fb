package profile

import androidx.lifecycle.ViewModel
import app.promo.PromoRepository
import app.telemetry.EnvironmentSettingsRepository

/**
 * View model keyed as DetailScreen in the app's view-model map: the promo detail slot, built from
 * the promo repository and the environment settings.
 */
class DetailScreen(
    val promoRepository: PromoRepository,
    val environmentSettings: EnvironmentSettingsRepository,
) : ViewModel()
