package imagerequest

import com.midarix.blibli.mta.lib.model.request.product.ProductImageItemRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * The image entries of the product requests: the common images and each item's own images, in
 * list order. [active] is each entry's active flag, the add-flow flag of the image upload: true
 * when a product is added (SubmitAddEditProductUseCase), false when it is edited
 * (SubmitEditProductUseCase imports these as toImageItemRequests/toVariantImageRequests).
 */
object ImageRequestMapper {

    @JvmStatic
    fun toCommonImageRequests(images: List<ProductCreationImageModel>, active: Boolean): List<ProductImageItemRequest> =
        images.mapIndexed { index, image ->
            ProductImageItemRequest(
                sequence = index,
                active = active,
                markForDelete = image.deleted,
                mainImages = image.mainImage,
                commonImage = image.commonImage,
                locationPath = image.locationPath,
                activeLocation = image.activeLocation,
                imageUri = image.imageUri,
            )
        }

    /**
     * The item's named images; each one's location is looked up by its name in [locations]
     * (image name -> location path, ProductRequestMapper.toImageLocationMap).
     */
    @JvmStatic
    fun toItemImageRequests(
        item: ProductItemUiModel,
        locations: Map<String, String>,
        active: Boolean,
    ): List<ProductImageItemRequest> =
        item.images.filter { it.imageName.isNotBlank() }.mapIndexed { index, image ->
            ProductImageItemRequest(
                sequence = index,
                active = active,
                mainImages = image.isDefaultImage,
                commonImage = image.commonImage,
                locationPath = locations[image.imageName],
                activeLocation = image.activeLocation,
                imageUri = image.imageUri,
            )
        }
}
