package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

internal suspend fun ShippingSetupSuspendLambda(activity: com.midarix.blibli.mta.product.view.AddEditProductShippingActivity) {
    AddEditProductShippingActivity.DEFAULT_VALUE
    
            // Suspends for as long as the flow emits, so the caller's scope controls when
            // collection stops.
            // Each shipping type list re-runs the view model's selection rule with the package dimensions' state
            // (LoadingMode kind 2, a collector declared nowhere; ShippingTypeUpdater runs the same rule after a pick).
            activity.viewModel.shippingTypesFlow.collect { types ->
                activity.viewModel.updateSelectionState(types, activity.areDimensionsFilled())
            }
}
