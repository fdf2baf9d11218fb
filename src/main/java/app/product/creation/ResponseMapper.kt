/*
 * Turns one input into a result picked by kind, so a single function class can serve many call
 * sites. Each branch casts the input to the type it expects, and a wrong input type throws
 * ClassCastException. Kinds 0, 2, 3, 5, 9, 18 and 24 run checkSuccess on a Retrofit response and
 * return the response, or Unit for kind 18. Other kinds unwrap a body into its content, its first
 * element or UI models, or handle dialogs, Compose semantics, holidays and simple predicates. Any
 * unlisted kind quotes a string.
 */
package app.product.creation

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent as DismissMode
import app.model.status.Loading
import app.model.status.StateKind
import app.ui.ConfirmDialog
import app.util4.ApiResponses.checkSuccess
import app.util4.orZero
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.CalendarHoliday
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.cnc.PickupPointResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderFilterTimestampResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import com.midarix.blibli.mta.shared.order.model.ui.FilterPickupPointUiModel
import com.midarix.blibli.mta.shared.order.model.ui.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import retrofit2.Response

class ResponseMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kind 6 negates isValid, so it is true for an image that is not valid.
            6 -> !(input as ProductImageUiModel).isValid
            11 -> {
                val p = input as ConfirmDialog
                p.dismiss()
                Unit
            }
            // Kind 16 is an identity cast, and it throws for input that is not a String.
            16 -> input as String
            27 -> {
                val c = input as CalendarHoliday
                // Returns the holiday's time as epoch milliseconds, taken from its Calendar.
                c.calendar.timeInMillis
            }
            12 -> {
                input as View
                // Kind 12 checks that the input is a View and then always throws, so it never
                // returns a value.
                throw RuntimeException("Test Crash")
            }
            15 -> {
                input as ConfirmDialog
                input.dismiss()
            }
            17 -> DismissMode.DismissAll
            13 -> {
                input as java.util.AbstractCollection<*>
                // Kind 13 is true for an empty collection; it accepts only AbstractCollection
                // subclasses such as ArrayList.
                input.isEmpty()
            }
            14 -> input == null
            7, 8, 23 -> {
                val p = input as StateKind
                // Kinds 7, 8 and 23 pass a Loading state through unchanged and replace any other
                // state with Loading(false).
                if (p !is Loading) {
                    Loading(false)
                } else p
            }
            // Kinds 21-22 and 28 (nothing builds them): ResponseMapperUnbuiltKinds.kt.
            18 -> {
                val response: Response<*> = input as Response<*>
                // Kind 18 keeps only the success check; it drops the response and returns Unit.
                checkSuccess(response)
                Unit
            }
            5 -> {
                val response: Response<*> = input as Response<*>
                checkSuccess(response)
                response
            }
            9 ->{
                input as Response<*>
                checkSuccess(input)
                input
            }
            10, 25 -> {
                val updates = input as Response<PartnersRestListResponse<*>>
                val values = updates.body()
                val datas = values?.content
                var listVariant: PickupPointFilterResponse? = null
                if (datas != null) {
                    // Kinds 10 and 25 run no success check. They give null for a missing body,
                    // null content or empty content, and otherwise the first element cast to
                    // PickupPointFilterResponse.
                    listVariant = datas.firstOrNull() as PickupPointFilterResponse?
                }
                listVariant
            }
            2 -> {
                input as Response<*>
                checkSuccess(input)
                input
            }
            3 -> {
                input as Response<*>
                checkSuccess(input)
                input
            }
            24 -> {
                input as Response<*>
                checkSuccess(input)
                input
            }
            0 -> {
                input as Response<*>
                checkSuccess(input)
                input
            }
            19 -> {
                val response = input as Response<GdnRestSingleResponse<OrderFilterTimestampResponse>>
                val orderFilterTimestampResponse = response.body()
                (orderFilterTimestampResponse ?: GdnRestSingleResponse()).value
            }
            20 -> {
                val response = input as Response<PartnersRestListResponse<PickupPointResponse>>
                val apiMessage = response.message()
                // Kind 20 judges success by the body's isSuccess flag, not the HTTP code, and a
                // null body also counts as failure. The thrown ApiErrorException carries the HTTP
                // status and the request's encoded path.
                if (response.body()?.isSuccess != true) {
                    val url = response.raw().request.url.encodedPath
                    val code = response.code()
                    throw ApiErrorException(apiMessage, httpStatus = code, apiPath = url)
                }
                val listResp = response.body()
                // Missing metadata or totalItems becomes 0, and the map below turns a missing
                // pickup point code or name into an empty string.
                val totalCount = listResp?.metaData?.totalItems.orZero()
                val points = listResp?.content.orEmpty().map { resp ->
                    PickupPointUiModel(
                        resp.pickupPointCode.orEmpty(),
                        resp.pickupPointName.orEmpty()
                    )
                }
                FilterPickupPointUiModel(
                    totalCount,
                    points
                )
            }
            4 -> {
                val response = input as Response<PartnersRestListResponse<*>>
                // Kinds 4 and 1 run no success check and return an empty list when the body or its
                // content is missing.
                response.body()?.content.orEmpty()
            }
            1 -> {
                val response = input as Response<PartnersRestListResponse<*>>
                response.body()?.content.orEmpty()
            }
            26 -> {
                input as SemanticsPropertyReceiver
                // Sets a Compose test tag that joins an id-style prefix with "b_back".
                input.testTag = "com.midarix.blibli.mta:id/" + "b_back"
                Unit
            }
            else -> {
                // The fallback wraps the string in single quotes, so abc becomes 'abc'.
                val s = input as String
                "'$s'"
            }
        }

    }
}
