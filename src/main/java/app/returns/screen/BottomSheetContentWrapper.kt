/*
 * Dispatches on a BottomSheetContent value to render one returns bottom sheet inside a column. The
 * address detail and address list sheets switch to each other through BannerController's
 * showAddressList and showAddressDetail. The list reads the current address from
 * SetReturnAddressViewModel's addressFlow and sends the user's pick back through selectAddress.
 * The other parameters go unchanged to the sheet for each case.
 */
package app.returns.screen

import androidx.camera.core.c_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.banner.BannerController
import app.bottomsheet.BottomSheetContent
import app.returns.address.ReturnAddressBottomSheet
import app.returns.addresslist.AddressListBottomSheet
import app.returns.bottomsheet.ReturnBottomSheets
import app.returns.info.ReturnInfoBottomSheet
import directreturn.viewmodel.SetReturnAddressViewModel
import com.midarix.blibli.mta.returns.model.Address
import r0.l1

// Shows the bottom sheet that matches the requested content.
@Composable
fun ColumnScope.BottomSheetContentWrapper(
    addressState: Address?,
    rejectError: Boolean,
    buttonCheck: () -> Unit,
    countdown: (Any?) -> Unit,
    viewModel: BannerController,
    loadAddressByCustomerUseCase: SetReturnAddressViewModel,
    filterInner: () -> Unit,
    onResetFilters: () -> Unit,
    onDismiss: (Any?) -> Unit,
    showProductList: Boolean?,
    bottomSheetState: l1,
    content: BottomSheetContent,
    onDismiss1: () -> Unit,
    hideBottomSheet: () -> Unit,
) {
    // Content is compared by equality against the ReturnBottomSheets values; anything else falls
    // to the else branch and draws nothing.
    when (content) {
        ReturnBottomSheets.Info -> ReturnInfoBottomSheet(null, hideBottomSheet)
        ReturnBottomSheets.AddressDetail -> {
            // Remembering on viewModel keeps the same lambda across recompositions, so the sheet
            // gets a stable callback until a different controller instance is passed.
            val onChangeAddress: () -> Unit = remember(viewModel) { { viewModel.showAddressList() } }
            ReturnAddressBottomSheet(
                null,
                addressState,
                rejectError,
                bottomSheetState,
                buttonCheck,
                countdown,
                onChangeAddress,
                hideBottomSheet,
            )
        }
        ReturnBottomSheets.AddressList -> {
            // collectAsState subscribes only while this branch is composed and recomposes on each
            // new address, so the list always receives the latest selection.
            val selectedAddress = loadAddressByCustomerUseCase.addressFlow.collectAsState().value
            val onBack: () -> Unit = remember(viewModel) { { viewModel.showAddressDetail() } }
            // Keyed on the address view model, so a new instance gets a fresh selectAddress
            // callback rather than one bound to the old instance.
            val onSelectAddress: (Address) -> Unit = remember(loadAddressByCustomerUseCase) {
                { address -> loadAddressByCustomerUseCase.selectAddress(address) }
            }
            AddressListBottomSheet(null, selectedAddress, bottomSheetState, onBack, onSelectAddress)
        }
        ReturnBottomSheets.Menu -> c_2.n(
            filterInner,
            onResetFilters,
            onDismiss,
            showProductList,
            hideBottomSheet,
            onDismiss1,
        )
        else -> Unit
    }
}
