/*
 * Appends a chat image to a caller-owned message list. loadImage resolves messageData.imageLink to
 * a local file, exposes it through a content uri, and wraps it in a MessagingStyle message sent by
 * chatUser. It then adds the message to messages and flags messageData as carrying an image,
 * changing both objects in place.
 */
package app.notification.factory

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import app.startup2.ImageLoader
import app.util4.CameraFileHelper
import com.midarix.blibli.mta.base.firebase.model.cylaria.CylaRiaMessageModel
import com.midarix.blibli.mta.shared.notification.push.model.MessageData

class CylaRiaImageLoader(
    private val context: Context,
    private val messageData: MessageData,
    private val chatUser: Person,
    private val messages: ArrayList<CylaRiaMessageModel>
) {

    /**
     * Returns Unit when the image was appended and null when there is no link, no resolved file or
     * no uri. In those null cases the list and the flag stay untouched.
     */
    fun loadImage(): Unit? {
        val imageFile = messageData.imageLink?.let {
            ImageLoader.getImageUri(context, it)
        }

        // Attach the downloaded image only when it can be exposed through a content uri
        val model = imageFile?.let { file ->
            CameraFileHelper.getFileUri(context, file)?.let { image ->
                val chatMessage = NotificationCompat.MessagingStyle.Message(
                    "",
                    System.currentTimeMillis(),
                    chatUser
                ).setData("image/", image)
                // The local file path is kept next to the message so later code can reach the file
                // behind the uri.
                CylaRiaMessageModel(chatMessage, file.path)
            }
        }

        // The lambda's value is Unit, so a non-null result means both side effects happened.
        return model?.run {
            messages.add(this)
            messageData.isWithImage = true
        }
    }
}
