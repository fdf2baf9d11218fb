/*
 * Handles the store-name change sheet's actions by kind. Kind 0 cancels and dismisses, 1 opens a
 * confirmation dialog, 2 enables submit from the text length, 3 sends the change request, and any
 * other kind closes the dialog. Each tap is tracked with a label and with the sheet or popup it
 * came from. Kinds 3 and 4 serve the dialog's buttons built in kind 1 and expect p1 to be that
 * ModalDialogHelper, while kind 2 expects a Blue3TextField.
 */
package app.storeinfo.ui

import app.storeinfo.StoreNameObserver
import app.ui.dialog.ModalDialogHelper
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.request.store.ChangeStoreNameRequest
import com.midarix.blibli.mta.lib.model.request.store.StoreNameRequest

class StoreNameChangeAction(
    private val sheet: StoreNameBottomSheet,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                sheet.trackClick("Cancel", "Request Store Name Change bottom sheet")
                sheet.dismiss()
            }
            1 -> {
                sheet.trackClick("Request", "Request Store Name Change bottom sheet")
                // The dialog is built only while the sheet has a context; when it is detached, the
                // tap is tracked but nothing is shown.
                sheet.context?.let { ctx ->
                    ModalDialogHelper(
                        ctx,
                        2,
                        sheet.getString(R.string.store_name_dialog_title),
                        sheet.getString(R.string.store_name_dialog_desc),
                        1
                    ).apply {
                        setPrimaryButton(sheet.getString(R.string.mtacontinue), StoreNameChangeAction(sheet, 3))
                        setSecondaryButton(sheet.getString(R.string.mta_close), StoreNameChangeAction(sheet, 4))
                        showDialog(false)
                    }
                }
            }
            2 -> {
                val field = p1 as Blue3TextField
                // At least three characters are needed: "ab" leaves submit disabled, while "abc"
                // enables it.
                sheet.binding!!.submitButton.setEnable(field.text.length >= 3)
            }
            3 -> {
                val dialog = p1 as ModalDialogHelper
                sheet.trackClick("Request", "Request Store Name Change popup")
                // The name is read from the field at the moment the dialog's continue button is
                // tapped, not when the sheet's submit was pressed.
                val newStoreName = sheet.binding!!.nameField.text
                val viewModel = sheet.viewModel.value
                val storeNameRequest = StoreNameRequest(newStoreName)
                val changeStoreNameRequest = ChangeStoreNameRequest(storeNameRequest, "STORE_NAME")
                val observer = viewModel.profileRepo.api.changeStoreName(changeStoreNameRequest)
                    .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                    .subscribeWith(StoreNameObserver(viewModel))
                viewModel.addDisposable(observer)
                // The dialog closes right away while the request keeps running under the view
                // model's loading state, and StoreNameObserver handles the result.
                dialog.dismissDialog()
            }
            else -> {
                val dialog = p1 as ModalDialogHelper
                sheet.trackClick("Cancel", "Request Store Name Change popup")
                dialog.dismissDialog()
            }
        }
    }
}
