package base

import android.content.BroadcastReceiver

/**
 * Base of the notification receivers. Each receiver injects its own fields at the start of
 * onReceive, before it reads them.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver()
