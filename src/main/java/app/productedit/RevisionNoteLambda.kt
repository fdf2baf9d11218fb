/*
 * Puts two revision steps behind one function, chosen by id; the input value is ignored in both.
 * Id 0 marks which product and item fields the merchant changed, using the revision state and the
 * remote-config field mapping, and then sends the vendor note. Any other id submits the
 * need-revision request. Both return the API call's result for the caller to flatten.
 */
package app.productedit

import app.config2.AddEditProductPrefs
import com.midarix.blibli.mta.lib.model.request.product.NeedRevisionSubmitRequest
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.product.model.ui.ProductRevisionInfoUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel

class RevisionNoteLambda(val useCase: SubmitRevisionUseCase, val productModel: AddEditProductUiModel, val id: Int) :
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (id) {
      0 -> {
        return run {
          var vendorNoteResponse = productModel.productCreationResponse.vendorNoteResponse

          // The revision state must hold a ProductRevisionInfoUiModel, otherwise this cast throws.
          val revisionInfo = useCase.productRevisionRepository.revisionState.value as ProductRevisionInfoUiModel

          val prefs = useCase.remoteConfigHandler.configPrefs as AddEditProductPrefs
          val errorFieldMapping = prefs.errorFieldMapping

          // A missing note is replaced by a fresh one; an existing note is changed in place on the
          // UI model's creation response.
          vendorNoteResponse = vendorNoteResponse ?: VendorNoteResponse()
          vendorNoteResponse.merchantModifiedFields =
              SubmitRevisionUseCase.mergeErrorFields(revisionInfo.errorFields, errorFieldMapping)

          // With duplicate item SKUs the last model wins. Notes whose SKU has no model keep their
          // current fields.
          val itemsBySku = revisionInfo.productItemRevisionUiModels.associateBy { it.itemSku }
          val itemNotes = vendorNoteResponse.itemNotes
          if (itemNotes != null) {
            for (itemNote in itemNotes) {
              val model = itemsBySku[itemNote.itemSku]
              if (model != null) {
                itemNote.merchantModifiedFields = SubmitRevisionUseCase.mergeErrorFields(
                    model.errorFields, errorFieldMapping)
              }
            }
          }

          val productCode = useCase.productCode
          useCase.repository.productApi.updateVendorNote(productCode, vendorNoteResponse)
        }
      }
      else -> {
        return run {
          val productSku = productModel.productInformationUiModel.productSku
          val productCode = useCase.productCode
          val request = NeedRevisionSubmitRequest(productSku, productCode)
          useCase.repository.productApi.submitNeedRevision(request)
        }
      }
    }
  }
}
