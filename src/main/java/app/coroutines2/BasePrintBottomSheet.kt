/*
 * Base presenter for bottom sheets that can show a short banner message and send a Base64-encoded
 * PDF to the Android print service. It passes all five constructor arguments to
 * BaseDialogPresenter and keeps the context and a lazy logger for itself. printPdf decodes the
 * string, wraps the bytes in a PdfPrintDocumentAdapter and hands it to PrintManager. A missing
 * document or a thrown error calls the inherited showSystemError and writes a log entry.
 */
package app.coroutines2

import android.content.Context
import android.print.PrintManager
import app.banner2.ActionBanner
import app.di2.BaseDialogPresenter
import app.logging3.Logger2
import app.model.status.StateKind
import app.cylaria.viewmodel.DefaultValueFactory
import app.sheet.ModalSheetController
import app.ui.MessagePopup
import app.ui.compose7.DialogState
import app.util4.AppUtils2
import pdfprint.PdfPrintDocumentAdapter
import controller.ErrorTrackerController
import java.lang.ref.WeakReference

abstract class BasePrintBottomSheet(
    controller: ErrorTrackerController,
    viewState: StateKind,
    dialogState: DialogState,
    bottomSheet: ModalSheetController,
    context: Context
) : BaseDialogPresenter(controller, viewState, dialogState, bottomSheet, context) {

    val context: Context = context
    /**
     * The initializer runs on the first read of value, so nothing is built until a method logs;
     * the cast assumes the factory yields a Logger2.
     */
    @Suppress("UNCHECKED_CAST")
    val logger: Lazy<Logger2> = lazy(DefaultValueFactory(14)) as Lazy<Logger2>

    fun showToast(message: String) {
        val ctx = context
        // Clears the banner held in the shared singleton before replacing it, so only the newest
        // message stays registered there.
        ActionBanner.instance?.clear()
        val popup = MessagePopup(ctx, message, 5000L, 1)
        val banner = ActionBanner()
        banner.banner = popup
        WeakReference<Any>(null)
        ActionBanner.instance = banner
        WeakReference(ctx)
        ActionBanner.pendingMessage = message
        // toast, inherited from the base, ends up holding the same banner just stored in
        // ActionBanner.instance.
        toast = ActionBanner.instance
    }

    fun printPdf(base64String: String?) {
        val log = logger
        log.value.debug("showPdf")
        // bytes stays null when no string is given, and a null bytes value takes the error branch
        // below instead of printing.
        val bytes = if (base64String == null) {
            null
        } else {
            AppUtils2.decodeBase64(base64String)
        }
        if (bytes != null) {
            log.value.debug("openPrinter")
            val jobName = String.format("%s print spooler job", context.getString(2131951951))
            try {
                val pdfAdapter = PdfPrintDocumentAdapter(bytes)
                // as? and ?. turn a missing or differently typed print service into a no-op, so
                // the catch never sees that case.
                val printManager = context.getSystemService("print") as? PrintManager
                printManager?.print(jobName, pdfAdapter, null)
                log.value.info("print success")
            } catch (e: Throwable) {
                showSystemError()
                log.value.error("print error", e)
            }
        } else {
            showSystemError()
            log.value.info("print error because document is null")
        }
    }
}
