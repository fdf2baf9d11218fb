/*
 * Shows the product image guideline bottom sheet from the photo editing screen. It sends an
 * info-click tracker event first, but only when the product is neither in the edit flow nor a
 * draft.
 */
package app.product.ui

import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity

internal suspend fun ImageGuidelineSuspendLambda(activity: com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity) {
    ProductEditCommonPhotoActivity.NO_VALUE
    if ((!activity.viewModel.productUiModel.editFlow && !activity.viewModel.productUiModel.draft)) {
        val merchantId = activity.loginSessionRepository.merchantId
        val storeId = activity.loginSessionRepository.storeId
        // draft is always false here because the check above required it, so handleTracking always
        // receives false.
        val screenTrack = activity.viewModel.productUiModel.handleTracking(activity.viewModel.productUiModel.draft)
        val trackerModel = TrackerModel(
            type = "buttonIconClick",
            storeId = storeId,
            channelId = merchantId,
            screenName = "Add Variant Photo Page",
            desc = "Info",
            screenTrack = screenTrack,
        )
        NotificationHelper.sendTrackerModel(activity, trackerModel)
    }
    ProductImageGuidelineBottomSheet().show(activity.supportFragmentManager, "ProductImageGuidelineBottomSheetFragment")
}
