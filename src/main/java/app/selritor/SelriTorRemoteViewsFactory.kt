/*
 * Supplies rows for the widget's order list from the models saved as JSON. onDataSetChanged
 * reloads the list and total count from the service's dataSource, and getCount, getViewAt and
 * getItemId all read those two fields, adding a trailing "see more" row once the list holds 25 or
 * more entries. Each row carries a fill-in intent with an app_link and tracker value that merges
 * into the template PendingIntent set by buildWidgetCoroutine.
 */
package app.selritor

import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import ext.formatMillis
import app.util4.NotificationHelper.formatTimestamp
import app.util4.longOrZero
import app.logging3.Logger2
import com.midarix.blibli.mta.base.root.core.model.SelriTorModel
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService
import com.google.gson.reflect.TypeToken
import java.util.Locale
import com.midarix.blibli.mta.R

class SelriTorRemoteViewsFactory(private val remoteViewsService: SelriTorRemoteViewsService) : RemoteViewsService.RemoteViewsFactory {

    /**
     * These change only in onDataSetChanged; starting empty makes getCount 0 before the first
     * load.
     */
    private var orders = listOf<SelriTorModel>()
    private var orderCount = 0

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        (remoteViewsService.lazyDependency.value as Logger2).debug("onDataSetChanged")
        // JSON that fails to parse leaves an empty list instead of throwing out of the factory.
        orders = try {
            remoteViewsService.gson.fromJson(
                remoteViewsService.dataSource.getOrders(),
                object : TypeToken<List<SelriTorModel>>() {}.type
            )
        } catch (e: Exception) {
            listOf()
        }
        // This is the server's total, so it can be larger than orders.size.
        orderCount = remoteViewsService.dataSource.getOrderCount()
        (remoteViewsService.lazyDependency.value as Logger2).debug("orders and totalOrders updated")
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        // a full page gets an extra "see more" row
        return orders.size.let {
            // With 24 orders the count is 24; with 25 it is 26, and index 25 becomes the "see
            // more" row.
            if (it < 25) {
                it
            } else {
                it + 1
            }
        }
    }

    override fun getViewAt(i: Int): RemoteViews {
        // The index just past the last order is the "see more" row, which hides every order field
        // and shows the remaining total, e.g. orderCount 40 with 25 loaded shows 15.
        if (i == orders.size) {
            val remoteView = RemoteViews(remoteViewsService.packageName, R.layout.list_item_order_widget)
            remoteView.also {
                it.setViewVisibility(R.id.material_text_view_name, View.GONE)
                it.setViewVisibility(R.id.label_order_no, View.GONE)
                it.setViewVisibility(R.id.text_view_order_date, View.GONE)
                it.setViewVisibility(R.id.label_order_item_count, View.GONE)
                it.setViewVisibility(R.id.label_order_date, View.GONE)
                it.setViewVisibility(R.id.text_see_more_order, View.VISIBLE)
                it.setTextViewText(R.id.text_see_more_order, remoteViewsService.getString(R.string.widget_order_action_see_more, orderCount - orders.size))
                // The link matches the header button's, so both open the same order list page.
                it.setOnClickFillInIntent(
                    R.id.text_see_more_order, createDetailIntent(
                        String.format(
                            "mta://order/list?menuTab=%s&sortBy=%s&orderBy=%s&page=%s&size=%s",
                            "0", "statusFPUpdatedTimestamp", "desc", "0", "25"
                        ), true
                    )
                )
            }
            return remoteView
        }
        val remoteView = RemoteViews(remoteViewsService.packageName, R.layout.list_item_order_widget)
        when (i) {
            // The first row hides image_view, and every later row shows it.
            0 -> remoteView.setViewVisibility(R.id.image_view, View.GONE)
            else -> remoteView.setViewVisibility(R.id.image_view, View.VISIBLE)
        }
        // An index with no order returns a row where only image_view visibility was set.
        orders.getOrNull(i)?.let {
            remoteView.apply {
                setViewVisibility(R.id.material_text_view_name, View.VISIBLE)
                setViewVisibility(R.id.label_order_no, View.VISIBLE)
                setViewVisibility(R.id.text_view_order_date, View.VISIBLE)
                setViewVisibility(R.id.label_order_item_count, View.VISIBLE)
                setViewVisibility(R.id.label_order_date, View.VISIBLE)
                setViewVisibility(R.id.text_see_more_order, View.GONE)
                setTextViewText(R.id.material_text_view_name, it.productName)
                // remoteState builds the order-status link from the order's ids and status, with
                // an empty final argument.
                setOnClickFillInIntent(R.id.linear_layout_list_item_order, createDetailIntent(remoteViewsService.remoteState.getOrderStatusUrl(it.orderNo, it.orderItemNo, it.packageId, it.status, ""), false))
                setTextViewText(R.id.label_order_no, remoteViewsService.applicationContext.getString(R.string.label_order_no))
                // autoCancelDate was kept only if it was still in the future when saved; otherwise
                // label_unavailable is shown, and a null from formatMillis shows an empty string.
                it.takeIf { it.autoCancelDate != null }?.run {
                    setTextViewText(R.id.text_view_order_date, autoCancelDate.longOrZero().formatMillis("dd MMM yyyy", Locale.ENGLISH) ?: "")
                } ?: setTextViewText(R.id.text_view_order_date, remoteViewsService.getString(R.string.label_unavailable))
                // orderItemCount counts extra items, so a single-item package hides the chip.
                if (it.orderItemCount > 0) {
                    setTextViewText(R.id.label_order_item_count, remoteViewsService.getString(R.string.order_view_holder_chip_item_count, it.orderItemCount))
                } else {
                    setViewVisibility(R.id.label_order_item_count, View.GONE)
                }
                // A null orderDate goes through longOrZero, and a null language from orderHelper
                // makes the !! throw.
                setTextViewText(R.id.label_order_date, formatTimestamp(it.orderDate.longOrZero(), "dd MMM yyyy, HH.mm ", remoteViewsService.orderHelper.getLanguage()!!))
            }
        }
        return remoteView
    }

    /**
     * Row clicks are not marked for tracking; the tracker value is "More" for the see-more row and
     * "See Detail" for orders.
     */
    private fun createDetailIntent(URL: String, isSeeMore: Boolean): Intent {
        val detailIntent = Intent(remoteViewsService, SelriTor::class.java)
        detailIntent.putExtra("trackWidgetClick", false)
        detailIntent.putExtra("app_link", URL)
        if (isSeeMore) detailIntent.putExtra("widgetClickTrackerValue", "More")
        else detailIntent.putExtra("widgetClickTrackerValue", "See Detail")
        return detailIntent
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    /**
     * Both order and "see more" rows use list_item_order_widget, so one view type suffices.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(i: Int): Long {
        // the "see more" row follows the last order's id
        if (i == orders.size) {
            // The id is the last orderNo plus 1, e.g. "1007" gives 1008; an unparsable or missing
            // orderNo goes through longOrZero before the 1 is added.
            return (orders.lastOrNull()?.orderNo?.toLongOrNull()).longOrZero() + 1
        }
        return try {
            // A non-numeric orderNo makes the id 0.
            orders[i].orderNo.toLong()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Declaring ids stable lets the host match rows across refreshes by getItemId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }
}
