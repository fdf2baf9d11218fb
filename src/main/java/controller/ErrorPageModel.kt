package controller

import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel

/**
 * The error-page model the voucher screen sends when its data can't be loaded: [action] is the
 * text shown, [errorCode] the handled flag ("1" handled), [screenName] the name it is logged under
 * (createErrorTrackerModel's meaning of each).
 */
fun ErrorTrackerController?.buildErrorPageModel(
    source: String?,
    action: String?,
    errorCode: String?,
    errorPageType: ErrorPageTypeEnum?,
    screenName: String?,
): TrackerModel = requireNotNull(this).createErrorTrackerModel(source, action, errorCode, errorPageType, screenName)
