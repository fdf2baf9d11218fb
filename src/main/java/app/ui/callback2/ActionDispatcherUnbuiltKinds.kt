// Stays out of the build: nothing constructs these ActionDispatcher kinds, and they need more than small mends.
package app.ui.callback2

import app.callable.RepositoryCallable
import app.callback.FragmentCallback
import app.combine.FlatMapAction
import app.dialog2.ErrorSystemDialog
import app.partner.SubmitEvidenceViewModel
import app.filter.daterange.DateRangeFilterViewModel
import app.helpers.SharedHelpers
import instagram.api.InstagramApi
import app.instagram.auth.InstagramRefreshViewModel
import app.instagram.storage.InstagramPreferences
import app.instagram.auth.InstagramAuthViewModel
import app.mapper.ResponseMapper
import app.model.status.ApiError
import app.model.status.ExpiredState as ConnectionTimeout
import app.model.status.InvalidSession
import app.model.status.Loading
import app.model.status.Maintenance
import app.model.status.ClosedState as NoInternet
import app.model.status.ServerDown
import app.model.status.SessionExpired
import app.model.status.UnknownState as Success
import app.model.status.PendingState as SystemErrorPage
import app.model.status.Unauthorized
import app.model.status.StateKind as ViewState
import app.productlist.dialog.RevisionReasonBottomSheet
import app.product.catalog.RxFunctionAdapter
import app.util4.ApiResponses
import app.util4.AppUtils2 as StringUtils
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseViewStateFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel
import com.midarix.blibli.mta.product.list.model.SubmitEvidenceUiModel
import java.util.Calendar
import java.util.Locale
import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import app.deleteaccount.DeleteReasonViewModel
import app.deleteaccount.view.DeleteReasonFragment
import app.feature.FeatureController
import app.list.PageItemProvider
import app.logging.download.downloadLogger
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import app.returns.ReturnAddressViewModel
import com.midarix.blibli.mta.returns.viewmodel.ReturnSearchViewModel
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.deleteaccount.AccountDeletionReasonResponse
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver
import kotlinx.coroutines.launch

// Kinds 0, 7, 16, 19, 21, 22 and 28 of ActionDispatcher, moved here unchanged.
class ActionDispatcherUnbuiltKinds(
    val receiver: Any,
    val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on caseId in the same way as ActionDispatcher, with each branch casting receiver
     * and the argument to its own types. Case 1 returns an item and case 28 returns an Observable;
     * the rest return Unit.
     */
    override fun invoke(it: Any?): Any? {

        when (caseId) {

            0 -> {
                // Applies the bottom sheet's filter to the product history screen, then dismisses
                // the sheet in every case, even when no listener is set.
                val bottomSheet = receiver as ProductHistoryFilterBottomSheet
                val listener = bottomSheet.listener

                if (listener != null) {
                    // The keyword and search-by writes below go to the object returned by copy(),
                    // which then replaces the activity's filterUiModel.
                    val selected = bottomSheet.filterUiModel.copy()

                    val activity = listener as ProductHistoryActivity
                    activity.isFilterApplied = selected.isNotEmpty()

                    // An empty filter also clears the search state and the search bar text, so the
                    // reload below runs with no keyword.
                    if (!activity.isFilterApplied) {
                        activity.searchBy = ""
                        activity.keyword = ""
                        activity.isSearchCleared = true
                        (activity.viewBinding.searchBar as Blue3SearchBar).setText("")
                    }

                    // A range of more than one month switches the search to VARIANT_NAME and shows
                    // the search-by dropdown; otherwise search-by is cleared and the dropdown
                    // hidden.
                    if (selected.getMoreThanOneMonth()) {
                        activity.searchBy = "VARIANT_NAME"
                        StringUtils.visible(activity.viewBinding.searchByDropdown as Blue3Dropdown)
                    } else {
                        activity.searchBy = ""
                        StringUtils.gone(activity.viewBinding.searchByDropdown as Blue3Dropdown)
                    }

                    // Copied after the two blocks above, so the filter carries the cleared or
                    // updated keyword and search-by.
                    selected.setKeyword(activity.keyword)
                    selected.setSearchBy(activity.searchBy)

                    activity.filterUiModel = selected

                    // With a filter, the info adapter is inserted at position 0 and the applied
                    // indicator is shown; without one, the adapter is detached and the indicator
                    // hidden.
                    if (activity.isFilterApplied) {
                        val concatAdapter = activity.concatAdapter
                        val filterInfoAdapter = activity.filterInfoAdapter
                        concatAdapter.d.a(0, filterInfoAdapter)
                        StringUtils.visible(activity.viewBinding.filterAppliedIndicator)
                    } else {
                        val concatAdapter = activity.concatAdapter
                        val filterInfoAdapter = activity.filterInfoAdapter

                        // Detach the filter info adapter from the concat adapter and notify the removed range
                        val adapterController = concatAdapter.d
                        val wrapperIndex = adapterController.f(filterInfoAdapter)
                        // A lookup result of -1 skips the whole detach block.
                        if (wrapperIndex != -1) {
                            val wrappers = adapterController.e
                            val wrapper = wrappers[wrapperIndex]
                            val offset = adapterController.c(wrapper)
                            wrappers.removeAt(wrapperIndex)
                            adapterController.a.j(offset, wrapper.e)
                            for (reference in adapterController.c) {
                                if (reference.get() != null) {
                                    filterInfoAdapter.javaClass
                                }
                            }
                            wrapper.c.u(wrapper.f)
                            wrapper.a.dispose()
                            adapterController.b()
                        }
                        StringUtils.gone(activity.viewBinding.filterAppliedIndicator)
                    }

                    // The reload starts at page 0 with the current sort and the new filter, and
                    // reports errors as dialogs.
                    activity.errorDisplayMode = ErrorDisplayMode.DIALOG
                    activity.getViewModel().loadProductHistory(0, activity.getSortBy(), activity.filterUiModel)
                }
                bottomSheet.dismiss()

                return Unit
            }

            7 -> {
                // Stores the chosen range and refreshes the text fields; a null start or end gives
                // an empty string.
                val (startDateCalendar, endDateCalendar) = it as Pair<Calendar?, Calendar?>
                val viewModel = receiver as DateRangeFilterViewModel
                viewModel.startDate = startDateCalendar
                viewModel.endDate = endDateCalendar

                val startDateStr = startDateCalendar?.let {
                    val locale = Locale.getDefault()
                    // The pattern dd MMM yyyy gives a two-digit day, the month's short name in the
                    // default locale and a four-digit year.
                    java.text.SimpleDateFormat("dd MMM yyyy", locale).format(it.time)
                } ?: ""

                viewModel.startDateText.setValue(startDateStr)

                val endDateStr = endDateCalendar?.let {
                    val locale = Locale.getDefault()
                    java.text.SimpleDateFormat("dd MMM yyyy", locale).format(it.time)
                } ?: ""

                viewModel.endDateText.setValue(endDateStr)
                // dateRangeText is computed only after both dates and both texts have been set.
                viewModel.dateRangeText.setValue(viewModel.getDateRangeText())

                // The filter counts as default only when both dates are null, no status is
                // selected and exactly one filter option is selected; any other count, including
                // 0, gives false.
                val isShouldSetDefault = viewModel.startDate == null && viewModel.endDate == null &&
                        viewModel.selectedStatus == null && viewModel.filterOptions.getSelectedCount() == 1

                viewModel.isDefaultFilter.setValue(isShouldSetDefault)

                return Unit
            }

            16 -> {
                // Maps a view state to the matching fragment dialog or screen; the first matching
                // type in the chain wins, and Success produces no change.
                val result = it as ViewState
                val fragment = receiver as BaseViewStateFragment

                if (result is Loading) {
                    // A Loading state shows the loading dialog when true and dismisses it when
                    // false.
                    if (result.isLoading) fragment.showLoadingDialog()
                    else fragment.dismissLoadingDialog()
                }


                else if (result is ApiError) {

                    val t = result.message
                    val resultError = result.errorCode

                    // When the error code is stack-trace text, it is shown combined with the
                    // message through appendDetail if hasStackTrace holds for the message, or
                    // alone as text otherwise.
                    if (ApiResponses.isStackTraceText(resultError)) {
                        if (ApiResponses.hasStackTrace(t)) {
                            fragment.showErrorWithCloseAction(ApiResponses.appendDetail(t, resultError))
                        } else {
                            fragment.showErrorWithCloseAction(resultError.toString())
                        }
                    } else if (StringUtils.isTrue(t?.isNotBlank()) && StringUtils.isTrue(
                            t?.let {
                                !SharedHelpers.matchesPattern(
                                    "(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+",
                                    "compile(...)",
                                    it
                                )
                            }
                        )
                    ) {
                        // The message is shown only when it is not blank and matchesPattern
                        // reports no match for a Java exception line followed by indented at
                        // lines; blank or trace-like messages fall back to the generic system
                        // error.
                        fragment.showSystemError(t ?: "")
                    }
                    else { fragment.showSystemError() }
                }

                else if (result is NoInternet) {
                    fragment.showNoInternetConnectionDialog(true)
                }

                else if (result is SessionExpired) {
                    fragment.showSessionExpiredDialog(result.title, result.message)
                }

                else if (result is InvalidSession) {
                    fragment.showInvalidSessionDialog(result.title, result.message)
                }

                else if (result is Unauthorized) {
                    fragment.onUnauthorized(result.title, result.message)
                }

                else if (result is Maintenance) {
                    fragment.showMaintenanceDialog(result.title, result.message)
                }

                else if (result is ServerDown) {
                    fragment.showServerDown(result.message)
                }

                else if (result is SystemErrorPage) {

                    val activity = fragment.getActivity()
                    // The system error dialog is only shown while the hosting activity exists and
                    // is neither finishing nor destroyed; otherwise this state is ignored.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // The dialog is built once and cached on the fragment, so later
                        // SystemErrorPage states reuse it; its tracker model uses the same string
                        // resource for the message and the button text, with
                        // ErrorPageTypeEnum.PAGE.
                        if (fragment.systemErrorDialog == null) {
                            val message = fragment.getString(2131955052)
                            val errorPageType = ErrorPageTypeEnum.PAGE
                            val buttonTemplate = fragment.getString(2131955052)
                            val trackerModel = fragment.getErrorTrackerController().buildErrorTrackerModel(
                                null,
                                null,
                                message,
                                "1",
                                null,
                                null,
                                errorPageType,
                                buttonTemplate,
                                null,
                                null,
                                null)
                            fragment.systemErrorDialog = ErrorSystemDialog(activity, trackerModel)
                        }

                        val dialog = fragment.systemErrorDialog
                        if (dialog != null) {
                            // onRetry is reassigned to FragmentCallback(fragment, 27) each time
                            // the dialog is shown.
                            dialog.onRetry = FragmentCallback(fragment, 27)
                        }
                        dialog?.show()

                        // The loading dialog is dismissed after the error dialog is shown.
                        fragment.dismissLoadingDialog()
                    }
                }

                else if (result is ConnectionTimeout) {
                    fragment.showConnectionTimeoutDialog(true)
                }

                else if (result !is Success) {
                    // Any other state except Success shows the generic system error.
                    fragment.showSystemError()
                }
                return Unit
            }

            19 -> {
                // Tracks the revise tap and revises the selected product when a position is
                // selected, then dismisses the sheet in every case.
                val dialog = receiver as RevisionReasonBottomSheet

                val fragment = dialog.productFragment
                if (fragment != null) {
                    if (fragment.selectedPosition >= 0) {

                        val items = fragment.getProductAdapter().getItems()
                        // The SKU is empty when selectedPosition is past the end of the item list,
                        // since getOrNull returns null there.
                        val productSku = (
                                items.getOrNull(fragment.selectedPosition) as ProductInProcessL3UiModel?)
                            ?.getProductSku() ?: ""

                        val str = fragment.getLoginSessionRepository().getSellerCode()
                        val str2 = fragment.getLoginSessionRepository().getUserId()
                        val pageInfoProvider = fragment.pageInfoProvider
                        val str3 = pageInfoProvider?.getPageType(null)
                        // The tracker label is the fragment's tracker prefix followed directly by
                        // the SKU; for prefix P- and SKU 123 it is P-123.
                        val str4 = fragment.getTrackerPrefix() + "" + productSku
                        val trackerModel = TrackerModel(
                            "buttonIconClick", str, str2, "Product List Page", null, null, "Revise", str4, null, null,
                            str3, null, null, false, "Reason bottom sheet"
                        )
                        // The tracker is sent only while the fragment has a context; the revise
                        // below runs either way.
                        val context = fragment.getContext()
                        if (context != null) {
                            NotificationHelper.sendTrackerModel(context, trackerModel)
                        }
                        // The SKU is read again from the adapter here rather than taken from
                        // productSku, and false is passed as the second argument.
                        fragment.reviseProduct((fragment.getProductAdapter().getItems().getOrNull(fragment.selectedPosition) as ProductInProcessL3UiModel?)?.getProductSku() ?: "", false)
                    }
                }
                dialog.dismiss()
                return Unit
            }

            21 -> {
                // Stores the token string in the Instagram preferences under instagramAccessToken.
                val token = it as String
                SharedHelpers.putString(((receiver as InstagramAuthViewModel).tokenStorage as InstagramPreferences).preferences, "instagramAccessToken", token)
                return Unit
            }

            22 -> {
                val evidenceUrl = it as String
                val viewModel = receiver as SubmitEvidenceViewModel
                // Posts a copy of the current SubmitEvidenceUiModel from the state flow with only
                // evidenceUrl replaced.
                viewModel.evidenceEvent.post(
                    ((viewModel.uiStateHolder.stateFlow as Zt.c0_2<*>).value as SubmitEvidenceUiModel).copy(evidenceUrl = evidenceUrl)
                )
                return Unit
            }

            // The returned Observable is not subscribed here; the caller must subscribe for the
            // chain to run.
            28 -> {

                val item = receiver as InstagramRefreshViewModel

                val ah = item.instagramRepository
                val shouldRefreshToken = item.shouldRefreshToken
                val xSc = item.accountId

                val ast = when {

                    // Without a refresh, the chain starts from
                    // RepositoryCallable(instagramRepository, 1). With one, the stored access
                    // token is read now and a refreshed token is requested with the
                    // ig_refresh_token grant type, mapping the response.
                    !shouldRefreshToken -> io.reactivex.Observable.fromCallable(RepositoryCallable(ah, 1))
                    else -> {
                        val accessToken = (ah.tokenStorage as InstagramPreferences).getAccessToken()
                        (ah.api as InstagramApi)
                            .refreshAccessToken(accessToken, "ig_refresh_token")
                            .map(RxFunctionAdapter(24, ResponseMapper(23)))
                    }
                }

                // Both branches feed the same flatMap, which carries instagramRepository and the
                // account id into FlatMapAction(13, ...).
                return ast.flatMap(RxFunctionAdapter(23, FlatMapAction(13, ah, xSc)))
            }


            1 -> {
                // Returns the provider's item at the given position.
                val position = it as Int
                return (receiver as PageItemProvider).getItem(position)
            }

            2 -> {
                val response = it as Response<GdnRestSingleResponse<Map<String, Any>>>
                // Only a successful response with a non-null body and non-null value reaches
                // onReplySent; anything else is ignored.
                if (response.isSuccessful) response.body()?.let {
                    it.value?.let {
                        (receiver as ReplyCylaRiaBroadcastReceiver).getReplyHandler().onReplySent(it)
                    }
                }
                return Unit
            }

            3 -> {
                val presenter = receiver as BasePresenter
                val view = presenter.view
                // The loading dialog opens only when isShowLoading is set; nothing here closes it.
                if (presenter.isShowLoading) {
                    view.showLoadingDialog()
                }
                return Unit
            }

            // Re-enables the state switch; the argument is ignored.
            4 -> {
                (receiver as FeatureController).stateSwitch.setEnabled(true)
                return Unit
            }

            9 -> {
                val reason = it as String
                val viewModel = (receiver as DeleteReasonFragment).viewModel
                // selectReason runs in a coroutine on viewModel.scope, so invoke returns without
                // waiting for it to finish.
                viewModel.scope.launch {
                    viewModel.selectReason(reason)
                }
                return Unit
            }

            17 -> {
                val model = it as DropDownItemUiModel
                // Any dropdown item that is not an Address selects null.
                val addressModel = if (model is Address) model else null
                val viewModel = receiver as ReturnAddressViewModel
                viewModel.viewModelScope.launch {
                    viewModel.selectAddress(addressModel)
                }
                return Unit
            }

            18 -> {
                // Runs the return search with the string argument as the code.
                val code = it as String
                (receiver as ReturnSearchViewModel).search(code)
                return Unit
            }

            25 -> {
                val body = it as AccountDeletionReasonResponse
                val viewModel = receiver as DeleteReasonViewModel
                // Picks the en or id list by isEnglish and appends a final choice; for en = [A, B]
                // the reasons become [A, B, Other]. A null list for the chosen language skips the
                // update.
                val reasons = if (viewModel.languageProvider.isEnglish()) {
                    body.en?.plus("Other")
                } else {
                    body.id?.plus("Lainnya")
                }

                if (reasons != null) {
                    viewModel.scope.launch {
                        viewModel.updateReasons(reasons)
                    }
                }
                return Unit
            }
        }
        // Reached only by a caseId with no branch above; it returns Unit without side effects.
        return Unit
    }
}
