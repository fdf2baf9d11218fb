package notification

import analytics.ConfigRepository

/**
 * The asset service's path of a sound URL (AssetApi.fetchAsset reads "siva/coreasset/{filePath}"): the URL's path
 * without its first two segments, as the push-notification repository strips it.
 */
fun String.toSafeFilePath(): String = ConfigRepository.stripLeadingSegments(this)
