/*
 * Copies a share link to the system clipboard as plain text labelled "Share link", and a null link
 * is copied as empty text.
 */
package com.midarix.blibli.mta.share.view.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a share link on the clipboard. */
object LinkHelper {

    fun copyToClipboard(context: Context, link: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Share link", link.orEmpty()))
    }
}
