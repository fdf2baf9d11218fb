package analytics

// The repository roles of analytics.ConfigRepository that live code builds (copied unchanged from ConfigRepository.kt,
// which stays out): the no-argument, (source, type) and context (type 0, the order widget's store: the one type live
// code builds, WidgetMembersInjector) constructors and every member read through them. Left in the old file: the
// mime-type (type 2) constructor, the context form's type 6 branch and the settings-flag accessors, which nothing
// live builds or calls (only async/TaggedHolder, which stays out, reads getEnvironmentName), and the supertypes
// ConfigRepo and PreferenceRepository, declared nowhere. Only this comment, the import selection, the header's
// supertype list and the order widget's four members (written for their callers) are new.

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import api.PromoApi
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import service.ConfigService as ConfigApi
import analytics.LoggingComponent as BaseRepository
import retrofit2.Response
import io.reactivex.Observable
// One class backs several repositories: `type` selects the repository, `source` holds its backing object.
class ConfigRepository : BaseRepository {

    companion object {
        // Drops the first two path segments and joins the rest with "/".
        @JvmStatic
        fun stripLeadingSegments(remoteUrl: String): String {
            val list = Uri.parse(remoteUrl).pathSegments
            return list.drop(2).joinToString("/")
        }

    }

    val type: Int
    var source: Any? = null

    constructor() : super(3) {
        type = 3
    }

    constructor(source: Any?, type: Int) : super(3) {
        this.type = type
        this.source = source
    }

    constructor(context: Context, type: Int) : super(3) {
        this.type = type
        source = when (type) {
            else -> context.getSharedPreferences("WIDGET", 0)
        }
    }

    // The order widget's store (the context form, type 0: the "WIDGET" preferences), as the widget's refresh writes it
    // (SaveOrdersCoroutine) and its list rows read it (SelriTorRemoteViewsFactory): the orders as JSON and their count.
    fun saveOrderCount(count: Int) = (source as SharedPreferences).edit().putInt("orderCount", count).apply()

    fun saveOrders(json: String) = (source as SharedPreferences).edit().putString("orders", json).apply()

    fun getOrders(): String? = (source as SharedPreferences).getString("orders", null)

    fun getOrderCount(): Int = (source as SharedPreferences).getInt("orderCount", 0)

    /** The preference store behind the repository (the push-notification repository's PushNotificationPreferences). */
    val preferences: Any? get() = source

    /** The push-notification repository's preferences (type 5), as the sound workers read them. */
    val target: app.config2.PushNotificationPreferences get() = source as app.config2.PushNotificationPreferences

    /** Whether the general notification sound is still to be fetched (GeneralSoundDownloaderWorker). */
    val safeGeneralNotificationSoundUrlIsFetch: Boolean get() = target.fetchGeneralSoundFile

    /** Whether the two-hour-delivery notification sound is still to be fetched (TwoHourDeliverySoundDownloaderWorker). */
    val safeTwoHDNotificationSoundUrlIsFetch: Boolean get() = target.fetchTwoHourSoundFile

    fun setGeneralNotificationSoundDownloaded(downloaded: Boolean) {
        target.generalNotificationSoundDownloaded = downloaded
    }

    fun setTwoHourDeliverySoundDownloaded(downloaded: Boolean) {
        target.twoHourDeliveryNotificationSoundDownloaded = downloaded
    }

    /** The stored general / auto-cancel channel ids ("" while none is stored: CheckNotificationActivity falls back). */
    fun getGeneralChannelId(): String = target.generalNotificationChannelId

    fun getAutoCancelChannelId(): String = target.autoCancelOrderNotificationChannelId

    // The push-notification repository as the notification-channel controller reads it (app.notification.ActivityBinding's
    // channel role): its store and the two-hour-delivery and auto-cancel channel flags.
    val store: app.config2.PushNotificationPreferences get() = target

    fun twoHourDeliveryChannelId(): String = target.twoHourDeliveryNotificationChannelId

    fun isTwoHourDeliveryRecreate(): Boolean = target.isTwoHourDeliveryNotificationRecreate

    fun setTwoHourDeliveryRecreate(recreate: Boolean) {
        target.isTwoHourDeliveryNotificationRecreate = recreate
    }

    fun setAutoCancelOrderRecreate(recreate: Boolean) {
        target.isAutoCancelOrderNotificationRecreate = recreate
    }

    /** The widget repository's store (type 0: the "WIDGET" preferences), as the order widget reads it. */
    val sharedPreferences: android.content.SharedPreferences get() = source as android.content.SharedPreferences

    override fun logTag(): String = implementationName

    val implementationName: String
        get() = when (type) {
            0 -> "com.midarix.blibli.mta.base.root.core.repository.WidgetRepository"
            1 -> "com.midarix.blibli.mta.root.core.repo.impl.ConfigRepoImpl"
            2 -> "com.midarix.blibli.mta.base.root.core.repository.impl.FileRepositoryV2Impl"
            3 -> "com.midarix.blibli.mta.base.root.core.repository.InAppUpdateRepositoryImpl"
            4 -> "com.midarix.blibli.mta.base.root.core.repository.impl.NotificationLocalRepositoryImpl"
            5 -> "com.midarix.blibli.mta.base.root.core.repository.impl.PushNotificationRepositoryImpl"
            6 -> "com.midarix.blibli.mta.base.root.core.repository.impl.ReportIssueRepositoryImpl"
            7 -> "com.midarix.blibli.mta.promotion.repository.impl.PromoRepoImpl"
            8 -> "com.midarix.blibli.mta.root.core.repo.impl.SecurityRepoImpl"
            else -> "com.midarix.blibli.mta.root.core.repo.impl.SellerRatingRepositoryImpl"
        }

    fun fetchConfig(storeSuffix: String): Observable<Response<GdnRestSingleResponse<Map<String, Any>>>> =
            Observable.defer { (source as ConfigApi).getConfig(storeSuffix) }

    // The promo repository's voucher requests (type 7, PromoRepoImpl: source is the PromoApi).
    fun getMerchantVoucherDetailData(voucherCode: String) = (source as PromoApi).getMerchantVoucherDetailData(voucherCode)

    fun stopMerchantVoucher(voucherCode: String) = (source as PromoApi).stopMerchantVoucher(voucherCode)

    /** The promo repository's PromoApi itself, for the voucher list's requests. */
    val api: PromoApi get() = source as PromoApi

    fun getVoucherHistory(voucherCode: String, page: Int, size: Int) =
            (source as PromoApi).getVoucherHistory(voucherCode, page, size)

    fun getVoucherOrderDetails(voucherCode: String, page: Int?, size: Int?) =
            (source as PromoApi).getVoucherOrderDetails(voucherCode, page, size)
}
