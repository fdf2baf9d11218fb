/*
 * Runnable whose type picks one startup job: type 0 loads EmojiCompat inside a trace section, type
 * 1 does nothing, and type 2 calls zzgz.zzc. Any other value walks the listener set held by a
 * lazily created shared ViewHolderItem and logs each failure.
 */
package app.startup

import android.os.Trace
import app.view.ViewHolderItem
import com.google.android.gms.internal.measurement.zzgz
import logging.Logger2

class InitTask(
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> onTrial()
            1 -> {}
            2 -> initTrial()
            else -> {

                try {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance; the outer check avoids locking once it
                    // exists.
                    if (ViewHolderItem.instanceA == null) {
                        synchronized(ViewHolderItem::class.java) {
                            if (ViewHolderItem.instanceA == null) {
                                ViewHolderItem.instanceA = ViewHolderItem(0)
                            }
                        }
                    }
                    val monitor = ViewHolderItem.instanceA as ViewHolderItem

                    // No listener type remains to dispatch to; any entry fails and the failure is logged.
                    for (listener in (monitor.target as HashSet<*>)) {
                        if (listener != null) throw ClassCastException()
                        try {
                            throw NullPointerException()
                        } catch (e: Exception) {
                            Logger2.error("FCM_5.1.01_TokenHandler " + "notifyListeners() : ", e)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.error("FCM_5.1.01_TokenHandler " + "notifyListeners() : ", e)
                }

            }
        }
    }

    private fun initTrial() {
        zzgz.zzc()
    }

    private fun onTrial() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run")
            // Loading is skipped when EmojiCompatHolder reports no configuration.
            if (EmojiCompatHolder.isConfigured()) {
                EmojiCompatHolder.get().load()
            }
        } finally {
            Trace.endSection()
        }
    }
}
