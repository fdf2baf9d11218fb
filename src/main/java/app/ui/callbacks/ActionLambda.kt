/*
 * Holds one callback class whose invoke picks its behavior by the id given at construction. It
 * reads two captured values from first and second, and the call's argument from p1. The branches
 * handle a biometric result, a fragment host view, a media player view, return search routes, OTP
 * sending, pickup point loading, history deletion, account deletion navigation and a search
 * keyword update. Only ids 7 and 8 return a View. Every other id, including any id not matched,
 * returns Unit.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.NavGraphBuilder
import calendar.CalendarState
import api.AlteZaApi
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.collection.TreeNode
import com.midarix.blibli.mta.lib.model.request.cnc.CncSummaryAutoSuggestRequest
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import com.midarix.blibli.mta.root.module.sellerwallet.model.SellerWalletBiometric
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment
import app.result2.BaseConfig
import app.device.CursorUtils
import deleteaccount.DialogActionRunner
import app.returns.feedback.FilterDialogState
import app.history.HistoryViewModel
import app.ui.compose.DialogInput
import app.directreturn.submit.ListIndexAccessLambda
import loading.LoadingState
import app.user.viewmodel.MultiFactorAuthViewModel
import app.user.viewmodel.sendOtpCodeCoroutine
import app.product.creation.AddEditProductViewModel
import app.order.pickup.ProgressDialog2
import returns.viewmodel.LoadReturnAddressCoroutine
import directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel
import directreturn.viewmodel.PartnerLoadCoroutine
import returns.viewmodel.ReturnListTabViewModel
import directreturn.viewmodel.SelectPickupPointViewModel
import app.returns.filter.ReturnNavigator
import app.returns.ui.ReturnSearchContentLambda
import app.sdk.SdkRegistry
import app.order.search.OrderSearchViewModel
import app.order.search.SearchByViewModel
import app.wallet.biometric.SellerWalletViewModel
import app.ui.state.GlobalUiStateHolder
import app.failure.FailureResult
import app.failure.Result as KmpTaskResult
import app.failure.SuccessResult
import app.util4.AppUtils2
import app.util4.NotificationHelper
import java.util.Calendar
import javax.crypto.Cipher

/**
 * Each branch casts first, second and p1 to the types that branch expects, so a mismatch throws
 * ClassCastException when the lambda is invoked.
 */
class ActionLambda(val id: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            5 -> {
                val result = p1 as KmpTaskResult
                val viewModel = first as SellerWalletViewModel
                // A result that is neither SuccessResult nor FailureResult changes nothing. Only
                // success publishes to cipherFlow, pairing the token string with the cipher
                // captured in second.
                if (result is SuccessResult) {
                    val token = result.data as String
                    val cipher = second as Cipher
                    val biometricData = SellerWalletBiometric(token, cipher)
                    viewModel.cipherFlow.value = biometricData
                    viewModel.tracker.trackEvent("success biometric registration")
                } else if (result is FailureResult) {
                    viewModel.tracker.trackEvent("failed biometric registration")
                }
            }
            7 -> {
                val id = 1
                val ctx  = p1 as Context
                val fragmentManager = first as FragmentManager
                // If a fragment is already attached under this container id, the method returns
                // that fragment's view instead of building a second container.
                val existingFragment = fragmentManager.findFragmentById(id)
                if (existingFragment != null && existingFragment.view != null) {
                    // Reuse the initialized fragment's view instance
                    val view = existingFragment.view
                    // The view must be detached from its old parent, because a View can have only
                    // one parent when it is added again.
                    val parent = view?.parent as? ViewGroup
                    parent?.removeView(view)
                    return view
                }

                val fragmentContainer = FragmentContainerView(ctx).apply {
                    this.id = id
                }

                val addAction = second as (FragmentTransaction, Int) -> Unit
                // Committing after the state is saved throws, so the add runs directly only while
                // state is not saved. Otherwise it runs only when ctx is a LifecycleOwner at least
                // RESUMED; if not, the container is returned empty.
                if (!fragmentManager.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    addAction(transaction, fragmentContainer.id)
                    transaction.commit()
                } else {
                    // A compareTo result of 0 or more means RESUMED or later. The value is null
                    // when ctx is not a LifecycleOwner.
                    val isResumed = (ctx as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState?.compareTo(Lifecycle.State.RESUMED)?.let { it >= 0 }
                    if (AppUtils2.isTrue(isResumed)) {
                        val transaction = fragmentManager.beginTransaction()
                        addAction(transaction, fragmentContainer.id)
                        transaction.commit()
                    }
                }
                return fragmentContainer
            }
            8 -> {
                val ctx = first as Context

                // The player starts with its controller hidden but still allowed to appear, and it
                // fills its FrameLayout parent in both directions.
                val playerView = androidx.media3.ui.PlayerView(ctx).apply {
                    hideController()
                    useController = true
                    this.player = second as androidx.media3.common.Player
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
                return playerView
            }
            10 -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                val returnNavigator = first as ReturnNavigator
                val activity = second as ReturnSearchActivityV2
                // Both calls get the same builder, navigator and activity. The filter route uses
                // ReturnSearchContentLambda index 0 and the search route uses index 1.
                I.j_2.C(navGraphBuilder, "returnListFilterV2", null, F0.e_2(ReturnSearchContentLambda(returnNavigator, activity, 0), true, 439066754), 6)
                I.j_2.C(navGraphBuilder, "returnListSearchV2", null, F0.e_2(ReturnSearchContentLambda(returnNavigator, activity, 1), true, -1427408725), 6)
            }
            13 -> {
                val pin = p1 as String
                val viewModel = first as MultiFactorAuthViewModel
                // launch returns at once, so the message is cleared before the OTP request
                // finishes.
                viewModel.viewModelScope.launch { sendOtpCodeCoroutine(viewModel, pin) }
                (second as GlobalUiStateHolder).setMessage(null)
            }
            16 -> {
                val viewModel = first as SelectPickupPointViewModel
                // Maps the display mode's ordinal to a loading label: ordinal 1 gives loadMore, 2
                // gives shimmerLoading, and 0 or any ordinal above 2 gives noLoading.
                val uiState = when ((second as ErrorDisplayMode).ordinal) {
                    1 -> "loadMore"
                    2 -> "shimmerLoading"
                    else -> "noLoading"
                }
                AppUtils2.launchJob(viewModel.viewModelScope, null, null, null, PartnerLoadCoroutine(viewModel, uiState, null), 15)
            }
            17 -> {
                val viewModel = first as HistoryViewModel
                // Removes entries that match the keyword in second and the view model's history
                // type, passing the current time in milliseconds.
                viewModel.repository.deleteByKeywordAndType(Calendar.getInstance().timeInMillis, second as String, viewModel.historyType)
            }
            18 -> {
                val date = p1 as String
                val navigator = first as androidx.navigation.NavController
                // Pops back to and including delete_reason without saving its state. It then
                // stores the date on the activity's intent before navigating, so the extra is
                // already set when in_progress_deletion is reached.
                navigator.popBackStack("delete_reason", true, false)
                (second as DeleteAccountActivity).intent.putExtra("DELETION-REQUEST-DATE", date)
                navigator.navigate("in_progress_deletion")
            }
            27 -> {
                val keyword = p1 as String
                val viewModel = first as SearchByViewModel
                // The keyword goes to the view model first and is then copied into the caller's
                // MutableState.
                viewModel.updateSearchKeyword(keyword)
                val state = second as MutableState<Any>
                state.value = keyword
            }
        }
        return Unit
    }
}
