/*
 * Receives the result of an order-list request for one widget and picks which widget state to
 * show. Non-empty content goes to buildWidgetCoroutine on a main-dispatcher coroutine; empty
 * content builds a promotion state inline; null content and any thrown or API error fall back to
 * showLoggedInWidget. HTTP 403 shows the no-access state, and 502, 503 and 520 show the secondary
 * state, while other HTTP codes leave the widget unchanged here.
 */
package app.selritor

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.network.observer.RestResponseObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageResponse
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import com.midarix.blibli.mta.R

class SelriTorCallback(private val appWidgetId: Int, private val context: Context, private val widget: SelriTor) :
    RestResponseObserver<Any>() {
    override fun handleError(error: Throwable, errorType: String?, code: Int?) {
        widget.showLoggedInWidget(context, appWidgetId)
    }

    override fun onApiError(code: Int?, errorHeader: String?, errorMsg: String?, errorType: String?) {
        widget.showLoggedInWidget(context, appWidgetId)
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        // Only the outer class is checked by this cast; the element type is not checked until
        // orders are read.
        val orderResponse = response as PartnersRestListResponse<OrderExternalPackageResponse>
        val orders = orderResponse.content
        if (orders != null) {
            if (orders.isNotEmpty()) {
                // A fresh Main-dispatcher scope is created per response because
                // buildWidgetCoroutine suspends while it saves on IO.
                CoroutineScope(Dispatchers.Main).launch {
                    widget.buildWidgetCoroutine(orders, orderResponse, context, appWidgetId)
                }
            } else {
                // No orders: show the empty state with a promotion link
                val remoteViews = RemoteViews(context.packageName, R.layout.widget_order)
                // All sections are hidden first so only the "not available" section shows in this
                // state.
                SelriTor.hideAllViews(remoteViews)
                remoteViews.setViewVisibility(R.id.layout_order_not_available, View.VISIBLE)
                remoteViews.setTextViewText(R.id.tv_email, widget.loginSessionRepository.getEmail())

                // The link opened by the action button is the payment URL from remote config.
                val appLink: String = widget.urlRemoteConfigRepository.getPaymentUrl()
                // The broadcast goes back to SelriTor with action "click"; unlike list rows, this
                // click is marked for tracking.
                val startIntent = Intent(context, SelriTor::class.java)
                startIntent.action = "click"
                startIntent.putExtra("app_link", appLink)
                startIntent.putExtra("trackWidgetClick", true)
                startIntent.putExtra("widgetClickTrackerValue", "Check Promotion")
                startIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // The request code is the widget id, so each widget keeps one such PendingIntent
                // and FLAG_UPDATE_CURRENT replaces its extras.
                val startPendingIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    startIntent,
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
                    else PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
                )

                remoteViews.setTextViewText(R.id.tv_see_list, context.getString(R.string.widget_order_title_see_promotion_list))
                remoteViews.setTextViewText(R.id.tv_order_not_available_right_now, context.getString(R.string.widget_order_title_empty_description))
                remoteViews.setTextViewText(R.id.blue3_btn_action, context.getString(R.string.widget_order_action_check_promotion))
                remoteViews.setOnClickPendingIntent(R.id.blue3_btn_action, startPendingIntent)

                val appWidgetManager = AppWidgetManager.getInstance(context)
                // This state sets no list adapter, so no data-changed notification follows.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        } else {
            widget.showLoggedInWidget(context, appWidgetId)
        }
    }

    override fun onHttpError(errorCode: Int, errorMessage: String?) {
        when (errorCode) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                widget.showNoAccessWidget(context, appWidgetId)
            }
            // 520 is grouped with 502 and 503 and gets the same secondary state.
            HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE, 520 -> widget.showSecondaryWidget(
                context,
                appWidgetId
            )
        }
    }
}
