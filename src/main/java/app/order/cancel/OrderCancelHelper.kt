/*
 * Holds the order-cancel package screen and a set of helpers for it: chat-list mapping,
 * Ktor-to-OkHttp request and timeout bridging, anchored-drag helpers, date and range checks, and
 * in-app trigger evaluation. The screen collects the view model's flows and keeps a local copy of
 * the stock items in a MutableState. updateSelectedItemState rewrites that list, which recomputes
 * the multi-select and reason-filled flags. The two chat mappers apply the same name, avatar,
 * sender and unread-badge rules to two different models.
 */
package app.order.cancel

import android.content.Context
import android.os.Build
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import anchored.AnchoredDragState
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity
import com.midarix.blibli.mta.lib.model.response.cylaria.Label
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import condition.ComparableValue
import condition.DateTimeValue
import app.ui.compose7.DialogState
import dialogs.rememberDialogState
import evaluation.ConditionEvaluator
import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.client.engine.okhttp.StreamRequestBody
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestData
import io.ktor.http.buildHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.l_2
import logging.Logger
import navigation.Navigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod
import okio.BufferedSource
import org.json.JSONObject
import payload.TriggerCampaign
import popups.rememberPopupState
import resource.ResourceHelper
import screen.OrderCancelPackageActions
import screen.OrderCancelPackageScreenState
import trigger.Trigger
import uistate.PackageUiState
import util.AppUtils
import order.detail.OrderUpdateQuantityViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@Composable
fun HandleVisibilityEffect(
    state: DialogState,
    modifier: Modifier = Modifier
) {
    // Dialog is composed only while isVisible is true, so hiding the state removes it from
    // composition rather than just hiding it.
    if (state.isVisible.value) {
        // Keyed on state so the same dismiss lambda survives recompositions until another
        // DialogState is passed in.
        val onDismiss = remember(state) { { state.hide() } }

        Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
            DialogContent(state = state, modifier = modifier)
        }
    }
}

@Composable
fun OrderCancelPackageScreen(
    id: String,
    viewModel: OrderUpdateQuantityViewModel,
    navigator: Navigator,
    actions: OrderCancelPackageActions
) {
    val uiState by viewModel.uiState.collectAsState(initial = PackageUiState.Idle)
    val packageDetail = viewModel.packageDetail.collectAsStateWithLifecycle()
    val submitState = viewModel.submitState.collectAsState()

    val dialogState = rememberDialogState()
    val popupState = rememberPopupState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Every key, including uiState, rebuilds the holder, so each new uiState produces a fresh
    // OrderCancelPackageScreenState.
    val screenState = remember(navigator, uiState, dialogState, popupState, context, scope) {
        OrderCancelPackageScreenState(navigator, uiState, dialogState, popupState, context, scope)
    }
    LaunchedEffect(uiState) {
        screenState.handleUiState()
    }

    val info = packageDetail.value.info
    // Local, editable copy of the items; reason edits live here, not in the view model.
    val items = remember { mutableStateOf(emptyList<OrderExternalItemDetailUiModel>()) }

    // Counts selected items, so two or more selections give true and one gives false.
    val multiSelect = remember(items.value) {
        items.value.filter { it.selected }.size > 1
    }

    // True when at least one selected item has a reason and the list is not empty.
    val isReasonFilled = remember(items.value) {
        items.value.any {
            it.selected && (it.reason.isNotEmpty() || it.reasonCode.isNotEmpty())
        } && items.value.isNotEmpty()
    }

    val productInStock = packageDetail.value.productInStock
    LaunchedEffect(productInStock) {
        // Replaces the local list whenever productInStock changes, which also drops any reasons
        // entered before.
        items.value = packageDetail.value.productInStock
    }

    LaunchedEffect(packageDetail.value, id) {
        viewModel.onPackageDetailChanged(id, packageDetail.value)
    }

    // A constant key runs this once, when the screen first enters composition; the two Unit
    // effects below behave the same way.
    LaunchedEffect(true) {
        viewModel.onScreenOpened()
    }

    LaunchedEffect(Unit) {
        viewModel.collectEvents(screenState)
    }

    LaunchedEffect(Unit) {
        viewModel.collectNavigation(screenState, actions)
    }

    val screenName = screenState.screenName
    val onBack = remember(actions) { { actions.onBack() } }
    val topBar: @Composable () -> Unit = {
        OrderCancelPackageTopBar(screenName, onBack, {}, true)
    }

    l_2.e(
        screenState = screenState,
        topBar = topBar,
        bottomBar = { OrderCancelPackageBottomBar(screenState, submitState) },
        content = {
            OrderCancelPackageBody(
                viewModel,
                info,
                submitState,
                screenState,
                multiSelect,
                items,
                isReasonFilled
            )
        }
    )
}

fun updateSelectedItemState(
    items: MutableState<List<OrderExternalItemDetailUiModel>>,
    targetItem: OrderExternalItemDetailUiModel,
    reason: String,
    reasonCode: String
) {
    // Matches by orderItemNo, so every item with that number gets the new reason; the rest are
    // copied unchanged. The list is always new, which re-runs the remember blocks keyed on
    // items.value.
    items.value = items.value.map { item ->
        if (item.orderItemNo == targetItem.orderItemNo) {
            // Reason fields are set on the copy, so the instance held by the previous list is left
            // as it was.
            item.copy().apply {
                this.reason = reason
                this.reasonCode = reasonCode
            }
        } else {
            item.copy()
        }
    }
}

/**
 * Converts a Ktor request into an OkHttp Request, merging request and body headers and choosing a
 * body type from the OutgoingContent subtype.
 */
fun HttpRequestData.buildOutgoingContent(
    callContext: CoroutineContext
): Request {
    val builder = Request.Builder()
    builder.url(url.toString())
    val addHeader: (String, String) -> Unit = { key, value -> builder.addHeader(key, value) }

    val requestHeaders = headers
    val content = body
    // Headers with several values become one comma-joined header; Content-Type and Content-Length
    // are skipped here and added once below.
    buildHeaders {
        appendAll(requestHeaders)
        appendAll(content.headers)
    }.forEach { key, values ->
        if (key != "Content-Type" && key != "Content-Length") {
            addHeader(key, values.joinToString(","))
        }
    }

    // Adds a default agent only when neither the request nor the body supplies one.
    if (requestHeaders["User-Agent"] == null && content.headers["User-Agent"] == null) {
        addHeader("User-Agent", "Ktor client")
    }

    // Precedence is the body's contentType, then the body header, then the request header; for
    // length, the body's contentLength comes first.
    val contentTypeHeader =
        content.contentType?.toString() ?: content.headers["Content-Type"] ?: requestHeaders["Content-Type"]
    val contentLengthHeader = content.contentLength?.toString()
        ?: content.headers["Content-Length"] ?: requestHeaders["Content-Length"]

    contentTypeHeader?.let { contentType ->
        addHeader("Content-Type", contentType)
    }

    contentLengthHeader?.let { it ->
        addHeader("Content-Length", it)
    }

    // Methods that OkHttp says take no body, such as GET, get a null body whatever the content is.
    val outgoingContent = if (HttpMethod.permitsRequestBody(method.value)) {
        when (content) {
            is OutgoingContent.ByteArrayContent -> {
                val bytes = content.bytes()
                bytes.toRequestBody(content.contentType.toString().toMediaTypeOrNull(), 0, bytes.size)
            }

            is OutgoingContent.ReadChannelContent -> StreamRequestBody(content.contentLength) {
                content.readFrom()
            }

            is OutgoingContent.WriteChannelContent -> StreamRequestBody(content.contentLength) {
                // The write runs in a GlobalScope writer on callContext, and OkHttp reads from the
                // channel it fills.
                GlobalScope.writer(callContext) { content.writeTo(channel) }.channel
            }

            is OutgoingContent.NoContent -> ByteArray(0).toRequestBody(null, 0, 0)
            else -> throw UnsupportedContentTypeException("Failed to write body: ${content::class}")
        }
    } else null

    builder.method(method.value, outgoingContent)

    return builder.build()
}

/**
 * Runs block with the value from inputs inside a child scope, so it waits for the coroutines block
 * starts. AnchoredDragFinishedSignal is swallowed, and every other exception propagates.
 */
suspend fun <I> launchGuarded(
    inputs: () -> I,
    block: suspend (I) -> Unit
) {
    try {
        coroutineScope {
            block(inputs())
        }
    } catch (signal: AnchoredDragFinishedSignal) {
        // The drag was finished on purpose; nothing left to do.
    }
}

/**
 * Copies Ktor timeouts onto an OkHttp builder; a null setting leaves the builder's own default in
 * place.
 */
fun OkHttpClient.Builder.configure(
    timeoutAttributes: HttpTimeoutConfig
) {
    fun Long.correctErrorCode(): Long {
        // Long.MAX_VALUE becomes 0, which OkHttp treats as no timeout.
        return if (this == Long.MAX_VALUE) 0L else this
    }

    timeoutAttributes.connectTimeoutMillis?.let { timeout ->
        connectTimeout(timeout.correctErrorCode(), TimeUnit.MILLISECONDS)
    }

    timeoutAttributes.socketTimeoutMillis?.let { socketTimeout ->
        val socket = socketTimeout.correctErrorCode()

        readTimeout(socket, TimeUnit.MILLISECONDS)
        // The socket timeout is used for both read and write.
        writeTimeout(socket, TimeUnit.MILLISECONDS)
    }
}

fun readBodyChannel(
    source: BufferedSource,
    context: CoroutineContext,
    requestData: HttpRequestData
): ByteReadChannel = GlobalScope.writer(context, false) {
    // The use block closes source once it has been read, even if reading fails.
    source.use { channel.writeFully(it.readByteArray()) }
}.channel

fun <T> Modifier.calculateFullyBottomAnchoredStateFor(
    state: AnchoredDragState<T>,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean = false
) = draggable(
    state = state.draggableState,
    orientation = orientation,
    enabled = enabled,
    interactionSource = null,
    startDragImmediately = state.animationTarget.value != null,
    onDragStopped = { velocity -> state.settle(velocity) },
    reverseDirection = reverseDirection
)

/**
 * Runs an anchored drag toward anchor at default priority and flings with the given velocity
 * inside it.
 */
suspend fun <T> AnchoredDragState<T>.festivalFullySlicedGeoState(
    anchor: T,
    velocity: Float
) = anchoredDrag(anchor, MutatePriority.Default) {
    this@festivalFullySlicedGeoState.fling(velocity)
}

/**
 * True when the receiver equals start or lies strictly between start and end, so start is
 * inclusive and end exclusive. With start 10 and end 20: 10 and 15 give true, 20 gives false.
 */
fun ComparableValue.fromButterFleDateRange(
    start: ComparableValue,
    end: ComparableValue
): Boolean = compareTo(start) == 0 || (compareTo(start) >
        0 && compareTo(end) < 0)

/**
 * True only below Android R, with a non-null value that exactly matches an entry of the string
 * array.
 */
fun isSemanticLoggerAvailable(currentContext: Context, value: String?) =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
            value != null &&
            currentContext.resources.getStringArray(
                R.array.AutoCaptureEventSkipApiLevel
            ).any {
                it == value
            }

@Composable
fun longResource(
    id: Int
): Long {
    // Reads the composition-local context, so it can only be called from a composable.
    val context = LocalContext.current
    return ResourceHelper.resolve(context, id)
}

/**
 * Bounds are inclusive on all four edges, so a point on the edge counts as inside.
 */
fun Rect.fleSemanticsUltimateBoundaryMiddleBoundary(x: Float, y: Float) = (x <= right) && (left <= x) &&
        (y <= bottom) && (top <= y)

fun Trigger.evaluateCondition(
    params: JSONObject
): Boolean {
    val evaluatorResult: Boolean = try {
        Logger.debug(
            "InApp_5.2.2_ShowTriggerInApp execute() : Attribute JSON for evaluation $params"
        )
        // A campaign that is not a TriggerCampaign throws here and is caught below, giving false.
        val condition = (campaign as TriggerCampaign).condition
        if (condition == null || condition.length() == 0) {
            // A missing or empty condition passes at once and skips the result log below.
            return true
        }
        ConditionEvaluator((campaign as TriggerCampaign).condition, params).evaluate()
    } catch (e: Exception) {
        Logger.error("InApp_5.2.2_ShowTriggerInApp evaluateCondition() : ", e)
        // Any failure, including the evaluator's own, counts as not matched.
        false
    }
    Logger.debug("InApp_5.2.2_ShowTriggerInApp evaluateCondition() : Evaluation result: $evaluatorResult")
    return evaluatorResult
}

fun buildPath(
    count: Int,
    scopes: IntArray,
    indices: IntArray,
    names: Array<String?>
): String {
    // Builds a path from "$": scopes 1 and 2 add [index], and 3 to 5 add .name. Other scope values
    // add nothing. With scopes [1,3], indices [0,_] and names [_,"id"], the result is "$[0].id".
    val path = StringBuilder("$")
    for (i in 0 until count) {
        when (scopes[i]) {
            1, 2 ->
                path.append('[').append(indices[i]).append(']')

            3, 4, 5 -> {
                path.append('.')
                // A null name still leaves the dot in the path.
                names[i]?.let { path.append(it) }
            }
        }
    }
    return path.toString()
}

fun map(
    input: CustomerChat,
    highlightedTextLabel: List<String>,
    updateReseller: String?,
    storeCode: String
): CylaRiaListEntity {
    return CylaRiaListEntity(
        AppUtils.longOrZero(input.customerId).toString(),
        (input.customerUnmaskedName ?: "").ifEmpty {
            input.customerName ?: ""
        },
        storeCode,
        // If customer gender is male or female, then show corresponding avatar icon, else default avatar icon.
        when (input.gender?.lowercase()) {
            "female" -> R.drawable.ic_seller_chat_female_avatar
            "male" -> R.drawable.ic_seller_chat_male_avatar
            else -> R.drawable.ic_seller_chat_avatar
        },
        input.hasBeenRead,
        input.hasBeenReadByCustomer,
        (input.senderType ?: "") == "STORE",
        input.chat?.text?.body?.trim() ?: "",
        AppUtils.longOrZero(input.updatedDate),
        updateReseller,
        AppUtils.intOrZero(input.unreadMessageCount),
        if (AppUtils.booleanOrTrue(input.markAsUnread)) {
            " "
        } else if (AppUtils.intOrZero(input.unreadMessageCount) > 0) {
            AppUtils.intOrZero(input.unreadMessageCount).toString()
        } else {
            ""
        },
        input.chat?.text?.label?.let {
            // The highlight check lowercases only the label, so highlightedTextLabel must hold
            // lowercase entries to match.
            Label(it, highlightedTextLabel.contains(it.lowercase()))
        },
        AppUtils.booleanOrTrue(input.markAsUnread),
        input.gender ?: ""
    )
}

fun DateTimeValue.festTimeEncapsulation(
    another: DateTimeValue
): Boolean {
    // The value is added to another's numeric value. For 0.0 the end instant is 86,400,000 ms.
    val axis = 8.64e7
    // another.value must be a Double, or the cast throws.
    val p1 = ((another.value as Double) + axis).toLong()
    val p2 = Date(p1)
    // Formats in the default time zone and without milliseconds, so the end string loses
    // sub-second precision.
    val p3 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(p2)
    // Checks that the receiver is at or after another and before the computed end.
    return fromButterFleDateRange(another, DateTimeValue(p3, "absolute", "on"))
}

fun toUiModel(
    customerChat: CustomerChat,
    hoursUtilization: Long,
    highlightedTextLabel: List<String>,
    fragmentSupport2: String?
): CylaRiaListUiModel {
    val input = customerChat
    // Follows the same field rules as map, but the avatar comes before the name and there is no
    // store code.
    return CylaRiaListUiModel(
        AppUtils.longOrZero(input.customerId).toString(),
        // If customer gender is male or female, then show corresponding avatar icon, else default avatar icon.
        when (input.gender?.lowercase()) {
            "female" -> R.drawable.ic_seller_chat_female_avatar
            "male" -> R.drawable.ic_seller_chat_male_avatar
            else -> R.drawable.ic_seller_chat_avatar
        },
        (input.customerUnmaskedName ?: "").ifEmpty {
            input.customerName ?: ""
        },
        input.hasBeenRead,
        input.hasBeenReadByCustomer,
        (input.senderType ?: "") == "STORE",
        input.chat?.text?.body?.trim() ?: "",
        AppUtils.longOrZero(input.updatedDate),
        fragmentSupport2,
        AppUtils.intOrZero(input.unreadMessageCount),
        if (AppUtils.booleanOrTrue(input.markAsUnread)) {
            " "
        } else if (AppUtils.intOrZero(input.unreadMessageCount) > 0) {
            AppUtils.intOrZero(input.unreadMessageCount).toString()
        } else {
            ""
        },
        AppUtils.longOrZero(input.updatedDate) < hoursUtilization,
        input.chat?.text?.label?.let {
            Label(it, highlightedTextLabel.contains(it.lowercase()))
        },
        AppUtils.booleanOrTrue(input.markAsUnread),
        input.gender ?: ""
    )
}
