/*
 * Deletes the image files of one stored conversation through the content resolver, then clears the
 * conversation's stored message list.
 */
package app.core

import androidx.core.content.edit
import app.util4.CameraFileHelper
import java.io.File

class DeleteNotificationImagesTask(val repository: CylaRiaNotificationRepository, val messageId: String) {

    fun deleteImages() {
        repository.getNotificationMessages(messageId).forEach { message ->
            message.imageFilePath?.let { imageFilePath ->
                val context = repository.appContext
                val uri = CameraFileHelper.getFileUri(context, File(imageFilePath))
                // A message whose file yields no URI is skipped and its file is left in place.
                if (uri != null) {
                    context.contentResolver.delete(uri, null, null)
                }
            }
        }

        // Putting a null string removes the key, so later reads of this id return an empty list.
        repository.messagesSharedPreference.edit {
            putString(messageId, null)
        }
    }
}
