/*
 * Holds one chat message with its sender, text body, timing and optional image and product
 * attachments; chatId defaults to empty.
 */
package com.midarix.blibli.mta.cylaria.model

data class ChatMessage constructor(
  val chatId: String = "",
  val senderType: String,
  val text: TextBody,
  val timestamp: Long,
  val timeSent: String,
  val type: String,
  val day: String,
  val hasBeenRead: Boolean = false,
  val image: Image? = null,
  val products: List<String>? = null
) {
  /**
   * True only for the exact, case-sensitive sender type "STORE".
   */
  val isSenderTypeStore: Boolean
    get() = senderType == "STORE"
}
