/*
 * Provides one function object per integer code, each code picking a mapping branch. Every branch
 * casts its input to the type it expects and throws ClassCastException on another type. Some
 * branches check a Retrofit Response and pass it on, some unwrap bodies with defaults, and others
 * build barcode validation results, dismiss a dialog or set a Glide placeholder.
 */
package app.mapper

import account.model.DeleteReasonData
import app.util4.ApiResponses
import com.bumptech.glide.RequestBuilder
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CatalogDetailResponse
import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse
import com.midarix.blibli.mta.lib.model.response.order.CncSummaryPackageByPickupCodeResponse
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.scanner.model.BarcodeValidationResult
import app.ui.dialog.ModalDialogHelper
import retrofit2.Response
import tag.ActionWrapper

/**
 * i picks the branch; 19, 20 and 26, like any other unlisted value, fall to else.
 */
class ResponseMapper(val i: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (i) {
        0 -> {
            val response = it as Response<*>
            // The same response is returned after ApiResponses.throwIfError, so codes 0, 4, 6 and
            // 22 act as a check step.
            ApiResponses.throwIfError(response)
            response
        }
        1 -> {
            val response = it as Response<*>
            // A null body becomes an empty GdnRestListResponse rather than null.
            response.body() as GdnRestListResponse<*>? ?: GdnRestListResponse<Any>()
        }
        2 -> (it as DeleteReasonData).checked
        3 -> (it as DeleteReasonData).question
        4 -> {
            val response = it as Response<*>
            ApiResponses.throwIfError(response)
            response
        }
        5 -> {
            // A null body or null content gives an empty list.
            val response = it as Response<*>
            (response.body() as GdnRestListResponse<*>?)?.content ?: emptyList<Any>()
        }
        6 -> {
            val response = it as Response<*>
            ApiResponses.throwIfError(response)
            response
        }
        7 -> {
            // Only the first element is kept; a null body, null content or empty list gives null,
            // and a non-null element of another type throws.
            val response = it as Response<*>
            (response.body() as GdnRestListResponse<*>?)?.content?.firstOrNull() as CatalogDetailResponse?
        }
        8 -> {
            (it as CatalogDetailResponse).id ?: ""
        }
        // Identity: the input is returned as is.
        9 -> it
        10 -> {
            (it as ActionWrapper).name
        }
        11 -> {
            val response = it as Response<*>
            // The body from getBody(response, true) is cast to the pickup summary type, or null.
            ApiResponses.getBody(response, true) as CncSummaryPackageByPickupCodeResponse?
        }
        12 -> {
            val response = it as CncSummaryPackageByPickupCodeResponse
            // Fields are copied one to one from the summary response.
            BarcodeValidationResult.CncPickUpCode(
                response.cncId,
                response.cncItemId,
                response.packageId,
                response.pickupCode,
                response.orderStatus,
                response.handedOver
            )
        }
        13 -> {
            val error = it as Throwable
            // Any Throwable is accepted; for one that is not an ApiErrorException all four fields
            // are null, yet an Error result is still produced.
            val apiError = error as? ApiErrorException
            BarcodeValidationResult.Error(apiError?.httpStatus, apiError?.apiPath, apiError?.code, apiError?.message)
        }
        14 -> {
            (it as ModalDialogHelper).dismissDialog()
            // Returns Unit so the step still yields a value after dismissing.
            Unit
        }
        15 -> {
            (it as ModalDialogHelper).dismissDialog()
            Unit
        }
        16 -> {
            (it as ReturnListUiModel).returnNo ?: ""
        }
        // Ignores its input.
        17 -> Unit
        18 -> OverlayClickEvent.None
        21 -> {
            val response = it as Response<*>
            ApiResponses.getBody(response, true) as String?
        }
        22 -> {
            val response = it as Response<*>
            ApiResponses.throwIfError(response)
            response
        }
        23 -> {
            // A null body or null token gives an empty string; codes 24 and 25 do the same.
            val response = it as Response<*>
            (response.body() as AccessTokenResponse?)?.accessToken ?: ""
        }
        24 -> {
            val response = it as Response<*>
            (response.body() as AccessTokenResponse?)?.accessToken ?: ""
        }
        25 -> {
            val response = it as Response<*>
            (response.body() as AccessTokenResponse?)?.accessToken ?: ""
        }
        // Codes 27 and 28 and the else branch set the same placeholder on the Glide request and
        // return the builder.
        27 -> {
            (it as RequestBuilder<*>).placeholder(2131233390)
        }
        28 -> {
            (it as RequestBuilder<*>).placeholder(2131233390)
        }
        else -> {
            (it as RequestBuilder<*>).placeholder(2131233390)
        }
    }
}
