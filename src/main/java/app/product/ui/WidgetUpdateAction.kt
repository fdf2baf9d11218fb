/*
 * A single function object whose behaviour is chosen by branch, with receiver, index and extra
 * meaning different things in each branch. Branch 0 writes the given pickup-point model into a
 * list at index and passes that list to a callback. Branch 1, built by the secondary constructor,
 * turns an error from an order widget refresh into an RxJava result and updates the home-screen
 * widget on the way. Unauthorized and network errors return a new subject registered in the
 * widget's syncedList, handled HTTP codes return an empty Observable, and anything else returns an
 * error Observable carrying the original throwable. Any other branch value returns Unit.
 */
package app.product.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import app.util4.ApiResponses
import com.midarix.blibli.mta.R

// Shared callback; [branch] selects which caller's behaviour runs.
class WidgetUpdateAction(
    val receiver: Any?,
    val index: Int,
    val extra: Any?,
    val branch: Int
) : (Any?) -> Any? {

    /**
     * Maps to branch 1, with the widget as receiver, the app widget id as index and the context as
     * extra.
     */
    constructor(appWidgetId: Int, context: Context?, selriTor: SelriTor)
            : this(selriTor, appWidgetId, context, 1)

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                // Replaces the item at index and hands the list to the callback
                p1 as FilterPickupPointMppUiModel
                @Suppress("UNCHECKED_CAST")
                val list = receiver as ArrayList<FilterPickupPointMppUiModel>
                // Mutates the caller's list in place, so index must lie inside it or the set
                // throws. The same list object is then handed to extra.
                list[index] = p1
                @Suppress("UNCHECKED_CAST")
                (extra as (ArrayList<FilterPickupPointMppUiModel>) -> Any?)(list)
                Unit
            }
            1 -> {
                // Error handling for the order widget: extra = context, receiver = widget
                p1 as Throwable
                val context = extra as Context?
                val widgetId = index
                val widget = receiver as SelriTor
                when {
                    p1 is UnauthorizedException -> {
                        val trigger = io.reactivex.subjects.PublishSubject.create<Any>()
                        widget.syncedList.add(trigger)
                        // These three codes mark the session invalid and show the sign-in widget;
                        // any other code shows the no-access widget.
                        when (p1.errorCode) {
                            "ERR-PE401010", "ERR-PE401012", "ERR-PE403003" -> {
                                widget.loginSessionRepository.isSessionValid = false
                                SelriTor.showSignInWidget(context, widgetId)
                            }
                            else -> {
                                trigger.let { widget.showNoAccessWidget(context, widgetId) }
                            }
                        }
                        trigger
                    }
                    // Network failures: when a context exists, the order-status layout is redrawn
                    // with the user name, a network error message and a refresh click target, and
                    // pushed to widgetId. apply makes the subject the result.
                    p1 is SocketTimeoutException || p1 is IOException -> {
                        io.reactivex.subjects.PublishSubject.create<Any>()
                            .also { widget.syncedList.add(it) }
                            .apply {
                                if (context != null)
                                    RemoteViews(context.packageName, R.layout.widget_layout_order_status)
                                        .also { views ->
                                            SelriTor.hideAllViews(views)
                                            views.setViewVisibility(R.id.more_information_widget, View.VISIBLE)
                                            views.setTextViewText(R.id.tv_title_widget, widget.loginSessionRepository.userName)
                                            views.setTextViewText(R.id.tv_last_update_widget, context.getString(R.string.other_network_error))
                                            views.setTextViewText(R.id.tv_subtitle_widget, context.getString(R.string.try_again_or_visit_customer_service))
                                            views.setOnClickPendingIntent(R.id.iv_btn_update, SelriTor.createRefreshIntent(context))
                                        }.run { AppWidgetManager.getInstance(context).updateAppWidget(widgetId, this) }
                            }
                    }
                    else -> {
                        (p1 as? HttpException)?.let {
                            val response = it.response()
                            val contentType = response?.headers()?.get("content-type")
                            // The status comes from ApiResponses using the response code, content
                            // type and app session; a null response passes a null code.
                            val code = ApiResponses.resolveStatusCode(response?.code(), contentType, widget.appSessionRepository)
                            if (ApiResponses.isKnownErrorCode(code)) {
                                // Known codes end here: 502, 503 and 520 show the secondary
                                // widget, 403 shows the no-access widget, and other known codes
                                // show nothing. All of them return an empty Observable, so the
                                // error is not passed on.
                                when (code) {
                                    520, 503, 502 -> widget.showSecondaryWidget(context, widgetId)
                                    403 -> widget.showNoAccessWidget(context, widgetId)
                                }
                                // let is inline, so this return leaves invoke itself.
                                return io.reactivex.Observable.empty<Any>()
                            }
                        }
                        // Non-HTTP errors and unknown codes are passed on unchanged.
                        io.reactivex.Observable.error<Any>(p1)
                    }
                }
            }
            // The else branch (the URL entry kind; nothing constructs it): WidgetUpdateActionUnbuiltKinds.kt.
            else -> Unit
        }
    }
}
