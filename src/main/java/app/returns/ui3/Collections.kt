/*
 * Gathers static helpers for the returns screens: fixed tables that map return status and refund
 * method codes to English and Indonesian labels, a byte counter for a content URI, several ways to
 * open WebViewActivity, a Compose progress indicator styled from design tokens, and entry points
 * for file uploading. The tables are built fresh on each call and hold a code string, a
 * locale-to-label map and a fallback label. Most web-view openers build an Intent to
 * WebViewActivity with a WebViewRouteArguments extra. openUrl and openNotificationSettings go
 * through openWebView, which logs the source and destination first. The object holds no fields;
 * the upload path shares its mutable progress holders only with the coroutine it launches.
 */
package app.returns.ui3

import A.DesignTokens
import com.midarix.blibli.mta.base.root.core.router.OpenUrlWithParamsAction
import E5.DlsAttributeStore
import E8.toColorLong
import E8.toDpValue
import I5.IndicatorDefaults
import K0.Modifier2
import K0.ModifierCompanion
import com.midarix.blibli.mta.base.root.core.router.WebViewRouter
import com.midarix.blibli.mta.base.root.core.router.WebViewRouterImpl
import M8.WebViewRouteArguments
import Q5.MediaUploadCoroutine
import R0.ColorValues
import R5.UploaderInput
import S5.PageCache
import Tc.Logger2
import V7.BaseView
import Wt.CoroutineScope
import kotlinx.coroutines.Dispatchers
import Wt.launch
import Wt.withContext
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import kotlin.jvm.internal.Ref
import u0.IndicatorBar

object Collections {

    /**
     * Returns a new list on each call, so a caller can keep or filter it without affecting later
     * calls. There are five top-level statuses, and only IN_PROCESS carries sub-statuses (nine).
     * In every entry the third constructor argument repeats the English label.
     */
    @JvmStatic
    fun getSellerReturnStatuses(): List<ReturnStatus> {
        // Callers receive the entries in this order. None of the nine seller sub-status codes
        // appears among the customer list's five, so a sub-status code from one list never matches
        // the other list.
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
     * Unlike the seller list, this one starts with an ALL entry, has no SPECIAL_REQUEST and labels
     * FINISHED as Done instead of Complete. The top-level codes IN_PROCESS, FINISHED, REJECTED and
     * CUSTOMER_CANCEL appear in both lists.
     */
    @JvmStatic
    fun getCustomerReturnStatuses(): List<ReturnStatus> {
        return listOf(
            ReturnStatus(
                "ALL",
                mapOf(
                    "en" to "All",
                    "id" to "Semua"
                ),
                "All"
            ),
            ReturnStatus(
                "IN_PROCESS",
                mapOf(
                    "en" to "In process",
                    "id" to "Dalam proses"
                ),
                "In process",
                listOf(
                    ReturnConfigPayloadItem(
                        "WAITING_APPROVAL",
                        mapOf(
                            "en" to "Request received",
                            "id" to "Pengajuan diterima"
                        ),
                        "Request received"
                    ),
                    ReturnConfigPayloadItem(
                        "WAITING_PRODUCT",
                        mapOf(
                            "en" to "Delivery to Shopora",
                            "id" to "Pengiriman ke Shopora"
                        ),
                        "Delivery to Shopora"
                    ),
                    ReturnConfigPayloadItem(
                        "PRODUCT_RECEIVED",
                        mapOf(
                            "en" to "Product received by Shopora",
                            "id" to "Produk diterima Shopora"
                        ),
                        "Product received by Shopora"
                    ),
                    ReturnConfigPayloadItem(
                        "PRODUCT_CHECKED",
                        mapOf(
                            "en" to "Checking process",
                            "id" to "Dalam pengecekan"
                        ),
                        "Checking process"
                    ),
                    ReturnConfigPayloadItem(
                        "SOLUTION_GIVEN",
                        mapOf(
                            "en" to "Solution provided",
                            "id" to "Solusi diberikan"
                        ),
                        "Solution provided"
                    )
                )
            ),
            ReturnStatus(
                "FINISHED",
                mapOf(
                    "en" to "Done",
                    "id" to "Selesai"
                ),
                "Done"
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
            )
        )
    }

    /**
     * Six entries, starting with NONE. Each label map lists id before en, which makes no
     * difference to lookups by key.
     */
    @JvmStatic
    fun getRefundMethods(): List<ReturnConfigPayloadItem> {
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
     * Gets the size by reading the whole stream in 8192-byte chunks on Dispatchers.IO, then passes
     * the byte count to onLoaded. If opening or reading throws, the exception reaches the caller
     * and onLoaded is never called.
     */
    @JvmStatic
    suspend fun loadFileSize(
        contentResolver: ContentResolver,
        uri: Uri,
        onLoaded: (Long) -> Unit
    ) {
        val fileSize = withContext(Dispatchers.IO) {
            // openInputStream may return null. Each read below then yields -1, so the loop body
            // never runs and the reported size is 0.
            val inputStream = contentResolver.openInputStream(uri)
            try {
                val buffer = ByteArray(8192)
                var total = 0L
                // read returns the number of bytes placed in buffer, or -1 at the end of the
                // stream. For example, a 20000-byte file gives 8192, 8192, 3616 and then -1, for a
                // total of 20000.
                var read = inputStream?.read(buffer) ?: -1
                // The test is >= 0, so a zero-byte read keeps the loop going and adds nothing to
                // the total.
                while (read >= 0) {
                    total += read
                    read = inputStream?.read(buffer) ?: -1
                }
                total
            } finally {
                // This close runs even when reading throws, so the stream is never left open.
                inputStream?.close()
            }
        }

        // This runs after withContext returns, so the callback executes in the caller's coroutine
        // context, not on the IO dispatcher.
        onLoaded(fileSize)
    }

    /**
     * Maps 1 to the pair (1, 2) and every other value, including 0 and negatives, to (0, 1).
     */
    @JvmStatic
    fun makeIntPair(value: Int): Pair<Int, Int> {
        return if (value == 1) {
            1 to 2
        } else {
            0 to 1
        }
    }

    /**
     * Has no try block of its own. Failures while starting the activity are caught and logged
     * inside openWebView, so the caller never sees them.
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
                // this.url is required here: inside apply, a bare url would refer to the function
                // parameter, which shadows the property.
                this.url = url
                target = "VeltaZaWeb"
            }
        )
    }

    /**
     * Sets the url through applyUrl and wraps the whole call, so an exception thrown while
     * building the arguments is also logged instead of propagating.
     */
    @JvmStatic
    fun openUrlInTarget(
        context: Context,
        url: String,
        target: String
    ) {
        try {
            openWebView(
                WebViewRouterImpl,
                context,
                WebViewRouteArguments().apply {
                    applyUrl(url)
                    // this.target is needed for the same shadowing reason as this.url in openUrl.
                    this.target = target
                }
            )
        } catch (e: Exception) {
            WebViewRouterImpl.logger().error(e.message, e)
        }
    }

    /**
     * Builds no Intent here. It hands the context, url and parameter map to the router as an
     * OpenUrlWithParamsAction. There is no try block, so anything dispatch throws reaches the
     * caller.
     */
    @JvmStatic
    fun openUrlWithParams(
        context: Context,
        url: String,
        ncValuesData: HashMap<*, *>
    ) {
        WebViewRouterImpl.dispatch(
            OpenUrlWithParamsAction(
                context,
                url,
                ncValuesData
            )
        )
    }

    /**
     * A null url or target becomes an empty string. The arguments then go to openFromNotification,
     * so the activity starts with the notification flag set and no log line.
     */
    @JvmStatic
    fun openActivityUrl(
        activity: Activity,
        acUrl: String?,
        acTarget: String?
    ) {
        val arguments = WebViewRouteArguments().apply {
            url = acUrl ?: ""
            target = acTarget ?: ""
        }

        openFromNotification(activity, arguments)
    }

    /**
     * Follows the same path as openUrlInTarget, with errors logged, but the target is fixed to the
     * notification settings activity class name.
     */
    @JvmStatic
    fun openNotificationSettings(
        context: Context,
        settingUrl: String
    ) {
        try {
            openWebView(
                WebViewRouterImpl,
                context,
                WebViewRouteArguments().apply {
                    applyUrl(settingUrl)
                    target =
                        "com.midarix.blibli.mta.root.module.setting.view.impl.NotificationSettingActivity"
                }
            )
        } catch (e: Exception) {
            WebViewRouterImpl.logger().error(e.message, e)
        }
    }

    /**
     * Writes one info log line and then starts WebViewActivity with the arguments attached as an
     * extra.
     */
    @JvmStatic
    fun openWebView(
        router: WebViewRouter,
        context: Context,
        arguments: WebViewRouteArguments
    ) {
        // Uses the screen name from BaseView when the context implements it; otherwise it falls
        // back to the string form of the context's Kotlin class.
        val baseView = context as? BaseView
        val screenName = baseView?.getScreenName() ?: context::class.toString()
        val message = "source page: $screenName -> destination page: ${arguments.url}"
        // sink is nullable. When no sink is set, the log line is skipped but the activity still
        // starts.
        Logger2.sink?.logInfo("com.midarix.blibli.mta.base.root.core.router.WebViewRouter", message)
        try {
            // All three Intent builders in this object use the extra key "webViewRouteArguments".
            // If the key is renamed, change it in all of them together.
            val startWebViewIntent = Intent(context, WebViewActivity::class.java)
                .apply {
                    putExtra("webViewRouteArguments", arguments)
                }

            // Any exception from startActivity is logged and swallowed here, so the caller gets no
            // signal that nothing opened.
            context.startActivity(startWebViewIntent)
        } catch (e: Exception) {
            WebViewRouterImpl.logger().error(e.message, e)
        }
    }

    /**
     * Starts the activity through the fragment, so the result is delivered back to that fragment
     * with requestCode. This path writes no source-to-destination log line.
     */
    @JvmStatic
    fun openWebViewForResult(
        fragment: Fragment,
        arguments: WebViewRouteArguments,
        requestCode: Int
    ) {
        try {
            val context = fragment.context
            val startWebViewIntent = Intent(context, WebViewActivity::class.java)
                .apply {
                    putExtra("webViewRouteArguments", arguments)
                }

            fragment.startActivityForResult(startWebViewIntent, requestCode)
        } catch (e: Exception) {
            WebViewRouterImpl.logger().error(e.message, e)
        }
    }

    /**
     * Builds the same Intent as openWebView plus the extra fromOpenNotification set to true, and
     * starts it from the activity without logging first.
     */
    @JvmStatic
    fun openFromNotification(
        activity: Activity,
        arguments: WebViewRouteArguments
    ) {
        try {
            val startWebViewIntent = Intent(activity, WebViewActivity::class.java)
                .apply {
                    putExtra("webViewRouteArguments", arguments)
                    putExtra("fromOpenNotification", true)
                }

            activity.startActivity(startWebViewIntent)
        } catch (e: Exception) {
            WebViewRouterImpl.logger().error(e.message, e)
        }
    }

    /**
     * By default type is 1, which gives the base height plus the small size, and the modifier is
     * ModifierCompanion, so a caller may pass no arguments at all.
     */
    @JvmStatic
    @Composable
    fun DlsStyledBox(
        modifier: Modifier2 = ModifierCompanion,
        type: Int = 1,
        disabled: Boolean = false
    ) {
        DlsStyledBoxContent(modifier, type, disabled)
    }

    @JvmStatic
    @Composable
    fun DlsStyledBoxContent(
        modifier: Modifier2,
        type: Int,
        disabled: Boolean
    ) {
        // When enabled, the bar uses the brand primary fill and the track uses the neutral subtle
        // fill. When disabled, the bar uses the neutral disabled fill and the track colour comes
        // straight from DesignTokens, without toColorLong.
        val (barColor, trackColor) = if (!disabled) {
            Pair(
                ColorValues(toColorLong(DlsAttributeStore.dlsAttribute.aliasToken.brand().fill().primary())),
                ColorValues(toColorLong(DlsAttributeStore.dlsAttribute.aliasToken.neutral().fill().subtle()))
            )
        } else {
            Pair(
                ColorValues(toColorLong(DlsAttributeStore.dlsAttribute.aliasToken.neutral().fill().disabled())),
                ColorValues(DesignTokens.disabledTrackColor(DlsAttributeStore.dlsAttribute))
            )
        }
        // Height by type: 0 is the base height, 1 adds the small size to it, 2 is medium, any other is large
        val height = when (type) {
            0 -> DesignTokens.baseHeight()
            // Only type 1 adds two values; types 2 and above ignore the base height. For example,
            // if the base height were 2 dp and the small size 2 dp, type 1 would give 4 dp.
            1 -> DesignTokens.baseHeight() + toDpValue(DlsAttributeStore.sizes().small())
            2 -> toDpValue(DlsAttributeStore.sizes().medium())
            else -> toDpValue(DlsAttributeStore.sizes().large())
        }

        // The computed height reaches the indicator only through c_2.j applied to the caller's
        // modifier. barColor and trackColor are unwrapped to their raw values.
        IndicatorBar(
            IndicatorDefaults.value(),
            barColor.value,
            trackColor.value,
            c_2.j(modifier, height)
        )
    }

    /**
     * Passes every argument to UploaderSection in the same order and adds nothing of its own.
     * uploaderInput, pageCache and onUpdate are required; the other callbacks default to null.
     */
    @JvmStatic
    @Composable
    fun UploadAllFilesContent(
        modifier: Modifier2 = ModifierCompanion,
        uploaderInput: UploaderInput,
        dispatcher: Function3<*, *, *, Unit>? = null,
        pageCache: PageCache,
        onDeleteClick: Function2<*, *, Unit>? = null,
        onAttachClick: Function1<Any?, Unit>? = null,
        onExceedLimit: Function1<Any?, Unit>? = null,
        onUpdate: Function1<Any?, Unit>,
        onCancel: Function0<Unit>? = null,
        onDone: Function0<Unit>? = null
    ) {
        UploaderSection(
            modifier,
            uploaderInput,
            dispatcher,
            pageCache,
            onDeleteClick,
            onAttachClick,
            onExceedLimit,
            onUpdate,
            onCancel,
            onDone
        )
    }

    /**
     * Returns as soon as the coroutine is launched. Nothing here keeps the job, so the upload
     * stops only if scope is cancelled. onUploaded is handed to the coroutine and is not called
     * here.
     */
    @JvmStatic
    fun startBulkUpload(
        scope: CoroutineScope,
        context: Context,
        uploaderInput: UploaderInput,
        uris: List<Uri>,
        pageCache: PageCache,
        onUploaded: Function1<Any?, Unit>
    ) {
        // The resolver is read once and passed in, so the coroutine opens every uri through this
        // same resolver.
        val contentResolver = context.contentResolver
        // Shared state that the upload coroutine updates while it runs
        val totalFiles = kotlin.jvm.internal.w_2()
        // Ref.ObjectRef is a mutable holder, so any list the coroutine stores in element is
        // visible through this same object. It starts as an empty list, so a read before the first
        // update never gets null.
        val uploadedFiles = Ref.ObjectRef<List<Any?>>()
        uploadedFiles.element = emptyList()

        // The scope is passed both as the launcher and as a constructor argument, so the coroutine
        // receives the same scope it runs in.
        scope.launch(
            block = MediaUploadCoroutine(
                uris,
                totalFiles,
                onUploaded,
                uploadedFiles,
                contentResolver,
                uploaderInput,
                pageCache,
                scope,
                context,
                null
            )
        )
    }
}
