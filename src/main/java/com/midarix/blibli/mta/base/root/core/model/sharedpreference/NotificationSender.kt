/*
 * Mutable sender identity, a key and a name, both defaulting to empty.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class NotificationSender(
    var key: String = "" ,
    var name: String = ""
)
