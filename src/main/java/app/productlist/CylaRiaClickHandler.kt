/*
 * Handles the clicks and results of ProductInProcessFragment in one class, picking the behaviour
 * by the caseId fixed at construction and casting param to what that case expects. Cases 0, 1, 2
 * and 5 act on a ModalDialogHelper: notify seller care, cancel, retry and close. Cases 3 and 4
 * drive loading and paging, case 6 shows a loaded list or its empty state, and the rest end
 * measurements, apply note-edit and delete results. Handlers build further handlers: case 6 wires
 * the back button to case 3 and case 9 wires its OK button to case 2.
 */
package app.productlist

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementEnd
import app.partner.NotifyMerchantCareObserver
import app.ui.dialog.ModalDialogHelper
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

/**
 * param is Any, so pairing a caseId with the wrong argument type fails with ClassCastException at
 * the cast.
 */
class CylaRiaClickHandler(
    val fragment: ProductInProcessFragment,
    val caseId: Int
) : Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        when (caseId) {
            0 -> {
                val dialog = param as ModalDialogHelper
                val loadingType = ErrorDisplayMode.DIALOG
                // The mode is stored on the fragment before the request, and the same mode is
                // passed to withLoading.
                fragment.loadingType = loadingType
                val viewModel = fragment.pageViewModel
                val observer = AppUtils2.withLoading(
                    viewModel.repository.notifyMerchantCare(),
                    viewModel,
                    loadingType
                ).subscribeWith(NotifyMerchantCareObserver(viewModel))
                viewModel.addDisposable(observer)
                // The dialog closes right after subscribing, without waiting for the result, and
                // the click is tracked last.
                dialog.dismissDialog()
                fragment.trackNotifyClick("Notify")
                return Unit
            }
            1 -> {
                val dialog = param as ModalDialogHelper
                dialog.dismissDialog()
                fragment.trackNotifyClick("Cancel")
                return Unit
            }
            2 -> {
                val dialog = param as ModalDialogHelper
                // Retry refetches with dialog-style errors before dismissing; it is also the OK
                // action of the error dialog in case 9.
                fragment.fetchData(ErrorDisplayMode.DIALOG)
                dialog.dismissDialog()
                return Unit
            }
            3 -> {
                // Serves as the empty-state back button action set up in case 6.
                fragment.setLoadingState(true)
                return Unit
            }
            4 -> {
                // With items already loaded the next page is requested; with totalItems 0 loading
                // restarts through fetchProducts(0).
                if (fragment.pageViewModel.totalItems > 0) {
                    fragment.loadNextPage()
                } else {
                    fragment.fetchProducts(0)
                }
                return Unit
            }
            5 -> {
                val dialog = param as ModalDialogHelper
                val partnersUserId = fragment.loginSessionRepository.getPartnersUserId()
                val businessPartnerCode = fragment.loginSessionRepository.getBusinessPartnerCode()
                // Unlike the tracking methods in BaseProductFragment, the suffix comes from the
                // parent's getTrackerSuffix(null), and the event carries a message naming the
                // dialog.
                val trackerSuffix = fragment.parentCallback?.getTrackerSuffix(null)
                val pageLabel = fragment.getPageLabel()
                val model = TrackerModel(
                    eventName = "buttonIconClick",
                    partnersUserId = partnersUserId,
                    businessPartnerCode = businessPartnerCode,
                    screenName = "Product List Page",
                    action = "Close",
                    label = pageLabel,
                    value = trackerSuffix,
                    message = "Seller Care Notified Dialog"
                )
                val context = fragment.getContext()
                if (context != null) {
                    NotificationHelper.sendTrackerModel(context, model)
                }
                dialog.dismissDialog()
                return Unit
            }
            6 -> {
                val products = param as List<*>
                // True when the list is empty; it picks the empty-state branch and is passed to
                // updateResetVisibility.
                val filterApplied = products.isEmpty()
                if (filterApplied) {
                    // binding!! throws when the binding is null, so this case must run only while
                    // the view exists.
                    val localBinding = fragment.binding!!
                    // An applied filter or a non-blank keyword shows the no-filter-result texts
                    // and hides the back button; otherwise the no-data texts show with a visible
                    // back button.
                    val hasActiveFilter = fragment.pageViewModel.filterModel.isApplied || !fragment.searchKeyword.isBlank()
                    val backButton = localBinding.backButton
                    if (hasActiveFilter) {
                        val context = fragment.getContext()
                        if (context != null) {
                            localBinding.headerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.desc_detail_failed_icon))
                            localBinding.titleText.setText(fragment.getString(R.string.productlist_no_filter_result_title))
                            localBinding.subtitleText.setText(fragment.getString(R.string.productlist_no_filter_result_info))
                        }
                        AppUtils2.setGone(backButton)
                    } else {
                        val context = fragment.getContext()
                        if (context != null) {
                            localBinding.headerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.list_empty_icon_material))
                            localBinding.titleText.setText(fragment.getString(R.string.productlist_no_data_title))
                            // Pages of type IN_PROCESS get their own no-data subtitle.
                            val subtitle = if (fragment.getType() == "IN_PROCESS") {
                                fragment.getString(R.string.productlist_wip_no_data_info)
                            } else {
                                fragment.getString(R.string.productlist_no_data_info)
                            }
                            localBinding.subtitleText.setText(subtitle)
                        }
                        AppUtils2.setVisible(backButton)
                        backButton.onClick = { CylaRiaClickHandler(fragment, 3).invoke(backButton) }
                    }
                    // Texts are set only when a context exists, but these visibility changes
                    // always happen, leaving the swipe layout as the only visible section.
                    AppUtils2.setGone(localBinding.refreshLayout)
                    AppUtils2.setGone(localBinding.shimmerSection.root)
                    AppUtils2.setGone(localBinding.searchBar.view)
                    AppUtils2.setVisible(localBinding.swipeLayout)
                } else {
                    val localBinding = fragment.binding!!
                    AppUtils2.setVisible(localBinding.refreshLayout)
                    AppUtils2.setGone(localBinding.swipeLayout)
                    AppUtils2.setGone(localBinding.searchBar.view)
                    // The update runs in the view lifecycle scope, so it is cancelled when the
                    // view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = UpdateFilterListJob(fragment, products, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                fragment.updateResetVisibility(filterApplied)
                // PLT and INT end on every list result, empty or not.
                fragment.setPageLoadMeasurementState(PageLoadMeasurementEnd(AnalyticsPlatform.PLT))
                fragment.setPageLoadMeasurementState(PageLoadMeasurementEnd(AnalyticsPlatform.INT))
                // Without the notify-merchant-care option nothing else is pending, so the full page load ends here
                val shouldTriggerAll = fragment.getType() != "IN_PROCESS" ||
                    !fragment.accessRepository.hasAccess("ACCESS_FUNCTION_NOTIFY_MERCHANT_CARE")
                // For an IN_PROCESS page with the notify access, ALL stays open here; case 7 ends
                // it the same way.
                if (shouldTriggerAll) {
                    fragment.setPageLoadMeasurementState(PageLoadMeasurementEnd(AnalyticsPlatform.ALL))
                    val uuid = UUID.randomUUID().toString()
                    // A UUID string ends in a 12-character group, so the id is "£" followed by
                    // that group.
                    fragment.trackerUniqueId = "£${uuid.takeLast(12)}"
                }
                return Unit
            }
            7 -> {
                fragment.setPageLoadMeasurementState(PageLoadMeasurementEnd(AnalyticsPlatform.ALL))
                val uuid = UUID.randomUUID().toString()
                fragment.trackerUniqueId = "£${uuid.takeLast(12)}"
                return Unit
            }
            8 -> {
                val success = param as Boolean
                // The note-edit flag follows the boolean result directly.
                fragment.isEditingNote = success
                return Unit
            }
            9 -> {
                val success = param as Boolean
                if (success) {
                    // On success a toast names selectedProductName, and a non-blank SKU stored by
                    // WipDeleteHandler is passed to RemoveProductCoroutine in the view lifecycle
                    // scope.
                    val message = fragment.getString(
                        R.string.product_deleted_succes_info,
                        fragment.selectedProductName
                    )
                    fragment.showLongSuccessBlue3Toast(message)
                    val keyword = fragment.lastSearchKeyword ?: ""
                    if (!keyword.isBlank()) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = RemoveProductCoroutine(fragment, keyword)
                        )
                    }
                } else {
                    // Failure clears the stored SKU and, when a context exists, shows an error
                    // dialog whose OK button runs case 2.
                    fragment.lastSearchKeyword = null
                    fragment.getContext()?.let { ctx ->
                        val title = fragment.getString(R.string.general_error)
                        val message = fragment.getString(R.string.general_error_message)
                        val dialog = ModalDialogHelper(ctx, 2, title, message, 1)
                        val label = fragment.getString(R.string.general_action_ok)
                        dialog.setPrimaryButton(label) { CylaRiaClickHandler(fragment, 2).invoke(it) }
                        dialog.showDialog(false)
                    }
                }
                return Unit
            }
            else -> {
                // Every caseId not matched above, including 10 and negative values, lands here:
                // success toast, then note editing ends.
                val message = fragment.getString(R.string.edittying_note_success_info)
                fragment.showLongSuccessBlue3Toast(message)
                fragment.isEditingNote = false
                return Unit
            }
        }
    }
}
