/*
 * Handles the results and errors of the add/edit product form's requests, choosing the handler by
 * the branch number given at construction. The handlers cover the loaded form model, fetching and
 * storing categories, score rules, submission, category lists, validation, wholesale config,
 * configuration saving and category detail. Each branch casts its argument to the type it expects,
 * so pairing a branch with the wrong producer throws ClassCastException. Most branches return
 * Unit, but branch 2 returns the repository's category request, so it can serve as a mapping step.
 * The final branch rebuilds the form from a category and subscribes new instances of this class as
 * branches 13 and 14.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import app.category.CategoryTreeMapper
import app.data.SyncTask
import app.product.mapper.ProductItemMapper
import app.product.mapper.ProductMapper
import app.text.orEmptyText
import app.util.intOrZero
import app.util.launchSafe
import app.util.toBooleanOrFalse
import app.util.withRetry
import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.ErrorSystemException
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.product.model.network.response.AddProductResponse
import com.midarix.blibli.mta.product.model.ui.ProductItemRevisionUiModel
import com.midarix.blibli.mta.product.model.ui.ProductRevisionInfoUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.CategoryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class ProductFormCallbacks(
  private val viewModel: AddEditProductViewModel,
  private val branch: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Only branch 10 uses this, to replace the categories with nothing.
    val emptyList = emptyList<Nothing>()
    val unit = Unit
    val viewModel = viewModel
    return when (branch) {
      0 -> {
        val model = p1 as GetAddEditProductModel
        viewModel.setPerformanceTracking(false)
        viewModel.addEditProductModel = model
        val addEditProductUiModel = model.addEditProductUiModel
        // The baseline items are captured only when editing or correcting. Each item passes
        // through deepCopyItem into a new list, so later changes to the live list do not alter the
        // snapshot.
        if (viewModel.editMode || viewModel.needsCorrection) {
          viewModel.previousProductItems = addEditProductUiModel.productVariantUiModel.productItems.map { ProductItemMapper.deepCopyItem(it) }.toMutableList()
        }
        // The model is published before the revision info, the category load and the in-store
        // setup run.
        viewModel.publishModel(addEditProductUiModel)
        // Revision info is written only when the revision flag is set and a vendor note is
        // present; otherwise revisionState keeps its previous value.
        if (model.addEditProductUiModel.revision) {
          model.vendorNoteResponse?.let { vendorNoteResponse ->
            val resubmitCount = model.productLevel3Response.resubmitCount
            val response: VendorNoteResponse = vendorNoteResponse.copy()
            // Missing fields fall back through intOrZero, orEmptyText and orEmpty before labels
            // and error-field maps are built.
            viewModel.productRevisionRepository.revisionState.value = ProductRevisionInfoUiModel(resubmitCount.intOrZero(), response.contentAdditionalNote.orEmptyText(), viewModel.productRevisionRepository.joinLabels(response.commonImageReasons.orEmpty()), viewModel.productRevisionRepository.joinLabels(response.imageReasons.orEmpty()), viewModel.productRevisionRepository.buildErrorFieldMap(response.vendorErrorFields.orEmpty()), response.itemNotes.orEmpty().map { item -> ProductItemRevisionUiModel(item.itemSku.orEmptyText(), item.itemName.orEmptyText(), viewModel.productRevisionRepository.joinLabels(item.vendorNotes.orEmpty()), viewModel.productRevisionRepository.buildErrorFieldMap(item.vendorErrorFields.orEmpty())) })
          }
        }
        viewModel.viewModelScope.launchSafe {
          viewModel.loadCategoryInformation()
        }
        val featureFlagInstoreEnabled = viewModel.featureFlagManager.isEnabled("featureFlagInstoreCreation", true)
        val specification = model.addEditProductUiModel.productSpecificationShippingUiModel
        val inStoreActive = specification.inStoreActive
        val b2cActivated = specification.b2cActivated
        // With the flag on, the choice runs on the io context: without B2C activation it calls
        // setCncEnabled, and with it, triggerFinalizeSetup. With the flag off, setCncEnabled runs
        // directly on the calling thread whatever b2cActivated is.
        if (featureFlagInstoreEnabled) {
          viewModel.viewModelScope.launch(viewModel.eventQueue.io()) {
            if (!b2cActivated) {
              viewModel.setCncEnabled(inStoreActive, true)
            } else {
              viewModel.triggerFinalizeSetup(inStoreActive)
            }
          }
        } else {
          viewModel.setCncEnabled(inStoreActive, true)
        }
        // computeInstore finishes before getProductSummary starts, but this coroutine has no
        // ordering relative to the io one above.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
          viewModel.computeInstore()
          viewModel.getProductSummary(false)
        }
        unit
      }
      1 -> {
        val e1 = p1 as Throwable
        val logger = viewModel.logger
        logger.error("Error when getting category information mapping: ", e1)
        unit
      }
      2 -> {
        val s1 = p1 as String
        // This branch returns the repository call itself instead of Unit.
        viewModel.productRepository.getCategories(s1, " ", "ACTIVE")
      }
      3 -> {
        val response = p1 as Response<*>
        // Only successful responses are stored, and a null body yields an empty list.
        if (response.isSuccessful) {
          val body = response.body() as GdnRestListResponse<CategoryV2Entity>?
          val list = ProductMapper.filterCategories(" ", body?.content.orEmpty())
          // Stores each category; the collected results are not used further
          list.map { entity -> SyncTask.of(viewModel.productRepository.insertCategory(entity)).await() }
          // The timestamp is saved only after every insert has been awaited in turn; failed
          // responses leave it unchanged.
          viewModel.categoryLiveData.saveLastUpdated(Calendar.getInstance().timeInMillis)
        } else {
          viewModel.logger.info("Error response on get category L1")
        }
        unit
      }
      4 -> {
        val e1 = p1 as Throwable
        viewModel.logger.error("Exception on get category L1", e1)
        unit
      }
      5 -> {
        val m = p1 as app.product.ProductScoreRulesModel
        // The rules are stored in the session before penalizeScoring is launched, so that call can
        // read them.
        viewModel.analyticsTracker.session.data.productScoreRules = m
        viewModel.viewModelScope.launchSafe {
          viewModel.penalizeScoring()
        }
        unit
      }
      6 -> {
        val e1 = p1 as Throwable
        viewModel.logger.error("error on get add edit product data " + e1.message, e1)
        // A wrapped error is judged by its cause, and an unwrapped one by itself.
        val e = e1.cause ?: e1
        val apiException = e as? ApiErrorException
        // Recovery happens for ErrorSystemException, or when any of the HTTP code, the numeric API
        // code or httpStatus equals 500. For example, an HttpException with code 500 recovers,
        // while an API code of "404" with no 500 elsewhere shows an error. A non-numeric API code
        // becomes null and is filtered out.
        val shouldRecover = if (e is ErrorSystemException) {
          true
        } else {
          arrayOf<Any?>(
            (e as? HttpException)?.code(),
            apiException?.code?.toIntOrNull(),
            apiException?.httpStatus
          ).filterNotNull().contains(500)
        }
        if (shouldRecover) {
          viewModel.viewModelScope.launchSafe {
            viewModel.recoverProduct()
          }
        } else {
          // showError receives the original throwable, not the unwrapped cause.
          viewModel.showError(e1)
        }
        unit
      }
      7 -> {
        val response = p1 as AddProductResponse
        viewModel.logger.info("success submit product creation")
        viewModel.viewModelScope.launch(viewModel.eventQueue.io()) {
          // The success event is emitted before the onboarding flag is updated, in the same
          // coroutine.
          viewModel.makeEvent(ProductCreationEvent.OnProductCreationSuccess(response))
          viewModel.updateOnboardingSellerCentralProduct(true)
        }
        unit
      }
      8 -> {
        val e1 = p1 as Throwable
        // An image-upload failure is only logged; every other failure is also shown to the user.
        val isUploadFailed = (e1 as? ApiErrorException)?.code == "ERROR_UPLOAD_IMAGE"
        if (isUploadFailed) {
          viewModel.logger.error("fail submit upload image with product " + viewModel.getAddEditState().value, e1)
        } else {
          viewModel.logger.error("fail submit product " + viewModel.getAddEditState().value, e1)
          viewModel.showError(e1)
        }
        unit
      }
      9 -> {
        val categories = p1 as List<*>
        viewModel.viewModelScope.launchSafe {
          viewModel.updateCategories(categories)
        }
        unit
      }
      10 -> {
        viewModel.viewModelScope.launchSafe {
          // The argument is ignored, and the categories are replaced with an empty list.
          viewModel.updateCategories(emptyList)
        }
        unit
      }
      11 -> {
        // The argument is ignored; validation is always flagged true.
        viewModel.validationLiveData.setValue(true)
        unit
      }
      12 -> {
        val e1 = p1 as Throwable
        viewModel.showError(e1)
        unit
      }
      13 -> {
        val response = p1 as WholesaleConfigResponse
        val wholesale = ProductMapper.toWholesaleConfigUiModels(response)
        // The current state's variant model is mutated in place, and this branch publishes
        // nothing.
        val productVariant = viewModel.getAddEditState().value.productVariantUiModel
        productVariant.wholesaleConfigUiModel = wholesale
        productVariant.wholesaleConfigEnabled = response.wholesalePriceConfigEnabled.toBooleanOrFalse()
        unit
      }
      14 -> {
        val e1 = p1 as Throwable
        viewModel.logger.error("Error when getting wholesale config mapping: ", e1)
        unit
      }
      15 -> {
        viewModel.logger.info("Success update configuration")
        unit
      }
      16 -> {
        val e1 = p1 as Throwable
        viewModel.logger.error("Failed to save configuration", e1)
        unit
      }
      else -> {
        // Any branch number not matched above lands here and expects a pair of a category detail
        // response and a category list.
        val pair = p1 as Pair<GdnRestSingleResponse<CategoryDetailResponse>, List<*>>
        // The hierarchy label is the first tree root's name, or an empty string when the tree is
        // empty.
        val categoryHierarchy = CategoryTreeMapper.toCategoryTree(pair.second, viewModel.productTypeProvider.getProductType()).firstOrNull()?.name.orEmpty()
        val response = pair.first
        val categoryDetail = response.value
        // The detail is stored on the shared model so later steps can read it.
        viewModel.addEditProductModel.categoryDetailResponse = categoryDetail
        val attributes = categoryDetail.categoryAttributes
        val config = viewModel.attributeConfig
        val mapping = ProductMapper.groupAttributesByType(config.getAttributeCodes(), attributes)
        val model = viewModel.productRepository.getUiModel()
        val informationAttributes = model.productInformationUiModel.productInformationAttributes
        // Both attribute lists are cleared before refilling, so attributes from a previously
        // chosen category do not remain.
        informationAttributes.clear()
        val specificationAttributes = model.productSpecificationShippingUiModel.specificationAttributes
        specificationAttributes.clear()
        // Descriptive and predefined attributes are added to the model, while defining attributes
        // are only marked for colour and become the variant's defining list.
        val descriptives = mapping["DESCRIPTIVE_ATTRIBUTE"]
        if (descriptives != null) {
          for (attribute in descriptives) {
            viewModel.addAttributeToModel(attribute, model)
            viewModel.markColorAttribute(attribute, model)
          }
        }
        val variantAttributes = mapping["PREDEFINED_ATTRIBUTE"]
        if (variantAttributes != null) {
          for (attribute in variantAttributes) {
            viewModel.addAttributeToModel(attribute, model)
            // familyColorMandatory follows the required flag of the predefined attribute whose
            // code matches the family colour code.
            if (config.getFamilyColorCode() == attribute.attributeCode) {
              model.productVariantUiModel.familyColorMandatory = attribute.required
            }
            viewModel.markColorAttribute(attribute, model)
          }
        }
        val definingAttributes = mapping["DEFINING_ATTRIBUTE"]
        if (definingAttributes != null) {
          for (attribute in definingAttributes) {
            viewModel.markColorAttribute(attribute, model)
          }
        }
        // A category with no defining attributes gets a new empty list.
        model.productVariantUiModel.definingAttributes = mapping["DEFINING_ATTRIBUTE"] ?: ArrayList<ProductAttributeUiModel>()
        for (attribute in model.productVariantUiModel.definingAttributes) {
          // Required defining attributes start selected, and optional ones start deselected.
          attribute.selected = attribute.required
        }
        // Existing variant items are dropped whenever a category detail is applied.
        model.productVariantUiModel.productItems.clear()
        // sizeChartRequired is true if any shipping response requires a size chart; a null
        // shipping list gives false through the == true check.
        val category = CategoryUiModel(categoryDetail.categoryCode.orEmpty(), categoryDetail.name.orEmpty(), categoryId = categoryDetail.id.orEmpty(), sizeChartRequired = categoryDetail.shippingResponses?.any { x -> x.sizeChartRequired.toBooleanOrFalse() } == true, bopisEligible = categoryDetail.categoryBopisEligible.toBooleanOrFalse())
        category.categoryHierarchy = categoryHierarchy
        model.productInformationUiModel.categoryUiModel = category
        model.productCreationResponse = ProductCreationResponse(categoryDetail)
        // The model is published only after every attribute, item and category change above.
        viewModel.publishModel(model)
        viewModel.documentTypeLiveData.setValue(categoryDetail.documentType)
        if (viewModel.featureFlagManager.isEnabled("wholesalePrice", true)) {
          // The category code is read from the state repository's product state. Success goes to
          // branch 13 and failure to branch 14 of new instances, and the subscription is
          // registered with the view model.
          viewModel.addDisposable(viewModel.sellerRepository.getWholesaleConfig(viewModel.sellerRepository.stateRepository.getProductState().value.productInformationUiModel.categoryUiModel.categoryCode).withRetry(viewModel).subscribe(CallbackConsumer(ProductFormCallbacks(viewModel, 13), 8), CallbackConsumer(ProductFormCallbacks(viewModel, 14), 9)))
        }
        unit
      }
    }
  }
}
