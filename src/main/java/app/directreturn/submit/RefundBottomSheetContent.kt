/*
 * Builds the content lambda of the direct return bottom sheet: the host calls it with the sheet
 * state, the BannerContent to show and a hide callback, and the when picks one sheet composable
 * per content. The four remembered states sit above the when, so they keep their values while the
 * shown content changes and are shared by the ReturnReason, ReasonSelect and
 * UnregisteredReturnReason branches. A reason chosen in ReasonSelect is what the reason sheets
 * later receive as returnReason.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.banner.BannerController
import com.midarix.blibli.mta.directreturn.model.RefundReason
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import reason.ReturnReasonBottomSheetComposable
import refund.RefundMethodWrapper
import returnsheet.ReturnItemListBottomSheet
import returnsheet.RmaDetailBottomSheet
import rma.RmaNumberBottomSheet
import select.BottomSheetSelectScreen
import sheet.ReturnBannerContents
import sheetmodel.BannerContent
import sheetmodel.Visibility
import directreturn.viewmodel.ReturnGiveSolutionViewModel

/** Bottom sheet body of the direct return screen, picked by the shown [BannerContent]. */
internal fun refundBottomSheetContent(
    reasonList: ArrayList<*>,
    stateHolder: f0.z_2,
    returnDetail: ReturnDetailUiModelV2,
    onCancel: () -> Unit,
    selectedIndex: Int,
    onReasonSelected: (itemId: String) -> Unit,
    onConfirm: (Any?, Any?) -> Unit,
    viewModel: BannerController,
    onSelectItem: (Any?, Any?, Any?) -> Unit,
    onSubmitClick: () -> Unit,
    refundViewModel: ReturnGiveSolutionViewModel,
): @Composable e0.A_2.(r0.l1, BannerContent, () -> Unit) -> Unit =
    { bottomSheetState, bottomSheetContent, hideBottomSheet ->
        val selectedRefundReason = remember { mutableStateOf<RefundReason?>(null) }
        val (selectedItem, onSelectedItemChange) = remember { mutableStateOf(-1) }
        val (unregisteredItem, onUnregisteredItemChange) = remember { mutableStateOf(-1) }
        val isConfirmed = remember { mutableStateOf(false) }
        when (bottomSheetContent) {
            ReturnBannerContents.ItemList -> ReturnItemListBottomSheet(
                reasonList,
                hideBottomSheet,
                stateHolder,
            )

            // The cancel, index and selection callbacks from the caller pass straight through;
            // only the RMA number comes from returnDetail.
            ReturnBannerContents.RmaNumber -> RmaNumberBottomSheet(
                hideBottomSheet,
                returnDetail.rmaNumber,
                onCancel,
                selectedIndex,
                onReasonSelected,
            )

            ReturnBannerContents.RmaDetail -> RmaDetailBottomSheet(
                hideBottomSheet,
                returnDetail.rmaNumber,
                onConfirm,
            )

            // Quantity is passed as text. The sheet's clear callback sets the shared reason back
            // to null, and its item selection uses selectedItem, which starts at -1.
            ReturnBannerContents.ReturnReason -> ReturnReasonBottomSheetComposable(
                hideBottomSheet,
                returnDetail.rmaNumber,
                returnDetail.skuName,
                returnDetail.imageLocation,
                returnDetail.quantity.toString(),
                {
                    // Confirming hides the sheet through the controller rather than through
                    // hideBottomSheet, and it marks isConfirmed.
                    viewModel.setState(Visibility.HIDE)
                    isConfirmed.value = true
                },
                { selectedRefundReason.value = null },
                onSelectItem,
                selectedItem,
                onSelectedItemChange,
                returnReason = selectedRefundReason.value,
                onSubmitClick = onSubmitClick,
            )

            // This call sits in the composition, so it runs each time this branch recomposes. The
            // list shown is refundReasons read through collectAsState, which recomposes the branch
            // when new reasons arrive.
            ReturnBannerContents.ReasonSelect -> {
                refundViewModel.fetchRefundReasons()
                BottomSheetSelectScreen(
                    bottomSheetState,
                    {
                        viewModel.setState(Visibility.HIDE)
                        isConfirmed.value = true
                    },
                    { reason: RefundReason -> selectedRefundReason.value = reason },
                    refundViewModel.refundReasons.collectAsState().value,
                    selectedRefundReason.value?.itemId ?: "",
                )
            }

            // This is the same sheet as ReturnReason with isUnregisteredReturn set, but its item
            // selection uses unregisteredItem, so an item picked in one sheet does not carry over
            // to the other, while the chosen reason is shared.
            ReturnBannerContents.UnregisteredReturnReason -> ReturnReasonBottomSheetComposable(
                hideBottomSheet,
                returnDetail.rmaNumber,
                returnDetail.skuName,
                returnDetail.imageLocation,
                returnDetail.quantity.toString(),
                {
                    viewModel.setState(Visibility.HIDE)
                    isConfirmed.value = true
                },
                { selectedRefundReason.value = null },
                onSelectItem,
                unregisteredItem,
                onUnregisteredItemChange,
                isUnregisteredReturn = true,
                returnReason = selectedRefundReason.value,
                onSubmitClick = onSubmitClick,
            )

            // RefundMethod uses none of the captured values, and any other content renders
            // nothing.
            ReturnBannerContents.RefundMethod -> RefundMethodWrapper()
            else -> {}
        }
    }
