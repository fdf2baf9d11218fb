/*
 * Runs a home-screen widget that shows an order summary for the signed-in seller. onReceive
 * injects the dependencies and handles the custom "refresh" and "click" actions: refresh reruns
 * onUpdate for every placed instance, and click sends a tracking event and opens the app link.
 * onUpdate first records each widget id the first time it sees it. handleUpdate then picks the
 * sign-in or no-access view and sets the shared unauthenticated and accessDenied flags. Only when
 * both flags are false does it zip an order-count request with a package-list request and hand the
 * result to SelriTorCallback, keeping each subscription in a CompositeDisposable that
 * handleDeleted disposes.
 */
package com.midarix.blibli.mta.order.list.view.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.selritor.SelriTorCallback
import com.midarix.blibli.mta.base.root.core.base.MultiTypeCallback
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.order.OrderListFilterRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderExternalPackageResponse
import com.google.gson.Gson
import app.core.LanguageRepository
import api.OrderExternalApi
import analytics.ConfigRepository as WidgetRepository
import io.reactivex.disposables.CompositeDisposable
import app.remoteconfig.UrlConfigProvider
import app.logging3.Logger2 as Logger
import numbers.NumberUtils
import io.reactivex.Observable
import analytics.AccessMappingManager
import analytics.ConfigRepository as IntPreferences
import analytics.SessionPreferences as LoginSessionRepository
import retrofit2.Response
import app.router.LevelRouter
import io.reactivex.schedulers.Schedulers
import app.support.AppUtils
import strings.StringUtils
import tracker.AppTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util4.LanguageManager
import app.util4.NotificationHelper
import java.util.Collections
import javax.inject.Inject
import com.midarix.blibli.mta.order.R

class SelriTor : AppWidgetProvider() {

    val logger = Logger("com.midarix.blibli.mta.root.module.widget.SelriTor")

    companion object {
        // Used as the request code for every refresh PendingIntent, so all refresh buttons share
        // one PendingIntent, which FLAG_UPDATE_CURRENT keeps updating in place.
        const val requestCodeDefault = 0

        @JvmField
        val defaultValue = 0

        // Returns a plain Intent, not a PendingIntent, carrying the widget id and the tracking
        // flag but no "app_link" extra; a caller must wrap it before giving it to RemoteViews.
        fun createClickIntent(
            appWidgetId: Int,
            context: Context,
            appWidget: SelriTor
        ): Intent {
            return Intent(context, SelriTor::class.java).apply {
                action = "click"
                putExtra("trackWidgetClick", true)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
        }

        // Broadcasts action "refresh" back to this provider, which onReceive turns into onUpdate
        // over every instance; FLAG_IMMUTABLE stops the launcher from changing the intent.
        fun createRefreshIntent(context: Context): PendingIntent {
            val intent = Intent(context, SelriTor::class.java).apply {
                action = "refresh"
            }
            return PendingIntent.getBroadcast(
                context,
                requestCodeDefault,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Every show method calls this first so exactly one panel stays visible afterwards; a new
        // panel in the layout has to be added to this list or it can linger over the others.
        fun hideAllViews(views: RemoteViews) {
            views.apply {
                setViewVisibility(R.id.order_total, View.GONE)
                setViewVisibility(R.id.logged_in, View.GONE)
                setViewVisibility(R.id.sign_in, View.GONE)
                setViewVisibility(R.id.secondary_nego, View.GONE)
                setViewVisibility(R.id.no_access, View.GONE)
                setViewVisibility(R.id.secondary_submit_receipt, View.GONE)
                setViewVisibility(R.id.secondary_input_receipt, View.GONE)
                setViewVisibility(R.id.accessLoadingProgressBar, View.GONE)
            }
        }

        // Kept in the companion so it needs no injected fields. The click PendingIntent uses
        // appWidgetId as its request code because extras do not count when PendingIntents are
        // matched; widgets 12 and 15 therefore get separate intents instead of one overwriting the
        // other's widget id.
        fun showSignInWidget(context: Context?, appWidgetId: Int) {
            if (context == null) return
            val views = RemoteViews(context.packageName, R.layout.sh_widget_layout).apply {
                hideAllViews(this)

                setViewVisibility(R.id.sign_in, View.VISIBLE)
                setTextViewText(R.id.sign_in_cta, context.getString(R.string.sh_widget_sign_in_sign_in_title))

                val onClickIntent = Intent(context, SelriTor::class.java).apply {
                    action = "click"
                    // onReceive's click branch passes this link to LevelRouter.openAppLink.
                    putExtra("app_link", "mta://sign-in")
                    putExtra("trackWidgetClick", true)
                    // Sent as the value of the "clickWidget" tracking event.
                    putExtra("widgetClickTrackerValue", "Login")
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }

                val clickPendingIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    onClickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                setTextViewText(R.id.app_descrip, context.getString(R.string.sh_title_create_order))
                setTextViewText(R.id.order_summary_title, context.getString(R.string.sh_help_me_create_order))
                setTextViewText(R.id.cta_submit_receipt, context.getString(R.string.sh_widget_sign_in_sign_in_cta))
                setOnClickPendingIntent(R.id.cta_submit_receipt, clickPendingIntent)

                setOnClickPendingIntent(R.id.refresh_btn, createRefreshIntent(context))
            }

            val widgetManager = AppWidgetManager.getInstance(context)
            // updateAppWidget replaces the whole view tree for this id, so any panel not set here
            // is lost.
            widgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    @Inject
    lateinit var accessRepository: AccessMappingManager

    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    @Inject
    lateinit var widgetStore: WidgetRepository

    /**
     * Instance state shared by all widget ids: handleUpdate's loop writes both flags, and the
     * fetch loop in onUpdate reads them, so the values left by the last id checked govern every
     * id.
     */
    var unauthenticated = false
    var accessDenied = false

    /**
     * Created lazily in onUpdate and disposed by handleDeleted, which cancels the fetches of all
     * instances, not only the deleted ones.
     */
    var subscriptions: CompositeDisposable? = null

    @Inject
    lateinit var orderRepo: OrderExternalApi

    /** The session store that the widget's retry resolves a failed call's status code with. */
    val appSessionRepository: app.core.AppSessionRepository get() = analytics.AppSession.repository()

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var widgetRepository: IntPreferences

    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    val shouldInitialize = true


    /**
     * Each fetch subscription appends a (widgetId, context) pair; the list is synchronized so it
     * can be appended to from more than one thread.
     */
    val syncedList: MutableList<Any?> = Collections.synchronizedList(
        mutableListOf()
    )


    /**
     * Clears each deleted id's "isAdded:<id>" flag, so an id that shows up again in onUpdate is
     * tracked as "addWidget" once more, and sends a "removeWidget" event labelled with the id.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        handleDeleted(context, appWidgetIds)
        appWidgetIds?.forEach { id ->
            val editor = widgetRepository.sharedPreferences.edit()
            editor.remove(String.format("isAdded:%d", id))
            // commit writes synchronously, so the flag is gone before the tracking call runs.
            editor.commit()
            context?.let {
                val eventName = "removeWidget"
                NotificationHelper.sendTrackerModel(
                    it,
                    TrackerModel(
                    eventName, loginSessionRepository.getUserId(), loginSessionRepository.getBusinessPartnerCode(), "Order Widget",
                    label = id.toString(), category = "Order"
                )
            )
            }
        }
    }


    override fun onDisabled(context: Context?) {
        logger.log("onDisabled")
        super.onDisabled(context)
    }


    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        logger.log("onAppWidgetOptionsChanged")
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }


    override fun onEnabled(context: Context?) {
        logger.log("onEnabled")
        super.onEnabled(context)
    }


    /**
     * Injection must come before super.onReceive, because the base class dispatches the system
     * update and delete broadcasts to onUpdate and onDeleted, which read the lateinit fields and
     * would throw if they were still unset.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (shouldInitialize) {
            AppUtils.injectReceiver(this, context!!)
        }
        logger.log("onReceive")
        super.onReceive(context, intent)

        if (context == null) return

        // The system widget actions are handled inside super.onReceive; only the two custom
        // actions reach these branches, and anything else returns.
        when (intent?.action) {
            "refresh" -> {
                val widgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = widgetManager.getAppWidgetIds(
                    ComponentName(context, SelriTor::class.java)
                )
                // Looks up every placed instance of this provider, so a single refresh tap reloads
                // all of them.
                onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds)
            }
            "click" -> {
                // A missing id falls back to 0, which then shows up as the tracking label "0".
                val appWidgetId = intent!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                if (intent.getBooleanExtra("trackWidgetClick", false)) {
                    val trackerValue = intent.getStringExtra("widgetClickTrackerValue")
                    val eventName = "clickWidget"
                    NotificationHelper.sendTrackerModel(
                        context,
                        TrackerModel(
                        eventName, loginSessionRepository.getUserId(), loginSessionRepository.getBusinessPartnerCode(), "Order Widget",
                        label = appWidgetId.toString(), value = trackerValue, category = "Order"
                    )
                )
                }
                // Null for intents built by createClickIntent, which sets no link.
                val link = intent.getStringExtra("app_link")
                LevelRouter.openAppLink(
                    context,
                    loginSessionRepository.getBusinessPartnerCode(),
                    link
                )
                return
            }
            else -> {
                return
            }
        }
    }


    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        logger.log("onRestored")
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }


    /**
     * Runs three steps in order: tracking the first sighting of each id, handleUpdate (which sets
     * the auth and access flags), then one zipped network fetch per id when both flags allow it.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // Track each widget id only the first time it is seen
        appWidgetIds?.forEach { id ->
            if (!widgetRepository.sharedPreferences.getBoolean(String.format("isAdded:%d", id), false)) {
                val editor = widgetRepository.sharedPreferences.edit()
                editor.putBoolean(String.format("isAdded:%d", id), true)
                editor.commit()
                context?.let {
                    val eventName = "addWidget"
                    NotificationHelper.sendTrackerModel(
                        it,
                        TrackerModel(
                        eventName, loginSessionRepository.getUserId(), loginSessionRepository.getBusinessPartnerCode(), "Order Widget",
                        label = id.toString(), category = "Order"
                    )
                )
                }
            }
        }
        // Must run before the fetch loop below, since it sets the flags that the loop checks.
        handleUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds?.forEach { appWidgetId ->
            if (context != null && !unauthenticated && !accessDenied) {
                // Each widget id gets its own callback, which receives the zipped package
                // response.
                val callback = SelriTorCallback(appWidgetId, context, this)

                // The count request uses an empty filter, so its total is not limited by the
                // package filter below.
                val countDataObservable: Observable<Response<GdnRestSingleResponse<CountOrderResponse>>> =
                    orderRepo.countOrderItems(
                        false,
                        OrderListFilterRequest(
                        )
                    )

                // Asks for the first page of up to 25 B2C_RETAIL packages, newest status update
                // first, with an empty keyword and status.
                val filterRequest = OrderListFilterRequest(
                    orderBy = "statusFPUpdatedTimestamp",
                    sortBy = "desc",
                    page = NumberUtils.toInt("0"),
                    size = NumberUtils.toInt("25"),
                    orderType = "B2C_RETAIL",
                    keyword = "",
                    status = ""
                )
                val partnerFilterRequest: Observable<Response<PartnersRestListResponse<OrderExternalPackageResponse>>> =
                    orderRepo.filterOrderPackages(filterRequest)

                // zip emits only after both requests respond; if either one errors, the combined
                // stream errors and retryWhen decides whether to resubscribe.
                Observable.zip(
                    countDataObservable,
                    partnerFilterRequest,
                    { t1, t2 ->
                        // The callback reads the package list's answer, its total the count of all orders.
                        t2.body()?.metaData?.totalItems = t1.body()?.value?.semuaCount
                        t2
                    }
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(MultiTypeCallback(appWidgetId, this, context))
                    .doOnSubscribe {
                        syncedList.add(appWidgetId to context)
                    }
                    .subscribeWith(callback)
                    .also { observer ->
                        observer?.let {
                            // Makes a new container when none exists or the old one was disposed
                            // by handleDeleted; adding to a disposed CompositeDisposable would
                            // dispose the new observer at once.
                            if (subscriptions == null || subscriptions?.isDisposed!!) {
                                if (subscriptions == null || subscriptions?.isDisposed!!) {
                                    subscriptions = CompositeDisposable()
                                }
                            }
                            subscriptions?.add(observer)
                        }

                    }
            }
        }
    }


    /**
     * Called from onDeleted; it forwards to the base onDeleted and then cancels every pending
     * fetch.
     */
    fun handleDeleted(context: Context?, appWidgetIds: IntArray?) {
        logger.log("onDeleted")
        super.onDeleted(context, appWidgetIds)
        subscriptions?.dispose()
    }


    /**
     * Sets the app language first so the getString calls in the show methods use the chosen
     * language. For each id, a logged-in session with a non-blank partner code counts as
     * authenticated; anything else shows the sign-in view.
     */
    fun handleUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        logger.log("onUpdate")
        context?.let {
            LanguageManager.setLanguage(
                it,
                languagePreferenceRepository.getSelectedLanguage()
            )
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds?.forEach { appWidgetId ->

            if (loginSessionRepository.isLoggedIn()) {
                val s = loginSessionRepository.getBusinessPartnerCode()
                if (s != null && !StringUtils.isBlank(s)) {
                    unauthenticated = false
                } else {
                    logger.log("unauthenticated")
                    unauthenticated = true
                    showSignInWidget(context, appWidgetId)
                }
            } else {
                logger.log("unauthenticated")
                unauthenticated = true
                showSignInWidget(context, appWidgetId)
            }

            // The access check runs only for authenticated sessions, so accessDenied keeps its
            // previous value while signed out.
            if (!unauthenticated) {
                // Without this access key the no-access view replaces the order panels, and
                // onUpdate skips the fetch.
                if (!accessRepository.hasAccess("ACCESS_MENU_ORDER_ONLINE")) {
                    accessDenied = true
                    showNoAccessWidget(context, appWidgetId)
                } else {
                    accessDenied = false
                }
            }

        }
    }


    /**
     * Shows the logged-in panel with the partner name and a retry button wired to the shared
     * refresh intent.
     */
    fun showLoggedInWidget(context: Context?, appWidgetId: Int) {
        if (context == null) return
        val views = RemoteViews(context.packageName, R.layout.sh_widget_layout).apply {
            hideAllViews(this)

            setViewVisibility(R.id.logged_in, View.VISIBLE)
            setTextViewText(R.id.logged_in_shop_name, loginSessionRepository.getBusinessPartnerName())
            setTextViewText(R.id.logged_in_order_sum, context.getString(R.string.sh_order_value))
            setTextViewText(R.id.refresh_btn_view, context.getString(R.string.sh_widget_retry_cta))

            setOnClickPendingIntent(R.id.refresh_btn_layout, createRefreshIntent(context))
        }

        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Shows the secondary panel with the partner name; its refresh button sends the same refresh
     * broadcast.
     */
    fun showSecondaryWidget(context: Context?, appWidgetId: Int) {
        if (context == null) return
        val views = RemoteViews(context.packageName, R.layout.sh_widget_layout).apply {
            hideAllViews(this)

            setViewVisibility(R.id.secondary_nego, View.VISIBLE)
            setTextViewText(R.id.secondary_nego_shop_name, loginSessionRepository.getBusinessPartnerName())
            setTextViewText(R.id.secondary_nego_cta, context.getString(R.string.sh_package_status_desc))
            setTextViewText(R.id.secondary_nego_desc, context.getString(R.string.sh_package_status))

            setOnClickPendingIntent(R.id.secondary_nego_refresh_btn_layout, createRefreshIntent(context))
        }

        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Has no click or refresh handler, so the view stays until the next update broadcast.
     */
    fun showNoAccessWidget(context: Context?, appWidgetId: Int) {
        if (context == null) return
        val views = RemoteViews(context.packageName, R.layout.sh_widget_layout).apply {
            hideAllViews(this)

            setViewVisibility(R.id.no_access, View.VISIBLE)
            setTextViewText(
                R.id.no_access_shop_name,
                loginSessionRepository.getBusinessPartnerName()
            )
            setTextViewText(R.id.no_access_title, context.getString(R.string.sh_api_error_400))
            setTextViewText(R.id.no_access_desc, context.getString(R.string.sh_error_message_subtitle))
        }

        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(appWidgetId, views)
    }
}
