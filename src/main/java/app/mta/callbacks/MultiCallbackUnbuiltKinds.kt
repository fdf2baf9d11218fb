// Stays out of the build: kinds 14, 17-19/21 and 26 of app.mta.callbacks.MultiCallback, which nothing constructs (built kinds: 2, 4, 13;
// kind 6, which PickupPointConfigService constructs, is in the built class)
// and which need classes or members declared nowhere (announcement.AnnouncementRepository,
// SurveyLinkSource.provider.dataSource, AddEditProductAddFlowUseCase.invoke()). Moved here unchanged.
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

/**
 * Callback whose kind picks what it does with each input, using captured as the receiver that kind
 * casts to; the input and captured value must both have the types the chosen branch casts them to,
 * or invoke throws ClassCastException before any work is done.
 */
class MultiCallbackUnbuiltKinds(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch, including an unknown kind, returns Unit, so a caller can't tell from the
     * result whether its kind matched; for example, kind 99 falls to else and does nothing.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        14 -> {
            // Kind 14 takes a survey link reply and stores its link on the captured source's data
            // source; a reply with no link stores an empty string in place of null.
            val response = input as ExternalReturnSurveyLinkResponse
            (captured as SurveyLinkSource).provider.dataSource.surveyLink =
                response.surveyLink.orEmpty()
            Unit
        }
        // Unlike the branches below, these kinds leave the dialog open after running the action.
        17, 18, 19, 21 -> {
            // The input must be a ModalDialogHelper even though only the cast needs it; any other
            // input fails here and the action below never runs.
            val it = input as ModalDialogHelper
            (captured as AddEditProductAddFlowUseCase).invoke()
            Unit
        }
        26 -> {
            // Kind 26 hands the failure to the captured repository's showError, so the error shown
            // is whatever that repository makes of this throwable.
            val e = input as Throwable
            (captured as AnnouncementRepository).showError(e)
            // Unit here, as in the other branches, gives the caller nothing to act on.
            Unit
        }
        else -> Unit
    }
}
