// Stays out of the build: kinds 6, 14, 17-19/21 and 26 of app.mta.callbacks.MultiCallback, which nothing constructs (built kinds: 2, 4, 13)
// and which need classes or members declared nowhere (productcreation.BusinessPartnerRepository, announcement.AnnouncementRepository,
// SurveyLinkSource.provider.dataSource, AddEditProductAddFlowUseCase.invoke()). Moved here unchanged (lead 03:37, 54 lines), Decision 6.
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
import announcement.AnnouncementRepository
import productcreation.BusinessPartnerRepository

class MultiCallbackUnbuiltKinds(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val response = input as Response<GdnRestSingleResponse<BusinessPartnerProfileResponseModel>>
            // A missing body falls back to an empty response, so it reaches the error check below
            // and is not dereferenced as null.
            val body = response.body() ?: GdnRestSingleResponse()
            // A failed call or a missing value is reported as an API error.
            val content = body.value
            // A body that reports success but holds no value is also treated as an error.
            if (!body.isSuccess || content == null) {
                throw ApiErrorException(body.errorMessage, body.errorCode)
            }
            val responseModel = content
            // A missing productSetting stays null here and is passed on unchanged by the copy
            // below.
            val productSetting = responseModel.productSetting?.copy(
                fbb = when {
                    // Is FBB activated on the default pickup point?
                    responseModel.pickupPoints?.any { pickupPoint ->
                        pickupPoint.defaultAddress && pickupPoint.fbbActivated
                    } == true -> {
                        // The stored fbb flag is kept only when a default pickup point has FBB
                        // activated or the config reports a pending survey. In every other case it
                        // is forced to false, and a null flag also reads as false.
                        responseModel.productSetting?.fbb.toBooleanOrFalse()
                    }
                    (captured as BusinessPartnerRepository).config.hasPendingSurvey() -> {
                        responseModel.productSetting?.fbb.toBooleanOrFalse()
                    }
                    else -> false
                },
            )
            // The result is wrapped in an Observable so the caller can chain it into a stream.
            Observable.just(responseModel.copy(productSetting = productSetting))
        }
        14 -> {
            val response = input as ExternalReturnSurveyLinkResponse
            (captured as SurveyLinkSource).provider.dataSource.surveyLink =
                response.surveyLink.orEmpty()
            Unit
        }
        // Unlike the branches below, these kinds leave the dialog open after running the action.
        17, 18, 19, 21 -> {
            val it = input as ModalDialogHelper
            (captured as AddEditProductAddFlowUseCase).invoke()
            Unit
        }
        26 -> {
            val e = input as Throwable
            (captured as AnnouncementRepository).showError(e)
            Unit
        }
        else -> Unit
    }
}
