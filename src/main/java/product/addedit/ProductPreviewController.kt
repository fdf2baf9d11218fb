/*
 * Builds a preview of the product being added or edited from the form state, asks the repository
 * to render it, and publishes the result. showProductPreview reads the form model and category
 * detail from GetAddEditProductModel, along with the locale, a feature flag and session
 * preferences. It assembles a ProductPreviewUiModel in one expression: category attributes,
 * specification attributes keyed by id, variant defining attributes, one row per item, seller
 * details and a location text. It then marks the caller's view state as loading and fetches in a
 * coroutine. The response is emitted on event, and loading is cleared after that emit returns.
 */
package product.addedit

import app.seller.dialog.ActivityHolder
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewCategoryAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewItemUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewProductAttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewProductCategoryAttributesUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewProductCategoryUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import app.coroutines.scope.DispatcherSource as CoroutineLauncher
import featureflag.FeatureFlagRepository
import fragmentstate.FragmentManagerHolder as FragmentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.core.LanguageRepository
import repository.ProductRepository
import analytics.SessionPreferences
import app.model.status.Loading
import app.model.status.StateKind
import app.util4.ImageFileHelper
import app.util4.doubleOrZero
import app.util4.getPluralString
import util.launchTask
import app.util4.orDash
import util.updateValue
import com.midarix.blibli.mta.R

class ProductPreviewController(
    val activityManager: ActivityHolder,
    val fragmentManager: FragmentHolder,
    private val coroutineLauncher: CoroutineLauncher,
    private val sessionPreferences: SessionPreferences,
    private val repository: ProductRepository,
    private val localizationManager: LanguageRepository,
    private val featureFlagManager: FeatureFlagRepository
) {
    /**
     * Created with no replay and no buffer. If nothing is collecting, an emitted response is
     * dropped. If collectors exist, emit suspends until each of them has received the value.
     */
    private val _event = MutableSharedFlow<ProductPreviewResponse>()
    /**
     * Read-only view for the screen to collect; only this class emits into it.
     */
    val event: SharedFlow<ProductPreviewResponse> get() = _event

    /**
     * The caller owns viewState. Loading(true) is set before the launch, and Loading(false) is set
     * from the coroutine after the response is emitted.
     */
    fun showProductPreview(viewState: MutableLiveData<StateKind>, getAddEditProductModel: GetAddEditProductModel) {
        val addEditProductUiModel = getAddEditProductModel.addEditProductUiModel
        val categoryDetailResponse = getAddEditProductModel.categoryDetailResponse
        // This flag picks the language of category attribute names and also sets the preview's
        // language field to "en" or "id".
        val isEnglish = localizationManager.isEnglish()
        val specificationAttributes = mutableMapOf<String, List<ProductPreviewProductAttributeUiModel>>()
        // isMppPilotUser holds only when the feature flag check passes and the stored "mppEnabled"
        // preference is true, with false read when it is absent. It switches both item pricing and
        // the location text.
        val isMppPilotUser = featureFlagManager.isEnabled("featureFlagMPP", true) && sessionPreferences.preferences.getBoolean("mppEnabled", false)
        // Prefers the fragment's context and falls back to the activity holder's current one. If
        // both are null, the location text falls through to orDash.
        val context = fragmentManager.fragmentReference.get()?.context ?: activityManager.currentContext()
        val productPreview = ProductPreviewUiModel(
            productCode = addEditProductUiModel.productCode,
            productSku = addEditProductUiModel.productInformationUiModel.productSku,
            productName = addEditProductUiModel.productInformationUiModel.productName,
            productDescription = addEditProductUiModel.productInformationUiModel.description,
            productYtUrl = addEditProductUiModel.mediaGalleryUiModel.videoUrl,
            productUniqueSellingPoint = addEditProductUiModel.productInformationUiModel.uniqueSellingPoint,
            selectedBrand = addEditProductUiModel.productInformationUiModel.brand.brandName,
            selectedCategory = addEditProductUiModel.productInformationUiModel.categoryUiModel.categoryName,
            productCategory = ProductPreviewProductCategoryUiModel(
                categoryDetailResponse?.categoryAttributes.orEmpty().mapNotNull {
                    // Attributes with a null id are dropped by mapNotNull. The name is nameEnglish
                    // only when the locale is English and that name is non-empty; otherwise it is
                    // name. For example, an English locale with an empty nameEnglish still shows
                    // name.
                    it.id?.let { id ->
                        var attributeName = if (isEnglish) it.nameEnglish.orEmpty() else ""
                        if (attributeName.isEmpty()) {
                            attributeName = it.name.orEmpty()
                        }
                        ProductPreviewProductCategoryAttributesUiModel(id, attributeName)
                    }
                }
            ),
            productAttributes = specificationAttributes.apply {
                // Attributes with a blank id are skipped. Each remaining id maps to a one-element
                // list, and a repeated id replaces the earlier entry because put overwrites.
                for (productAttributeUiModel in addEditProductUiModel
                    .productSpecificationShippingUiModel
                    .specificationAttributes
                    .filterNot { it.attributeId.isBlank() }
                ) {
                    put(productAttributeUiModel.attributeId,
                        listOf(ProductPreviewProductAttributeUiModel().apply {
                            id = productAttributeUiModel.attributeId
                            attributeCode = productAttributeUiModel.attributeCode
                            name = productAttributeUiModel.attributeName
                            nameEnglish = productAttributeUiModel.attributeNameEn
                            // Only the first entry in attributeValues is used. With no values, the
                            // value comes from orDash.
                            value = productAttributeUiModel.attributeValues.firstOrNull()?.value.orDash()
                            // Predefined attributes carry the attribute code and the display text as
                            // its value. All other attributes keep the
                            // display text as a descriptive value.
                            if (productAttributeUiModel.attributeType == "PREDEFINED_ATTRIBUTE") {
                                // attributeCode and value here are the fields just assigned on
                                // this model, so the response object repeats those two values.
                                predefinedAllowedAttributeValue = AttributeValueResponse(
                                    attributeCode = attributeCode,
                                    value = value
                                )
                            } else {
                                descriptiveAttributeValue = value
                            }
                        }))
                }
            },
            selectedVariants = addEditProductUiModel.productVariantUiModel.definingAttributes.filterNot { it.attributeValues.isEmpty() }.mapIndexed { index, productAttributeUiModel ->
                ProductPreviewCategoryAttributeUiModel().apply {
                    name = productAttributeUiModel.attributeName
                    nameEnglish = productAttributeUiModel.attributeNameEn
                    // The index is counted after attributes without values are filtered out, so
                    // sequence 0 is the first attribute that has values.
                    sequence = index
                    // Values that repeat collapse to their first occurrence. Each attributeCode
                    // joins the attribute code and the value with no separator; for example,
                    // "COLOR" and "Red" give "COLORRed".
                    productAttributeValues = productAttributeUiModel.attributeValues.distinctBy { it.value }.map {
                        ProductPreviewProductAttributeValueUiModel().apply {
                            value = it.value
                            attributeCode = "${productAttributeUiModel.attributeCode}$value"
                            name = productAttributeUiModel.attributeName
                            nameEnglish = productAttributeUiModel.attributeNameEn
                        }
                    }
                }
            },
            productItems = run {
                // productVariant refers to productInformationUiModel. Its productName and
                // oldProductName drive the item names below.
                val productVariant = addEditProductUiModel.productInformationUiModel
                val productVariants = addEditProductUiModel.productVariantUiModel
                val productMediaGallery = addEditProductUiModel.mediaGalleryUiModel
                // Each variant item becomes one preview row, carrying its UPC, SKUs, prices,
                // stock, discount and buyable flag.
                val productPreviewItems = productVariants.productItems.map {
                    // Images with blank URIs are removed. The rest are sorted with the model's
                    // ascending sequence comparator and each is encoded to Base64. requireNotNull
                    // throws if the comparator factory returns null.
                    val productItemImages = it.images.filterNot { it.imageUri.isBlank() }
                        .sortedWith(requireNotNull(ProductVariantDetailImageUiModel.productItemImageSequenceAscendingOrderCompatator()))
                        .map { ImageFileHelper.encodeImageToBase64(it.imageUri) }
                    // attributesMap keys become key plus value, matching the attributeCode format
                    // above; for example, "COLOR" → "Red" becomes "COLORRed" → "Red". mapKeys
                    // keeps the last entry when two keys collide.
                    ProductPreviewItemUiModel(
                        upcCode = it.upcCode,
                        merchantSku = it.merchantSku,
                        price = it.normalPrice,
                        salePrice = it.sellingPrice,
                        stock = it.stock,
                        images = productItemImages,
                        gdnProductItemSku = it.skuCode,
                        attributesMap = it.attributeMap.mapKeys { entry ->
                            entry.key + entry.value
                        },
                        generatedItemName = (if (it.generatedItemName.isBlank()) it.itemName else it.generatedItemName).run {
                            // When an old product name is recorded, only the part of the item
                            // name after it is kept (the whole name when it does not contain it),
                            // so the prefix test sees the result of that call.
                            productVariant.oldProductName?.let { oldProductName ->
                                substringAfter(oldProductName, this)
                            } ?: this
                        }.run {
                            // Prefix the item name with the product name when it doesn't start with it
                            if (!startsWith(productVariant.productName, true))
                                // The prefix check ignores case. With productName "Shirt", item
                                // "Red" becomes "Shirt Red", while "shirt red" is kept as is. An
                                // empty generatedItemName falls back to itemName before these
                                // steps.
                                productVariant.productName + " " + this
                            else
                                this
                        },
                        discount = it.discount.doubleOrZero(),
                        buyable = it.buyable
                    ).also { productPreviewItemUiModel ->
                        if (isMppPilotUser) {
                            // For flagged users, only the first pickup point is used. Its UPC,
                            // prices, discount, stock and buyable values replace the item-level
                            // ones. Items with no pickup points keep their own values.
                            if (it.productItemPickupPoints.isNotEmpty()) {
                                it.productItemPickupPoints.first().let { productItemPickupPoint ->
                                    productPreviewItemUiModel.upcCode = productItemPickupPoint.upcCode
                                    productPreviewItemUiModel.price = productItemPickupPoint.normalPrice
                                    productPreviewItemUiModel.salePrice = productItemPickupPoint.sellingPrice
                                    productPreviewItemUiModel.discount = productItemPickupPoint.discount
                                    productPreviewItemUiModel.stock = productItemPickupPoint.stock
                                    productPreviewItemUiModel.buyable = productItemPickupPoint.buyable
                                }
                            }
                        }
                    }
                }
                // When there are no variant items, a single row is built from the product name and
                // the gallery images, excluding the default image. Every other field takes its
                // constructor default.
                return@run if (productPreviewItems.isEmpty())
                    productVariant.productName.run {
                        listOf(
                            ProductPreviewItemUiModel(
                                generatedItemName = this,
                                images = productMediaGallery.images.value.filterNot { it.isDefaultImage }.map { ImageFileHelper.encodeImageToBase64(it.imageUri) },
                            )
                        )
                    }
                else
                    productPreviewItems
            },
            fulfillmentByBlibli = sessionPreferences.accessManager.hasAccess("ACCESS_MENU_FBB"),
            merchantName = sessionPreferences.businessPartnerName,
            official = sessionPreferences.isOfficialStore,
            badge = sessionPreferences.preferences.getString("badge", null).orEmpty(),
            // MPP sellers see the number of distinct pickup points instead of a single pickup point name
            location = (if (isMppPilotUser)
                context?.getPluralString(
                    R.plurals.pickup_point_count,
                    addEditProductUiModel.productSpecificationShippingUiModel.distinctPickupPoints.orEmpty().size,
                    null
                )
            else
                addEditProductUiModel.productSpecificationShippingUiModel.pickupPoint?.pickupPointName).orDash(),
            language = if (isEnglish) "en" else "id"
        )
        // Loading is set synchronously, before the fetch starts, so the screen shows progress at
        // once.
        viewState.updateValue(Loading(true))
        // A new scope is created on each call and is not tied to any lifecycle. Repeated calls
        // start independent fetches, and each one emits its own response.
        CoroutineScope(coroutineLauncher.dispatcher()).launchTask {
            // Suspends until the repository returns a response for the assembled preview model.
            val productPreviewResponse = repository.fetchProductPreview(productPreview)
            _event.emit(productPreviewResponse)
            // Runs only after emit returns, so when collectors exist, loading ends after they have
            // received the response.
            viewState.updateValue(Loading(false))
        }
    }
}
