package app.remoteconfig

import app.config2.SellerUrls
import app.di.ComponentProvider
import app.logging3.Logger2
import analytics.RemoteConfigRepository
import app.remoteconfig.contract.UrlRemoteConfigRepository
import app.remoteconfig3.RemoteConfigStore
import app.util4.DateFormatUtils
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson

class UrlConfigProvider(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    val config: SellerUrls,
    val gson: Gson
) : RemoteConfigRepository(firebaseRemoteConfigRepository), UrlRemoteConfigRepository {

    companion object {
        private const val URL_CONFIG_REMOTE_CONFIG_KEY = "urlConfig"
    }

    /**
     * The logger is lazy, so it is only resolved on first use.
     */
    val logger: Logger2 by lazy(ComponentProvider<Logger2>(19))

    override fun getKey(): String {
        return URL_CONFIG_REMOTE_CONFIG_KEY
    }

    override fun getPreferences(): BaseSharedPreferences {
        return config
    }

    /**
     * Each entry is written under its own key. Keys absent from urlMap keep their previous values.
     */
    fun saveUrlsWithTimestamp(urlMap: Map<String, String>) {
        for ((key, value) in urlMap) {
            config.putString(key, value)
        }

        // The timestamp is set only after every entry has been written, so it marks a completed
        // save.
        config.updatedTimeDelegate = DateFormatUtils.currentTimeMillis()
    }

    fun getBaseUrl(): String {
        return this.config.base_url
    }

    fun getHomeUrl(): String {
        return this.config.home_url
    }

    /** The URL preferences themselves ([config]), under the name the settlement, registration and web view screens read. */
    val sellerUrls: SellerUrls
        get() = config

    fun getProductUrl(productSku: String): String {
        return String.format(this.config.product_detail_active_url, productSku)
    }

    fun getDefaultStoreLogoUrl(): String {
        return this.config.default_store_logo_url
    }

    fun getGmsAppUrl(): String {
        // The fixed package name fills the pattern's placeholder to build the listing URL for that
        // package.
        return String.format(this.config.playstore_apps_detail_app, "com.google.android.gms")
    }

    fun getSearchUrl(keyword: String): String {
        return String.format(this.config.promo_search_page_url, keyword)
    }

    fun getCatalogUrl(): String {
        return this.config.catalog_url
    }

    fun getAccountUrl(): String {
        return this.config.contract_and_commission_url
    }

    /** [getAccountUrl], in the property form the price calculator's margin link reads. */
    @get:JvmName("accountUrlValue")
    val accountUrl: String
        get() = getAccountUrl()

    fun getOrderDetailUrl(): String {
        return this.config.order_list_url
    }

    /**
     * A null packageName is not rejected; String.format renders it as the text "null".
     */
    fun getSellerUrl(packageName: String?): String {
        return String.format(this.config.playstore_apps_detail_web, packageName)
    }

    fun getCartUrl(): String {
        return this.config.store_address_url
    }

    fun getOrderStatusUrl(
        orderNo: String,
        orderItemNo: String,
        packageId: String,
        status: String,
        source: String?
    ): String {
        // Arguments are positional, so the pattern's placeholders must follow this exact order:
        // order, item, package, status, source. A null source is rendered as "null".
        return String.format(
            this.config.order_detail_url,
            orderNo,
            orderItemNo,
            packageId,
            status,
            source
        )
    }

    fun getWarehouseUrl(): String {
        return this.config.pre_order_learning_url
    }

    fun getTrackingUrl(): String {
        return this.config.identity_verification_url
    }

    fun getCustomerUrl(customerId: String): String {
        return String.format(this.config.seller_chat_room_url, customerId)
    }

    fun getHelpUrl(): String {
        return this.config.create_store_address_url
    }

    fun getPaymentUrl(): String {
        return this.config.promotion_landing_page_url
    }

    fun getSupportUrl(): String {
        return this.config.phone_number_setting_url
    }

    fun getPickupPointUrl(pickupPointCode: String): String {
        return String.format(this.config.edit_pickup_point_url, pickupPointCode)
    }

    fun getTermsUrl(): String {
        return this.config.create_consignment_form_url
    }

    fun getInstagramRedirectUrl(): String {
        return this.config.instagram_authorization_redirect_url
    }

    /** The workshop sign-up page that the product-limit information sheet's join button opens. */
    val workshopJoinButtonUrl: String
        get() = this.config.workshop_join_button_url

    /** The path of the promo web page's add-product popup, on which back is handed to the page. */
    val promoAddProductPopupPathUrl: String
        get() = this.config.promo_add_product_popup_path_url

    /** The promo add-product page: the promo search screen's filter mode lets the pages under it load. */
    val promoAddProductPageUrl: String
        get() = this.config.promoAddProductPageUrl

    /** The seller chat web page that CylaRiaWebViewFragment loads. */
    fun getCylaRiaUrl(): String = this.config.cyla_ria_url

    /** The seller chat settings page that the chat page's settings menu opens. */
    fun getCylaRiaSettingUrl(): String = this.config.cyla_ria_setting_url

    /** The login applink: a page that opens it means the session has expired. */
    fun getLoginApplinkStag(): String = this.config.login_applink_stag

    /** The web login page: a web page that goes back to it has lost its session. */
    fun getLoginUrl(): String = this.config.login_url

    /** The product creation page (BaseVeltaZaWebViewFragment.isProductCreationUrl). */
    fun getProductCreationUrl(): String = this.config.product_creation_url

    /** The upload-document pages, as patterns that the web page matches the current address against. */
    fun getUploadDocumentUrl(): String = this.config.upload_document_url

    fun getUploadDocumentPageUrl(): String = this.config.upload_document_page_url

    fun getUploadFileUrl(): String = this.config.upload_file_url

    /** The chat page that a seller-care chat notification opens (LayoutBinding.buildNotification). */
    fun getPushNotificationUrl(): String = this.config.push_notification_url

    fun getHelpCentralUrl(): String = this.config.helpCentralUrl

    fun getFAQHelpCentralUrl(): String = this.config.faqHelpCentralUrl

    fun getAccountSettingDeleteAccountUrl(): String = this.config.accountSettingDeleteAccountUrl

    /** The page where the seller creates or changes the store's address (the return list's address prompt). */
    fun getChangeAddressUrl(): String = this.config.create_store_address_url

    /** The return list's learning link: the seller help center (the remote config holds no return-specific page). */
    fun getReturnLearningUrl(): String = this.config.helpCentralUrl
}
