package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

internal suspend fun ShippingSetupSuspendLambda(activity: com.midarix.blibli.mta.product.view.AddEditProductShippingActivity) {
    AddEditProductShippingActivity.REQUEST_CODE
    
            // Suspends for as long as the flow emits, so the caller's scope controls when
            // collection stops.
            activity.viewModelInstance.shippingTypesFlow.collect(LoadingMode(activity, 2))
}
