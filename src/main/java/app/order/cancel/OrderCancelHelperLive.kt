// The part of app/order/cancel/OrderCancelHelper.kt that the program uses or that compiles on its own, copied unchanged:
// everything but the composable OrderCancelPackageScreen (its screen state, actions and
// ui state classes are declared nowhere) and longResource (resource.ResourceHelper, declared nowhere), which nothing
// live names. OrderCancelHelper.kt, whole, stays out.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("OrderCancelHelperKt")
package app.order.cancel

import android.content.Context
import android.os.Build
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity
import com.midarix.blibli.mta.lib.model.response.cylaria.Label
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import app.ui.compose7.DialogState
import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.client.engine.okhttp.StreamRequestBody
import io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration as HttpTimeoutConfig
import io.ktor.client.request.HttpRequestData
import io.ktor.client.utils.buildHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod
import okio.BufferedSource
import app.util4.booleanOrTrue
import app.util4.intOrZero
import app.util4.longOrZero
import java.util.concurrent.TimeUnit
import com.midarix.blibli.mta.R

/**
 * The dialog is composed only while isVisible is true, so setting it false removes the dialog from
 * composition. Dismissing calls hide on the same state.
 */
@Composable
fun HandleVisibilityEffect(
    state: DialogState,
    modifier: Modifier = Modifier
) {
    if (state.isVisible.value) {
        // Keyed on state, so the same dismiss lambda is reused across recompositions until a
        // different DialogState is passed in.
        val onDismiss = remember(state) { { state.hide() } }

        Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
            DialogContent(state = state, modifier = modifier)
        }
    }
}

fun updateSelectedItemState(
    items: MutableState<List<OrderExternalItemDetailUiModel>>,
    targetItem: OrderExternalItemDetailUiModel,
    reason: String,
    reasonCode: String
) {
    // The list is replaced as a whole rather than edited in place. Matching uses orderItemNo, so
    // every item with the target's number gets the reason and code, and all other items are passed
    // through copy() with their fields left as they were.
    items.value = items.value.map { item ->
        if (item.orderItemNo == targetItem.orderItemNo) {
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
 * Converts a Ktor request into an OkHttp Request. Headers from the request and its body are
 * merged, and values that share a key are joined with commas. Content-Type and Content-Length are
 * skipped in the loop and added once, below, so neither is sent twice.
 */
fun HttpRequestData.buildOutgoingContent(
    callContext: CoroutineContext
): Request {
    val builder = Request.Builder()
    builder.url(url.toString())
    val addHeader: (String, String) -> Unit = { key, value -> builder.addHeader(key, value) }

    val requestHeaders = headers
    val content = body
    buildHeaders {
        appendAll(requestHeaders)
        appendAll(content.headers)
    }.forEach { key, values ->
        if (key != "Content-Type" && key != "Content-Length") {
            addHeader(key, values.joinToString(","))
        }
    }

    // The default User-Agent is added only when neither the request nor the body names one.
    if (requestHeaders["User-Agent"] == null && content.headers["User-Agent"] == null) {
        addHeader("User-Agent", "Ktor client")
    }

    // Order of precedence: the body's own contentType first, then the body headers, then the
    // request headers. For example, a body typed application/json wins over a request header of
    // text/plain.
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

    // No body is attached for methods that OkHttp says take none, such as GET; builder.method then
    // receives null.
    val outgoingContent = if (HttpMethod.permitsRequestBody(method.value)) {
        when (content) {
            is OutgoingContent.ByteArrayContent -> {
                val bytes = content.bytes()
                // When contentType is null, its string form is not a media type, so
                // toMediaTypeOrNull gives null and the body goes out untyped.
                bytes.toRequestBody(content.contentType.toString().toMediaTypeOrNull(), 0, bytes.size)
            }

            is OutgoingContent.ReadChannelContent -> StreamRequestBody(content.contentLength) {
                content.readFrom()
            }

            is OutgoingContent.WriteChannelContent -> StreamRequestBody(content.contentLength) {
                // The writer coroutine runs in GlobalScope with the call's context, so writeTo
                // fills the channel while OkHttp streams from it.
                GlobalScope.writer(callContext) { content.writeTo(channel) }.channel
            }

            is OutgoingContent.NoContent -> ByteArray(0).toRequestBody(null, 0, 0)
            else -> throw UnsupportedContentTypeException(content)
        }
    } else null

    builder.method(method.value, outgoingContent)

    return builder.build()
}

/**
 * inputs() is evaluated inside coroutineScope, so an exception from inputs propagates just like
 * one from block. coroutineScope also waits for any children block launches. Only
 * AnchoredDragFinishedSignal is swallowed; every other exception reaches the caller.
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

fun OkHttpClient.Builder.configure(
    timeoutAttributes: HttpTimeoutConfig
) {
    fun Long.correctErrorCode(): Long {
        // Long.MAX_VALUE is mapped to 0, which OkHttp takes as no timeout; any other value passes
        // through in milliseconds.
        return if (this == Long.MAX_VALUE) 0L else this
    }

    // A null timeout leaves the builder's existing value untouched.
    timeoutAttributes.connectTimeoutMillis?.let { timeout ->
        connectTimeout(timeout.correctErrorCode(), TimeUnit.MILLISECONDS)
    }

    timeoutAttributes.socketTimeoutMillis?.let { socketTimeout ->
        val socket = socketTimeout.correctErrorCode()

        // The one socket timeout sets both the read and write timeouts: a socketTimeoutMillis of
        // 5000 gives each 5000 ms.
        readTimeout(socket, TimeUnit.MILLISECONDS)
        writeTimeout(socket, TimeUnit.MILLISECONDS)
    }
}

fun readBodyChannel(
    source: BufferedSource,
    context: CoroutineContext,
    requestData: HttpRequestData
): ByteReadChannel = GlobalScope.writer(context, false) {
    // The whole source is read into one byte array before anything is written to the channel, and
    // use closes the source afterwards, even on failure.
    source.use { channel.writeFully(it.readByteArray()) }
}.channel

/**
 * True only when all three hold: the SDK is below R, value is non-null, and value equals an entry
 * of the AutoCaptureEventSkipApiLevel array. On R and above it is always false.
 */
fun isSemanticLoggerAvailable(currentContext: Context, value: String?) =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
            value != null &&
            currentContext.resources.getStringArray(
                R.array.AutoCaptureEventSkipApiLevel
            ).any {
                it == value
            }

/**
 * All four edges count as inside: for a rect from (0, 0) to (10, 10), the point (10, 10) gives
 * true and (10.5, 3) gives false.
 */
fun Rect.fleSemanticsUltimateBoundaryMiddleBoundary(x: Float, y: Float) = (x <= right) && (left <= x) &&
        (y <= bottom) && (top <= y)

fun buildPath(
    count: Int,
    scopes: IntArray,
    indices: IntArray,
    names: Array<String?>
): String {
    // Only the first count entries of each array are read, so arrays shorter than count throw.
    val path = StringBuilder("$")
    for (i in 0 until count) {
        // Scopes 1 and 2 append an index and scopes 3 to 5 append a dot and the name; any other
        // scope adds nothing. For example, count 2, scopes [1, 3], indices [0, 0] and names [null,
        // "id"] give "$[0].id". A null name leaves a bare dot.
        when (scopes[i]) {
            1, 2 ->
                path.append('[').append(indices[i]).append(']')

            3, 4, 5 -> {
                path.append('.')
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
    // The argument order follows the CylaRiaListEntity constructor, which differs from
    // toUiModel's; storeCode here comes third, after the name.
    return CylaRiaListEntity(
        input.customerId.longOrZero().toString(),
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
        input.updatedDate.longOrZero(),
        updateReseller.orEmpty(),
        input.unreadMessageCount.intOrZero(),
        if (input.markAsUnread.booleanOrTrue()) {
            " "
        } else if (input.unreadMessageCount.intOrZero() > 0) {
            input.unreadMessageCount.intOrZero().toString()
        } else {
            ""
        },
        input.chat?.text?.label?.let {
            // The label is highlighted only if highlightedTextLabel holds its lower-cased form, so
            // that list must contain lower-case entries to match.
            Label(it, highlightedTextLabel.contains(it.lowercase()))
        },
        input.markAsUnread.booleanOrTrue(),
        input.gender ?: ""
    )
}

fun toUiModel(
    customerChat: CustomerChat,
    hoursUtilization: Long,
    highlightedTextLabel: List<String>,
    fragmentSupport2: String?
): CylaRiaListUiModel {
    val input = customerChat
    // The fields are the same as in map, in a different order and without storeCode, plus one flag
    // for whether updatedDate is older than hoursUtilization.
    return CylaRiaListUiModel(
        input.customerId.longOrZero().toString(),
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
        input.updatedDate.longOrZero(),
        fragmentSupport2.orEmpty(),
        input.unreadMessageCount.intOrZero(),
        if (input.markAsUnread.booleanOrTrue()) {
            " "
        } else if (input.unreadMessageCount.intOrZero() > 0) {
            input.unreadMessageCount.intOrZero().toString()
        } else {
            ""
        },
        input.updatedDate.longOrZero() < hoursUtilization,
        input.chat?.text?.label?.let {
            Label(it, highlightedTextLabel.contains(it.lowercase()))
        },
        input.markAsUnread.booleanOrTrue(),
        input.gender ?: ""
    )
}
