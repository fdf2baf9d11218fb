/*
 * Supplies the built-in return configuration lists and opens pages in the in-app web view. The two
 * list getters build fresh lists on each call: five seller return statuses, the first of which
 * nests nine in-process sub-statuses, and six refund methods. Each entry is a code, its labels
 * keyed by language code, and a plain label. The web launchers take two paths: openUrl fills route
 * arguments and goes through openWebView, which logs the navigation and starts WebViewActivity
 * itself, while openUrlWithParams hands an action to the router's dispatch instead.
 */
package app.returns.ui3

// The part of Collections that the program uses (the return statuses and refund methods of ReturnConfigDefaults and
// RemoteConfigStore, and the web view launchers of Navigator, AppNavigator and SendFilterEventCoroutine), copied
// unchanged; Collections.kt, with the members nothing in the build calls (other launchers, file-size loading,
// design-token composables, a bulk upload), stays out.

import com.midarix.blibli.mta.base.root.core.router.OpenUrlWithParamsAction
import com.midarix.blibli.mta.base.root.core.router.WebViewRouter
import com.midarix.blibli.mta.base.root.core.router.WebViewRouterImpl
import webview.WebViewRouteArguments
import app.logging3.Logger2
import baseview.BaseView
import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity

/**
 * Holds no state, and every member is JvmStatic, so Java callers can reach each one as a static
 * method.
 */
object Collections {

    /**
     * Returns the statuses in the order written, so the in-process group comes first and the
     * special request status comes last.
     */
    @JvmStatic
    fun getSellerReturnStatuses(): List<ReturnStatus> {
        // A new read-only list is built per call, so no caller shares or changes another's copy.
        // Only IN_PROCESS carries nested items, and the four other statuses are built without a
        // nested list.
        return listOf(
            ReturnStatus(
                "IN_PROCESS",
                mapOf(
                    "en" to "In process",
                    "id" to "Dalam proses"
                ),
                "In process",
                listOf(
                    ReturnConfigPayloadItem(
                        "WAITING_SELLER_APPROVAL",
                        mapOf(
                            "en" to "Waiting for approval",
                            "id" to "Menunggu persetujuan"
                        ),
                        "Waiting for approval"
                    ),
                    ReturnConfigPayloadItem(
                        "SELLER_REQUEST_APPROVED",
                        mapOf(
                            "en" to "Return request approved",
                            "id" to "Pengajuan retur disetujui"
                        ),
                        "Return request approved"
                    ),
                    ReturnConfigPayloadItem(
                        "SELLER_WAITING_PRODUCT",
                        mapOf(
                            "en" to "Waiting for delivery",
                            "id" to "Menunggu pengiriman"
                        ),
                        "Waiting for delivery"
                    ),
                    ReturnConfigPayloadItem(
                        "PRODUCT_IN_DELIVERY",
                        mapOf(
                            "en" to "Product on delivery",
                            "id" to "Produk dalam pengiriman"
                        ),
                        "Product on delivery"
                    ),
                    ReturnConfigPayloadItem(
                        "PRODUCT_DELIVERED",
                        mapOf(
                            "en" to "Product delivered",
                            "id" to "Produk terkirim"
                        ),
                        "Product delivered"
                    ),
                    ReturnConfigPayloadItem(
                        "SELLER_PRODUCT_RECEIVED",
                        mapOf(
                            "en" to "Product received",
                            "id" to "Produk diterima"
                        ),
                        "Product received"
                    ),
                    ReturnConfigPayloadItem(
                        "SELLER_PRODUCT_CHECKED",
                        mapOf(
                            "en" to "Product checked",
                            "id" to "Produk dicek"
                        ),
                        "Product checked"
                    ),
                    ReturnConfigPayloadItem(
                        "SELLER_SOLUTION_GIVEN",
                        mapOf(
                            "en" to "Solution given",
                            "id" to "Solusi diberikan"
                        ),
                        "Solution given"
                    ),
                    ReturnConfigPayloadItem(
                        "INVESTIGATE",
                        mapOf(
                            "en" to "Investigated by Shopora",
                            "id" to "Diinvestigasi Shopora"
                        ),
                        "Investigated by Shopora"
                    )
                )
            ),
            ReturnStatus(
                "FINISHED",
                mapOf(
                    "en" to "Complete",
                    "id" to "Selesai"
                ),
                "Complete"
            ),
            ReturnStatus(
                "REJECTED",
                mapOf(
                    "en" to "Rejected",
                    "id" to "Ditolak"
                ),
                "Rejected"
            ),
            ReturnStatus(
                "CUSTOMER_CANCEL",
                mapOf(
                    "en" to "Canceled",
                    "id" to "Dibatalkan"
                ),
                "Canceled"
            ),
            ReturnStatus(
                "SPECIAL_REQUEST",
                mapOf(
                    "en" to "Special request",
                    "id" to "Permintaan khusus"
                ),
                "Special request"
            )
        )
    }

    /**
     * Returns the refund methods used as the return solutions, with NONE as the first entry.
     */
    @JvmStatic
    fun getRefundMethods(): List<ReturnConfigPayloadItem> {
        // Each entry has the same shape as the sub-statuses: the code, then labels for "id" and
        // "en", then the plain label. Callers get the entries in the order listed.
        return listOf(
            ReturnConfigPayloadItem(
                "NONE",
                mapOf(
                    "id" to "Belum ada",
                    "en" to "None"
                ),
                "None"
            ),
            ReturnConfigPayloadItem(
                "CASH_REFUND",
                mapOf(
                    "id" to "Pengembalian tunai",
                    "en" to "Cash refund"
                ),
                "Cash refund"
            ),
            ReturnConfigPayloadItem(
                "VOUCHER_REFUND",
                mapOf(
                    "id" to "Pengembalian voucher",
                    "en" to "Voucher refund"
                ),
                "Voucher refund"
            ),
            ReturnConfigPayloadItem(
                "PRODUCT_REPLACEMENT",
                mapOf(
                    "id" to "Penggantian produk",
                    "en" to "Product replacement"
                ),
                "Product replacement"
            ),
            ReturnConfigPayloadItem(
                "BLIPAY_CASHBACK",
                mapOf(
                    "id" to "Saldo cashback ShoporaPay",
                    "en" to "ShoporaPay cashback balance"
                ),
                "ShoporaPay cashback balance"
            ),
            ReturnConfigPayloadItem(
                "MANUAL",
                mapOf(
                    "id" to "Pengecekan manual",
                    "en" to "Manual checking"
                ),
                "Manual checking"
            )
        )
    }

    /**
     * Opens url in the in-app web view with a fixed target. No other route argument is set, so the
     * rest keep the defaults of WebViewRouteArguments.
     */
    @JvmStatic
    fun openUrl(
        context: Context,
        url: String
    ) {
        openWebView(
            WebViewRouterImpl,
            context,
            WebViewRouteArguments().apply {
                // The url is stored as given, and it is also the destination that openWebView
                // writes to its log line.
                this.url = url
                target = "VeltaZaWeb"
            }
        )
    }

    /**
     * This goes through the router's dispatch and not through openWebView, so none of
     * openWebView's logging or intent building runs on this path.
     */
    @JvmStatic
    fun openUrlWithParams(
        context: Context,
        url: String,
        ncValuesData: HashMap<*, *>
    ) {
        // The context, url and map are wrapped unchanged in one action, and ncValuesData is passed
        // on with no check of its keys or values.
        WebViewRouterImpl.dispatch(
            OpenUrlWithParamsAction(
                context,
                url,
                ncValuesData
            )
        )
    }

    /**
     * Logs the source and destination, then starts WebViewActivity with the route arguments. A
     * failure inside the try is logged and not rethrown to the caller.
     */
    @JvmStatic
    fun openWebView(
        router: WebViewRouter,
        context: Context,
        arguments: WebViewRouteArguments
    ) {
        // A context that is also a BaseView supplies its own screen name, and any other context
        // falls back to its class as text.
        val baseView = context as? BaseView
        val screenName = baseView?.getScreenName() ?: context::class.toString()
        // Example: a screen named "ReturnList" and a url of "/returns" give the message "source
        // page: ReturnList -> destination page: /returns".
        val message = "source page: $screenName -> destination page: ${arguments.url}"
        // Nothing is logged while Logger2.sink is null. The tag is the qualified name of the
        // router interface, not the name of this object.
        Logger2.sink?.logInfo("com.midarix.blibli.mta.base.root.core.router.WebViewRouter", message)
        try {
            // No flags are added, so when the context is an activity, the web view opens in the
            // caller's task.
            val startWebViewIntent = Intent(context, WebViewActivity::class.java)
                .apply {
                    // The arguments travel as an intent extra under this key, so the receiving
                    // side has to read them back by the same key.
                    putExtra("webViewRouteArguments", arguments)
                }

            context.startActivity(startWebViewIntent)
        } catch (e: Exception) {
            // Any Exception from building or starting the intent, such as no matching activity, is
            // passed with its message to the router's logger.
            WebViewRouterImpl.logger().error(e.message, e)
        }
    }
}
