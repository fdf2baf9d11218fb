package pageload

import app.measure.event.AnalyticsPlatform
import controller.PageLoadPerformanceTrackerController

/**
 * The add/edit product view model's page-load traces. The view model knows no page name of its own,
 * so its traces carry the add/edit screen's default screen name ("Add/Edit Product Page", the form's
 * fallback name in ProductDefaultsSupplier), with [key] as the screen instance key (null: none).
 */
private const val ADD_EDIT_PRODUCT_PAGE = "Add/Edit Product Page"

fun PageLoadPerformanceTrackerController.startTrace(key: String?, type: AnalyticsPlatform) =
    startPageLoad(ADD_EDIT_PRODUCT_PAGE, type, key)

/** Ends the trace with no first-load mark. */
fun PageLoadPerformanceTrackerController.endTrace(key: String?, type: AnalyticsPlatform) =
    endPageLoad(type, null, ADD_EDIT_PRODUCT_PAGE, key)
