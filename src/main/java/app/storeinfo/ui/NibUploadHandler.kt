/*
 * Handles NIB sheet events by kind: kind 0 closes the sheet and kind 1 validates the NIB field as
 * text changes. Kind 2 handles a view click, and any other kind submits after confirmation. Upload
 * and submit both build a multipart "nibFile" part from the file picker's URI and chain mapping
 * steps onto the API call. Each shows loading progress with errors as a dialog and hands its
 * subscription to the view model's addDisposable. Kind 2 uploads only while nothing is uploaded;
 * afterwards it opens a confirmation dialog whose button runs a new kind-3 handler.
 */
package app.storeinfo.ui

import android.view.View
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.request.store.NibNumber
import com.midarix.blibli.mta.lib.model.request.store.SubmitDocumentNibRequest
import com.midarix.blibli.mta.lib.model.request.store.UploadDocumentRequest
import app.async.CallbackAdapter
import app.callback.DispatchingCallback
import app.callback.LambdaDispatcher
import app.callback.VerifyNibMapper
import app.mapper.SubmitResponseMapper
import app.network.MultipartHelper
import app.product.ui.ResponseMappingLambda
import app.storeinfo.ActionHandler
import app.storeinfo.NibResultHandler
import app.ui.dialog.ModalDialogHelper
import app.util.addLoadingProgress

class NibUploadHandler(private val kind: Int, private val owner: ProductVariantAttributeHolder) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                // A non-field argument throws ClassCastException.
                val field = arg as Blue3TextField
                val txt = field.text
                val vm = owner
                // submitting is only allowed for a complete 13-character NIB number
                if (txt.length == 13 && vm.isUploaded) {
                    vm.updateSubmitState(true)
                    field.setState(1)
                } else {
                    vm.updateSubmitState(false)
                    field.setState(3)
                }
            }
            2 -> {
                arg as View
                val vm = owner
                // Because of this check the same click uploads at most until isUploaded is set,
                // then switches to asking for confirmation.
                if (!vm.isUploaded) {
                    val picker = vm.binding!!.filePicker
                    val uri = picker.fileUri
                    // With no URI, or no attachment built from it, the click ends silently with no
                    // error shown.
                    if (uri != null) {
                        val part = vm.toFileAttachment(uri)
                        if (part != null) {
                            val vmi = vm.nibViewModel()
                            val name = vm.binding!!.filePicker.fileName
                            val repository = vmi.repository
                            // The upload request carries only the session's store code; the NIB
                            // number itself is sent only at submit.
                            val request = UploadDocumentRequest(repository.userSession.storeCode)
                            val multipart = MultipartHelper.createFormData("nibFile", name, part)
                            // The response passes through mapping steps 28 and 29, then flatMap
                            // hands it to VerifyNibMapper, which supplies the next source using
                            // the repository.
                            val src = repository.storeApi.uploadNibDocument(multipart, request)
                                .map(CallbackAdapter(ResponseMappingLambda(28), 28))
                                .map(CallbackAdapter(ResponseMappingLambda(29), 29))
                                .flatMap(DispatchingCallback(0, VerifyNibMapper(repository, 0)))
                            // NibResultHandler kinds 2 and 3 receive the upload's success and
                            // error, in subscribe's argument order.
                            vmi.addDisposable(
                                src.addLoadingProgress(vmi, ErrorDisplayMode.DIALOG)
                                    .subscribe(ActionHandler(NibResultHandler(vmi, 2), 3), ActionHandler(NibResultHandler(vmi, 3), 4)),
                            )
                        }
                    }
                } else {
                    val vmi = vm
                    val ctx = vmi.context
                    // Without a context no dialog is shown and the click has no effect.
                    if (ctx != null) {
                        val dialog = ModalDialogHelper(ctx, 2, vmi.getString(2131953703), vmi.getString(2131953702), 1)
                        // The first button submits through a kind-3 handler on the same owner; the
                        // second uses LambdaDispatcher(9).
                        dialog.fakeButtonModel(vmi.getString(2131955159), NibUploadHandler(3, vmi))
                        dialog.targetModel(vmi.getString(2131952167), LambdaDispatcher(9))
                        dialog.showDialog(true)
                    }
                }
            }
            0 -> {
                arg as View
                owner.dismiss()
            }
            else -> {
                // Expects the confirmation dialog itself and dismisses it at the end even when no
                // URI or attachment was available and nothing was submitted.
                arg as ModalDialogHelper
                val vm = owner
                val binding = vm.binding!!
                val picker = vm.binding!!.filePicker
                val uri = picker.fileUri
                if (uri != null) {
                    val part = vm.toFileAttachment(uri)
                    if (part != null) {
                        val vmi = vm.nibViewModel()
                        val name = vm.binding!!.filePicker.fileName
                        // The number is read from the field when the user confirms, so any edit
                        // made after the upload is what gets submitted, typed "NIB".
                        val nib = binding.textField.text
                        val submitRepository = vmi.submitRepository
                        val multipart = MultipartHelper.createFormData("nibFile", name, part)
                        val request = SubmitDocumentNibRequest(NibNumber(nib), "NIB")
                        val src = submitRepository.storeApi.submitNibDocument(multipart, request)
                            .map(CallbackAdapter(ResponseMappingLambda(27), 26))
                            .map(CallbackAdapter(SubmitResponseMapper(submitRepository, 13), 27))
                        // NibResultHandler kinds 0 and 1 receive the submit's success and error.
                        vmi.addDisposable(
                            src.addLoadingProgress(vmi, ErrorDisplayMode.DIALOG)
                                .subscribe(ActionHandler(NibResultHandler(vmi, 0), 1), ActionHandler(NibResultHandler(vmi, 1), 2)),
                        )
                    }
                }
                arg.dismissDialog()
            }
        }
    }
}
