package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

/**
 * Passes each emitted toggle value on to the shipping screen.
 */
internal suspend fun shippingToggleCollector(enabled: Boolean, activity: com.midarix.blibli.mta.product.view.AddEditProductShippingActivity) {
        // The toggle value is forwarded unchanged; the activity's static helper decides how
        // loading is shown.
        activity.showLoading(activity, enabled)
    }
