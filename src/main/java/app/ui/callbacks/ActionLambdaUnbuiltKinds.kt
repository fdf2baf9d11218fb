// Stays out of the build: kinds 0-4, 6, 9, 11, 12, 14, 15, 19-26, 28 and else of app.ui.callbacks.ActionLambda and its CalendarState
// constructor, which nothing constructs (only ActionLambda(5, ..) in SellerWalletViewModel and ActionLambda(10, ..) in
// ReturnSearchActivityLambda are built): screens of other versions whose classes are declared nowhere. Moved here
// unchanged; kind 13 is in ActionLambda.kt (the multi-factor screen's code field).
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
import com.midarix.blibli.mta.share.view.impl.ShareFragment
import app.result2.BaseConfig
import app.device.CursorUtils
import app.datepicker.DatePickerInput
import deleteaccount.DialogActionRunner
import app.returns.feedback.FilterDialogState
import app.ui.action.StateValueHandler
import app.history.HistoryViewModel
import app.ui.compose.BliButtonInput
import app.ui.compose.DialogInput
import app.directreturn.submit.ListIndexAccessLambda
import app.directreturn.submit.ListItemRenderer
import loading.LoadingState
import app.user.viewmodel.MultiFactorAuthViewModel
import app.user.viewmodel.sendOtpCodeCoroutine
import monthrange.MonthRangeState
import ordersearch.SearchOrderConfig
import app.product.creation.AddEditProductViewModel
import app.order.pickup.ProgressDialog2
import app.cache2.ContextProvider
import returns.viewmodel.LoadReturnAddressCoroutine
import returnflow.ReturnAddressViewModel
import returnflow.ReturnListRefresher
import returns.viewmodel.ReturnListUpdateCoroutine
import returnflow.ReturnListUpdateViewModel
import returns.viewmodel.ReturnsCountEmitCoroutine
import returnflow.ReturnsCountViewModel
import directreturn.viewmodel.ClosedReturnEmitter
import directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel
import directreturn.viewmodel.EmitSolutionDataContinuation
import directreturn.viewmodel.PartnerLoadCoroutine
import returns.viewmodel.ReturnListTabViewModel
import directreturn.viewmodel.SelectPickupPointViewModel
import app.returns.filter.ReturnNavigator
import app.returns.ui.ReturnSearchContentLambda
import app.sdk.SdkRegistry
import app.order.search.OrderSearchViewModel
import app.order.search.SearchByViewModel
import order.list.viewmodel.SearchSuggestionCallback
import searchterm.SearchTermState
import app.wallet.biometric.SellerWalletViewModel
import shimmer.ShimmerLoadingState
import survey.SurveyHolder
import survey.SurveyTracker
import app.ui.state.GlobalUiStateHolder
import app.failure.FailureResult
import app.failure.Result as KmpTaskResult
import app.failure.SuccessResult
import app.util4.AppUtils2
import app.util4.NotificationHelper
import java.util.Calendar
import javax.crypto.Cipher

/**
 * Each call dispatches on id, and the meaning of first, second and the argument p1 depends on that
 * id. Most branches return Unit; kinds 4, 6, 12 and 28 return a result of their own. A capture of
 * the wrong type throws ClassCastException at the cast inside the branch, not at construction.
 */
class ActionLambdaUnbuiltKinds(val id: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Fixes id to 1 and stores the callback as first and the state as second, which is the order
     * kind 1 casts them in.
     */
    constructor(capture: CalendarState, fn: Function1<Any?, Unit>) : this(1, fn, capture)

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // any element found at this index cannot be cast to the expected type
                if ((first as DatePickerInput).items.getOrNull(p1 as Int) != null) {
                    throw ClassCastException()
                }
                // The calendar reset runs in this order: clear the highlight, scroll back to the
                // current month, then refresh last so it sees all the earlier changes.
                val state = second as CalendarState
                state.selectedMonth.k(-1)
                state.clearHighlight()
                state.scrollToMonth(state.getCurrentMonth())
                state.refresh()
            }
            // The state is refreshed before the pair reaches the captured callback, so the
            // callback runs against the refreshed calendar.
            1 -> {
                val pair = p1 as Pair<*, *>
                val state = second as CalendarState
                state.refresh()
                (first as (Any?) -> Any?).invoke(pair)
            }
            // The term is written into the search state, then the dialog input is replaced by a
            // marked copy. Assigning a new object to ref.value, rather than editing the old one,
            // is what makes MutableState report the change to its readers.
            2 -> {
                val term = p1 as String
                val state = first as SearchTermState
                state.searchTerm = term
                val ref = second as MutableState<DialogInput>
                val updated = DialogInput.copyOf(ref.value, 255)
                updated.isChanged = true
                ref.value = updated
            }
            // The captured callback always runs. Tracking happens only when a holder was captured
            // and its fragment still has a context; otherwise the click is handled without an
            // event.
            3 -> {
                (first as () -> Any?).invoke()
                val holder = second as SurveyHolder?
                if (holder != null) {
                    val result = holder as ContextProvider
                    val fragmentReference = result.fragment as ReturnListFragment
                    val context = fragmentReference.context
                    if (context != null) {
                        // send survey click event
                        val surveyTracker = result.tracker as SurveyTracker
                        SurveyTracker.analyticsOf(surveyTracker).trackClick("Take Survey")

                        val userId = SdkRegistry.orEmpty(fragmentReference.loginSessionRepository.getUserId())
                        val sellerId = SdkRegistry.orEmpty(fragmentReference.loginSessionRepository.getSellerId())
                        val screenName = fragmentReference.screenName
                        val tabTrackerValue = fragmentReference.tabTrackerValue
                        // The user id is passed before the seller id, and the tab value is sent as
                        // text under the inboxPageName parameter.
                        val trackerModel = TrackerModel(
                            "buttonIconClick",
                            userId,
                            sellerId,
                            screenName,
                            action = "Take Survey",
                            customParams = listOf("inboxPageName" to tabTrackerValue.toString())
                        )
                        NotificationHelper.sendTrackerModel(context, trackerModel)
                    }
                }
            }
            // The argument order here (prompt, info, cipher) differs from the field order, because
            // second holds the info and first holds the prompt. The fragment's result is returned
            // to the caller.
            4 -> {
                val info = second as w.r_2
                val cipher = p1 as Cipher
                val prompt = first as w.t_2
                return SellerWalletWebViewFragment.onBiometricCipherReady(prompt, info, cipher)
            }
            // Array elements that are not partner responses become null and are dropped with the
            // empty ones. The remaining contents are concatenated in array order and mapped, and
            // the captured partners come after them. For example, contents [a, b] and [c] give
            // mapPartners([a, b, c]) followed by partners.
            6 -> {
                val partners = second as ArrayList<Any?>
                val responses = (p1 as Array<Any?>)
                    .map { it as? PartnersRestListResponse<*> }
                    .filter { AppUtils2.isNotNullOrEmpty(it?.content) }
                val contents = ArrayList<Any?>()
                for (response in responses) {
                    // Guards a null content, which would otherwise end the loop with an exception.
                    contents.addAll(response?.content ?: emptyList())
                }
                return CursorUtils.mapPartners(contents) + partners
            }
            // One lazy item is emitted per element of items, with a null key. Content types come
            // from ListIndexAccessLambda over the same list, and the renderer is given both the
            // list and the selected-item state.
            9 -> {
                val lazyListScope = p1 as LazyListScope

                val items = first as List<Any?>
                val contentType = ListIndexAccessLambda(items, 13)
                val selectedRadioItem = second as MutableState<Any?>
                val itemRenderer = ListItemRenderer(items, selectedRadioItem, 3)

                lazyListScope.items(
                    items.size, null,
                    contentType,
                    F0.e_2(itemRenderer, true, -632812321)
                )
            }
            // The loading value is set to the count only for a non-empty response; for example,
            // three recommendations set it to 3. An empty response leaves it as it was, but still
            // replaces the recommendations and sets the category code.
            11 -> {
                val response = p1 as List<Any>
                val viewModel = first as AddEditProductViewModel
                if(response.isNotEmpty()) {
                    viewModel.loadingLiveData.value = response.size
                }
                viewModel.productRecommendations = response
                viewModel.selectedCategoryCode = second as String
            }
            // The share fragment's click result is returned to the caller instead of Unit.
            12 -> {
                val view = p1 as View
                val context = second as Context
                return ShareFragment.onShareStoreClick(this.first as ShareFragment, context, view)
            }
            // The captured string is wrapped as the shimmer loading state, and the emitter is
            // handed the view model's own scope.
            14 -> {
                val loadingState = second as String
                val uiState = ShimmerLoadingState(loadingState)
                val viewModel = first as ClosedReturnSurveyBottomSheetViewModel
                Wt.E_2.z(viewModel.viewModelScope, null, null, ClosedReturnEmitter(viewModel, uiState, null), 3)
            }
            // Same pattern as kind 14, but the string becomes a LoadingState and goes through
            // AppUtils2.launchJob with false for the continuation.
            15 -> {
                val viewModel = first as ReturnListTabViewModel
                val loadingState = LoadingState(second as String)
                AppUtils2.launchJob(viewModel.viewModelScope, null, null, null, EmitSolutionDataContinuation(viewModel, loadingState, false, null), 15)
            }
            // p1 is a string resource id. Its text has the first character lowercased before it
            // goes into the failure message, so "Email" becomes "email". The buttons are set
            // before showDialog, so the dialog that is shown has only the cancel button.
            19 -> {
                val configTitle = p1 as Int
                val state = first as BaseConfig
                val activity = second as DeleteAccountActivity
                val cancelButton = BliButtonInput(activity.getString(R.string.cancel), false, 0, 0, 0, null, false, 118)
                val dialog = state.dialog
                // The cancel button is bound to a runner over the same dialog, so pressing it acts
                // on the dialog being shown.
                dialog.setButtons(listOf(Pair(cancelButton, DialogActionRunner(dialog, 0))))
                FilterDialogState.showDialog(dialog, activity.getString(R.string.alert), activity.getString(R.string.failure_delete_account_initiation, activity.getString(configTitle).replaceFirstChar { it.lowercase() }), 0, 2, 60)
            }
            // The same pattern as kind 14, for the returns count view model.
            20 -> {
                val loadingState = second as String
                val uiState = ShimmerLoadingState(loadingState)
                val viewModel = first as ReturnsCountViewModel
                Wt.E_2.z(viewModel.viewModelScope, null, null, ReturnsCountEmitCoroutine(viewModel, uiState, null), 3)
            }
            // The same pattern as kind 15, for the return list update view model.
            21 -> {
                val viewModel = first as ReturnListUpdateViewModel
                val loadingState = LoadingState(second as String)
                AppUtils2.launchJob(viewModel.viewModelScope, null, null, null, ReturnListUpdateCoroutine(viewModel, loadingState, false, null), 15)
            }
            // The refresher receives the captured string as a fresh LoadingState on every call.
            22 -> {
                val loadingState = LoadingState(second as String)
                (first as ReturnListRefresher).refresh(loadingState)
            }
            23 -> {
                val viewModel = this.first as ReturnAddressViewModel
                // The mapping depends on the order in which ErrorDisplayMode declares its
                // constants: ordinal 1 gives loadMore, 2 gives shimmerLoading, and 0 or any later
                // ordinal gives noLoading. Reordering the enum would change this mapping.
                val uiState = when ((second as ErrorDisplayMode).ordinal) {
                    1 -> "loadMore"
                    2 -> "shimmerLoading"
                    else -> "noLoading"
                }
                AppUtils2.launchJob(viewModel.viewModelScope, null, null, null, LoadReturnAddressCoroutine(viewModel, uiState, null), 15)
            }
            // The current start and end index and month are copied into the selected values before
            // the callback runs, so the callback sees the committed range. The pair itself is only
            // forwarded.
            24 -> {
                val dateMap = p1 as Pair<*, *>
                val viewModel = first as MonthRangeState
                viewModel.selectedStartIndex.value = viewModel.startIndex()
                viewModel.selectedStartMonth.value = viewModel.startMonth()
                viewModel.selectedEndIndex.value = viewModel.endIndex()
                viewModel.selectedEndMonth.value = viewModel.endMonth()

                val func = second as (Any?) -> Any?
                func.invoke(dateMap)
            }
            25 -> {
                // The search bar's text is read at the moment of the call, not when the lambda was
                // built.
                val blue3SearchBar = second as Blue3SearchBar
                (first as ProgressDialog2).submitSearch(blue3SearchBar.text)
            }
            26 -> {
                val _viewModel = first as SearchByViewModel
                val capturedB = second as SearchOrderActivity
                // Suggestions are requested only for keywords longer than three characters with a
                // listed search-by option; for example, "abcd" qualifies but "abc" does not. An
                // empty search-by is sent as the category all.
                if (_viewModel.searchKeywordField.text.length > 3 && SearchOrderConfig.searchByOptions.contains(_viewModel.searchBy)) {
                    val viewModel = capturedB.viewModel
                    val keyword = _viewModel.searchKeywordField.text
                    val category = if (_viewModel.searchBy == "") "all" else _viewModel.searchBy
                    val onSuccess = SearchSuggestionCallback(viewModel)
                    val request = CncSummaryAutoSuggestRequest(keyword, category)
                    val subscription = AppUtils2.bindTo((viewModel.repository2.service as AlteZaApi).getAutoSuggestions(request, 0, 10), viewModel).subscribeWith(onSuccess)
                    // The subscription is registered with the order search view model.
                    viewModel.addDisposable(subscription)
                } else {
                    // clear the suggestion list
                    val flow = capturedB.viewModel.suggestions
                    flow.k(null, emptyList<Any>())
                }
            }
            28 -> {
                // The tree search step's result is returned to the caller, with p1 as the node
                // under test.
                return TreeNode.searchStep(first, second as kotlin.jvm.internal.A_2, p1 as TreeNode)
            }
            else -> {
                // Every id not matched above lands here. The same query goes to the view model
                // first, then to the handler.
                val searchValue = p1 as String
                val viewModel = first as OrderSearchViewModel
                viewModel.onQueryChanged(searchValue)
                val activity = second as StateValueHandler
                activity.invoke(searchValue)
            }
        }
        // The common result for every branch that does not return its own value.
        return Unit
    }
}
