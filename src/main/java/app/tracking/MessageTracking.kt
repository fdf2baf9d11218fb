package app.tracking

import com.midarix.blibli.mta.shared.notification.push.model.MessageData

/**
 * The tracking fields that a seller chat notification's open intent carries (the "value" and "label" extras that
 * the open-notification receiver hands to its open event).
 */
object MessageTracking {

    /** The tracked value: the message id, as every push notification factory passes it. */
    @JvmStatic
    fun sourceOf(data: MessageData): String = data.id

    /**
     * The tracked label: the chat id and whether the message has an image (1) or not (0), joined by the tracking
     * separator, as the chat push's receive event names the message.
     */
    @JvmStatic
    fun extrasOf(data: MessageData): String = "${data.chatId}\u00a3${if (data.isWithImage) 1 else 0}"
}
