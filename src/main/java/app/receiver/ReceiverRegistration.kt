package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers [receiver] for [filter] as exported, so broadcasts from other apps (such as Play
 * services) reach it; Android 13 and later require that choice to be stated.
 */
fun registerExportedReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
