/*
 * Builds launch intents and reads returned results for several app screens, document and media
 * pickers, and a single runtime permission request, all behind one ActivityResultContract whose
 * integer kind picks the branch. createIntent, getSynchronousResult and parseResult each switch on
 * the same kind, so a caller must pair each kind with the input and output types that branch casts
 * to, and inputs of the wrong type fail at the cast. Data goes out as intent extras under string
 * keys and comes back by reading matching keys from the result intent. Kinds 1, 5 and any unlisted
 * value launch a caller-built Intent unchanged.
 */
package app.nav.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Pair
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import app.oaid.ComposeBridge
import app.result.IntentResult
import android.os.ext.SdkExtensions
import app.util.CollectionUtils
import app.util.StringUtils
import com.midarix.blibli.mta.lib.model.navigation.FilterOrderNavModel
import com.midarix.blibli.mta.lib.model.navigation.FulfilOrderNavModel
import com.midarix.blibli.mta.lib.model.navigation.SearchOrderNavModel
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import com.midarix.blibli.mta.order.list.view.FilterOrderActivity
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel

/**
 * Result contract covering several screens and pickers; [kind] selects which intent
 * is built and how the returned result is parsed.
 */
class NavigationResultContract<I, O>(@JvmField val kind: Int) : ActivityResultContract<I, O?>() {

    /**
     * Each branch casts the generic input to the type its target expects; kinds 2 and 4 both open
     * the same detail activity but send different extras.
     */
    override fun createIntent(context: Context, input: I): Intent {
        return when (kind) {
            0 -> Intent(context, BarcodeScannerActivity::class.java)
                .putExtra("entryMethod", input as String)
            1 -> input as Intent
            2 -> {
                val model = input as AlteZaDetailNavigationUiModel
                val intent = Intent(context, AlteZaDetailActivity::class.java)
                // These keys must match what the detail activity reads; kind 5's parse reads
                // "packageId" and "orderStatus" back from the result.
                intent.putExtra("orderNo", model.orderId)
                intent.putExtra("orderItemNo", model.orderItemId)
                intent.putExtra("settlementCode", model.settlementCode)
                intent.putExtra("entryMethod", model.entryMethod)
                intent.putExtra("packageId", model.packageId)
                intent.putExtra("orderStatus", model.orderStatus)
                intent.putExtra("handedOver", model.handedOver)
                intent
            }
            3 -> {
                val model = input as FilterOrderNavModel
                val intent = Intent(context, FilterOrderActivity::class.java)
                intent.putExtra("startDate", model.startDate)
                intent.putExtra("endDate", model.endDate)
                // preOrder is sent as text and turned back into a Boolean through StringUtils in
                // parseResult, so both sides must agree on that text form.
                intent.putExtra("preOrder", model.preOrder.toString())
                intent.putExtra("periodIndex", model.periodIndex)
                intent.putExtra("archivalTime", model.archivalTime)
                intent.putExtra("oldestTimestamp", model.oldestTimestamp)
                intent.putExtra("oldestTimestampArchive", model.oldestTimestampInArchive)
                intent
            }
            4 -> {
                val model = input as FulfilOrderNavModel
                // Only package id and entry method are sent here, and the result is reduced to a
                // boolean in parseResult.
                val intent = Intent(context, AlteZaDetailActivity::class.java)
                intent.putExtra("packageId", model.packageId)
                intent.putExtra("entryMethod", model.entryMethod)
                intent
            }
            5 -> input as Intent
            6 -> {
                val model = input as SearchOrderNavModel
                val intent = Intent(context, SearchOrderActivity::class.java)
                intent.putExtra("searchKeyword", model.keyword)
                intent.putExtra("searchBy", model.searchBy)
                intent
            }
            7 -> {
                Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>).setType("*/*")
            }
            8 -> {
                // EXTRA_ALLOW_MULTIPLE lets the picker return several items in clipData as well as
                // data, which is why parseResult kind 8 merges both.
                Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*")
            }
            9 -> {
                val request = input as PickVisualMediaRequest
                // The first available picker wins: the platform photo picker (API 33 and up, or
                // API 30 and up with extension level 2), then an activity resolved for the
                // androidx action, then one for the services action, else the generic document
                // chooser. && binds before ||, so the extension check only guards the R case.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                    Intent("android.provider.action.PICK_IMAGES").apply {
                        type = ComposeBridge.getMediaMimeType(request.mediaType)
                    }
                } else if (ComposeBridge.resolveAndroidxPickImages(context) != null) {
                    val resInfo = checkNotNull(ComposeBridge.resolveAndroidxPickImages(context))
                    val activityInfo = resInfo.activityInfo
                    Intent("androidx.activity.result.contract.action.PICK_IMAGES").apply {
                        // setClassName sends the intent explicitly to the resolved activity
                        // instead of letting the system pick among handlers.
                        setClassName(activityInfo.applicationInfo.packageName, activityInfo.name)
                        type = ComposeBridge.getMediaMimeType(request.mediaType)
                    }
                } else if (ComposeBridge.resolveGmsPickImages(context) != null) {
                    val resInfo = checkNotNull(ComposeBridge.resolveGmsPickImages(context))
                    val activityInfo = resInfo.activityInfo
                    Intent("com.google.android.gms.provider.action.PICK_IMAGES").apply {
                        setClassName(activityInfo.applicationInfo.packageName, activityInfo.name)
                        type = ComposeBridge.getMediaMimeType(request.mediaType)
                    }
                } else {
                    Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        type = ComposeBridge.getMediaMimeType(request.mediaType)

                        if (type == null) {
                            type = "*/*"
                            putExtra(
                                Intent.EXTRA_MIME_TYPES, arrayOf(
                                    "image/*",
                                    "video/*"
                                )
                            )
                        }
                    }
                }
            }
            10 -> {
                // Only one permission is requested, wrapped in a one-element array; parseResult
                // reads the matching grant results extra.
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
            }
            else -> input as Intent

        }
    }

    /**
     * A non-null result here skips the launch entirely. Only kind 10 can produce one, answering
     * true at once when the permission is already granted; kinds 7 to 9 cast the input and return
     * null so the picker always opens, and other kinds defer to the base, which returns null.
     */
    override fun getSynchronousResult(
        context: Context, input: I
    ): ActivityResultContract.SynchronousResult<O?>? {
        if (kind == 7) {
            input as Array<String>
            return null
        } else if (kind == 8) {
            input as Array<String>
            return null
        } else if (kind == 9) {
            input as PickVisualMediaRequest
            return null
        } else if (kind == 10) {
            val permission = input as String
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return ActivityResultContract.SynchronousResult(true as O?)
            }
            return null
        }
        return super.getSynchronousResult(context, input)
    }

    /**
     * Most branches turn a cancel into a default value rather than null: an empty string, false,
     * an empty model or an empty list; kinds 7 and 9 yield null instead.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): O? {
        return when (kind) {
            0 -> {
                var barcode = ""
                if (resultCode == Activity.RESULT_OK) {
                    // A missing scanResult on success also gives "", so an empty string covers
                    // both a cancel and a result with no value.
                    barcode = intent?.getStringExtra("scanResult") ?: ""
                }
                barcode as O
            }
            // The raw result code and intent are handed back as a platform Pair for the caller to
            // inspect.
            1 -> Pair.create(resultCode, intent) as O
            // The result intent is kept only on RESULT_OK; otherwise only the code is passed on.
            2 -> if (resultCode == Activity.RESULT_OK) IntentResult(
                intent,
                resultCode
            ) as O else IntentResult(
                null,
                resultCode
            ) as O
            3 -> {
                val model = if (resultCode == Activity.RESULT_OK) {
                    // A zero start or end date maps to null, meaning not set, and periodIndex
                    // defaults to -1 when absent; if the intent itself is null every field ends up
                    // null.
                    FilterOrderNavModel(
                        periodIndex = intent?.getIntExtra("periodIndex", -1),
                        startDate = intent?.getLongExtra("startDate", 0)
                            .let { if (it == 0L) null else it },
                        endDate = intent?.getLongExtra("endDate", 0)
                            .let { if (it == 0L) null else it },
                        preOrder = intent?.getStringExtra("preOrder")?.let { StringUtils.getBooleanSafely(it) },
                        archivalTime = intent?.getLongExtra("archivalTime", 0),
                        oldestTimestamp = intent?.getLongExtra("oldestTimestamp", 0),
                        oldestTimestampInArchive = intent?.getLongExtra(
                            "oldestTimestampArchive", 0
                        )
                    )
                } else {
                    FilterOrderNavModel()
                }
                model as O
            }
            // True only for RESULT_OK; the result intent is not read.
            4 -> (if (resultCode == Activity.RESULT_OK) true else false) as O
            5 -> {
                val model = if (resultCode == Activity.RESULT_OK) {
                    // Only package id and order status come back; every other field keeps the
                    // model's defaults.
                    AlteZaDetailNavigationUiModel(
                        packageId = intent?.getStringExtra("packageId") ?: "",
                        orderStatus = intent?.getStringExtra("orderStatus") ?: ""
                    )
                } else {
                    AlteZaDetailNavigationUiModel()
                }
                model as O
            }
            6 -> {
                // Read whatever the result code, so a cancelled screen with no intent still yields
                // a model with two empty strings.
                val keyword = intent?.getStringExtra("searchKeyword") ?: ""
                val searchBy = intent?.getStringExtra("searchBy") ?: ""
                SearchOrderNavModel(
                    keyword = keyword,
                    searchBy = searchBy
                ) as O
            }
            7 -> {
                // takeIf drops the intent unless the result is RESULT_OK, so a cancel yields null;
                // only the single data Uri is returned.
                intent.takeIf { resultCode == Activity.RESULT_OK }?.data as O?
            }
            8 -> {
                (intent.takeIf { resultCode == Activity.RESULT_OK }?.let { intent ->
                    val uris = LinkedHashSet<Uri>()
                    if (intent.data != null) {
                        uris.add(intent.data!!)
                    }
                    val clipData = intent.clipData
                    // With neither data nor clip data the branch returns an empty list, the same
                    // as a cancel.
                    val isMultiSelectionEnabled = clipData != null || uris.isNotEmpty()
                    if (isMultiSelectionEnabled) {
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                val u = clipData.getItemAt(i).uri
                                if (u != null) {
                                    uris.add(u)
                                }
                            }
                        }
                        ArrayList(uris)
                    } else {
                        emptyList()
                    }
                } ?: emptyList<Uri>()) as O
            }
            9 -> {
                // A non-null data Uri returns straight out of parseResult through a non-local
                // return from the let; the clip data is only searched when data is null.
                intent.takeIf { resultCode == Activity.RESULT_OK }?.getData()?.let { return it as O }
                val uriList = intent.takeIf { resultCode == Activity.RESULT_OK }?.let { intent ->
                    val uris = LinkedHashSet<Uri>()
                    if (intent.data != null) {
                        uris.add(intent.data!!)
                    }
                    val clipData = intent.clipData
                    val isMultiSelectionEnabled = clipData != null || uris.isNotEmpty()
                    if (isMultiSelectionEnabled) {
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                val u = clipData.getItemAt(i).uri
                                if (u != null) {
                                    uris.add(u)
                                }
                            }
                        }
                        ArrayList(uris)
                    } else {
                        emptyList()
                    }
                } ?: emptyList<Uri>()
                // Here data was null, so the list holds only clip item URIs, and a single one is
                // taken from it through CollectionUtils.
                CollectionUtils.firstOrNull(uriList) as O?
            }
            10 -> {
                var isAnyGranted = false
                // True when at least one entry in the grant array is PERMISSION_GRANTED; a null
                // intent, a non-OK code or a missing array gives false. Since createIntent
                // requests one permission, this is that permission's grant.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    isAnyGranted = grantResults != null && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
                }
                isAnyGranted as O
            }
            else -> Pair.create(resultCode, intent) as O
        }
    }
}
