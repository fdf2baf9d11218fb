// Stays out of the build: the kinds of app.ui.action.DispatchLambda that nothing constructs (callers build 5, 6, 16, 17, 18, 19,
// 23 and 26) and that name members or classes declared nowhere: kinds 0, 1, 3, 4, 8, 10, 11, 12, 15, 20, 21, 22, 24, 27, 28 and
// the else branch, moved here unchanged, with the 15 unresolved imports only they used. Kind 7 (the
// predefined attribute option sheet's tap, AttributeValueBottomSheet = PredefinedAttributeOptionFragment) is in the built class.
package app.ui.action

import combine.CombineLambda
import dialogbase.DialogFragmentBase
import otp.OtpDialogAction
import pickupsearch.PickupPointSearchViewModel
import productdraft.ProductPreviewLauncher
import productform.AttributeValueBottomSheet
import productform.DialogButtonLambda
import app.product.ui.StoreLocationBottomSheetFragment
import repository.PickupPointRepository
import rxcallback.PickupPointResponseLambda
import shipment.StatusCancelled
import shipment.StatusDelivered
import shipment.StatusShipped
import tracking.buildProductInfo
import urilist.UriListHolder
import app.measure.event.AnalyticsPlatform
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.lifecycle.viewModelScope
import api.BusinessPartnerApi
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.model.OtpModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductPickupPointResponse
import com.midarix.blibli.mta.lib.model.response.store.SubmitDocumentNibResponse
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.product.view.ProductPreviewActivity
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.storeinfo.model.ui.NibSubmitUiModel
import app.binding.ContentLayoutBinding
import app.dashboard.DashboardWebViewFragment
import app.ui.dialog.ModalDialogHelper
import app.order.ui.DispatchAction
import app.ui.callback.FunctionReferenceAdapter
import app.ui.callback.EditPhoneNumberOtpSheet
import app.productform.ProductFormBinding
import kotlinx.coroutines.launch
import app.binding3.TroubleshootBinding
import navigation.moveToMTAExtractGuidelineImage
import app.util.wrapper.TaggedWrapper as DialogCancelCallback
import notification.NotificationNewsAndInfoViewModel
import order.detail.ForwardingCallback
import order.detail.OrderUpdateQuantityViewModel
import app.storeinfo.ui.CountdownLinkTimer
import app.storeinfo.ui.OtpCountDownTimer
import app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment as OtpVerificationFragment
import phone.normalizePhoneNumber
import app.core2.DispatchHolder
import directreturn.viewmodel.SelectPickupPointViewModel
import app.ui.ConfirmDialog
import app.ui.MessagePopup
import app.product.variant.VariantPickupPointAdapter
import product.addedit.ProductDraftPresenter
import app.product.edit.UnsavedChangesActivity
import app.product.ui.PriceAndStockOtherInfoFragment
import app.product.ui.ProductImageGuidelineBottomSheetFragment as ProductImageGuidelineBottomSheet
import app.product.variant.ProductRecommendationNameAdapter
import app.product.ui.ProductNameRecommendationBottomSheet
import app.product.ui.ProductVariantColorSelectionBottomSheet
import pagination.ProductAdapter
import app.product.ProductAttributeModel
import app.product.ProductScoreRuleIgnoreAttributeModel
import app.config2.SplashScreenConfigPreferences
import retrofit2.Response
import navigation.Navigator
import app.helper.maskEmail as formatIdentifier
import app.util4.orZero
import app.util4.NotificationHelper
import app.util4.setGone
import app.util4.setVisible
import kotlin.math.ceil

/**
 * The branch is chosen by arity, and invoke casts receiver and p1 to the types that branch
 * expects. Branch 28 returns a Boolean and branch 20 returns an Observable; every other branch
 * returns Unit. A mismatched receiver or argument throws ClassCastException.
 */
class DispatchLambdaUnbuiltKinds(@JvmField val receiver: Any?, @JvmField val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                (receiver as PickupPointSearchViewModel).searchPickupPoints(p1 as String)
                Unit
            }
            1 -> {
                val dialog = p1 as ModalDialogHelper
                ((receiver as ContentLayoutBinding).ninthView as Blue3ToggleWithLabelView).toggleSwitch.isChecked = false
                dialog.dismissDialog()
                Unit
            }
            3 -> {
                val dialog = p1 as ModalDialogHelper
                (receiver as ConsumerWrapper).invoke()
                dialog.dismissDialog()
                Unit
            }
            4 -> {
                val list = p1 as List<PriceAndStockBasicInfoAdapterModel>
                val fragment = receiver as PriceAndStockOtherInfoFragment
                // The list is logged in full before it is shown.
                fragment.appLogger.debug("submit product items to adapter: $list")
                // An empty list hides the recycler view and shows the empty-state container; a
                // non-empty list does the opposite.
                if (list.isNotEmpty()) {
                    fragment.binding.recyclerView.setVisible()
                    fragment.binding.layoutEmptyState.container.setGone()
                } else {
                    fragment.binding.recyclerView.setGone()
                    fragment.binding.layoutEmptyState.container.setVisible()
                }
                // The list is submitted even when empty, together with the view model's pickup
                // points, so the adapter matches the visible state.
                fragment.adapter.submitItems(fragment.viewModel.pickupPoints, list)
                Unit
            }
            8 -> {
                // This cast only checks the argument type; the view itself is not used.
                p1 as View
                val activity = receiver as ProductPreviewActivity
                // The result is set and finish is called before the tracker code. The activity is
                // still used as the Context for the tracker event.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                val productCode = activity.viewModel.productData.productCode

                // The tracker is sent only when the product data is neither a revision nor in the
                // edit flow.
                if (!activity.viewModel.productData.revision && !activity.viewModel.productData.editFlow) {
                    // The store id becomes the event's business partner code, and the store
                    // channel goes into the custom parameters.
                    val storeId = activity.getSessionManager().getStoreId()
                    val source = activity.getSessionManager().getStoreChannel()
                    val productInfo = buildProductInfo(
                        activity.viewModel.productData,
                        activity.viewModel.productData.draft,
                        productCode
                    )
                    NotificationHelper.sendTrackerModel(
                        activity,
                        TrackerModel(
                            eventName = "buttonIconClick",
                            partnersUserId = null,
                            customParams = listOf("storeChannel" to source.toString()),
                            businessPartnerCode = storeId,
                            screenName = "Add Product Recommended Product Name Preview Page",
                            action = "Apply Recommendation",
                            eventDetailsValue = productInfo,
                            label = null
                        )
                    )
                }
                Unit
            }
            10 -> {
                val storeUiModel = p1 as PickupPointUiModel
                val bottomSheet = receiver as StoreLocationBottomSheetFragment
                // The selection callback is optional, and the sheet is dismissed whether or not it
                // ran.
                bottomSheet.storeSelectionCallback?.invoke(storeUiModel)
                bottomSheet.dismiss()
                Unit
            }
            11 -> {
                val text = p1 as String
                val viewModel = receiver as SelectPickupPointViewModel
                // The keyword is stored and pagination is reset before the fetch, so the filtered
                // results start from the first page and the shimmer shows while they load.
                viewModel.filterRequest.keyword = text
                viewModel.resetPagination()
                viewModel.getPickupPointsPaginationByFilter(ErrorDisplayMode.SHIMMER)
                Unit
            }
            12 -> {
                val isLoaded = p1 as Boolean
                val fragment = receiver as DashboardWebViewFragment
                // true starts the AS trace. false stops it only when the package statuses contain
                // shipped, delivered and cancelled together; otherwise the trace keeps running.
                if (isLoaded) {
                    fragment.pageLoadPerformanceTrackerController.startTrace(
                        fragment.performanceTrackerKey,
                        AnalyticsPlatform.AS,
                        fragment.trackerUniqueId
                    )
                } else if (fragment.viewModel.packageStatuses.value.containsAll(listOf(StatusShipped, StatusDelivered, StatusCancelled))) {
                    fragment.pageLoadPerformanceTrackerController.stopTrace(
                        fragment.performanceTrackerKey,
                        AnalyticsPlatform.AS,
                        fragment.trackerUniqueId
                    )
                }
                Unit
            }
            15 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as OrderUpdateQuantityViewModel
                // The error is posted on the main dispatcher inside viewModelScope, so the post is
                // cancelled if the view model is cleared first.
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main()) {
                    viewModel._requestError.eventCreate { throwable }
                }
                Unit
            }
            20 -> {
                val response = p1 as Response<PartnersRestListResponse<ProductPickupPointResponse>>
                // A null body is replaced by an empty response, which gives an empty list and a
                // total of zero, so the list is emitted as it is.
                val body = response.body() ?: PartnersRestListResponse()
                val holder = receiver as DispatchHolder
                val list = body.content.orEmpty()
                val totalItems = body.metaData?.totalItems.orZero()
                // When the total fits in the list at hand, no more requests are made. For example,
                // a total of 250 with 100 items at hand gives ceil(150 / 100) = 2 extra requests.
                if (totalItems <= list.size) {
                    io.reactivex.Observable.just(list)
                } else {
                    val times = ceil((totalItems - list.size).toDouble() / 100).toInt()
                    val zipList = ArrayList<io.reactivex.Observable<Response<PartnersRestListResponse<ProductPickupPointResponse>>>>()
                    // The extra requests ask for pages 1 through times, each with a page size of
                    // 100, and each response passes through the response callback as it arrives.
                    for (index in 1..times) {
                        zipList.add(
                            ((holder.repository as PickupPointRepository).api as BusinessPartnerApi)
                                .getPickupPoints(index, 100)
                                .doOnNext(ForwardingCallback(PickupPointResponseLambda(3), 12))
                        )
                    }
                    // zip emits only after every page request has emitted. The combiner is built
                    // with the holder and the list already at hand, and it merges the pages into
                    // one result.
                    io.reactivex.Observable.zip(zipList, ForwardingCallback(CombineLambda(18, holder, list), 15))
                }
            }
            21 -> {
                val gdnInputField = p1 as GdnInputField
                ((receiver as ProductFormBinding).submitButton as Button).isEnabled = !gdnInputField.text.isBlank()
                Unit
            }
            22 -> {
                val dialog = p1 as ModalDialogHelper
                (receiver as OtpDialogAction).invoke()
                dialog.dismissDialog()
                Unit
            }
            24 -> {
                val workInfo = p1 as B4.A_2?
                if (workInfo != null) {
                    val presenter = receiver as ProductDraftPresenter
                    when (A.w_2.f(workInfo.b)) {
                        2 -> {
                            val context: Context? = presenter.getActivity()
                            if (context != null) {
                                val message = context.getString(R.string.anggaran_save_draft_error_equivalent)
                                MessagePopup(context, message, 3, 4).show(null, null)
                            }
                            // into() runs after the popup, and it still runs when there is no
                            // activity to show the popup in.
                            presenter.into()
                        }
                        3 -> {
                            // When the key is absent, neither known error code matches, so the
                            // last branch shows the generic dialog.
                            val errorCode = workInfo.c.b("PRODUCT_DRAFT_ERROR_CODE") ?: ""
                            val activity = presenter.getActivity()
                            if (activity != null) {
                                // The restricted-draft dialog has two buttons: the secondary one
                                // carries DispatchAction on the presenter, and the primary one
                                // carries no action.
                                if (errorCode == "ERROR_SAVE_PRODUCT_DRAFT") {
                                    val title: String = activity.getString(R.string.anggaran_save_restricted_draft_dialog_title)
                                    val message: String = activity.getString(R.string.anggaran_save_restricted_draft_dialog_message)
                                    val textPrimary: String = activity.getString(R.string.anggaran_save_restricted_draft_dialog_primary_button)
                                    val textSecondary: String = activity.getString(R.string.anggaran_save_restricted_draft_dialog_secondary_button)
                                    val action = DispatchAction(presenter, 4)
                                    // The activity is fetched again before the dialog is built;
                                    // when it is null by then, no dialog shows.
                                    val dialogActivity = presenter.getActivity()
                                    if (dialogActivity != null) {
                                        val dialog = ConfirmDialog(dialogActivity, 2, title, message)
                                        dialog.setPositiveButton(textPrimary, DialogButtonLambda(4, null))
                                        dialog.setNegativeButton(textSecondary, DialogButtonLambda(5, action))
                                        dialog.show(false)
                                    }
                                } else if (errorCode == "ERROR_SAVE_PRODUCT_PREVIEW") {
                                    val title: String = activity.getString(R.string.anggaran_save_preview_error_dialog_title)
                                    val message: String = activity.getString(R.string.anggaran_save_preview_error_dialog_message)
                                    val textPrimary: String = activity.getString(R.string.anggaran_save_preview_error_dialog_primary_button)
                                    // The preview error dialog has a single button, which carries
                                    // a ProductPreviewLauncher built on the activity.
                                    val action = ProductPreviewLauncher(activity, 0)
                                    val dialogActivity = presenter.getActivity()
                                    if (dialogActivity != null) {
                                        val dialog = ConfirmDialog(dialogActivity, 4, title, message)
                                        dialog.setPositiveButton(textPrimary, DialogButtonLambda(6, action))
                                        dialog.show(false)
                                    }
                                } else {
                                    val title: String = activity.getString(2131955050)
                                    val message: String = activity.getString(2131953556)
                                    val textPrimary: String = activity.getString(2131954651)
                                    val dialogActivity = presenter.getActivity()
                                    if (dialogActivity != null) {
                                        val dialog = ConfirmDialog(dialogActivity, 4, title, message)
                                        dialog.setPositiveButton(textPrimary, DialogButtonLambda(6, null))
                                        dialog.show(false)
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            27 -> {
                // The clicked view is only type-checked before the dialog is dismissed.
                p1 as View
                (receiver as DialogFragmentBase).dismiss()
                Unit
            }
            28 -> {
                val attribute = p1 as ProductAttributeModel
                (receiver as ProductScoreRuleIgnoreAttributeModel).ignoredAttributeCodes.contains(attribute.attributeCode)
            }
            else -> {
                (receiver as UriListHolder).remove(p1 as Int)
                Unit
            }
        }
    }
}
