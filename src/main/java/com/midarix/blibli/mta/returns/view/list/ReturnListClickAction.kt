@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.midarix.blibli.mta.returns.view.list

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import returns.viewmodel.ReturnListCallback
import checkbox.CheckboxClickAction
import com.midarix.blibli.mta.lib.model.ReviewReminderBroadcastItemPayloadModel
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailParamModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import app.imagepicker.ui.ImageSlotViewHolder
import app.device3.DeviceViewModel
import help.HelpLinkFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.buildDeserializationNamesMap
import navigation.Navigator as DeeplinkNavigator
import popup.PopupState
import app.promotion.ProductPromoAdapter
import app.promotion.VoucherListAdapter
import app.promotion.VoucherListViewHolder
import app.devices.RemoveDeviceRequest
import app.rentatro.ChooseBroadcastMessageSheet
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import app.filter2.ProductSuggestionAdapter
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
     * Every branch casts target and payload unchecked, so a mismatched pair for an actionId throws
     * ClassCastException at the cast.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexCondition", "NestedBlockDepth", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only branches 12 and 19 return a value; every other branch falls through to return Unit.
        when (actionId) {
            // The callback is optional, but the view model is required; pickup points load even
            // when no callback is set.
            0 -> {
                (target as ReturnListCallback?)?.onEditReturnAddressClick()
                (payload as ReturnListViewModel).loadPickupPoints()
            }

            1 -> (target as ImageSlotViewHolder).onSelectionChange(false, payload as String)

            2 -> {
                // Nothing is opened when the view has no context.
                val context = (target as ComposeView).context
                if (context != null) {
                    DeeplinkNavigator.openUri(
                        context,
                        Uri.parse((payload as HelpLinkFragment).urlRemoteConfigRepository.getHelpUrl()),
                    )
                }
            }

            3 -> (target as ComposeView).setContent(payload as @Composable () -> Unit)

            4 -> (target as ComponentActivity).setContent(content = payload as @Composable () -> Unit)

            // The target runs before the popup is dismissed, and isShowing is cleared even when no
            // popup exists.
            5 -> {
                (target as () -> Any?).invoke()
                val popupState = payload as PopupState
                popupState.popup?.dismiss()
                popupState.isShowing = false
            }

            6 -> (target as ProductPromoAdapter).onItemClick(payload as ProductPromoItemUiModel)

            7 -> {
                // The target is the row's view holder (VoucherListAdapter passes `holder`).
                val context = (target as VoucherListViewHolder).context
                val model = payload as VoucherListUiModel
                val paramModel = VoucherDetailParamModel(
                    model.voucherCode,
                    model.voucherName,
                    model.voucherStatus,
                    model.markForStop,
                )
                val intent = Intent(context, VoucherDetailActivity::class.java)
                intent.putExtra("voucherDetailModel", paramModel)
                context.startActivity(intent)
            }

            10 -> {
                // A null action link becomes an empty string, so openUrl always receives a
                // non-null value.
                val actionLink = (payload as ReviewReminderBroadcastItemPayloadModel).actionLink ?: ""
                val sheet = target as ChooseBroadcastMessageSheet
                val context = sheet.context
                // The sheet is dismissed only after navigation, and both steps are skipped when
                // the sheet has no context.
                if (context != null) {
                    DeeplinkNavigator.openUrl(context, actionLink)
                    sheet.dismiss()
                }
            }

            // Builds an enum descriptor whose element count equals the number of enum values,
            // adding each value's name in declaration order.
            12 -> {
                val values = (target as EnumSerializer<*>).values
                // Payload is the serial name of the descriptor.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(payload as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name)
                }
                return descriptor
            }

            13 -> {
                val deviceInfo = (payload as RemoveDeviceRequest).toDeviceInfo()
                (target as DeviceViewModel).removeDevice(deviceInfo)
            }

            14 -> {
                val deeplinkUri = (payload as BroadcastMenuUiModel).deeplinkURI
                (target as (Any?) -> Any?).invoke(deeplinkUri)
            }

            15 -> {
                val request = (payload as CylaRiaListFilterViewModel).filterUiState.value.request
                (target as (Any?) -> Any?).invoke(request)
            }

            19 -> {
                val json = payload as Json
                return (target as SerialDescriptor).buildDeserializationNamesMap(json)
            }

            // The nested action runs before the checkbox action is dismissed.
            20 -> {
                (target as ReturnListClickAction).invoke()
                (payload as CheckboxClickAction).dismiss()
            }

            21 -> {
                (target as () -> Any?).invoke()
                (payload as CheckboxClickAction).dismiss()
            }

            // Unlike the branches around it, this one dismisses first and then runs the payload.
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

            else -> (target as ProductSuggestionAdapter).onItemClick(
                (payload as ProductSuggestionUiModel).productDetailUrl,
            )
        }
        return Unit
    }
}
