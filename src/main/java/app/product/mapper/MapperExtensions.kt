/*
 * Each extension passes its receiver as the first argument to the package's plain mapper of the
 * same name and returns that result unchanged. Callers can then write value.toX() instead of
 * toX(value). The defaults of buildTrackerCodeWithDefaults (null status and null isBFBProduct) are
 * passed through as they are.
 */
package app.product.mapper

import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductWholesaleConfigUiModel

/** The mappers of this package called as extensions on the value they map. */

internal fun AddEditProductUiModel.buildTrackerCodeWithDefaults(
    isDraft: Boolean,
    status: String? = null,
    isBFBProduct: Boolean? = null
): String = buildTrackerCodeWithDefaults(this, isDraft, status, isBFBProduct)

internal fun String.toBulletHtml(): String = toBulletHtml(this)

internal fun String.convertUspToPlainText(): String = convertUspToPlainText(this)

internal fun PickupPointModel.toPickupPointUiModel(): PickupPointUiModel = toPickupPointUiModel(this)

/**
 * A single response maps to a list of config models, not to one model.
 */
internal fun WholesaleConfigResponse.toWholesaleConfigUiModels(): List<ProductWholesaleConfigUiModel> =
    toWholesaleConfigUiModels(this)
