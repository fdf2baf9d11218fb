/*
 * Maps responses to the UI models of the device list and detail and of the product form's
 * recommendations. Missing values become empty text or false. The recommendation mapper takes the
 * image flagged as main and turns its path into a URI, using the static URL and image paths of the
 * param model.
 */
package app.order.ui3

import app.util4.NotificationHelper.formatTimestamp
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.device.model.LastAuthenticationUiModel
import com.midarix.blibli.mta.lib.model.response.mfa.DeviceResponse
import com.midarix.blibli.mta.product.model.ProductRecommendationUiModel
import com.midarix.blibli.mta.product.model.param.ImagePathToUriParamModel
import com.midarix.blibli.mta.product.model.param.MainImageLinkParamModel
import com.midarix.blibli.mta.product.model.param.MapToProductRecommendationParamModel
import image.imagePathToUri

// The mappers of ButtonSection.kt that the program uses (the device list and detail, the product form's
// recommendations), moved unchanged; ButtonSection.kt stays out of the build. formatTimestamp, which ButtonSection.kt
// imports from a package declared nowhere, is NotificationHelper's (same timestamp, pattern and language).

fun mapToDeviceUiModel(deviceResponse: DeviceResponse, acceptedDateFormatGive: String?): DeviceUiModel {
    return DeviceUiModel(
        deviceId = deviceResponse.deviceId.orEmpty(),
        deviceName = deviceResponse.deviceName.orEmpty(),
        trusted = deviceResponse.trusted ?: false,
        lastAuthenticationUiModel = deviceResponse.lastAuthenticationResponse.let {
            // This model is built even when the response has no last authentication. Then the date
            // is formatted from a null timestamp, hasSession is false, and the address and
            // location are empty.
            LastAuthenticationUiModel(
                date = formatTimestamp(it?.date, "dd MMM yyyy, HH.mm", acceptedDateFormatGive),
                hasSession = it?.hasSession ?: false,
                remoteAddress = it?.remoteAddress.orEmpty(),
                location = it?.location.orEmpty()
            )
        }
    )
}

fun MapToProductRecommendationParamModel.mapToProductRecommendationUiModel(): ProductRecommendationUiModel {
    val mainImageLinkParam = MainImageLinkParamModel(
        this.productRecommendationResponse?.productItemWebResponse?.images,
        this.staticUrl,
        this.imageActivePath,
        this.imageInactivePath
    )

    // This is the first image whose mainImages is true. It is null when no image is flagged or the
    // image list is null.
    val mainImageListImageResponse =
        mainImageLinkParam.imageResponses?.find { it.mainImages == true }

    // With no main image the location path passed here is empty.
    val mainImagePath = imagePathToUri(ImagePathToUriParamModel(
        mainImageListImageResponse?.locationPath.orEmpty(),
        mainImageLinkParam.staticUrl,
        mainImageLinkParam.imageActivePath,
        mainImageLinkParam.imageInactivePath
    ))

    // A missing product code, generated item name or SKU code reads as empty text.
    return ProductRecommendationUiModel(
        productCode = this.productRecommendationResponse?.productCode.orEmpty(),
        productName = this.productRecommendationResponse?.productItemWebResponse?.generatedItemName.orEmpty(),
        skuCode = this.productRecommendationResponse?.productItemWebResponse?.skuCode.orEmpty(),
        defaultProductImagePathUri = mainImagePath
    )
}
