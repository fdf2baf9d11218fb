/*
 * Dispatches a single argument to one of many small callbacks, chosen by the integer kind fixed at
 * construction, with the captured object as the receiver each branch works on. Each branch casts
 * both the argument and the captured object to the types it expects, so a mismatched pair fails
 * with ClassCastException. Branches cover dialog buttons, bottom sheet selections, mapping network
 * responses into UI or domain models, and self-reference guards for printing. Any kind not listed
 * falls into the last branch, which expects a Compose disposable-effect scope and a countdown
 * timer.
 */
package app.mta.callbacks

import setting.SettingRefs as AccountDeletionState
import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectScope
import app.product.catalog.ReturnSurveyRepository
import app.config2.ReturnConfig
import com.midarix.blibli.mta.directreturn.model.PrivateLogisticUiModel
import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryProductDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditNameEditableResponse
import com.midarix.blibli.mta.lib.model.response.returns.ExternalReturnSurveyLinkResponse
import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnAddressResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnPrivateLogisticResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnRejectReasonResponse
import com.midarix.blibli.mta.lib.model.response.store.StoreResponse
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancellationReasonUiModel
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel
import app.ui.compose7.DialogState
import app.util4.longOrZero
import app.util4.setVisible
import app.util4.toBooleanOrFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui.dialog.ModalDialogHelper
import app.order.ui.DispatchAction
import app.coroutines2.OrderReasonCancelBottomSheet
import app.product.ui.ProductActivityAction
import app.product.ui.ProductSyncLambda
import app.product.creation2.ProductFormPresenter
import app.productedit.AddEditProductAddFlowUseCase
import app.promo.bottomsheet.ProductPromoOnGoingAndUpcomingBottomSheet
import app.promo.bottomsheet.tabLayout
import retrofit2.Response
import io.reactivex.Observable
import app.seller.dispatch.ActionRunner
import returns.SurveyLinkSource
import productcreation.BusinessPartnerRepository

/**
 * Function that hands its argument to one of several callbacks, chosen by [kind],
 * each working on the [captured] object.
 */
class MultiCallback(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The return value depends on the branch: Unit for side-effect callbacks, a mapped model, a
     * Boolean or a String.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val textField = input as Blue3TextField
            (captured as StoreSocialMediaUiModel).link = textField.getText()
            Unit
        }
        1 -> {
            val model = input as OrderExternalCancellationReasonUiModel
            val sheet = captured as OrderReasonCancelBottomSheet
            // The reason callback is nullable, so the sheet is still hidden when nobody listens.
            sheet.reasonModel?.invoke(model)
            // hide() suspends for the animation, so it runs in the sheet's coroutine scope.
            sheet.coroutineScope.launch { sheet.bottomSheet.hide() }
            Unit
        }
        2 -> {
            val state = input as DialogState
            (captured as ActionRunner).invoke()
            state.setShowing(false)
            Unit
        }
        3 -> {
            val state = input as DialogState
            (captured as Function0<*>).invoke()
            state.setShowing(false)
            Unit
        }
        4 -> {
            // The body is nullable and the response is passed on unchecked; the presenter handles
            // error and empty cases.
            val response = input as Response<GdnRestSingleResponse<String>?>
            (captured as ProductFormPresenter).handleProductCodeResponse(response)
            Unit
        }
        5 -> {
            // The throwable is ignored: the flag records that the call failed, and an empty
            // response lets the stream continue instead of erroring.
            val it = input as Throwable
            (captured as Ref.BooleanRef).element = true
            ProductEditNameEditableResponse()
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as Response<GdnRestSingleResponse<BusinessPartnerProfileResponseModel>>
            // A missing body becomes an empty response so the success check below runs on it.
            val body = response.body() ?: GdnRestSingleResponse()
            // A failed call or a missing value is reported as an API error.
            val content = body.value
            if (!body.isSuccess || content == null) {
                throw ApiErrorException(body.errorMessage, body.errorCode)
            }
            val responseModel = content
            // If productSetting is null, copy is skipped and the setting stays null.
            val productSetting = responseModel.productSetting?.copy(
                fbb = when {
                    // Is FBB activated on the default pickup point?
                    responseModel.pickupPoints?.any { pickupPoint ->
                        pickupPoint.defaultAddress && pickupPoint.fbbActivated
                    } == true -> {
                        // FBB keeps its server value only when some pickup point is both the
                        // default and FBB-activated, or when hasPendingSurvey() is true; otherwise
                        // it is forced to false.
                        responseModel.productSetting?.fbb.toBooleanOrFalse()
                    }
                    (captured as BusinessPartnerRepository).config.hasPendingSurvey() -> {
                        responseModel.productSetting?.fbb.toBooleanOrFalse()
                    }
                    else -> false
                },
            )
            // Wrapped in an Observable so the result can be returned from a flatMap step.
            Observable.just(responseModel.copy(productSetting = productSetting))
        }
        // Kinds 14, 17-19/21 and 26, which nothing constructs, are in MultiCallbackUnbuiltKinds.kt (stays out).
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as List<CategoryProductDetailResponse>
            // Builds itemSku to a map of attributeCode to value. Example: sku "A" with attributes
            // (c, v) and null gives "A" to {c=v, ""=""}. Null SKUs all become "", and associate
            // keeps the last entry for a repeated key.
            response.associate { model ->
                model.itemSku.orEmpty() to model.itemAttributes.orEmpty().associate { attr ->
                    attr?.attributeCode.orEmpty() to attr?.value.orEmpty()
                }
            }
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as Response<PartnersRestListResponse<ReturnAddressResponse>>
            // Only the first address is used; a null body, null content or empty list gives an
            // Address whose fields are all null.
            val pickupAddress = response.body()
                ?.content
                ?.firstOrNull()
            Address(
                pickupPointCode = pickupAddress?.code,
                name = pickupAddress?.name,
                address = pickupAddress?.address,
                subDistrictName = pickupAddress?.subDistrictName,
                districtName = pickupAddress?.districtName,
                cityName = pickupAddress?.cityName,
                provinceName = pickupAddress?.provinceName,
                zipCode = pickupAddress?.zipCode,
            )
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as PyeongyangRestListResponse<ReturnPrivateLogisticResponse>
            // Null data yields an empty list; a mutable list is returned so callers can change it.
            response.data.orEmpty().map {
                PrivateLogisticUiModel(
                    logisticProductCode = it.logisticProductCode.orEmpty(),
                    logisticProductName = it.logisticProductName.orEmpty(),
                )
            }.toMutableList()
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as PyeongyangRestListResponse<ReturnRejectReasonResponse>
            response.data.orEmpty().map {
                RejectReasonUiModel(
                    rejectReason = it.rejectReason.orEmpty(),
                    photosGuideline = it.guidelines?.photos.orEmpty(),
                    video = it.guidelines?.video ?: MediaResponse(
                        code = "",
                        mandatory = false,
                    ),
                )
            }.toMutableList()
        }
        11 -> {
            val response = input as ExternalReturnSurveyLinkResponse
            val surveyLink = (captured as ReturnSurveyRepository).scheduler
            (surveyLink.dataSource as ReturnConfig).surveyLink = response.surveyLink.orEmpty()
            Unit
        }
        12 -> {
            val responses = input as Array<*>
            @Suppress("UNCHECKED_CAST")
            val expectedSize = captured as kotlin.collections.ArrayList<String?>
            // Elements that are not GdnRestCommonResponse are dropped before counting. Example: 3
            // expected, 2 successful responses, so the count differs and it throws; 3 of 3 returns
            // Unit.
            responses.filterIsInstance<GdnRestCommonResponse>().filter { it.isSuccess }
                .let {
                    if (it.size != expectedSize.size) {
                        throw ApiErrorException(code = "ERROR_UPLOAD_IMAGE")
                    }
                }
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as Response<PartnersRestListResponse<ReturnAddressResponse>>
            // Same mapping as kind 8: the first content entry, or all-null fields when there is
            // none.
            val returnAddress = response.body()
                ?.content
                ?.firstOrNull()
            Address(
                pickupPointCode = returnAddress?.code,
                name = returnAddress?.name,
                address = returnAddress?.address,
                subDistrictName = returnAddress?.subDistrictName,
                districtName = returnAddress?.districtName,
                cityName = returnAddress?.cityName,
                provinceName = returnAddress?.provinceName,
                zipCode = returnAddress?.zipCode,
            )
        }
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as Response<GdnRestSingleResponse<StoreResponse>>
            val store = response.body()?.value
            // Returns false when there is no store, true when the store has no deletion
            // information, and otherwise false after recording the request date.
            when {
                store == null -> false
                store.accountDeletionInformation == null -> true
                else -> {
                    (captured as AccountDeletionState).requestDate =
                        store.accountDeletionInformation?.requestDate.longOrZero()
                    false
                }
            }
        }
        16 -> {
            val groupTag = input as String?
            val sheet = captured as ProductPromoOnGoingAndUpcomingBottomSheet
            // Other tags, including null, change nothing.
            when (groupTag) {
                "promoGroupOngoingAndUpcoming" -> sheet.binding!!.tabLayout.setVisible()
                // Title of the ongoing promotion tab
                "promoGroupOngoing" -> sheet.selectTab(sheet.getString(2131953890))
            }
            Unit
        }
        20 -> {
            val it = input as ModalDialogHelper
            (captured as DispatchAction).invoke()
            it.dismissDialog()
            Unit
        }
        22 -> {
            val it = input as ModalDialogHelper
            (captured as ProductActivityAction<*>).invoke()
            it.dismissDialog()
            Unit
        }
        // Kinds 23 and 24 behave the same: run the sync action, then dismiss the dialog.
        23, 24 -> {
            val it = input as ModalDialogHelper
            (captured as ProductSyncLambda).invoke()
            it.dismissDialog()
            Unit
        }
        25 -> {
            val it = input as ModalDialogHelper
            (captured as ModalDialogHelper).dismissDialog()
            Unit
        }
        // Self-reference guards used when a collection or map prints itself.
        27 -> {
            // The identity check keeps a collection that contains itself from recursing forever
            // while printing.
            if (input === captured) "(this Collection)" else input.toString()
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val m = input as Map.Entry<*, *>
            buildString {
                // Key and value are each checked against the map itself, so a map stored as its
                // own key or value prints a marker instead of recursing.
                append(if (m.key === captured) "(this Map)" else m.key.toString())
                append('=')
                append(if (m.value === captured) "(this Map)" else m.value.toString())
            }
        }
        else -> {
            // DisposableEffect body: starts the timer and cancels it on dispose.
            val scope = input as DisposableEffectScope
            (captured as CountDownTimer).apply {
                // The timer starts now, and onDispose cancels that same timer when the effect
                // leaves composition; the onDispose result is the branch's return value.
                start()
            }.let { cur ->
                scope.onDispose { cur.cancel() }
            }
        }
    }
}
