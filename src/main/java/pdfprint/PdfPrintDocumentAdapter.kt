/*
 * Hands an in-memory PDF to the Android print framework. onLayout describes one document with no
 * page count set, and onWrite copies the bytes unchanged into the descriptor supplied by the print
 * system. Every exception from the write is logged and reported through onWriteFailed.
 */
package pdfprint

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import app.logging3.Logger2 as Logger
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class PdfPrintDocumentAdapter(val pdfBytes: ByteArray) : PrintDocumentAdapter() {

    /**
     * The logger records both write failures and close failures.
     */
    val logger: Logger = Logger("com.midarix.blibli.mta.base.root.core.documentadapter.PdfPrintDocumentAdapter")

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?,
        metadata: Bundle?
    ) {
        // Respond to cancellation request from print system.
        if (cancellationSignal != null && cancellationSignal.isCanceled) {
            // A cancelled layout returns before building any document info.
            callback?.onLayoutCancelled()
            return
        }

        // Describe the output as a single PDF document.
        val info = PrintDocumentInfo.Builder("filename.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // Passing true marks the layout as changed, so the print system goes on to request a
        // write.
        callback?.onLayoutFinished(info, true)
    }

    override fun onWrite(
        oldPages: Array<out PageRange>?,
        newPages: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback?
    ) {
        var output: OutputStream? = null
        try {
            val fileDescriptor: FileDescriptor? = newPages?.fileDescriptor
            // With no descriptor nothing is written, but the write is still reported as finished.
            output = if (fileDescriptor != null) FileOutputStream(fileDescriptor) else null
            output?.write(pdfBytes)
            // ALL_PAGES reports the whole PDF as written, whatever ranges were requested.
            callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // On failure the error is logged and reported through onWriteFailed.
            logger.error(e.message.orEmpty(), e)
            callback?.onWriteFailed(e.message)
        } finally {
            // The close has its own try, so a close failure is logged but does not change the
            // result already sent to the callback.
            try {
                output?.close()
            } catch (e: IOException) {
                logger.error(e.message.orEmpty(), e)
            }
        }
    }
}
