/*
 * Independent helpers used across the app: notification-permission checks that read
 * NotificationManagerCompat and, from API 26, each channel's importance; wholesale discount
 * filling for a product variant; mapping of Ktor response exceptions to ApiException results;
 * choosing a notification's display text; and building pickup-point dropdown items. They share no
 * state. mapMessaging falls back to getNotificationTitle when the payload list has no text for an
 * event code.
 */
@file:JvmName("NotificationAndSdkHelpersKt")

package app.device

// The members of app/device/NotificationAndSdkHelpers.kt that live code calls (copied unchanged from it, which stays out:
// its other members are library internals that nothing live names). Only this comment and the imports are new.

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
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
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.utils.io.charsets.MalformedInputException
import kotlinx.serialization.SerializationException

fun areNotificationChannelsEnabled(context: Context): Boolean {
  val helper = NotificationManagerCompat.from(context)
  if (!helper.areNotificationsEnabled()) {
    return false
  }
  // Importance 0 is NotificationManager.IMPORTANCE_NONE, a blocked channel. If the channel query
  // throws, the empty list makes 0 == 0, so the result is false, as it is for an app with no
  // channels.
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
    // True only when at least one channel is not blocked. For example, with three channels of
    // which one is blocked, 1 != 3 gives true; with all three blocked, 3 == 3 gives false.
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
  // The current price row is changed only when wholesale is enabled and index points inside the
  // config list.
  if (wholesaleConfigEnabled && wholesaleConfigUiModel.size > index) {
    currentWholesalePriceUiModel.price = price
    currentWholesalePriceUiModel.thresholdEnabled = true
    // Each config's quantity key gets the percentage of the last discount entry whose minimumPrice
    // the price reaches. With entries at 100 (5%) and 200 (10%) and a price of 150, that is 5.
    wholesaleConfigUiModel.forEach { any ->
      val discountEntry =
        any.minWholesaleDiscountList
          .lastOrNull { discountItem ->
            price >= discountItem.minimumPrice
          }
      currentWholesalePriceUiModel.quantityDiscountMap[any.minQuantity] =
        AppUtils2.doubleOrZero(discountEntry?.percentage)
    }
  }
}

suspend fun Exception.toErrorResult(): ApiException {
  val response =
    (this as? ResponseException)?.response
      ?: return UnknownError(message, "", -1)

  // Every branch below reports this encoded path and the response body.
  val url = response.request.url.encodedPath

  // A body that cannot be decoded as UTF-8 is replaced by placeholder text, so mapping still
  // returns an error.
  val responseBody =
    try {
      response.bodyAsText(Charsets.UTF_8)
    } catch (e: MalformedInputException) {
      "<body failed decoding>"
    }

  // Order matters: the specific exception types are tested before the general ResponseException,
  // so client and server failures keep their own error kinds.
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

/**
 * Like areNotificationChannelsEnabled, but for one channel id instead of any channel.
 */
fun isNotificationChannelEnabled(
  context: CheckNotificationActivity,
  channelId: String,
): Boolean {
  val helper = NotificationManagerCompat.from(context)
  if (!helper.areNotificationsEnabled()) {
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
    // The language "id" picks the Indonesian question text; any other language picks the English
    // one.
    val questionText = if (language == "id") question?.questionInIndo else question?.questionInEnglish
    if (questionText != null) {
      return questionText
    }
  }
  // With no payload text, the title comes from the fixed event-code table, which needs an activity
  // to read strings; without one the result is null.
  return if (activity != null) getNotificationTitle(activity, eventCode) else null
}

/**
 * A null list gives an empty dropdown.
 */
fun toPickupPointDropdownItems(list: List<ProductPickupPointResponse>?): List<PickupPointDropdownUiModel> {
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

    // Blank address parts are dropped before joining. For example, "Jl 1", a blank district,
    // "Jakarta" and "123" give "Jl 1 Jakarta 123".
    val elements =
      listOf(address, subDistrictName, districtName, cityName, provinceName, zipCode).filter { element ->
        element.isNotBlank()
      }
    val text = elements.joinToString(" ").trim()

    // The fourth argument is true when the point has a geolocation.
    return@map PickupPointDropdownUiModel(
      code,
      name,
      text,
      item.geolocation != null,
      AppUtils2.toBooleanOrFalse(item.defaultAddress),
    )
  }
}
