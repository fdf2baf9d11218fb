/*
 * Builds the composable lambda that a bottom sheet host calls with its sheet state, the content
 * value to show and a hide callback. A when on that value picks one of three sheets and draws
 * nothing for any other value. The change address and address sheets are fed from the captured
 * parameters. The CNC sheet instead reads its address live from addressViewModel's returnAddress
 * flow, so it recomposes as that flow emits.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.midarix.blibli.mta.returns.model.Address
import r0.l1

/** Bottom sheet content chosen by the type currently shown in the bottom sheets wrapper. */
internal fun bottomSheetContentWrapper(
    returnConfig: ReturnConfigPayload,
    returnAddress: Address?,
    isAddressEditable: Boolean,
    onEditClick: () -> Unit,
    onSelect: (Int) -> Unit,
    navigator: ScreenNavigator,
    addressViewModel: ReturnAddressViewModel
): @Composable e0.A_2.(l1, BottomSheetContent, () -> Unit) -> Unit =
    { bottomSheetState, bottomSheetContent, hideBottomSheet ->
        when (bottomSheetContent) {
            ReturnBottomSheetContent.CHANGE_ADDRESS -> ChangeAddressBottomSheet(
                hideBottomSheet = hideBottomSheet,
                returnConfig = returnConfig
            )

            ReturnBottomSheetContent.ADDRESS -> {
                // Remembered per navigator so the add address callback keeps one instance across
                // recompositions and is rebuilt only when the navigator changes.
                val onAddAddress = remember(navigator) {
                    { navigator.navigateToAddAddress() }
                }
                SetReturnAddressBottomSheet(
                    returnAddress = returnAddress,
                    isAddressEditable = isAddressEditable,
                    bottomSheetState = bottomSheetState,
                    onEditClick = onEditClick,
                    onSelect = onSelect,
                    onAddAddress = onAddAddress,
                    hideBottomSheet = hideBottomSheet
                )
            }

            ReturnBottomSheetContent.CNC -> {
                // The flow's current value is collected as state, so this branch recomposes on
                // each new address; a null value reaches the sheet as a null address.
                val address = addressViewModel.returnAddress.collectAsState().value as Address?
                val onEdit = remember(addressViewModel, navigator) {
                    { addressViewModel.onEdit(navigator) }
                }
                val onDelete = remember(addressViewModel) {
                    { deleted: Address -> addressViewModel.onDelete(deleted) }
                }
                CNCDetailBottomSheet(
                    returnAddress = address,
                    bottomSheetState = bottomSheetState,
                    onEdit = onEdit,
                    onDelete = onDelete
                )
            }

            else -> Unit
        }
    }
