/*
 * Mutable notification record holding text, an optional image path, a timestamp and a sender, each
 * with a default.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class NotificationMessage(
    var text : String = "",
    var imageFilePath : String? = null,
    var timestamp : Long = 0L,
    var sender: NotificationSender = NotificationSender(),
)
