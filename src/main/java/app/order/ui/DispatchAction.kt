package app.order.ui

import android.graphics.Point
import android.os.Build
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher

import app.binding.ContentLayoutBinding
import app.bubble.PopupAttachListener
import app.bubble.position.ArrowPosition
import app.bubble.position.ClosePolicy
import app.bubble.position.PopupDetachListener
import app.bubble.position.TooltipConfig2
import app.bubble.position.TooltipPopup
import app.callback.BrandFormBinding
import app.account.ui.MultipleBusinessPartnersFragment
import app.account.ui.SelectStoreBottomSheetFragment as SelectStoreBottomSheet
import androidx.navigation.NavBackStackEntry as ArgumentHolder
import app.compat.util.BaseSurveyDialogFragment
import app.compat.util.SellerFeedbackSheet
import app.order.cnc.CancelOrderViewModel
import app.product.edit.ProductEditBaseActivity
import app.product.returns.ReturnTabRowUiModel
import app.result.ResultProvider
import app.router.LevelRouter
import app.util4.withLoading
import app.session.DeferredAction
import app.session.store.SessionPresenter
import app.state.ReturnsViewState
import app.ui.callback.EditPhoneNumberFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import databinding.CreatePasswordBinding
import androidx.core.text.HtmlCompat
import androidx.compose.runtime.MutableState
import api.ReturnApi
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2
import returns.viewmodel.ReturnListTabViewModel
import returns.viewmodel.ReturnDetailViewModel
import returns.viewmodel.SingleResponseCallback
import product.addedit.ProductDraftPresenter
import cylaria.chat.CylaRiaChatButtonController
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity
import com.midarix.blibli.mta.returns.view.list.model.ReturnTabModel
import com.midarix.blibli.mta.settlement.R
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import com.midarix.blibli.mta.user.view.CreatePasswordActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import java.util.Objects

/**
 * One zero-argument callable that switches on kind to pick what to do with target; target must be
 * of the type its branch casts to, or the cast throws ClassCastException. Any kind outside 0..28
 * falls to the last branch.
 */
class DispatchAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Branches that only cause side effects return Unit so every branch yields a value of type
     * Any?.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 1, 5, 12, 15, 16, 26 and the else body, which nothing constructs, are in DispatchActionUnbuiltKinds.kt (stays out).
            2 -> {
                (target as CylaRiaChatButtonController).endSession()
                Unit
            }
            3 -> target as GdnRestSingleResponse<*>
            4 -> {
                (target as ProductDraftPresenter).finishActivity()
                Unit
            }
            6 -> (target as EditPhoneNumberFragment).appViewModelFactory
            7 -> {
                (target as ReturnDetailActivity).onBackPressed()
                Unit
            }
            8 -> {
                val returnDetailViewModel = target as ReturnDetailViewModel
                val pId = returnDetailViewModel.cachedText
                // The return detail is reloaded by the cached code; the subscription is registered
                // with the view model so it is disposed along with it.
                val fetchReturnData = (returnDetailViewModel.networkHolder.api as ReturnApi).getReturnDetailByCode(pId)
                val withLoading = fetchReturnData.withLoading(returnDetailViewModel, ErrorDisplayMode.SWIPE_REFRESH)
                val subscribeWith = withLoading.subscribeWith(SingleResponseCallback(returnDetailViewModel))
                returnDetailViewModel.addDisposable(subscribeWith)
                Unit
            }
            9 -> {
                val returnDetailViewModel = target as ReturnDetailViewModelV2
                val rma = returnDetailViewModel.rmaNumber
                val returnRepository = returnDetailViewModel.returnRepository
                // The return is fetched by RMA number. Results go to ApiResponseHandler through
                // IndexedConsumer, and the disposable is tracked by the view model.
                val source = (returnRepository.api as ReturnApi).getReturnByRma(rma)
                val withLoading = source.withLoading(returnDetailViewModel, ErrorDisplayMode.SWIPE_REFRESH)
                val callbackAndHandler = ApiResponseHandler(returnDetailViewModel, 17)
                val handleResult = withLoading.subscribe(IndexedConsumer(14, callbackAndHandler))
                returnDetailViewModel.addDisposable(handleResult)
                Unit
            }
            10 -> {
                (target as CancelOrderViewModel).handleBack()
                Unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ActivityResultLauncher<String>
                // A failed launch, such as an unregistered launcher, is logged instead of crashing
                // the caller.
                try {
                    launcher.launch("directEntryMethod")
                } catch (e: Exception) {
                    LevelRouter.logger.logError(e.message, e)
                }
                Unit
            }
            13 -> (target as BaseSurveyDialogFragment).viewModelFactory
            14 -> (target as SellerFeedbackSheet).viewModelFactory
            17 -> {
                val gdnFilePicker = target as GdnFilePicker
                gdnFilePicker.isFileSelected = false
                gdnFilePicker.fileName = ""
                gdnFilePicker.fileUri = null
                // Clearing selection flag, name and URI before setState keeps the picker's state
                // consistent with having no file.
                gdnFilePicker.setState(1)
                Unit
            }
            18 -> {
                val gdnTicker = target as GdnTicker
                val visibility = View.GONE
                gdnTicker.visibility = visibility
                Unit
            }
            19 -> {
                val returnTabRowUiModel = target as ReturnTabRowUiModel
                returnTabRowUiModel.onClick.invoke(returnTabRowUiModel.index)
                Unit
            }
            20 -> {
                val returnTabModel = target as ReturnTabModel
                returnTabModel.onClick.invoke(returnTabModel.index)
                Unit
            }
            21 -> (target as ResultProvider).provideResult()
            22 -> {
                val returnTabViewModel = target as ReturnListTabViewModel
                // Reading tracker only forces the property to be evaluated; its value is
                // discarded.
                returnTabViewModel.pageTracker
                Unit
            }
            23 -> {
                val argumentHolder = target as ArgumentHolder
                // A missing or null packageId yields an empty string, never null.
                val oId = (argumentHolder.arguments?.get("packageId") as String?)
                oId ?: ""
            }
            24 -> {
                val activeSubTabState = target as ReturnsViewState
                // The active sub-tab index must lie within returnStatuses, or an
                // IndexOutOfBoundsException is thrown. Each entry must be a ReturnStatus.
                val index = (activeSubTabState.activeSubTabState.value as Number).toInt()
                (activeSubTabState.returnStatuses[index] as ReturnStatus).subStatus
            }
            25 -> {
                val inflate = CreatePasswordBinding.inflate((target as CreatePasswordActivity).layoutInflater)
                inflate
            }
            27 -> {
                val activity = target as MultipleBusinessPartnersFragment
                (activity.presenter as SessionPresenter).subscribeSession()
                Unit
            }
            28 -> {
                val deferredAction = target as DeferredAction
                deferredAction.invoke()
                Unit
            }
            else -> {
                Unit
            }
        }
    }
}
