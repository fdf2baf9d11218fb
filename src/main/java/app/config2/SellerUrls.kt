package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.LongDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

/**
 * The seller URLs from the "urlConfig" remote config, saved in shared preferences: each URL is
 * stored under its remote config key, and an absent one reads as an empty string. Some hold a
 * String.format pattern that the caller fills in.
 */
class SellerUrls : BaseSharedPreferences() {

    override val sharedPreferencesKey: String
        get() = "urlConfig"

    /** When the URLs were last saved, in milliseconds. */
    var updatedTimeDelegate by LongDelegate("updatedTime")

    val base_url by StringDelegate("base_url")
    val home_url by StringDelegate("home_url")
    val product_detail_active_url by StringDelegate("product_detail_active_url")
    /** The archived product detail page, a pattern with the SKU as its one argument (the active product list). */
    val productDetailArchivedUrl by StringDelegate("product_detail_archived_url")
    val playstore_apps_detail_app by StringDelegate("playstore_apps_detail_app")
    val playstore_apps_detail_web by StringDelegate("playstore_apps_detail_web")
    val promo_search_page_url by StringDelegate("promo_search_page_url")
    val catalog_url by StringDelegate("catalog_url")
    val contract_and_commission_url by StringDelegate("contract_and_commission_url")
    val order_list_url by StringDelegate("order_list_url")
    val order_detail_url by StringDelegate("order_detail_url")
    val store_address_url by StringDelegate("store_address_url")
    val create_store_address_url by StringDelegate("create_store_address_url")
    val pre_order_learning_url by StringDelegate("pre_order_learning_url")
    val identity_verification_url by StringDelegate("identity_verification_url")
    val seller_chat_room_url by StringDelegate("seller_chat_room_url")
    val promotion_landing_page_url by StringDelegate("promotion_landing_page_url")
    val phone_number_setting_url by StringDelegate("phone_number_setting_url")
    val edit_pickup_point_url by StringDelegate("edit_pickup_point_url")
    val create_consignment_form_url by StringDelegate("create_consignment_form_url")
    val instagram_authorization_redirect_url by StringDelegate("instagram_authorization_redirect_url")
    val workshop_join_button_url by StringDelegate("workshop_join_button_url")
    val promo_add_product_popup_path_url by StringDelegate("promo_add_product_popup_path_url")
    val cyla_ria_url by StringDelegate("cyla_ria_url")
    val cyla_ria_setting_url by StringDelegate("cyla_ria_setting_url")
    val login_applink_stag by StringDelegate("login_applink_stag")
    val login_url by StringDelegate("login_url")
    val product_creation_url by StringDelegate("product_creation_url")
    val upload_document_url by StringDelegate("upload_document_url")
    val upload_document_page_url by StringDelegate("upload_document_page_url")
    val upload_file_url by StringDelegate("upload_file_url")
    val push_notification_url by StringDelegate("push_notification_url")

    /** The broadcast article page that the chat broadcast history opens (BroadcastChatHistoryFragment reads it under this name). */
    val cylaRiaBroadcastArticleUrl by StringDelegate("cyla_ria_broadcast_article_url")

    /** The official store page that the product-limit sheets open (ClickActionDispatcher reads it under this name). */
    val officialStoreUrl by StringDelegate("official_store_url")

    /** The seller performance page that the order detail's penalty warning opens (OrderDetailContent reads it under this name). */
    val sellerPerformanceUrl by StringDelegate("seller_performance_url")

    /** The seller's social media page that the login footer opens (ContactUsFooterFragment reads it under this name). */
    val socialMediaUrl by StringDelegate("social_media_url")

    /** The learn-more article that the onboarding pickup-point page and the ZaldeMex page open (FillPickupPointWebViewFragment and ZaldeMexWebViewFragment read it under this name). */
    val zaldeMexArticleUrl by StringDelegate("zalde_mex_article_url")

    /** The close-store help article that the close-store page's info menu opens. */
    val closeStoreArticleUrl by StringDelegate("close_store_article_url")

    /** The learning center's landing page (DraleLixWebViewFragment names its page-load traces after it when it is shown). */
    val draleLixUrl by StringDelegate("drale_lix_url")

    /** The seller performance article that the performance page's share menu opens (VeltaZaPerformanceWebViewFragment). */
    val sellerPerformanceArticleUrl by StringDelegate("seller_performance_article_url")

    /** The promo add-product page (PromoSearchWebViewFragment reads it under this name through UrlConfigProvider). */
    val promoAddProductPageUrl by StringDelegate("promo_add_product_page_url")

    /** The seller registration page that the social sign-in opens for an account not yet registered (SocialSignInPresenter reads it under this name). */
    val registrationUrl by StringDelegate("registration_url")

    /** The free gift / combo / free sample promo pages, with the promo id appended (ProductPromoBottomSheet reads it under this name). */
    val ixsaLiaUrl by StringDelegate("ixsa_lia_url")

    /** The flash sale / campaign promo pages, with the promo id appended (ProductPromoBottomSheet reads it under this name). */
    val promoCampaignUrl by StringDelegate("promo_campaign_url")

    /** The Instagram authorization page, a pattern filled with the client id, secret and redirect URI (InstagramAuthorizationWebViewActivity reads it under this name). */
    val instagramAuthorizationApiUrl by StringDelegate("instagram_authorization_api_url")

    /** Instagram's own site: a page of it without an authorization code ends the sign-in (InstagramAuthorizationWebViewActivity reads it under this name). */
    val instagramUrl by StringDelegate("instagram_url")

    /** The seller task page that the ad-centre web page's "more" menu opens (BliklanWebViewFragment reads it under this name). */
    val sellerTaskUrl by StringDelegate("seller_task_url")

    /** The ad-centre article page that its "article" menu opens (BliklanWebViewFragment reads it under this name). */
    val bliklanArticleUrl by StringDelegate("bliklan_article_url")

    /** The settlement information article (SettlementSummaryFragment's settlement-information link reads it under this name). */
    val settlementArticleUrl by StringDelegate("settlement_article_url")

    /** The web page of the notification settings (the settings screen's notification row and its bottom sheet's web option read it under this name). */
    val webNotificationSettingsUrl by StringDelegate("web_notification_settings_url")

    /** The review reminder's learn-more page (ReviewReminderWebViewFragment's "learn more" menu reads it under this name). */
    val reviewReminderLearningUrl by StringDelegate("review_reminder_learning_url")

    /** The seller help centre (the settings screen's help row reads it under this name). */
    val helpCentralUrl by StringDelegate("help_central_url")

    /** The help centre's FAQ page (the settings screen's FAQ row). */
    val faqHelpCentralUrl by StringDelegate("faq_help_central_url")

    /** The account deletion page (the settings screen's delete-account sheet opens it). */
    val accountSettingDeleteAccountUrl by StringDelegate("account_setting_delete_account_url")

    /** The product quality-check guide page (the product action sheet's "see QC guide" row). */
    val qcGuideUrl by StringDelegate("qc_guide_url")

    /**
     * The fulfilment-by-marketplace page of one product, a format pattern with the SKU as its single
     * argument (the product action sheet's FBB row; as productDetailArchivedUrl).
     */
    val fbbProductUrl by StringDelegate("fbb_product_url")

    /** The placeholder store logo (the More page shows a merchant's stored logo that contains it as the placeholder). */
    val default_store_logo_url by StringDelegate("default_store_logo_url")

    /** The ad-centre page that the dashboard's ads balance opens (DashboardRefreshAction kind 1). */
    val dashboardLinkUrl by StringDelegate("dashboard_link_url")

    /** The seller wallet page that the dashboard's wallet balance opens (DashboardRefreshAction kind 2). */
    val sellerWalletUrl by StringDelegate("seller_wallet_url")

    /** The device settings page that the settings screen's device row opens when device management is off (SettingActionLambda kind 2). */
    val deviceSettingsUrl by StringDelegate("device_settings_url")
}
