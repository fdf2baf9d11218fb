/*
 * Home-screen widget provider that tracks widget add, remove and click events and fills each
 * widget with the latest order packages. On update, it first marks and tracks widgets whose stored
 * preference is not yet set. It then loads every widget unless the inherited isRefreshing or
 * isUpdating flag is set. For each widget it zips two order streams through PackageListMapper on
 * the io scheduler and hands the result to a RefreshObserver on the main thread. Each subscription
 * goes into the inherited compositeDisposable, and the loading layout is shown as soon as the
 * subscription starts.
 */
package com.midarix.blibli.mta.root.module.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseAppWidgetProvider
import com.midarix.blibli.mta.base.root.core.base.RetryOnError
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.order.OrderListFilterRequest
import com.google.gson.Gson

import analytics.AnalyticsHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import selritor.PackageListMapper
import selritor.RefreshObserver
import parser.NumberParser
import preference.WidgetRepository
import repository.OrderRepository
import tracking.TrackerRepository
import utils.Tracker
import utils.fallback

class SelriTor : BaseAppWidgetProvider() {
    /**
     * These lateinit fields are read in the callbacks below, so they must be injected before the
     * provider receives any broadcast, or access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var orderRepo: OrderRepository
    @Inject lateinit var widgetRepository: WidgetRepository
    @Inject lateinit var trackerRepo: TrackerRepository
    @Inject lateinit var gson: Gson
    @Inject lateinit var orderDataSource: AnalyticsHelper

    override fun getAccessMenu(): String {
        return "ACCESS_MENU_ORDER_ONLINE"
    }


    override fun onEnabled() {

    }

    override fun onDisabled() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }

    override fun onReload() {

    }

    override fun onClear() {

    }

    override fun onCleanup() {

    }

    override fun onRefresh() {

    }

    override fun onDeleted(context: Context?, widgetId: IntArray?) {
        super.onDeleted(context, widgetId)
        // Each deleted id loses its stored preference even when context is null; only the
        // removeWidget tracking event needs the context.
        widgetId?.forEach {
            widgetRepository.removeWidgetPref(it)
            if (context != null) {
                // widgetType carries the numeric widget id as a string, not a type name, and the
                // same holds for the add and click events below.
                val trackerModel = TrackerModel(
                    "removeWidget",
                    userSession.userId,
                    userSession.storeCode,
                    "Order Widget",
                    widgetType = it.toString(),
                    moduleName = "Order"
                )
                Tracker.track(context, trackerModel)
            }
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        appWidgetIds?.forEach {
            // A preference that resolves to false through fallback() marks a widget as unseen: it
            // is flagged as new and reported as an addWidget event.
            if (!widgetRepository.getWidgetPref(it).fallback()) {
                widgetRepository.setWidgetPrefNewStatus(it, true)
                if (context != null) {
                    val trackerModel = TrackerModel(
                        "addWidget",
                        userSession.userId,
                        userSession.storeCode,
                        "Order Widget",
                        widgetType = it.toString(),
                        moduleName = "Order"
                    )
                    Tracker.track(context, trackerModel)
                }
            }
        }
        // The new-status flags and tracking events are written before the base update runs, and
        // data loading starts only after it.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds?.forEach { widgetId ->
            if (context != null) {
                // While either inherited flag is set, this widget is skipped and keeps whatever
                // views it already shows.
                if (!isRefreshing && !isUpdating) {
                    val observer = RefreshObserver(widgetId, context, this)
                    val orderItems = orderRepo.getOrderItems(false)
                    // Arguments are positional up to the empty string, so their order must match
                    // the request constructor: sort by statusFPUpdatedTimestamp descending, status
                    // FP, the parsed values 0 and 25, channel B2C_RETAIL.
                    val orderPackages = orderRepo.getOrderPackages(
                        OrderListFilterRequest(
                            "statusFPUpdatedTimestamp",
                            "desc",
                            "FP",
                            NumberParser.parseInt("0"),
                            NumberParser.parseInt("25"),
                            "B2C_RETAIL",
                            "",
                            searchValue = "",
                            preOrder = false
                        )
                    )
                    // zip emits only after both sources emit. Any error from either source goes to
                    // RetryOnError, which decides whether to resubscribe, and each resubscription
                    // fires doOnSubscribe and shows the loading layout again.
                    val observable =
                        Observable.zip(orderItems, orderPackages, PackageListMapper)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(
                                RetryOnError(widgetId, context, this)
                            ).doOnSubscribe {
                                showLoadingState(context, widgetId)
                            }.subscribeWith(observer)
                    observable?.let {
                        val currentDisposable = compositeDisposable
                        // A new composite is needed here because a disposed CompositeDisposable
                        // disposes anything added to it at once, which would cancel this load.
                        if (currentDisposable == null || currentDisposable.isDisposed) {
                            compositeDisposable = CompositeDisposable()
                        }
                        compositeDisposable?.add(it)
                    }
                }
            }
        }
    }

    override fun handleWidgetClick(appWidgetId: Int, context: Context, intent: Intent) {
        // Only intents flagged with trackWidgetClick, as createClickIntent sets it, produce a
        // clickWidget event; a missing widgetClickTrackerValue extra is sent as null.
        if (intent.getBooleanExtra("trackWidgetClick", false)) {
            val trackerValue = intent.getStringExtra("widgetClickTrackerValue")
            Tracker.track(
                context, TrackerModel(
                    "clickWidget",
                    userSession.userId,
                    userSession.storeCode,
                    "Order Widget",
                    widgetType = appWidgetId.toString(),
                    trackerValue = trackerValue,
                    moduleName = "Order"
                )
            )
        }
        // Base click handling runs for every intent, whether tracked or not.
        super.handleWidgetClick(appWidgetId, context, intent)
    }

    override fun showLoadingState(context: Context?, widgetId: Int) {
        // A fresh RemoteViews replaces the whole widget layout, so initViews must reset it before
        // the loading view is made visible.
        val views = RemoteViews(context?.packageName, R.layout.layout_order_widget)
        initViews(views)
        views.setViewVisibility(R.id.i_layout_loading_widget, View.VISIBLE)
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    companion object {
        fun createClickIntent(
            appWidgetId: Int,
            context: Context,
            widget: SelriTor
        ): Intent {
            // The intent targets the runtime class of the given widget instance, so a subclass
            // would receive its own clicks; the widget id travels in the standard
            // EXTRA_APPWIDGET_ID extra.
            val intent = Intent(context, widget::class.java)
            intent.action = "click"
            intent.putExtra("trackWidgetClick", true)
            intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId
            )
            return intent
        }

        const val NO_FLAG = 0
    }
}
