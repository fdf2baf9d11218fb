/*
 * Supplies the rows of a home-screen collection widget that lists orders stored by the widget
 * repository. The service returns a new factory for each request. On each onDataSetChanged the
 * factory reloads the orders from JSON and reloads the total order count. It then builds one row
 * per order, plus a trailing "see more" row once 25 or more orders are stored. Every row inflates
 * the same layout and toggles view visibility to show either order details or the see-more text;
 * each tap carries an app link and a tracking label in a fill-in intent.
 */
package com.midarix.blibli.mta.root.module.widget

import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.model.SelriTorModel
import com.google.android.gms.internal.firebase_auth_api.s3_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import datetime.formatDateWithLanguage
import logging.Logger
import remoteconfig.AnalyticsHelper
import repository.LanguageRepository
import utils.convertMilisToDate
import utils.getOrZero
import widgetdata.WidgetRepository
import javax.inject.Inject

class SelriTorRemoteViewsService : RemoteViewsService() {

    @Inject lateinit var widgetRepository: WidgetRepository
    @Inject lateinit var gson: Gson
    @Inject lateinit var urlRemoteConfigRepository: AnalyticsHelper
    @Inject lateinit var languagePreferenceRepository: LanguageRepository

    private val logger by lazy { Logger(SelriTorRemoteViewsService::class.java.canonicalName) }

    override fun onCreate() {
        s3_2.e(this)
        super.onCreate()
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return OrderRemoteViewsFactory()
    }

    inner class OrderRemoteViewsFactory : RemoteViewsFactory {

        /**
         * Replaced wholesale on each data refresh; all row building and ids read from this list.
         */
        private var orders = emptyList<SelriTorModel>()
        /**
         * Total reported by the repository, which can exceed the stored orders; the see-more row
         * shows the difference.
         */
        private var totalOrders = DEFAULT_INDEX
        override fun onCreate() {
            // do nothing
        }

        /**
         * Runs on refresh before rows are requested; parse errors or a null result leave the list
         * empty rather than failing the widget.
         */
        override fun onDataSetChanged() {
            logger.debug("onDataSetChanged")
            orders = try {
                val ordersStr = widgetRepository.getOrders()
                val listType = object : TypeToken<List<SelriTorModel>>() {}.type
                gson.fromJson<List<SelriTorModel>>(ordersStr, listType) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            totalOrders = widgetRepository.getTotalOrderCount().getOrZero()
            logger.debug("orders and totalOrders updated")
        }

        override fun onDestroy() {
            // do nothing
        }

        /**
         * Example: 25 stored orders give 26 rows, the last being see-more; 24 orders give 24 rows
         * and no see-more.
         */
        override fun getCount(): Int {
            return if (orders.size >= 25) {
                orders.size + 1
            } else orders.size
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getViewAt(position: Int): RemoteViews {
            // Reached only when getCount added the extra row, so orders.size is then the index
            // just past the last order. Example: totalOrders 40 with 25 stored shows "see more"
            // with 15.
            if(position == orders.size) {
                return RemoteViews(
                    packageName, R.layout.widget_item_order
                ).let { remoteViews ->
                    with(remoteViews) {
                        setViewVisibility(R.id.tv_product_name, View.GONE)
                        setViewVisibility(R.id.tv_auto_cancel, View.GONE)
                        setViewVisibility(R.id.tv_auto_cancel_date, View.GONE)
                        setViewVisibility(R.id.tv_order_item_count, View.GONE)
                        setViewVisibility(R.id.tv_order_date, View.GONE)
                        setViewVisibility(R.id.tv_see_more_order, View.VISIBLE)
                        setTextViewText(
                            R.id.tv_see_more_order,
                            getString(R.string.see_value_more_orders, (totalOrders-orders.size))
                        )

                        // The see-more link opens the order list sorted by update time descending,
                        // first page of 25, matching the 25-order threshold.
                        val appLink = String.format(
                            "mta://order/list?menuTab=%s&sortBy=%s&orderBy=%s&page=%s&size=%s",
                            "0",
                            "statusFPUpdatedTimestamp",
                            "desc",
                            "0",
                            "25"
                        )
                        // A fill-in intent only takes effect when merged with the collection's
                        // pending-intent template on tap.
                        setOnClickFillInIntent(
                            R.id.tv_see_more_order,
                            createDetailIntent(appLink,true)
                        )
                        remoteViews
                    }
                }
            }
            // Every row sets both view groups' visibility explicitly, so each row shows either
            // order details or see-more, never both.
            return RemoteViews(packageName, R.layout.widget_item_order).apply {
                // The first row has no separator above it; every later row shows one.
                if(position == DEFAULT_INDEX){
                    setViewVisibility(R.id.tv_separator, View.GONE)
                }else {
                    setViewVisibility(R.id.tv_separator, View.VISIBLE)
                }
                // A position outside the list leaves the fresh layout with only the separator
                // setting applied.
                orders.getOrNull(position)?.let { order ->
                    setViewVisibility(R.id.tv_product_name, View.VISIBLE)
                    setViewVisibility(R.id.tv_auto_cancel, View.VISIBLE)
                    setViewVisibility(R.id.tv_auto_cancel_date, View.VISIBLE)
                    setViewVisibility(R.id.tv_order_item_count, View.VISIBLE)
                    setViewVisibility(R.id.tv_order_date, View.VISIBLE)
                    setViewVisibility(R.id.tv_see_more_order, View.GONE)

                    setTextViewText(R.id.tv_product_name, order.productName)
                    setOnClickFillInIntent(R.id.rl_container, createDetailIntent(urlRemoteConfigRepository.getOrderDetailAppLink(order.orderNo, order.orderItemNo, order.packageId, order.status, ""), false))
                    setTextViewText(R.id.tv_auto_cancel, applicationContext.getString(R.string.autocancel_colon))
                    // Orders without an auto-cancel date show a dash instead of a date.
                    order.autoCancelDate?.let {
                        setTextViewText(
                            R.id.tv_auto_cancel_date,
                            convertMilisToDate(it.toLong(), "dd MMM yyyy").orEmpty()
                        )
                    } ?: setTextViewText(R.id.tv_auto_cancel_date, getString(R.string.dash_mark))
                    // A positive count shows the "+N more product" text; zero or less hides that
                    // line.
                    if (order.orderItemCount > 0) setTextViewText(
                        R.id.tv_order_item_count,
                        getString(R.string.plus_value_more_product, order.orderItemCount)
                    )
                    else {
                        setViewVisibility(R.id.tv_order_item_count, View.GONE)
                    }

                    val language = languagePreferenceRepository.getSelectedLanguage()
                    setTextViewText(
                        R.id.tv_order_date,
                        formatDateWithLanguage(order.orderDate.getOrZero(), "dd MMM yyyy, HH.mm ", language)
                    )
                }
            }
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1 // Menggunakan layout yang sama untuk semua item
        }

        /**
         * Ids back hasStableIds. The see-more row takes the last order number plus one, so order
         * "1005" gives 1006. Order numbers that are null or not numeric fall back to 0, since a
         * failed toLong is caught.
         */
        override fun getItemId(position: Int): Long {
            if(position == orders.size){
                return orders.lastOrNull()?.orderNo?.toLongOrNull().getOrZero().plus(1)
            }else {
                return try {
                    orders[position].orderNo?.toLong() ?: 0
                } catch (e: Exception) {
                    0
                }
            }
        }

        /**
         * The extras tell the opened screen which link to open and whether the tap came from
         * see-more ("More") or an order row ("See Detail").
         */
        private fun createDetailIntent(appLink: String, seeMore: Boolean) : Intent {
            return Intent(this@SelriTorRemoteViewsService, SelriTor::class.java)
                .putExtra("trackWidgetClick", false)
                .putExtra("app_link",appLink)
                .apply {
                    if(seeMore) {
                        putExtra("widgetClickTrackerValue", "More")
                    }else {
                        putExtra("widgetClickTrackerValue", "See Detail")
                    }
                }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
