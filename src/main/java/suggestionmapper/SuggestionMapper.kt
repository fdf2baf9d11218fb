package suggestionmapper

import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel

/** Turns a product recommendation into the suggestion row that the product suggestion list shows. */
interface SuggestionMapper : (ProductRecommendationResponse) -> ProductSuggestionUiModel

/**
 * The item's SKU and generated name, its main image's path (else its first image's) and the product code;
 * the detail URL stays empty until the screen sets it.
 */
class SuggestionMapperImpl : SuggestionMapper {

    override fun invoke(response: ProductRecommendationResponse): ProductSuggestionUiModel {
        val item = response.productItemWebResponse
        val images = item?.images.orEmpty()
        val image = images.firstOrNull { it.mainImages == true } ?: images.firstOrNull()
        return ProductSuggestionUiModel(
            productSku = item?.skuCode.orEmpty(),
            productName = item?.generatedItemName.orEmpty(),
            imageUrl = image?.locationPath.orEmpty(),
            productCode = response.productCode.orEmpty(),
        )
    }
}
