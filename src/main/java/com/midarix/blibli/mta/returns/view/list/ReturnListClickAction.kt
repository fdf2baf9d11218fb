/*
 * Dispatches a single integer-coded action, so one class stands in for many click handlers and
 * callbacks across return, promotion, chat, device and search screens. A caller builds it with an
 * id, a target and a payload, and each invoke casts both objects to the types that id expects. A
 * mismatched pair therefore fails with a cast exception when the action runs, not when it is
 * built. Most branches return Unit, but ids 12 and 19 return a serialization result. The
 * file-level suppression lets those two branches reach internal kotlinx.serialization members such
 * as EnumSerializer.values and buildDeserializationNamesMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.midarix.blibli.mta.returns.view.list

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import announcement.survey.view.AnnouncementSurveyDialog
import attachment.ProductHolder
import binding.ProductCardBinding
import returns.viewmodel.ReturnListCallback
import chatlist.ChatListListener
import checkbox.CheckboxClickAction
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar
import com.midarix.blibli.mta.lib.model.ReviewReminderBroadcastItemPayloadModel
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailParamModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import app.imagepicker.ui.ImageSlotViewHolder
import app.device3.DeviceViewModel
import extensions.gone
import extensions.launchSafely
import handlers.ValueChangeAction
import help.HelpLinkFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.buildDeserializationNamesMap
import navigation.DeeplinkNavigator
import popup.PopupState
import app.promo2.ProductItemBottomSheet
import app.promotion.ProductPromoAdapter
import promo.VoucherListAdapter
import app.devices.RemoveDeviceRequest
import cylaria.ChatFragmentAction
import app.rentatro.ChooseBroadcastMessageSheet
import app.rentatro.CylaRiaWebViewFragment
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import app.cylaria.viewmodel.CylaRiaListViewModel
import app.filter2.ProductSuggestionAdapter
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import returns.viewmodel.ReturnListViewModel

/**
 * Runs one of several click and callback actions, chosen by [actionId], on [target] and [payload].
 */
class ReturnListClickAction(
    private val actionId: Int,
    private val target: Any?,
    private val payload: Any?,
) : () -> Any? {

    /**
     * Each branch casts without checks, so target and payload must match the id exactly; only the
     * callback in branch 0 may be null.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexCondition", "NestedBlockDepth", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (actionId) {
            // The callback is optional, but pickup points are loaded in every case, after the
            // callback runs.
            0 -> {
                (target as ReturnListCallback?)?.onEditReturnAddressClick()
                (payload as ReturnListViewModel).loadPickupPoints()
            }

            // Passes false as the selection flag, together with the payload string.
            1 -> (target as ImageSlotViewHolder).onSelectionChange(false, payload as String)

            2 -> {
                val context = (target as ComposeView).context
                // The help URL is read and opened only when the view has a context; otherwise
                // nothing happens.
                if (context != null) {
                    DeeplinkNavigator.openUri(
                        context,
                        Uri.parse((payload as HelpLinkFragment).urlRemoteConfigRepository.getHelpUrl()),
                    )
                }
            }

            3 -> (target as ComposeView).setContent(payload as @Composable () -> Unit)

            4 -> (target as ComponentActivity).setContent(content = payload as @Composable () -> Unit)

            // The target callback runs first, then the popup is dismissed if one exists, and
            // isShowing is cleared even when there is no popup.
            5 -> {
                (target as () -> Any?).invoke()
                val popupState = payload as PopupState
                popupState.popup?.dismiss()
                popupState.isShowing = false
            }

            6 -> (target as ProductPromoAdapter).onItemClick(payload as ProductPromoItemUiModel)

            7 -> {
                val context = (target as VoucherListAdapter).context
                val model = payload as VoucherListUiModel
                // Copies four fields of the clicked voucher into the parameter model the detail
                // screen receives.
                val paramModel = VoucherDetailParamModel(
                    model.voucherCode,
                    model.voucherName,
                    model.voucherStatus,
                    model.markForStop,
                )
                val intent = Intent(context, VoucherDetailActivity::class.java)
                // The receiving activity must read the extra under this same key.
                intent.putExtra("voucherDetailModel", paramModel)
                context.startActivity(intent)
            }

            8 -> {
                val text = (target as GdnSearchBar).text
                val isBlank = text.isBlank()
                val activity = payload as SearchProductPromoActivity
                // The empty and error layouts are hidden only for non-blank text, but the shimmer
                // and the search below run for blank text too.
                if (!isBlank) {
                    val binding = activity.binding
                    binding.layoutEmpty.gone()
                    binding.layoutError.gone()
                }
                activity.loadingView?.setLoadingType(LoadingType.SHIMMER)
                activity.viewModel.searchProduct(text, null)
            }

            9 -> (target as ProductHolder).onAttachmentClick(payload as AttachmentUiModel)

            10 -> {
                // A missing link becomes an empty string, and the sheet is dismissed only when it
                // has a context to open the link with.
                val actionLink = (payload as ReviewReminderBroadcastItemPayloadModel).actionLink ?: ""
                val sheet = target as ChooseBroadcastMessageSheet
                val context = sheet.context
                if (context != null) {
                    DeeplinkNavigator.openUrl(context, actionLink)
                    sheet.dismiss()
                }
            }

            11 -> {
                val fragment = target as CylaRiaWebViewFragment
                // The tracker identifier is generated before tracking is marked as started, and
                // only then is the page load reported.
                fragment.generatePerformanceTrackerIdentifier()
                fragment.setPerformanceTrackerStarted(true)
                (payload as BaseViewModel).trackPageLoad(
                    "Seller Chat Detail Page",
                    ChatFragmentAction(fragment, 3),
                )
            }

            12 -> {
                val values = (target as EnumSerializer<*>).values
                // Builds a descriptor named by the payload with one element per enum constant,
                // added in declaration order; an enum with constants A and B gives two elements,
                // "A" then "B".
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(payload as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name)
                }
                return descriptor
            }

            13 -> {
                // The request is converted to device info before the view model is asked to remove
                // the device.
                val deviceInfo = (payload as RemoveDeviceRequest).toDeviceInfo()
                (target as DeviceViewModel).removeDevice(deviceInfo)
            }

            14 -> {
                val deeplinkUri = (payload as BroadcastMenuUiModel).deeplinkURI
                (target as (Any?) -> Any?).invoke(deeplinkUri)
            }

            15 -> {
                // Reads the filter request from the state value at the moment of the click, not
                // from a later update.
                val request = (payload as CylaRiaListFilterViewModel).filterUiState.value.request
                (target as (Any?) -> Any?).invoke(request)
            }

            16 -> {
                // Fetching runs in a coroutine launched on the target scope through launchSafely.
                val viewModel = payload as CylaRiaListViewModel
                (target as CoroutineScope).launchSafely { viewModel.fetchChatList() }
            }

            17 -> {
                // Wraps the listener in a ValueChangeAction and passes it to the view model as the
                // initial-load callback.
                val onInitialLoad = ValueChangeAction(payload as ChatListListener, 22)
                (target as CylaRiaListViewModel).notifyInitialLoad(onInitialLoad)
            }

            18 -> (target as CylaRiaListViewModel).refreshChatList(payload as () -> Unit)

            19 -> {
                val json = payload as Json
                // Returns the deserialization names map for the descriptor, built with the given
                // Json configuration.
                return (target as SerialDescriptor).buildDeserializationNamesMap(json)
            }

            // Branches 20, 21, 23 and 24 run the action first and then dismiss; branch 22
            // dismisses first and then runs the action.
            20 -> {
                (target as ReturnListClickAction).invoke()
                (payload as CheckboxClickAction).dismiss()
            }

            21 -> {
                (target as () -> Any?).invoke()
                (payload as CheckboxClickAction).dismiss()
            }

            22 -> {
                (target as CheckboxClickAction).dismiss()
                (payload as () -> Any?).invoke()
            }

            23 -> {
                (target as () -> Any?).invoke()
                (payload as CheckboxClickAction).dismiss()
            }

            24 -> {
                (target as () -> Any?).invoke()
                (payload as CheckboxClickAction).dismiss()
            }

            25 -> (target as AnnouncementSurveyDialog).openSurvey(payload as AnnouncementSurveyUiModel)

            26 -> {
                (target as Blue3TextField).clearText()
                // After the field is cleared, an empty search is issued and the shown results are
                // reset, in that order.
                val activity = payload as ProductSearchCatalogActivity
                activity.searchProduct("")
                activity.resetSearchResult()
            }

            27 -> {
                // The tooltip is anchored on the current-price icon of the product card.
                val tooltipAnchor = (payload as ProductCardBinding).ivTooltipCurrentPrice as ImageView
                (target as ProductItemBottomSheet).showTooltip(tooltipAnchor, 2131955252)
            }

            // Nothing happens when the sheet has no listener.
            28 -> (target as ProductItemBottomSheet).listener
                ?.onProductPromoItemSelected(payload as ProductPromoItemUiModel)

            else -> (target as ProductSuggestionAdapter).onItemClick(
                (payload as ProductSuggestionUiModel).productDetailUrl,
            )
        }
        // Every branch except 12 and 19 reaches this point, and any id not listed above takes the
        // suggestion adapter path.
        return Unit
    }
}
