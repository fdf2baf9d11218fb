/*
 * Turns a page of order packages into widget models, fills the order-list layout with its header
 * text and click handlers, stores the models and total count, then binds the list to the remote
 * views service and pushes the update. Data flows from the first item of each package into a
 * model, through saveOrders on the IO dispatcher, and back out when the service's factory reads
 * the stored JSON. Saving finishes before notifyAppWidgetViewDataChanged is called, so the factory
 * reloads the new page rather than the previous one.
 */
package app.selritor

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.util4.intOrZero
import com.midarix.blibli.mta.base.root.core.model.SelriTorModel
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageResponse
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.System.currentTimeMillis
import kotlin.math.abs
import com.midarix.blibli.mta.R

internal suspend fun SelriTor.buildWidgetCoroutine(orders: List<OrderExternalPackageResponse>, response: PartnersRestListResponse<*>, context: Context, appWidgetId: Int) {
    val selriTorModels = run {
        orders.map { order ->
            val orderItem = order.orderItems?.getOrNull(0)
            // Only the first order item of a package feeds the model, and a package without items
            // yields empty strings and null dates; orderItemCount counts the items beyond that
            // first one, so 3 items give 2.
            SelriTorModel(
                orderNo = orderItem?.orderNo.orEmpty(),
                orderItemNo = orderItem?.orderItemNo.orEmpty(),
                packageId = order.packageId ?: "",
                productName = orderItem?.productName.orEmpty(),
                orderDate = orderItem?.orderFPDate?.time,
                // only a due date still in the future counts as auto-cancel date
                autoCancelDate = orderItem?.dueDate?.time?.takeIf { it > currentTimeMillis() },
                orderItemCount = order.orderItems?.size?.minus(1).intOrZero(),
                status = orderItem?.status ?: "",
            )
        }
    }
    // The server's total, not the page size, goes into the title and is saved; it can exceed
    // orders.size, and the factory uses the gap for its "see more" text.
    val totalOrders = response.metaData?.totalItems.intOrZero()
    val remoteViews = RemoteViews(context.packageName, R.layout.widget_order).also {
        // The layout holds several widget states, so everything is hidden first and only the
        // order-list section is shown again.
        SelriTor.hideAllViews(it)
        it.setViewVisibility(R.id.layout_order_list, View.VISIBLE)
        it.setTextViewText(R.id.tv_email_2, loginSessionRepository.getEmail())
        it.setTextViewText(R.id.tv_title, context.getString(R.string.label_title_order_list, totalOrders))
        it.setOnClickPendingIntent(R.id.btn_refresh, SelriTor.createRefreshIntent(context))

        // The header button gets its own intent whose extras open the order list, sorted by status
        // update time descending, 25 per page.
        val intent = SelriTor.createClickIntent(appWidgetId, context, this)
        intent.putExtra("widgetClickTrackerValue", "See Detail")
        intent.putExtra(
            "app_link", String.format(
                "mta://order/list?menuTab=%s&sortBy=%s&orderBy=%s&page=%s&size=%s",
                "0", "statusFPUpdatedTimestamp", "desc", "0", "25"
            )
        )
        // The request code is the low 32 bits of the clock passed through abs; from API 31 the
        // PendingIntent is mutable, before that immutable.
        val pendingIntent = PendingIntent.getBroadcast(
            context, abs(currentTimeMillis().toInt()), intent,
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
        )
        it.setTextViewText(R.id.btn_order_list_detail, context.getString(R.string.text_see_details))
        it.setOnClickPendingIntent(R.id.btn_order_list_detail, pendingIntent)
    }
    // The function suspends here until the IO save completes, so the adapter and notify below see
    // stored data.
    withContext(Dispatchers.IO) {
        saveOrders(totalOrders, selriTorModels)
    }
    remoteViews.setRemoteAdapter(R.id.list_view_orders, Intent(context, SelriTorRemoteViewsService::class.java))
    // Rows from the factory supply fill-in intents that merge into this template, which is why the
    // intent stays mutable from API 31.
    remoteViews.setPendingIntentTemplate(
        R.id.list_view_orders, PendingIntent.getBroadcast(
            context,
            abs(currentTimeMillis().toInt()),
            SelriTor.createClickIntent(appWidgetId, context, this),
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    )
    val appWidgetManager = AppWidgetManager.getInstance(context)
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    // This makes the factory run onDataSetChanged and re-read the saved orders.
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_view_orders)
}
