package imaging

import app.telemetry.EnvironmentSettingsRepository
import javax.inject.Inject

/**
 * Turns a product image's path from the API into its full URL (app.login.PromoProductAdapter's promo product
 * list): the environment's image host, then its catalog image path, then the path, with no separator added,
 * as MoreMenuConfig.resolveImageUrl and the pickup order items build theirs.
 */
class ImageKeyBuilder @Inject constructor(private val environment: EnvironmentSettingsRepository) {
    fun buildKey(path: String): String = environment.getImageBaseUrl() + environment.getImagePath() + path
}
