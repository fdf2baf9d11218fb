package product.addedit

import androidx.work.Data
import com.midarix.blibli.mta.shared.product.model.AddEditProductMapperModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse

class BuildDraftCoroutine(
        private val presenter: ProductDraftPresenter,
        private val productCode: String,
        private val productName: String
) {
    /**
     * Stores the current UI state as a JSON draft, then returns the worker input carrying the
     * product code and name.
     */
    suspend operator fun invoke(): Data {
        // Convert the product model to a JSON string
        val addEditProductMapperModel = AddEditProductMapperModel(
                presenter.productRepository.uiState.value.value,
                ProductCreationResponse()
        )
        // A serialization failure is logged and yields null, so no payload is stored but the
        // worker data is still built.
        val productInfoJsonString: String? = try {
            presenter.gson.toJson(addEditProductMapperModel)
        } catch (ex: Exception) {
            // if the product info json is not there then it will be null, and it will simply not
            // saving the product payload to shared preferences
            presenter.logger.value.error("Failed to convert addEditProductMapperModel to JSON String", ex)
            null
        }

        productInfoJsonString?.let {
            // add this to shared preferences
            presenter.draftRepository.saveProductPayloadDraft(
                    productCode = productCode,
                    jsonString = it
            )
        }

        // These keys are the ones the save worker reads its input from.
        val payload = Data.Builder()
                .putString("PRODUCT_CODE", productCode)
                .putString("PRODUCT_NAME", productName)
                .build()
        return payload
    }
}
