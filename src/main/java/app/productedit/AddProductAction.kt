/*
 * Wraps one of two steps of submitting an add product request as a one-argument function, and mode
 * picks the step: 0 uploads the request's product images, while any other value completes the add
 * product response. The request is read through the Ref holder on each call, so it sees whatever
 * request was assigned to the holder last.
 */
package app.productedit

import com.midarix.blibli.mta.product.model.network.request.AddEditProductRequest
import com.midarix.blibli.mta.product.model.network.response.AddProductResponse
import app.delegate.SdkRegistry
import kotlin.jvm.internal.Ref
import retrofit2.Response
import app.util4.ApiResponses

class AddProductAction private constructor(private val requestHolder: Ref.ObjectRef<AddEditProductRequest>,
                       private val creator: SubmitAddEditProductUseCase,
                       private val mode: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    // Builds the action that completes the add product response.
    constructor(requestHolder: Ref.ObjectRef<AddEditProductRequest>, creator: SubmitAddEditProductUseCase)
            : this(requestHolder, creator, 1)

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                obj as kotlin.Unit
                // The Unit input carries no data, and the result of the image upload is returned
                // as it is.
                return creator.uploadProductImages(requestHolder.element.getUploadProductImages())
            }
            else -> {
                val response = obj as Response<*>
                // The whole response goes to unwrapValue with true. The unwrapped value then gets
                // the request's name plus requestId and requestProductCode from the use case
                // before it is returned.
                val productName = (ApiResponses.unwrapValue(response, true) as AddProductResponse)
                        .also {
                            it.setProductName(SdkRegistry.orEmpty(requestHolder.element.getName()))
                            it.setReviewConfig(creator.requestId)
                            it.setRequestProductCode(creator.requestProductCode)
                        }
                return productName
            }
        }
    }

    // Builds the action that uploads the product images.
    constructor(creator: SubmitAddEditProductUseCase, requestHolder: Ref.ObjectRef<AddEditProductRequest>)
            : this(requestHolder, creator, 0)
}
