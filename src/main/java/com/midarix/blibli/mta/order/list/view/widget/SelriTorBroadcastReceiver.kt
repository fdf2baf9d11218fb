/*
 * Shows an "Order Widget Added" toast for every broadcast it receives; the widget id it reads,
 * defaulting to -1, is not used further.
 */
package com.midarix.blibli.mta.order.list.view.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class SelriTorBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Get the widget ID from the intent extras
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)

        Toast.makeText(context, "Order Widget Added", Toast.LENGTH_LONG).show()
    }
}
