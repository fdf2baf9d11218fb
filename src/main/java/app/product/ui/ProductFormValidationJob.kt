/*
 * Runs the final check of the add/edit product form inside a coroutine, then either saves the
 * product or shows the errors. It reads the current UI model from the activity's view model and
 * the title from the name field. It then computes the title, description, unique-selling-point,
 * mandatory-attribute, image, variant and specification/shipping checks. Only when every check
 * passes does it call saveProduct(false); otherwise it launches AddEditProductRefresh on the
 * activity's lifecycle scope.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductFormValidationJob(
    val activity: AddEditProductActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Saves the product when every section is valid, otherwise launches the field validation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val currentData: AddEditProductUiModel = activity.viewModel.observeAddEditProduct().value
        val modelDetail: ProductSpecificationShippingUiModel = activity.viewModel.observeAddEditProduct().value.productSpecificationShippingUiModel
        // The title comes from the name field's current text, not from currentData.
        val productName = activity.viewBinding.productInformationSection.productNameField.editText.text
        val productDescription = currentData.productInformationUiModel.description

        // The title must be non-empty and hold no restricted keyword.
        val productNameValidate = productName.isNotEmpty().and(activity.findRestrictedKeywords(productName.toString()).isEmpty())
        val descriptionValidate = (productDescription.isNotEmpty() || activity.isDescriptionNotEmpty)
                .and(activity.findRestrictedKeywords(productDescription).isEmpty())
        // Suspends until the view model's async attribute check completes, so the checks after it
        // run only once it is done.
        val checkMandatoryAttributes = activity.viewModel.validateMandatoryAttributesAsync(currentData).await()
        val checkUsp = activity.findRestrictedKeywords(currentData.productInformationUiModel.uniqueSellingPoint).isEmpty()
        val imageValidation = currentData.mediaGalleryUiModel.areImagesValid()

        val variantValidation = activity.variantValidate()

        // && short-circuits, so specificationShippingMandatoryValid is called only when the title,
        // description and USP checks all pass. The other checks have already been computed above.
        val allValidate = productNameValidate && descriptionValidate && checkUsp && activity.specificationShippingMandatoryValid(modelDetail) && checkMandatoryAttributes && imageValidation && variantValidation
        if (allValidate) {
            activity.saveProduct(false)
        } else {
            // The field validation marks the failing sections and scrolls to them.
            activity.lifecycleScope.launch { AddEditProductRefresh(activity).refresh() }
        }
    }
}
