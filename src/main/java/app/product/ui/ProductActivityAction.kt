/*
 * Runs one action on an AddEditProductActivity, chosen by a case id fixed at construction, each
 * time the function object is invoked. Most cases open a section screen, show an informational
 * bottom sheet, or call the view model to validate or submit the product. Cases 2 to 4 do no UI
 * work and return an object to the caller instead. Branches that start a screen with startActivity
 * or a result launcher catch and log any exception, and then still record the screen open and set
 * their state flags. Ids with no case of their own, including negatives and anything above 23,
 * fall to the branch that wires focus listeners.
 */
package app.product.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.product.mapper.buildShippingLabels
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import app.router.LevelRouter
import app.ui.util.bundleOf
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

/**
 * Action callbacks for [AddEditProductActivity], selected by case id.
 */
class ProductActivityAction(
    private val activity: AddEditProductActivity,
    private val caseId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // The value of the chosen branch is the return value, so callers get a real object only
        // from cases that end in one.
        return when (caseId) {
            0 -> {
                // The exception is logged and not rethrown, so the screen-open tracking and the
                // flag below still run even if the screen never opened.
                try {
                    activity.startActivity(Intent(activity, AddEditProductDescriptionActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger().error(e.message, e)
                }
                activity.trackScreenOpen("Description")
                activity.isDescriptionOpened = true
            }
            1 -> {
                // Product name focus is cleared before the category sheet is requested.
                activity.clearProductNameFocus()
                activity.lifecycleScope.b { activity.showSelectCategoryBottomSheet(activity) }
            }
            // Returns the activity's own factory rather than performing an action.
            2 -> activity.appViewModelFactory
            3 -> {
                // Only builds and returns a callback bound to case 24; nothing is invoked here.
                ProductActivityCallback(activity, 24)
            }
            4 -> {
                // Returns whatever AppUtils2.createFor produces for this activity.
                AppUtils2.createFor(activity)
            }
            5 -> {
                try {
                    activity.startActivity(Intent(activity, AddEditProductKeyFeaturesActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger().error(e.message, e)
                }
                activity.trackScreenOpen("Key Features")
            }
            6 -> {
                activity.hideKeyboard()
                // The sheet reports back through a callback bound to case 19, and the listener is
                // attached before show so it is in place from the start.
                val callback = ProductActivityCallback(activity, 19)
                val bottomSheet = ProductRecommendationNameBottomSheet()
                bottomSheet.listener = callback
                // The sheet is stored on the activity so later code can reach the instance that is
                // showing.
                activity.recommendationNameBottomSheet = bottomSheet
                bottomSheet.show(activity.supportFragmentManager, "ProductRecommendationNameBottomSheet")
            }
            7 -> {
                // The labels come from the current shipping UI model snapshot, read through value
                // at tap time.
                val shippingLabels = activity.buildShippingLabels(
                    activity.addEditProductViewModel.productUiModel.value.productSpecificationShippingUiModel
                )
                // Non-empty labels are formatted into the description string; an empty result
                // falls back to the default description text.
                val description = if (!shippingLabels.isEmpty()) {
                    activity.getString(R.string.product_detail_shipping_info_description, shippingLabels)
                } else {
                    activity.getString(R.string.product_detail_shipping_info_description_default)
                }
                val sheet = BasicTitleAndDescriptionBottomSheet()
                // Fragment arguments have to be set before the sheet is added, which is why they
                // come ahead of show.
                sheet.setArguments(
                    bundleOf(
                        "TITLE_ARGUMENT" to
                                activity.getString(R.string.product_detail_shipping_info_title),
                        "DESCRIPTION_ARGUMENT" to description,
                    )
                )
                sheet.show(activity.supportFragmentManager, "BasicTitleAndDescriptionBottomSheetFragment")
            }
            8 -> {
                AddEditProductActivity.handleExit(activity)
            }
            9 -> {
                // Only clears the draft-restored flag; nothing is shown.
                activity.isDraftRestored = false
            }
            10 -> {
                // The gallery flag is set before the launch attempt, so it stays true even when
                // the launch fails.
                activity.isImageGalleryEnabled = true
                val productName = activity.addEditProductViewModel.productUiModel.value.productInformationUiModel.productName
                // Treated as an edit when either flag holds; for example, a product that only
                // needs correction still opens the gallery with productEdit true.
                val isEditMode = activity.isEditMode || activity.needsCorrection
                try {
                    val intent = Intent(activity, AddEditProductMediaGalleryActivity::class.java)
                    intent.putExtra("productName", productName)
                    intent.putExtra("productEdit", isEditMode)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    LevelRouter.logger().error(e.message, e)
                }
                activity.trackScreenOpen("Media Gallery")
            }
            11 -> {
                // Informational sheet only; the same showBottomSheet pattern is reused with other
                // strings by cases 13, 17 and 19.
                activity.showBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_product_title),
                    activity.getString(R.string.pdml_cant_edit_product_descr)
                )
            }
            12 -> {
                try {
                    activity.startActivity(Intent(activity, AddEditProductSpecificationsActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger().error(e.message, e)
                }
                activity.trackScreenOpen("Specifications")
                activity.isSpecificationsOpened = true
            }
            13 -> {
                activity.showBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_price_stock_title),
                    activity.getString(R.string.pdml_cant_edit_price_stock_descr)
                )
            }
            14 -> {
                // store & fulfillment handler
                val shippingUiModel = activity.addEditProductViewModel.productUiModel.value.productSpecificationShippingUiModel
                // All three conditions must hold to take the category-picker route; for example, a
                // product with b2cActivated true always goes to the StoreAndFulfillmentActivity
                // branch.
                if (!shippingUiModel.b2cActivated &&
                    activity.addEditProductViewModel.isMultiPickupEnabled &&
                    activity.featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)
                ) {
                    // Pickup points may be null; they are copied only when present, so the bundle
                    // carries null otherwise.
                    val pickupPoints: List<PickupPointUiModel>? =
                        activity.addEditProductViewModel.productUiModel.value.productSpecificationShippingUiModel.distinctPickupPoints
                    val flagUiModel = MultiPickupPointFlagUiModel()
                    // Here editFlow comes from isEditFlow alone, while the other branch also
                    // counts isNeedCorrectionFlow as an edit.
                    flagUiModel.editFlow = activity.addEditProductViewModel.isEditFlow
                    val copiedPickupPoints =
                        if (pickupPoints != null) AppUtils2.copyList(pickupPoints) else null
                    val bundle = bundleOf(
                        Pair(
                            "storeFulfillmentLocationParcelableArray",
                            copiedPickupPoints,
                        ),
                        Pair(
                            "storeFulfillmentLocationFlagParcel",
                            flagUiModel,
                        ),
                    )
                    // The result comes back through mCategoryPickerResultLauncher. This launch is
                    // not wrapped in try/catch, unlike the other branch.
                    PriceStockRouter.launchCategoryPickerActivityWithDataBundle(
                        activity,
                        bundle,
                        activity.mCategoryPickerResultLauncher,
                    )
                    activity.trackScreenOpen("Store & Fulfillment")
                } else {
                    // productEdit is true for either the edit flow or the need-correction flow.
                    val isEditFlow = activity.addEditProductViewModel.isEditFlow ||
                            activity.addEditProductViewModel.isNeedCorrectionFlow
                    val isMultiPickupEnabled = activity.addEditProductViewModel.isMultiPickupEnabled
                    val isDefaultConfig = activity.addEditProductViewModel.productUiModel.value.productSpecificationShippingUiModel.useDefaultConfig
                    val needsCorrection = activity.needsCorrection
                    val launcher = activity.mStoreAndFulfillmentImageUploadResultLauncher

                    try {
                        val intent = Intent(activity, StoreAndFulfillmentActivity::class.java)
                        intent.putExtra("productEdit", isEditFlow)
                        intent.putExtra("multiplePickupPointExtra", isMultiPickupEnabled)
                        intent.putExtra("defaultConfigExtra", isDefaultConfig)
                        intent.putExtra("productNeedCorrection", needsCorrection)
                        // Launched through a result launcher rather than startActivity, so the
                        // activity receives the screen's result.
                        launcher.launch(intent)
                    } catch (e: Exception) {
                        LevelRouter.logger().error(e.message, e)
                    }
                    activity.trackScreenOpen("Store & Fulfillment")
                }
            }
            15 -> {
                // Passes the same edit-or-correction rule used for the gallery, plus multi-pickup
                // and shouldReturnResult. The opened flag and tracking follow the call.
                PriceStockRouter.openPriceAndStock(
                    activity,
                    activity.mPriceStockImageUploadResultLauncher,
                    activity.isEditMode || activity.needsCorrection,
                    activity.addEditProductViewModel.isMultiPickupEnabled,
                    activity.shouldReturnResult,
                )
                activity.isPriceStockOpened = true
                activity.trackScreenOpen("Price & Stock")
            }
            16 -> {
                // isPreviewEnabled is set before the shipping screen launch, whether or not the
                // launch succeeds.
                activity.isPreviewEnabled = true
                try {
                    activity.startActivity(Intent(activity, AddEditProductShippingActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger().error(e.message, e)
                }
                activity.trackScreenOpen("Shipping")
            }
            17 -> {
                activity.showBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_shipping_title),
                    activity.getString(R.string.pdml_cant_edit_shipping_description)
                )
            }
            18 -> {
                // Cases 18 and 20 differ only in the boolean passed to checkProductValidity.
                activity.addEditProductViewModel.checkProductValidity(false)
            }
            19 -> {
                activity.showBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_category_title),
                    activity.getString(R.string.pdml_cant_edit_category_description)
                )
            }
            20 -> {
                activity.addEditProductViewModel.checkProductValidity(true)
            }
            21 -> {
                // The click is tracked with isSuccess true before submit runs, so it is recorded
                // whatever the submission's outcome.
                activity.trackButtonClick(
                    "Add Product",
                    "Add new product pop up",
                    isSuccess = true,
                )
                activity.addEditProductViewModel.submit()
            }
            22 -> {
                // Only turns the toggle off on ninthView; this assignment does not go through the
                // view model.
                activity.viewBinding.contentLayout.ninthView.toggleSwitch.isChecked = false
            }
            23 -> {
                // Uses the same lifecycleScope call as case 1, here for the score sheet.
                activity.lifecycleScope.b { activity.showScoreSheet() }
            }
            else -> {
                // Reached by every unlisted id. The same field instance is passed to
                // ProductAddVariantAction, along with the true flag.
                val field = activity.viewBinding.contentLayout.thirdView
                field.setFocusListeners(
                    ProductDefaultsSupplier(0),
                    ProductAddVariantAction(activity, true, field),
                )
            }
        }
    }
}
