package app.async

import app.productedit.SubmitEditProductUseCase
import com.midarix.blibli.mta.lib.model.request.product.edit.EditProductLevel3Request
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * The step after the product detail edit was sent (SubmitEditProductUseCase, kind 12): the items'
 * own new images ([EditProductLevel3Request.newItemImages], each image name once) are uploaded,
 * and then the edit's answer is handed on unchanged for parsing and validation.
 */
class EmptySlot(
    private val useCase: SubmitEditProductUseCase,
    private val model: AddEditProductUiModel,
    private val request: EditProductLevel3Request,
    private val kind: Int,
) : Function<Any, ObservableSource<*>> {

    // uploadImages emits nothing when none of the images is a local file, so the answer is then handed on as it is.
    override fun apply(editResponse: Any): ObservableSource<*> =
        useCase.uploadImages(request.newItemImages.distinctBy { it.imageName }).map { editResponse }.defaultIfEmpty(editResponse)
}
