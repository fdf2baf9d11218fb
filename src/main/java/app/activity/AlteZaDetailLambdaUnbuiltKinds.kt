// Stays out of the build: kind 1 of app.activity.AlteZaDetailLambda, the upload size
// check that only app.datepicker2.MediaUploadCoroutine builds, which nothing the core reaches names; upload.FileUploadHandler
// and uploadmodel.UploaderInput are declared nowhere. Moved here unchanged from AlteZaDetailLambdaBuiltKinds.kt with its
// imports (UploadedFileInput is bli.upload.BliUploadedFileInput, same five fields).
/*
package app.activity

import android.content.Context
import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import upload.FileUploadHandler
import bli.upload.BliUploadedFileInput as UploadedFileInput
import uploadmodel.UploaderInput

        1 -> {
            // In this body the fields hold upload state: navController is the uploader input,
            // orderItemNo the Uri, orderNo the scope, orderStatus the context, packageId the
            // handler.
            val size = argument as Long
            // -1 means the size could not be read, nothing is done then
            if (size != -1L) {
                val uploaderInput = navController as UploaderInput
                val limit = uploaderInput.sizeLimit
                val uri = orderItemNo as Uri
                // A size equal to the limit is still uploaded; only a strictly larger one is
                // rejected.
                if (size <= limit) {
                    val uriString = uri.toString()
                    // The upload starts from the Uri string alone, with an empty name and zero for
                    // the other numbers.
                    val file = UploadedFileInput(uriString, "", 0L, 0, null)
                    val scope = orderNo as CoroutineScope
                    val context = orderStatus as Context
                    (packageId as FileUploadHandler).startUpload(scope, file, uploaderInput.target, context)
                } else {
                    (settlementCode as Ref.BooleanRef).element = true
                    @Suppress("UNCHECKED_CAST")
                    val rejected = entryMethod as Ref.ObjectRef<Any?>
                    val current = rejected.element as Collection<*>
                    rejected.element = current.plus(uri.toString())
                }
            }
            Unit
        }
*/
