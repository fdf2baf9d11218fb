/*
 * Runs one brand-form step for BrandEditFragment as a no-argument function, with the step chosen
 * by the integer action. Action 0 turns the brand name and description into JSON and sends them
 * through ProductApi.createBrandWip together with optional logo and banner parts, and
 * BooleanResponseCallback receives the result. Actions 1 and 2 remove the logo or the banner from
 * the view model's request, and only removing the logo calls publishRequest. Any other action
 * returns the fragment's bottomSheetHelper instead of Unit.
 */
package app.storeinfo.ui

import api.ProductApi
import app.storeinfo.BooleanResponseCallback
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.ProductBrandWipCreateRequest
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class BrandRequestActions(
    private val owner: BrandEditFragment,
    private val action: Int
) : () -> Any {
    /**
     * Returns Any so the fallback branch can hand back bottomSheetHelper; every numbered action
     * ends at return Unit.
     */
    override fun invoke(): Any {
        when (action) {
            0 -> {
                // Sends the new brand with its optional logo and banner as a multipart request
                val viewModel = owner.viewModel
                val brandLogoFileName = viewModel.request.brandLogoFileName
                val brandLogoRequestBody = viewModel.request.brandLogoRequestBody
                // A part is built only when both the file name and the body are present. If either
                // one is null, the part is null and createBrandWip receives null in its place.
                val brandLogoMtpFile = if (brandLogoFileName != null && brandLogoRequestBody != null) {
                    MultipartBody.Part.createFormData("brandLogo", brandLogoFileName, brandLogoRequestBody)
                } else {
                    null
                }

                val storeBannerFileName = viewModel.request.storeBannerFileName
                val storeBannerRequestBody = viewModel.request.storeBannerRequestBody
                val bannerMtpFile =
                    if (storeBannerFileName != null && storeBannerRequestBody != null) {
                        // The banner goes out under the form field name "profileBanner", while the
                        // logo uses "brandLogo".
                        MultipartBody.Part.createFormData(
                            "profileBanner",
                            storeBannerFileName,
                            storeBannerRequestBody
                        )
                    } else
                        null

                val request = ProductBrandWipCreateRequest(
                    viewModel.request.brandName,
                    viewModel.request.brandDescription
                )
                // The TypeToken gives gson.toJson the exact request type to serialize.
                val type = object : TypeToken<ProductBrandWipCreateRequest>() {}.type
                val json = viewModel.gson.toJson(request, type)
                val mediaType = "application/json".toMediaType()
                val brandBody = (json ?: "").toRequestBody(mediaType)

                // This cast throws ClassCastException if repository.api is not a ProductApi.
                val productApi = viewModel.repository.api as ProductApi
                // The subscription is registered through the view model's addDisposable, and
                // withLoading shows errors for this call as a dialog.
                viewModel.addDisposable(
                    productApi.createBrandWip(brandBody, brandLogoMtpFile, bannerMtpFile)
                        .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                        .subscribeWith(BooleanResponseCallback(viewModel))
                )
            }
            1 -> {
                // The name and body are cleared together, so a later action 0 sends no brandLogo
                // part.
                owner.viewModel.request = (
                    owner.viewModel.request.copy(brandLogoFileName = null, brandLogoRequestBody = null)
                )
                owner.viewModel.publishRequest()
            }
            // Unlike action 1, removing the banner does not call publishRequest.
            2 -> owner.viewModel.request = (
                owner.viewModel.request.copy(storeBannerFileName = null, storeBannerRequestBody = null)
            )
            else -> return owner.bottomSheetHelper!!
        }
        return Unit
    }
}
