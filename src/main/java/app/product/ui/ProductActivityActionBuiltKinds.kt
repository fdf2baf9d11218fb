/*
 * Runs one action on AddEditProductActivity, chosen by caseId, when invoked. Most cases open a
 * section screen and record a screen-open event, show a bottom sheet, launch a coroutine on the
 * activity's lifecycle scope or set a flag, while cases 2 and 3 hand back an object. The value of
 * the whole when is cast to R, so a caller must pick R to match its case: Unit for most cases, the
 * view model factory for case 2 and an AddEditActionHandler for case 3. Any unlisted case wires
 * focus listeners on the product name field.
 */
package app.product.ui

// The cases of app.product.ui.ProductActivityAction that live code builds (copied unchanged from
// ProductActivityAction.kt, which stays out: its other cases are built by nothing live): 0-3, 5-17, 19 and 23, all
// from AddEditProductActivity, and the else branch the `when` needs. Only this comment and the imports are new. Case 4
// (AppUtils2.createFor, declared nowhere; the activity's formSectionLazy that it builds is read by nothing) stays only in
// ProductActivityAction.kt, so that builder falls to the else branch.

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.product.mapper.buildShippingLabels
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import app.router.LevelRouter
import app.utils.LaunchHelpers
import androidx.core.os.bundleOf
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
import com.midarix.blibli.mta.R

/**
 * Action callbacks for [AddEditProductActivity], selected by case id.
 */
class ProductActivityAction<R>(
    private val activity: AddEditProductActivity,
    private val caseId: Int,
) : () -> R {

    /**
     * R is erased, so the cast is unchecked: a wrong R fails with ClassCastException where the
     * caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST") override fun invoke(): R {
        return when (caseId) {
            0 -> {
                // A failed start is only logged, and the tracking and flag below still run, so the
                // section counts as opened even if it never started. Cases 5, 10, 12 and 16 follow
                // the same pattern.
                try {
                    activity.startActivity(Intent(activity, AddEditProductDescriptionActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                activity.trackScreenOpen("Description")
                activity.isDescriptionOpened = true
            }
            1 -> {
                activity.removeScrollToFocusAction()
                // launchWhenCreated holds the sheet coroutine until the activity is at least
                // CREATED and suspends it while the lifecycle is below that state.
                activity.lifecycleScope.launchWhenCreated { ShowCategorySheetCoroutine(activity).invoke() }
            }
            // Returns the factory itself and does nothing else.
            2 -> activity.appViewModelFactory
            3 -> {
                // Builds the handler with kind 24 and returns it without running it, so running it
                // is left to the caller.
                AddEditActionHandler(activity, 24)
            }
            5 -> {
                try {
                    activity.startActivity(Intent(activity, AddEditProductKeyFeaturesActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                activity.trackScreenOpen("Key Features")
            }
            6 -> {
                activity.hideKeyboard()
                // The handler must implement (Boolean) -> Unit or this cast throws. The sheet
                // keeps it as its listener, and the activity keeps the sheet.
                val callback = AddEditActionHandler(activity, 19) as (Boolean) -> Unit
                val bottomSheet = ProductNameRecommendationBottomSheet()
                bottomSheet.listener = callback
                activity.recommendationNameBottomSheet = bottomSheet
                bottomSheet.show(activity.supportFragmentManager, "ProductRecommendationNameBottomSheet")
            }
            7 -> {
                val shippingLabels = buildShippingLabels(
                    activity, activity.viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
                )
                // An empty label result selects the default text. Otherwise the labels fill the
                // shipping description's format argument.
                val description = if (!shippingLabels.isEmpty()) {
                    activity.getString(R.string.product_detail_shipping_info_description, shippingLabels)
                } else {
                    activity.getString(R.string.product_detail_shipping_info_description_default)
                }
                val sheet = BasicTitleAndDescriptionBottomSheet()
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
                activity.performDefaultBack()
            }
            9 -> {
                activity.isDraftRestored = false
            }
            10 -> {
                activity.isImageGalleryEnabled = true
                val productName = activity.viewModel.observeAddEditProduct().value.productInformationUiModel.productName
                // The gallery opens in edit mode for an edited product or for one that needs
                // correction. isImageGalleryEnabled is already set, even if the start then fails.
                val isEditMode = activity.isEditMode() || activity.viewModel.needsCorrection
                try {
                    val intent = Intent(activity, AddEditProductMediaGalleryActivity::class.java)
                    intent.putExtra("productName", productName)
                    intent.putExtra("productEdit", isEditMode)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                activity.trackScreenOpen("Media Gallery")
            }
            11 -> {
                // Cases 11, 13, 17 and 19 only show an info sheet with the matching pdml_cant_edit
                // title and description strings.
                activity.showInfoBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_product_title),
                    activity.getString(R.string.pdml_cant_edit_product_descr)
                )
            }
            12 -> {
                try {
                    activity.startActivity(Intent(activity, AddEditProductSpecificationsActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                activity.trackScreenOpen("Specifications")
                activity.isSpecificationsOpened = true
            }
            13 -> {
                activity.showInfoBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_price_stock_title),
                    activity.getString(R.string.pdml_cant_edit_price_stock_descr)
                )
            }
            14 -> {
                // store & fulfillment handler
                val shippingUiModel = activity.viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
                // The multi pickup point screen opens only when b2cActivated is false, multi
                // pickup point is enabled and featureFlagInstoreCreation is on. For example, a
                // product with b2cActivated true always takes the StoreAndFulfillmentActivity
                // path.
                if (!shippingUiModel.b2cActivated &&
                    activity.viewModel.isMppEnabled() &&
                    activity.featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)
                ) {
                    // A null pickup point list is passed on as null under the array key, next to a
                    // flag model whose isEditFlow mirrors editMode alone.
                    val pickupPoints: List<PickupPointUiModel>? =
                        activity.viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel.distinctPickupPoints
                    val flagUiModel = MultiPickupPointFlagUiModel()
                    flagUiModel.isEditFlow = activity.viewModel.editMode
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
                    LaunchHelpers.startMultiPickupPoint(
                        activity,
                        bundle,
                        activity.categoryPickerLauncher,
                    )
                    activity.trackScreenOpen("Store & Fulfillment")
                } else {
                    // Here the edit flow also counts a product that needs correction, which the
                    // first branch's isEditFlow does not.
                    val isEditFlow = activity.viewModel.editMode ||
                            activity.viewModel.needsCorrection
                    val isMultiPickupEnabled = activity.viewModel.isMppEnabled()
                    val isDefaultConfig = activity.viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel.useDefaultConfig
                    val needsCorrection = activity.viewModel.needsCorrection
                    val launcher = activity.imagePickerLauncher

                    try {
                        val intent = Intent(activity, StoreAndFulfillmentActivity::class.java)
                        intent.putExtra("productEdit", isEditFlow)
                        intent.putExtra("multiplePickupPointExtra", isMultiPickupEnabled)
                        intent.putExtra("defaultConfigExtra", isDefaultConfig)
                        intent.putExtra("productNeedCorrection", needsCorrection)
                        // Started through the activity's result launcher, so the screen's result
                        // comes back to that launcher's callback. A launch failure is only logged,
                        // and the screen-open event is still tracked.
                        launcher.launch(intent)
                    } catch (e: Exception) {
                        LevelRouter.logger.error(e.message, e)
                    }
                    activity.trackScreenOpen("Store & Fulfillment")
                }
            }
            15 -> {
                // Edit mode here also covers needsCorrection. The launcher, the multi pickup point
                // flag and shouldReturnResult are passed on as they stand.
                LaunchHelpers.startAddEditPriceAndStock(
                    activity,
                    activity.variantPickerLauncher,
                    activity.isEditMode() || activity.viewModel.needsCorrection,
                    activity.viewModel.isMppEnabled(),
                    activity.shouldReturnResult,
                )
                activity.isPriceStockOpened = true
                activity.trackScreenOpen("Price & Stock")
            }
            16 -> {
                // isPreviewEnabled is set before the shipping screen starts and stays set if the
                // start fails.
                activity.isPreviewEnabled = true
                try {
                    activity.startActivity(Intent(activity, AddEditProductShippingActivity::class.java))
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                activity.trackScreenOpen("Shipping")
            }
            17 -> {
                activity.showInfoBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_shipping_title),
                    activity.getString(R.string.pdml_cant_edit_shipping_description)
                )
            }
            19 -> {
                activity.showInfoBottomSheet(
                    activity.getString(R.string.pdml_cant_edit_category_title),
                    activity.getString(R.string.pdml_cant_edit_category_description)
                )
            }
            23 -> {
                // this is the launched CoroutineScope, which is handed to the action.
                activity.lifecycleScope.launchWhenCreated { ShowScoreCriteriaSheetAction(activity).invoke(this) }
            }
            else -> {
                // Any case id not listed above, 24 included, falls through to set focus listeners
                // on the product name field.
                val field = activity.viewBinding.productInformationSection.productNameField
                // ProductDefaultsSupplier(0) must implement () -> Unit for this cast to succeed.
                // The add-variant action receives the activity, true and the field itself.
                field.setFocusListeners(
                    ProductDefaultsSupplier(0) as () -> Unit,
                    ProductAddVariantAction(activity, true, field),
                )
            }
        } as R
    }
}
