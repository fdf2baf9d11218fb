/*
 * Applies a fetched add/edit product model. It derives edit flags from the model's shipping
 * specification, caches the model and the original model in productRepository2, then sets the
 * current step to 0.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.ProductEditFlag
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel

suspend fun ProductLoadContinuation(model: GetAddEditProductModel, viewModel: CylaRiaDatabaseHolder) {
        model.addEditProductUiModel.let { uiModel ->
            // setting the edit flag whenever a product is fetched
            val productEditFlag = ProductEditFlag(
                canEdit = uiModel.productSpecificationShippingUiModel.enableEdit,
                isArchived = uiModel.productSpecificationShippingUiModel.archived,
                isRejected = uiModel.productSpecificationShippingUiModel.rejected,
                isSuspended = uiModel.productSpecificationShippingUiModel.suspended
            )
            viewModel.productEditFlagState.k(null, productEditFlag)

            // cache model
            viewModel.productRepository2.updateModel(uiModel)

            // cache original model
            val originalUiModel =
                model.originalAddEditProductUiModel.orDefault { AddEditProductUiModel() }
            viewModel.productRepository2.updateDraftModel(originalUiModel)

            // Runs last, after both caches are updated, so the flow returns to its first step.
            viewModel.setCurrentStep(0)
        }
    }
