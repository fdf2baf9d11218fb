/*
 * Applies the result of an activity launched from the add/edit product screen, with kind choosing
 * the branch: 0 reads the boolean defaultConfigExtra, 1 reads a pickup point list, and any other
 * value reacts to a success message. Branches 0 and 1 write into the shipping model held in the
 * view model's current add/edit product value. In edit mode or the revision flow they then save a
 * draft when canSaveDraft allows it. Both then rebind the pickup point section.
 */
package app.product.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.AppUtils
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel

class AddEditProductResultCallback(
    private val activity: AddEditProductActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val useDefaultConfig =
                        AppUtils.toBooleanOrFalse(
                            result.data?.getBooleanExtra("defaultConfigExtra", false)
                        )
                    val productSpecificationShippingUiModel: ProductSpecificationShippingUiModel =
                        (activity.viewModel.observeAddEditProduct().value as AddEditProductUiModel).productSpecificationShippingUiModel
                    // The shipping model is changed in place; no new value is set on the observed
                    // data here.
                    productSpecificationShippingUiModel.useDefaultConfig = useDefaultConfig
                    if (activity.isEditMode() || activity.isRevisionFlow()) {
                        if (activity.viewModel.canSaveDraft()) {
                            activity.viewModel.saveDraft()
                        }
                    }
                }

                // Runs outside the RESULT_OK check, so the section is redrawn after a cancelled
                // result too.
                activity.bindPickupPointSection()
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val bundle = data.getBundleExtra("storeFulfillmentLocationBundle")
                        // A null bundle skips every change, leaving only the rebind below.
                        if (bundle != null) {
                            val newPickupPoints =
                                bundle.getParcelableArrayList<PickupPointUiModel>("storeFulfillmentLocationParcelableArray")
                            val shippingModel: ProductSpecificationShippingUiModel =
                                (activity.viewModel.observeAddEditProduct().value as AddEditProductUiModel).productSpecificationShippingUiModel
                            // Starts true only for a non-empty list, and each new point must
                            // already be in distinctPickupPoints to keep it true. With current [A,
                            // B], new [A] keeps it true and marks nothing updated. New [A, C] or
                            // an empty or null list marks the default pickup points as updated.
                            // This check must run before the lists are replaced below.
                            var isDefaultPickupPointListSame = !newPickupPoints.isNullOrEmpty()
                            newPickupPoints?.forEach { pickupPoint ->
                                isDefaultPickupPointListSame = isDefaultPickupPointListSame &&
                                    AppUtils.toBooleanOrFalse(shippingModel.distinctPickupPoints?.contains(pickupPoint))
                            }
                            shippingModel.defaultPickupPointUpdated = isDefaultPickupPointListSame.not()
                            // The points are split by fbbActivated into the two lists; a null list
                            // leaves both lists as they were.
                            newPickupPoints?.let { pickupPoints ->
                                shippingModel.distinctPickupPoints =
                                    pickupPoints.filter { !it.fbbActivated }.toMutableList()
                                shippingModel.distinctFbbPickupPoints =
                                    pickupPoints.filter { it.fbbActivated }.toMutableList()
                            }
                            if (activity.isEditMode() || activity.isRevisionFlow()) {
                                if (activity.viewModel.canSaveDraft()) {
                                    activity.viewModel.saveDraft()
                                }
                            }
                        }
                    }
                }

                activity.bindPickupPointSection()
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = activity.intent
                    // Reads successMessage from the activity's own launching intent, not from the
                    // result data, and shows the toast only when it is non-blank.
                    if (!(intent?.getStringExtra("successMessage") ?: "").isBlank()) {
                        BaseMtaActivity.showPersistentToast(
                            activity,
                            intent?.getStringExtra("successMessage") ?: ""
                        )
                    }
                    // Set only on RESULT_OK; a cancelled result does nothing in this branch.
                    activity.shouldReturnResult = true
                }
            }
        }
    }
}
