/*
 * Runs one of several one-argument UI actions or model mappings, chosen by the integer `arity` the
 * object was built with. Each branch casts the stored `receiver` and the argument `p1` to the
 * types it expects, so a caller must pair each `arity` with matching receiver and argument types,
 * or a ClassCastException is thrown. Most branches act through side effects on views, dialogs,
 * adapters or view models and return Unit. Branches 18 and 19 return true, and branches 13 and 14
 * return mapped UI models. Nothing is kept between calls except the two constructor fields.
 */
package app.ui.action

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
import app.product.ui.PredefinedAttributeOptionFragment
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
 * `arity` only selects the branch and is not a parameter count, because invoke always takes
 * exactly one argument. `receiver` is the object that branch acts on.
 */
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // An `arity` with no branch falls to else, which returns Unit without touching `receiver`
        // or `p1`.
        return when (arity) {
            2 -> {
                // The cast only checks the argument's type. Focus goes to the binding's
                // tertiaryView, not to the field that was passed in.
                p1 as Blue3TextField
                ((receiver as TroubleshootBinding).tertiaryView as Blue3TextField).requestFocus()
                Unit
            }
            5 -> {
                p1 as View
                val context = (receiver as ProductImageGuidelineBottomSheet).context
                // With a null context nothing navigates, and the branch still returns Unit.
                if (context != null) {
                    with(Navigator) {
                        context.moveToMTAExtractGuidelineImage()
                    }
                }
                Unit
            }
            6 -> {
                ((receiver as ProductNameRecommendationBottomSheet).adapter.value as ProductRecommendationNameAdapter).submitList(p1 as List<String>)
                Unit
            }
            9 -> {
                val model = p1 as FamilyColorUiModel
                val bottomSheet = receiver as ProductVariantColorSelectionBottomSheet
                // The sheet is dismissed before the listener runs. If `selectionListener` is null,
                // the chosen color is dropped after dismissal.
                bottomSheet.dismiss()
                bottomSheet.selectionListener?.invoke(model)
                Unit
            }
            13 -> {
                val response = p1 as SubmitDocumentNibResponse
                // This cast only asserts the receiver's type, and the receiver is not used
                // further. The result copies the two flags from `nibInformation`.
                receiver as DialogCancelCallback
                val valid = response.nibInformation.valid
                val similarWithOtherStore = response.nibInformation.similarWithOtherStore
                NibSubmitUiModel(valid, similarWithOtherStore)
            }
            14 -> {
                val notificationEntities = p1 as List<NotificationEntity>
                val viewModel = receiver as NotificationNewsAndInfoViewModel
                notificationEntities.map {
                    val title: String?
                    val message: String?
                    if (viewModel.localeProvider.isEnglish()) {
                        title = it.titleEn
                        message = it.messageEn
                    } else {
                        title = it.titleIn
                        message = it.messageIn
                    }

                    // A null `fileDownloadUrl` becomes an empty string, so the UI model never
                    // carries null for that field.
                    NotificationListUiModel(
                        it.id,
                        it.type,
                        it.eventCode,
                        it.sentDate,
                        title,
                        message,
                        it.imageLink,
                        it.iconLink,
                        it.read,
                        it.appLink,
                        it.type,
                        it.fileDownloadUrl ?: ""
                    )
                }
            }
            16 -> {
                (receiver as PriceAndStockBasicInfoAdapterModel).onCopyToEmptyFieldsPickupPoint.invoke(p1 as ProductItemPickupPoint)
                Unit
            }
            17 -> {
                val dialog = p1 as ModalDialogHelper
                (receiver as Blue3Switch).setChecked(true)
                dialog.dismissDialog()
                Unit
            }
            18 -> {
                val adapter = receiver as VariantPickupPointAdapter
                // The new page is stored before the page items are cleared and reloaded, so
                // `loadPage` gets the new page number.
                adapter.page = p1 as Int
                adapter.pageItems.clear()
                adapter.loadPage(adapter.page)
                true
            }
            19 -> {
                val page = p1 as Int
                val adapter = receiver as ProductAdapter
                adapter.currentPage = page
                // The pagination state receives a zero-based position, so page 3 gives position 2.
                // If `paginationState` is null, only `currentPage` changes.
                adapter.paginationState?.onPositionChanged(page - 1)
                true
            }
            23 -> {
                val model = p1 as OtpModel

                // An expiration time of zero or less skips the whole block, including the SMS
                // retriever and both timers.
                if (model.expirationTime > 0L) {
                    val fragment = receiver as OtpVerificationFragment
                    fragment.smsRetrieverController.startSmsRetriever()
                    // Both existing timers are cancelled before replacements are created and
                    // stored, so an earlier countdown cannot keep running next to the new one.
                    fragment.resendTimer?.cancel()
                    fragment.popupTimer?.cancel()

                    val expirationTime = model.expirationTime
                    if (expirationTime != 0L) {
                        // Official stores show the identifier through `formatIdentifier`. Other
                        // stores show "+" followed by the normalized phone number. The same label
                        // is passed to the timer twice.
                        val label = fragment.getString(
                            R.string.anggaran_login_otp_timer_verif_info,
                            if (fragment.loginSessionRepository.isOfficialStore()) formatIdentifier(model.identifierValue)
                            else "+${normalizePhoneNumber(model.identifierValue)}"
                        )
                        OtpCountDownTimer(expirationTime, fragment, label, label)
                            .also { fragment.resendTimer = it }
                            .start()
                    }

                    // The popup timer's duration comes from the remote config store, which must be
                    // a SplashScreenConfigPreferences for this cast to succeed.
                    val remoteConfig = fragment.remoteConfigStore.configStore as SplashScreenConfigPreferences
                    val popupShowTimer = remoteConfig.nextNeedOtpPopupShowTimer
                    CountdownLinkTimer(popupShowTimer, fragment, CountdownLinkTimer.ScreenName.EMAIL)
                        .also { fragment.popupTimer = it }
                        .start()
                }
                Unit
            }
            25 -> {
                val dialog = p1 as ModalDialogHelper
                // The dialog is dismissed first, and then the activity discards its changes.
                dialog.dismissDialog()
                (receiver as UnsavedChangesActivity).onDiscardChanges()
                Unit
            }
            26 -> {
                val errorCode = p1 as String
                val dialog = receiver as EditPhoneNumberOtpSheet
                // Each of the three listed codes shows an inline OTP error from a string resource
                // and returns early, so the sheet stays open and `onResult` is not called. Any
                // other string, for example "X", goes to `onResult` and the sheet is dismissed.
                when (errorCode) {
                    "ERR-BPS400001" -> {
                        dialog.showOtpError(dialog.getString(2131952787))
                        return Unit
                    }
                    "ERR-BPS400063" -> {
                        dialog.showOtpError(dialog.getString(2131952788))
                        return Unit
                    }
                    "ERR-BPS429001" -> {
                        dialog.showOtpError(dialog.getString(2131952789))
                        return Unit
                    }
                }
                dialog.onResult?.invoke(errorCode)
                // `dismissAllowingStateLoss` dismisses the sheet even if its state has already
                // been saved.
                dialog.dismissAllowingStateLoss()
                Unit
            }
            7 -> {
                val attributeValueUiModel = p1 as AttributeValueUiModel
                val bottomSheet = receiver as PredefinedAttributeOptionFragment
                val listener = bottomSheet.listener
                if (listener != null) {
                    val attributeCode = bottomSheet.attributeCode
                    // The listener must be an AddEditProductSpecificationsActivity, or this cast
                    // throws.
                    val activity = listener as AddEditProductSpecificationsActivity
                    val viewModel = activity.viewModel
                    // Only the first attribute with a matching code is updated; if none matches,
                    // the list is left unchanged, but the sheet is still dismissed.
                    val attribute = viewModel.allSpecifications.firstOrNull { it.attributeCode == attributeCode }
                    if (attribute != null) {
                        // The old list object is emptied before a new one-element list replaces
                        // it, so anything still holding the old list sees it empty.
                        attribute.attributeValues.clear()
                        attribute.attributeValues = mutableListOf(attributeValueUiModel)
                        // The need-revision error flag is cleared only when the product is in
                        // revision. Otherwise it keeps its current value.
                        if (viewModel.getAddEditProduct().revision) {
                            attribute.errorNeedRevision = false
                        }
                        viewModel.updateSpecification(attribute)
                    }
                }
                // The sheet is dismissed whether or not a listener was set.
                bottomSheet.dismiss()
                Unit
            }
            // Kinds 0, 1, 3, 4, 8, 10, 11, 12, 15, 20, 21, 22, 24, 27, 28 and the else branch: DispatchLambdaUnbuiltKinds.kt (nothing constructs them).
            else -> Unit
        }
    }
}
