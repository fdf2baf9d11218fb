/*
 * A no-argument action for rejecting a return, with the mode fixed by the constructor. In mode 0
 * it decodes each photo URI to a bitmap and pairs it with its display name and guideline code. It
 * reads the optional video as Base64, adds the reason and link text, and submits all of these as
 * seller proof through the view model's API. In mode 1 it clears the detail flag and shows a
 * result dialog whose body depends on the delivery type. It then writes modified copies of the two
 * dialog states and finally runs the callback. Every field typed Any or MutableState<Any?> holds a
 * different kind of value in each mode.
 */
package app.directreturn.submit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.product.catalog.ResponseMapper
import app.product.catalog.RxFunctionAdapter
import app.ui.compose4.DialogInput
import app.ui.compose4.EditTextInput
import app.ui.state.UriListHolder
import app.util4.FileUtil
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.R
import com.midarix.blibli.mta.directreturn.model.DetailDialogValue
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.lib.model.request.returns.ReturnDetailActionRequest
import com.midarix.blibli.mta.lib.model.request.returns.SellerProofItem
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class SubmitReturnAction : () -> Unit {
    /**
     * 0 submits proof, and every other value shows the result dialog.
     */
    val mode: Int
    /**
     * Either the view model or a six-argument dialog presenter, cast back in invoke.
     */
    val host: Any
    val context: Context
    /**
     * In mode 0 this is the UriListHolder of photo URIs. In mode 1 it is the callback run at the
     * very end.
     */
    val callback: Any
    /**
     * Holds a ReturnDetailUiModelV2 in mode 0 and a Boolean flag in mode 1.
     */
    val detailState: MutableState<Any?>
    /**
     * Holds the reason text as a String? in mode 0 and a LogisticOption in mode 1.
     */
    val logisticState: MutableState<Any?>
    /**
     * Holds a nullable RejectReasonUiModel in mode 0 and a DetailDialogValue in mode 1.
     */
    val rejectReasonState: MutableState<Any?>
    /**
     * Holds a nullable video Uri in mode 0 and a DialogInput in mode 1.
     */
    val videoState: MutableState<Any?>
    /**
     * Holds a MutableState containing an EditTextInput in mode 0, and the dialog button's callback
     * in mode 1.
     */
    val linkState: Any

    // Mode 1: shows the result dialog and updates the dialog states.
    constructor(
        host: (String, String, String, String, () -> Unit, () -> Unit) -> Unit,
        context: Context,
        callback: () -> Unit,
        detailState: MutableState<Any?>,
        logisticState: MutableState<Any?>,
        linkState: () -> Unit,
        rejectReasonState: MutableState<Any?>,
        videoState: MutableState<Any?>,
    ) {
        mode = 1
        this.host = host
        this.context = context
        this.callback = callback
        this.detailState = detailState
        this.logisticState = logisticState
        this.linkState = linkState
        this.rejectReasonState = rejectReasonState
        this.videoState = videoState
    }

    // Mode 0: submits the photo and video proofs of the return.
    constructor(
        host: ReturnDetailViewModelV2,
        callback: UriListHolder,
        context: Context,
        detailState: MutableState<Any?>,
        logisticState: MutableState<Any?>,
        rejectReasonState: MutableState<Any?>,
        videoState: MutableState<Any?>,
        linkState: MutableState<Any?>,
    ) {
        mode = 0
        this.host = host
        this.callback = callback
        this.context = context
        this.detailState = detailState
        this.logisticState = logisticState
        this.rejectReasonState = rejectReasonState
        this.videoState = videoState
        this.linkState = linkState
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val rmaNum = (detailState.value as ReturnDetailUiModelV2).rmaNumber
                // A null reason is sent as an empty string.
                val logisticStateValue = logisticState.value as String? ?: ""

                val photos = (callback as UriListHolder).uris.mapIndexed { index, uri ->
                    val bitmap: Bitmap
                    // Below Android P, MediaStore.getBitmap reads the image. From P onward,
                    // ImageDecoder decodes it from a source on the same content resolver.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        bitmap =
                            MediaStore.Images.Media.getBitmap(
                                context.contentResolver,
                                uri,
                            )
                    } else {
                        val source = ImageDecoder.createSource(context.contentResolver, uri)
                        bitmap = ImageDecoder.decodeBitmap(source)
                    }
                    val displayName = FileUtil.getDisplayName(context, uri)
                    // Each photo takes the guideline code at its own position.
                    val code = (rejectReasonState.value as RejectReasonUiModel?)
                        ?.photosGuideline
                        ?.map { responseImage -> responseImage.code }
                        ?.get(index) ?: ""
                    // The triples keep URI order, and proofItems preserves that order.
                    Triple(bitmap, displayName, code)
                }
                val videoValue = videoState.value as Uri?
                val byteArray: String? = videoValue?.let {
                    it ->
                    var inputStream: InputStream? = null
                    return@let try {
                        inputStream = context.contentResolver.openInputStream(it)
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Copies the stream in 1024-byte chunks until read returns -1. It then
                        // encodes everything with Base64.DEFAULT, which inserts line breaks,
                        // unlike the photos' NO_WRAP.
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (inputStream!!.read(buffer).also {
                                len = it
                            } != -1) {
                            byteArrayOutputStream.write(buffer, 0, len)
                        }
                        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                        // This return exits invoke itself, so an IOException shows a long toast
                        // and no request is sent.
                        return
                    } finally {
                        // Runs on both success and failure, closing the stream if it was opened.
                        inputStream?.close()
                    }
                }
                val rejectVideo = byteArray ?: ""
                // Without a video, the display name is looked up for Uri.EMPTY so that FileUtil
                // still receives a non-null URI.
                val videoName = FileUtil.getDisplayName(context, videoState.value as Uri? ?: Uri.EMPTY)
                val videoCode = (rejectReasonState.value as RejectReasonUiModel?)?.video?.code ?: ""
                // Throws if linkState does not hold an EditTextInput.
                val linkReference = ((linkState as MutableState<*>).value as EditTextInput).message
                val viewModel = host as ReturnDetailViewModelV2
                val proofItems = photos.map {
                    val bitmap = it.first
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val value = bitmap?.let {
                        // Each bitmap is compressed to JPEG at quality 100 and encoded without
                        // line breaks. An exception during encoding yields an empty string.
                        it.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                        try {
                            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: ""
                    SellerProofItem(
                        value,
                        it.second,
                        it.third
                    )
                }
                // The video name and code fall back to empty strings when there is no video or no
                // video guideline.
                val videoProof = SellerProofItem(rejectVideo, videoName, videoCode)
                val requestBody =
                    ReturnDetailActionRequest(
                        reason = logisticStateValue,
                        proofReturnProduct = proofItems,
                        videoProof = videoProof,
                        linkReference = linkReference,
                    )
                // Sends to submitSellerProof on the select use case's API, with loading shown,
                // errors displayed as a dialog, and both results routed to view-model consumers.
                val disposable = viewModel.selectUseCase.repository.api
                    .submitSellerProof(rmaNum, requestBody)
                    .doOnNext(RxFunctionAdapter(11, ResponseMapper(12)))
                    .map(RxFunctionAdapter(12, ResponseMapper(13)))
                    .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                    .subscribe(
                        ApiResponseHandler(9, IndexedConsumer(viewModel, 13)),
                        ApiResponseHandler(10, IndexedConsumer(viewModel, 14)),
                    )
                viewModel.addDisposable(disposable)
            }
            else -> {
                // In this mode the detail state holds a Boolean, and it is switched off before the
                // dialog appears.
                detailState.value = false
                val title = context.getString(R.string.reject_title_successful)
                // A merchant delivery type of DROPSHIP picks the dropship body, and any other
                // value picks the other body.
                val description =
                    if ((logisticState.value as LogisticOption).merchantDeliveryType == "DROPSHIP") {
                        context.getString(R.string.direct_return_reject_body_dropship)
                    } else {
                        context.getString(R.string.direct_return_reject_body_not_dropship)
                    }
                val btnTitle = context.getString(R.string.ok)
                // The button lambda forwards to this callback. The second lambda does nothing, and
                // the fourth text is empty.
                val onClickButton = linkState as () -> Unit
                (host as (String, String, String, String, () -> Unit, () -> Unit) -> Unit)(
                    title,
                    description,
                    btnTitle,
                    "",
                    { onClickButton() },
                    {},
                )
                // Copies are written back instead of editing the held objects, because
                // MutableState only reacts when its value is assigned. The custom content previews
                // the logistic option.
                val dialogValue = (rejectReasonState.value as DetailDialogValue).copy()
                dialogValue.customContent = { ContentPreviewRow(logisticState) }
                rejectReasonState.value = dialogValue
                // The dialog fields are changed on a copy, which then replaces the state value.
                val dialogInput = (videoState.value as DialogInput).copy()
                dialogInput.dialogType = 3
                dialogInput.buttonVerticalOrientation = 1
                dialogInput.dialogButtonSize = 2
                videoState.value = dialogInput
                (callback as () -> Unit)()
            }
        }
    }
}
