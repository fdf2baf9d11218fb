/*
 * Top-level helpers that record failures to a feedback log, check whether notifications can reach
 * the user, and fetch App Check and sign-in tokens by blocking on their tasks. They also turn Ktor
 * exceptions into ApiException results, fill wholesale price models, and map pickup-point
 * responses and seller feedback questions to display data. runForResult is the entry point for
 * wrapped calls: it hands any non-cancellation failure to toErrorResult. Both notification checks
 * consult NotificationGate before reading channel importance. The only shared coordination is the
 * lock taken by logOverallException.
 */
package app.device

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import app.result.ApiResponse
import app.result.Error
import app.result.Success
import app.firebase.appcheck.AppCheckProvider
import app.firebase.appcheck.AppCheckSource
import app.firebase.appcheck.AppCheckToken
import app.firebase.auth.AuthTokenSource
import app.firebase.auth.TokenResult
import app.lazy.content.ItemContent
import app.lazy.item.ItemProvider
import app.lazy.state.ItemState
import app.lazy.state.KeyProvider
import app.ui.compose.LoaderSkeletonInput
import app.ui.layout.ItemAlignment
import app.ui.layout.ItemArrangement
import app.ui.layout.Modifier2
import app.ui.span.ItemSpan
import app.ui.util.ListFactory
import app.task2.NotificationGate
import app.task2.NotificationHelper
import app.text.tokens.TokenRangeConsumer
import app.text.tokens.decodeQueryComponent
import app.util4.AppUtils2
import app.result.ApiException
import app.result.ClientError
import app.result.MissingParamError
import app.result.SerializationError
import app.result.ServerError
import app.result.UnknownError
import com.midarix.blibli.kmp.network.model.MissingParamHttpException
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.QuestionPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackPayloadItem
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductPickupPointResponse
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import com.google.android.gms.common.api.internal.n_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.utils.io.charsets.MalformedInputException
import java.util.Random
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.max
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min
import kotlinx.serialization.SerializationException

/**
 * Builds an optional header line, the error code and a timestamp line, then writes the text under
 * the DVSPNETEXCEPTION tag only when ListFactory.shouldLog accepts it; every Throwable is
 * swallowed, so logging cannot fail the caller.
 */
fun logPostException(context: Context, errorCode: String) {
  try {
    val sb = StringBuilder()
    if (ListFactory.shouldLog("postException errcode: ")) sb.append("postException errcode: ").append('\n')
    val message = sb.append(errorCode).append('\n').append("tt: " + System.currentTimeMillis()).toString()
    if (ListFactory.shouldLog(message)) {
      FeedbackConfigPresenter.writeLog(context, "DVSPNETEXCEPTION", message)
    }
  } catch (e: Throwable) {}
}

fun logException(
  networkName: String?,
  httpResponse: Throwable,
  context: Context,
  action: String,
) {
  try {
    // The text is the network name line (left out when blank), the throwable's toString, one line
    // per stack frame and a final timestamp line, all separated by newlines.
    val sb = StringBuilder()
    if (!ListFactory.isBlank(networkName)) {
      sb.append(networkName).append('\n')
    }
    sb.append(httpResponse.toString())
    val stackTrace = httpResponse.stackTrace
    for (element in stackTrace) {
      sb.append('\n').append(element.toString())
    }
    val t = sb.append('\n').append("tt: " + System.currentTimeMillis()).toString()
    if (ListFactory.isBlank(t)) return
    FeedbackConfigPresenter.writeLog(context, action, t)
  } catch (e: Throwable) {}
}

// Returns true for about one call in a hundred.
fun shouldSample(): Boolean {
  try {
    var percentage = 1
    val clampedPercent = min(100, max(0, percentage))
    // nextInt(100) + 1 ranges from 1 to 100, so with percentage clamped to 1 only a roll of 1
    // passes; a percentage of 0 would never pass, and 100 would always pass.
    return (Random().nextInt(100) + 1) <= clampedPercent
  } catch (e: Throwable) {
    return false
  }
}

// Adds the trimmed name, or the name and value when a separator index is given, found in tokens.
fun parseTokenRanges(
  input: TokenRangeConsumer,
  tokens: String,
  start: Int,
  end: Int,
  truncate: Int,
  languageCode: Boolean,
) {
  // An end of -1 means no separator: the whole start..truncate range, once trimmed, becomes a name
  // with an empty value list, and a range that trims to nothing adds no entry.
  if (end == -1) {
    val firstStart = findTrimmedStart(start, truncate, tokens)
    val firstEnd = findTrimmedEnd(firstStart, truncate, tokens)
    if (firstEnd > firstStart) {
      val name =
        if (languageCode) {
          tokens.decodeQueryComponent(firstStart, firstEnd)
        } else {
          tokens.substring(firstStart, firstEnd)
        }
      input.appendAll(name, emptyList())
    }
    return
  }
  // Otherwise the name is taken from start..end and the value from end+1..truncate; for example
  // "a=b" with start 0, end 1 and truncate 3 gives name range 0..1 and value range 2..3. A name
  // that trims to nothing drops the pair, but an empty value is still appended.
  val nextStart = findTrimmedStart(start, end, tokens)
  val nextEnd = findTrimmedEnd(nextStart, end, tokens)
  if (nextEnd <= nextStart) return
  val name =
    if (languageCode) {
      tokens.decodeQueryComponent(nextStart, nextEnd)
    } else {
      tokens.substring(nextStart, nextEnd)
    }
  val nextStart2 = findTrimmedStart(end + 1, truncate, tokens)
  val nextEnd2 = findTrimmedEnd(nextStart2, truncate, tokens)
  val value =
    if (languageCode) {
      tokens.decodeQueryComponent(nextStart2, nextEnd2, true)
    } else {
      tokens.substring(nextStart2, nextEnd2)
    }
  input.append(name, value)
}

fun areNotificationChannelsEnabled(context: Context): Boolean {
  val helper = NotificationHelper(context)
  if (!NotificationGate.isAllowed(helper.manager)) {
    return false
  }
  // Before API 26 there are no channels, so the gate alone decides.
  if (Build.VERSION.SDK_INT >= 26) {
    val notificationManager =
      context.getSystemService("notification") as NotificationManager
    val channels: List<NotificationChannel> =
      try {
        notificationManager.notificationChannels
      } catch (e: Throwable) {
        emptyList()
      }
    val list =
      channels.filter { notificationChannel ->
        notificationChannel.importance == 0
      }
    // True when at least one channel has importance other than 0; for example 3 channels with 2 at
    // 0 gives 2 != 3, which is true.
    return list.size != channels.size
  }
  return true
}

fun applyWholesaleDiscounts(
  productVariantUiModel: ProductVariantUiModel,
  currentWholesalePriceUiModel: WholesalePriceUiModel,
  price: Double,
  index: Int,
) {
  val wholesaleConfigEnabled = productVariantUiModel.wholesaleConfigEnabled
  val wholesaleConfigUiModel = productVariantUiModel.wholesaleConfigUiModel
  // The index serves only as a bound check, and nothing is changed unless wholesale config is
  // enabled and has more than index entries.
  if (wholesaleConfigEnabled && wholesaleConfigUiModel.size > index) {
    currentWholesalePriceUiModel.price = price
    currentWholesalePriceUiModel.thresholdEnabled = true
    wholesaleConfigUiModel.forEach { any ->
      val discountEntry =
        any.minWholesaleDiscountList
          .lastOrNull { discountItem ->
            price >= discountItem.minimumPrice
          }
      // Entries are keyed by minQuantity, so a later config entry with the same minQuantity
      // overwrites an earlier one.
      currentWholesalePriceUiModel.quantityDiscountMap[any.minQuantity] =
        AppUtils2.doubleOrZero(discountEntry?.percentage)
    }
  }
}

@Synchronized
fun logOverallException(message: String?, throwable: Throwable, context: Context) {
  logException(message, throwable, context, "DVSPOVERALLEXCEPTION")
}

fun createExecutorListenerHolder(
  listener: Any?,
  listenerType: String?,
  executor: Executor?,
): p_2 {
  // Only the listener and executor go through K_2.k here; listenerType is passed to p_2 unchecked,
  // unlike in createListenerHolder.
  K_2.k(listener, "Listener must not be null")
  K_2.k(executor, "Executor must not be null")
  return p_2(listener, listenerType, executor)
}

fun createListenerHolder(
  looper: Looper?,
  listener: Any?,
  listenerType: String?,
): p_2 {
  K_2.k(listener, "Listener must not be null")
  K_2.k(looper, "Looper must not be null")
  K_2.k(listenerType, "Listener type must not be null")
  return p_2(looper, listener, listenerType)
}

fun createListenerKey(
  listener: Any?,
  listenerType: String?,
): n_2 {
  K_2.k(listener, "Listener must not be null")
  // The listener type goes through K_2.g rather than K_2.k, with an "empty" message in place of a
  // "null" one.
  K_2.g(listenerType, "Listener type must not be empty")
  return n_2(listener, listenerType)
}

// Runs the block and wraps either its value or the mapped failure.
suspend fun <T> runForResult(block: suspend () -> T): ApiResponse<T> =
  try {
    val result = block()
    Success(result)
  } catch (error: CancellationException) {
    throw error
  } catch (error: Exception) {
    Error(error.toErrorResult())
  }

fun defaultLazyKey(
  itemProvider: ItemProvider,
  index: Int,
  constraints: Long,
  keyProvider: KeyProvider,
  offset: Long,
  content: ItemContent,
  alignment: ItemAlignment,
  arrangement: ItemArrangement,
  span: ItemSpan,
  encode: Boolean,
  laneIndex: Int,
): ItemState {
  val key = keyProvider.keyAt(index)
  val items = itemProvider.itemsAt(index, constraints)
  // laneIndex is passed second, right after index, although it is the last parameter of this
  // function.
  return ItemState(
    index,
    laneIndex,
    items,
    offset,
    key,
    content,
    alignment,
    arrangement,
    span,
    encode,
  )
}

fun getAppCheckToken(tokenSource: AppCheckSource?): String? =
  if (tokenSource == null) {
    null
  } else {
    try {
      val task = (tokenSource as AppCheckProvider).fetchToken(false)
      // This blocks the calling thread for up to 30000 ms; a timeout, interruption or failed task
      // ends in the matching catch below and gives null.
      val tokenResult = Tasks.await(task, 30000L, TimeUnit.MILLISECONDS) as AppCheckToken
      // A token result that carries an error is only logged, and its token is still returned.
      if (tokenResult.error != null) {
        Log.w("StorageUtil", "Error getting App Check token; using placeholder token instead. Error: ${tokenResult.error}")
      }
      tokenResult.token
    } catch (e: ExecutionException) {
      Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
      null
    } catch (e: InterruptedException) {
      Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
      null
    } catch (e: TimeoutException) {
      Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
      null
    }
  }

fun getAuthToken(httpClient: AuthTokenSource?): String? =
  try {
    val token =
      if (httpClient != null) {
        // The wait is the same blocking 30000 ms wait used for the App Check token; a null source
        // skips the task and falls through to the empty-token branch.
        val task = (httpClient as FirebaseAuth).b(false)
        val authResult = Tasks.await(task, 30000L, TimeUnit.MILLISECONDS)
        val tokenResult = authResult as TokenResult
        tokenResult.token
      } else {
        null
      }
    // TextUtils.isEmpty covers both null and "", so each of these logs a warning and returns null.
    if (!TextUtils.isEmpty(token)) {
      token
    } else {
      Log.w("StorageUtil", "no auth token for request")
      null
    }
  } catch (e: ExecutionException) {
    Log.e("StorageUtil", "error getting token $e")
    null
  } catch (e: InterruptedException) {
    Log.e("StorageUtil", "error getting token $e")
    null
  } catch (e: TimeoutException) {
    Log.e("StorageUtil", "error getting token $e")
    null
  }

// Reads the platform emoji consistency set by reflection; empty when missing or not made of int arrays.
val EMOJI_CONSISTENCY_SET: Set<IntArray>
  get() {
    try {
      val clazz = Class.forName("android.text.EmojiConsistency")
      val method = clazz.getMethod("getEmojiConsistencySet")
      val result = method.invoke(null)
      val set = (result as? Set<*>) ?: return emptySet()
      // The unchecked cast is reached only after every element has been checked to be an IntArray.
      return if (set.all { item -> item is IntArray }) set as Set<IntArray> else emptySet()
    } catch (e: Throwable) {
      return emptySet()
    }
  }

fun shouldUseSDK(): Int = Build.VERSION.SDK_INT

suspend fun Exception.toErrorResult(): ApiException {
  // Only a ResponseException carries a response; any other exception becomes UnknownError with its
  // message, an empty path and code -1.
  val response =
    (this as? ResponseException)?.response
      ?: return UnknownError(message, "", -1)

  val url = response.request.url.encodedPath

  val responseBody =
    try {
      // If the body cannot be decoded as UTF-8, fixed text is used in its place, so the error is
      // still built.
      response.bodyAsText(Charsets.UTF_8)
    } catch (e: MalformedInputException) {
      "<body failed decoding>"
    }

  // The order of branches matters: MissingParamHttpException is tested first, then Ktor's 4xx
  // ClientRequestException and 5xx ServerResponseException. Any other ResponseException, such as a
  // redirect, is also reported as ClientError, with its HTTP status as the code.
  return when (this) {
    is MissingParamHttpException -> {
      MissingParamError(responseBody, url, response.status.value)
    }

    is ClientRequestException -> {
      ClientError(responseBody, url, response.status.value)
    }

    is ServerResponseException -> {
      ServerError(responseBody, url, response.status.value)
    }

    is ResponseException -> {
      ClientError(responseBody, url, response.status.value)
    }

    is SerializationException -> {
      SerializationError(responseBody, url, -2)
    }

    else -> {
      UnknownError(responseBody, url, -1)
    }
  }
}

fun isNotificationChannelEnabled(
  context: CheckNotificationActivity,
  channelId: String,
): Boolean {
  // Same gate as areNotificationChannelsEnabled, but it checks one channel by id; below API 26 it
  // returns true once the gate allows.
  val helper = NotificationHelper(context)
  if (!NotificationGate.isAllowed(helper.manager)) {
    return false
  }
  if (Build.VERSION.SDK_INT >= 26) {
    val notificationManager =
      context.getSystemService(
        "notification",
      ) as NotificationManager
    val channel = notificationManager.getNotificationChannel(channelId)
    // getNotificationChannel gives null for an unknown id, so such an id gives false.
    return channel != null && channel.importance != 0
  }
  return true
}

fun mapMessaging(
  activity: Activity?,
  items: List<SellerFeedbackPayloadItem>,
  eventCode: String?,
  language: String,
): String? {
  // Event codes are compared after trimming both sides, and the first matching item wins.
  if (eventCode != null) {
    val item =
      items.firstOrNull { payloadItem ->
        payloadItem.eventCode?.trim() == eventCode.trim()
      }
    val question: QuestionPayloadItem? = item?.question
    // Only "id" selects questionInIndo; any other language selects questionInEnglish.
    val questionText = if (language == "id") question?.questionInIndo else question?.questionInEnglish
    if (questionText != null) {
      return questionText
    }
  }
  // The fallback runs when there is no event code, no matching item or no question text in the
  // chosen language; without an activity the result is null.
  return if (activity != null) getNotificationTitle(activity, eventCode) else null
}

@Composable
fun showContent(style: Modifier2, input: LoaderSkeletonInput = LoaderSkeletonInput(3)) {
  showLoaderSkeleton(style, input)
}

fun toPickupPointDropdownItems(list: List<ProductPickupPointResponse>?): List<PickupPointDropdownUiModel> {
  // A null list gives an empty list; a null field in an item becomes "", so no model field is
  // null.
  if (list === null) {
    return emptyList()
  }

  return list.map { item ->
    val code = item.code ?: ""
    val name = item.name ?: ""
    val address = item.address ?: ""
    val subDistrictName = item.subDistrictName ?: ""
    val districtName = item.districtName ?: ""
    val cityName = item.cityName ?: ""
    val provinceName = item.provinceName ?: ""
    val zipCode = item.zipCode ?: ""

    // Blank parts are dropped before joining with single spaces; for example, address "Main St 1",
    // a null district, city "X" and zip "" give "Main St 1 X".
    val elements =
      listOf(address, subDistrictName, districtName, cityName, provinceName, zipCode).filter { element ->
        element.isNotBlank()
      }
    val text = elements.joinToString(" ").trim()

    return@map PickupPointDropdownUiModel(
      code,
      name,
      text,
      item.geolocation != null,
      AppUtils2.toBooleanOrFalse(item.defaultAddress),
    )
  }
}
