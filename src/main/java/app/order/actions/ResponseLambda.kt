/*
 * Combines many one-argument callbacks in one class. The caseIndex given at construction picks the
 * branch that invoke runs, and each branch casts its argument to the type it expects, so any other
 * type throws ClassCastException. The branches set Compose test tags, check or unwrap Retrofit
 * responses through ApiResponses, dismiss dialogs, add a Glide placeholder, look up kotlinx
 * serializers and map a cancel-order response to its UI model.
 */
package app.order.actions

import android.os.Process
import com.bumptech.glide.RequestBuilder
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.deleteaccount.AccountDeletionReasonResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalCancelOrderResponse
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancelOrderUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import app.ui.ConfirmDialog
import kotlin.reflect.KClass
import app.ui.dialog.ModalDialogHelper
import androidx.paging.PagedList
import retrofit2.Response
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.nullable
import app.util4.ApiResponses
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

/**
 * caseIndex is fixed for each instance. Values 0 to 28 select their own branch, and every other
 * value, including negatives, maps a cancel-order response.
 */
class ResponseLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(ob: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val semanticsPropertyReceiver = ob as SemanticsPropertyReceiver

                // The tag lets Compose tests find the filter node; case 1 does the same with the
                // sort tag.
                semanticsPropertyReceiver.testTag = "b_filter_orders"

                return Unit
            }

            1 -> {
                val semanticsPropertyReceiver = ob as SemanticsPropertyReceiver

                semanticsPropertyReceiver.testTag = "b_sort_orders"

                return Unit
            }

            2 -> {
                val response = ob as Response<*>

                // checkSuccess is called for its effect, and the same response is passed on to the
                // next step; case 4 works the same way.
                ApiResponses.checkSuccess(response)

                return response
            }

            3 -> {
                val response = ob as Response<*>

                // Returns the unwrapped account deletion reason payload; cases 5 and 28 unwrap a
                // Boolean and a cancel-order payload in the same way.
                return ApiResponses.unwrapValue(response as Response<GdnRestSingleResponse<AccountDeletionReasonResponse>>, true)
            }

            4 -> {
                val response = ob as Response<*>

                ApiResponses.checkSuccess(response)

                return response
            }

            5 -> {
                val response = ob as Response<*>

                return ApiResponses.unwrapValue(response as Response<GdnRestSingleResponse<Boolean>>, true)
            }

            6 -> {
                val modalDialogHelper = ob as ModalDialogHelper

                modalDialogHelper.dismissDialog()

                return Unit
            }

            7 -> {
                val response = ob as Response<*>

                // Unlike cases 2 and 4, this case drops the response and returns Unit; cases 8 and
                // 11 match this one.
                ApiResponses.checkSuccess(response)

                return Unit
            }

            8 -> {
                val response = ob as Response<*>

                ApiResponses.checkSuccess(response)

                return Unit
            }

            9 -> {
                val response = ob as Response<*>

                val gdnRestCommonResponse =  response.body() as GdnRestCommonResponse?

                val gdnRestCommonResponse2 = gdnRestCommonResponse;

                // A missing body is replaced by a default GdnRestCommonResponse, so the result is
                // that default's isSuccess instead of null.
                return (gdnRestCommonResponse2 ?: GdnRestCommonResponse()).isSuccess as Boolean
            }

            10 -> {
                val confirmDialog = ob as ConfirmDialog

                confirmDialog.dismiss()

                // Ends the app's own process right after the dialog closes.
                Process.killProcess(Process.myPid())

                return Unit
            }

            11 -> {
                val response = ob as Response<*>

                ApiResponses.checkSuccess(response)

                return Unit
            }

            12 -> {
                val response = ob as Response<*>

                // Returns the raw body, or null when Retrofit has none, with no success check.
                return response.body() as PartnersRestListResponse<*>?
            }

            13 -> {
                ob as OrderItemUiModel

                return Unit
            }

            14 -> {
                val requestBuilder = ob as RequestBuilder<*>

                // Sets the chat input background shape as the placeholder and returns the builder
                // for chaining.
                return requestBuilder.placeholder(R.drawable.shape_bottom_chat_input_background) as RequestBuilder<*>
            }

            15 -> {
                ob as Boolean

                Blue3RadioButton.DEFAULT_VALUE

                return Unit
            }

            16 -> {
                ob as Boolean

                // Returns true for either Boolean input.
                return true
            }

            17 -> {
                val pagedList = ob as PagedList<*>

                // Returns true when the paged list holds no items.
                return pagedList.isEmpty()
            }

            18 -> {
                val confirmDialog = ob as ConfirmDialog

                confirmDialog.dismiss()

                return Unit
            }

            19 -> {
                val confirmDialog = ob as ConfirmDialog

                confirmDialog.dismiss()

                return Unit
            }

            20 -> {
                val modalDialogHelper = ob as ModalDialogHelper

                modalDialogHelper.dismissDialog()

                return Unit
            }

            21 -> {
                val modalDialogHelper = ob as ModalDialogHelper

                modalDialogHelper.dismissDialog()

                return Unit
            }

            22 -> {
                val confirmDialog = ob as ConfirmDialog

                confirmDialog.dismiss()

                return Unit
            }

            23 -> {
                val pickupPointUiModel = ob as PickupPointUiModel

                // The default pickup point listener: the selection is ignored.
                return Unit
            }

            24 -> {
                val type = ob as KClass<*>

                // Looks up a serializer for the class. An interface without one gets a
                // PolymorphicSerializer, and any other class without one gives null.
                return serializerOrNull(type.java)
                    ?: if (type.java.isInterface) PolymorphicSerializer(type as KClass<Any>) else null
            }

            25 -> {
                val type = ob as KClass<*>

                val serializer = serializerOrNull(type.java)
                    ?: if (type.java.isInterface) PolymorphicSerializer(type as KClass<Any>) else null

                // Uses the same lookup as case 24 but wraps the serializer to accept null values,
                // and stays null when no serializer is found.
                return serializer?.nullable
            }

            26 -> {
                val gdnRestCommonResponse = ob as GdnRestCommonResponse

                return Unit
            }

            27 -> {
                val serialDescriptorBuilder = ob as SerialDescriptorBuilder

                return Unit
            }

            28 -> {
                val response = ob as Response<*>

                return ApiResponses.unwrapValue(response as Response<GdnRestSingleResponse<OrderExternalCancelOrderResponse>>, true)
            }

            else -> {
                val res = ob as OrderExternalCancelOrderResponse

                val orderExternalCancelOrderUiModel = OrderExternalCancelOrderUiModel()

                // Each count goes through AppUtils2.intOrZero before it is set on the new UI
                // model.
                orderExternalCancelOrderUiModel.totalOrderItems = AppUtils2.intOrZero(res.totalOrderItems)

                orderExternalCancelOrderUiModel.failedOrderItems = AppUtils2.intOrZero(res.failedOrderItems)

                return orderExternalCancelOrderUiModel
            }
        }
    }
}
