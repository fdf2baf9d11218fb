package sellermenu

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import app.telemetry.EnvironmentSettingsRepository

internal object MoreMenuProvider {

    private fun createScreenParams(value: String, screenName: String? = null): Map<String, String?> {
        return hashMapOf("screenName" to screenName, "value" to value)
    }

    fun getMoreMenuItems(environmentSettingsRepository: EnvironmentSettingsRepository): List<MoreMenuItem> {
        return listOf(
            MoreMenuItem(
                name = "settlement",
                title = hashMapOf("" to "Pembayaran", "" to "Settlement"),
                cssIcon = "ic_menu_settlement",
                url = null,
                screenParam = createScreenParams("Settlement"),
                menuExtraSections = listOf(
                    MoreMenuItem(
                        name = "sellerWallet",
                        title = hashMapOf("" to "Seller Wallet", "" to "Seller Wallet"),
                        url = environmentSettingsRepository.baseUrl + "wallet",
                        screenParam = createScreenParams("Settlement - Seller Wallet", "More Page")
                    ),
                    MoreMenuItem(
                        name = "settlementSummary",
                        title = hashMapOf("" to "Ringkasan pembayaran", "" to "Settlement summary"),
                        url = "mta://settlementsummary",
                        screenParam = createScreenParams("Settlement - Settlement summary", "More Page")
                    )
                ),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_REPORT_SETTLEMENT"
            ),
            MoreMenuItem(
                name = "bliklan",
                title = hashMapOf("" to "Bliklan", "" to "Bliklan"),
                cssIcon = "ic_menus_bliklan_mdpi",
                url = environmentSettingsRepository.baseUrl + "bliklanv2",
                screenParam = createScreenParams("Bliklan"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_PROMO_BLIKLAN"
            ),
            MoreMenuItem(
                name = "promo",
                title = hashMapOf("" to "Promo", "" to "Promo"),
                cssIcon = "ic_menu_promo",
                url = environmentSettingsRepository.baseUrl + "merchant-promo/all-promo",
                screenParam = createScreenParams("Promo"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_PROMO_ALL-PROMO"
            ),
            MoreMenuItem(
                name = "insight",
                title = hashMapOf("" to "Ringkasan", "" to "Insight"),
                cssIcon = "ic_menu_insight",
                url = environmentSettingsRepository.baseUrl + "seller-insights/overview",
                screenParam = createScreenParams("Insight"),
                accessMenuTitle = listOf("ACCESS_MENU_INSIGHT"),
                shouldHaveInMenuTitle = "STORE_INSIGHTS"
            ),
            MoreMenuItem(
                name = "analytics",
                title = hashMapOf("" to "Analisa toko", "" to "Analytics"),
                cssIcon = "ic_menu_analytics",
                url = null,
                screenParam = createScreenParams("Analytics"),
                menuExtraSections = listOf(
                    MoreMenuItem(
                        name = "analyticsOverview",
                        title = hashMapOf("" to "Ringkasan", "" to "Overview"),
                        url = environmentSettingsRepository.baseUrl + "analytics/overview",
                        screenParam = createScreenParams("Analytics - Overview", "More Page")
                    ),
                    MoreMenuItem(
                        name = "analyticsSales",
                        title = hashMapOf("" to "Penjualan", "" to "Sales"),
                        url = environmentSettingsRepository.baseUrl + "analytics/sales",
                        screenParam = createScreenParams("Analytics - Sales", "More Page")
                    ),
                    MoreMenuItem(
                        name = "analyticsTraffic",
                        title = hashMapOf("" to "Traffic", "" to "Traffic"),
                        url = environmentSettingsRepository.baseUrl + "analytics/traffic",
                        screenParam = createScreenParams("Analytics - Traffic", "More Page")
                    ),
                    MoreMenuItem(
                        name = "analyticsOperational",
                        title = hashMapOf("" to "Operasional", "" to "Operational"),
                        url = environmentSettingsRepository.baseUrl + "analytics/operational",
                        screenParam = createScreenParams("Analytics - Operational", "More Page")
                    ),
                    MoreMenuItem(
                        name = "analyticsProduct",
                        title = hashMapOf("" to "Produk", "" to "Product"),
                        url = environmentSettingsRepository.baseUrl + "analytics/product/performance",
                        screenParam = createScreenParams("Analytics - Product", "More Page")
                    ),
                    MoreMenuItem(
                        name = "analyticsDemographic",
                        title = hashMapOf("" to "Demografi", "" to "Demographic"),
                        url = environmentSettingsRepository.baseUrl + "analytics/demographic",
                        screenParam = createScreenParams("Analytics - Demographic", "More Page")
                    ),
                    MoreMenuItem(
                        name = "analyticsBliklan",
                        title = hashMapOf("" to "Bliklan", "" to "Bliklan"),
                        url = environmentSettingsRepository.baseUrl + "analytics/bliklan",
                        screenParam = createScreenParams("Analytics - Bliklan", "More Page")
                    )
                ),
                shouldHaveInMenuTitle = "STORE_ANALYTICS_ANALYTICS-OVERVIEW"
            ),
            MoreMenuItem(
                name = "cylaRia",
                title = hashMapOf("" to "Seller Care", "" to "Seller Care"),
                cssIcon = "ic_menu_seller_care",
                url = "mta://contactus",
                screenParam = createScreenParams("Seller Care"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_SELLER-CARE"
            ),
            MoreMenuItem(
                name = "store",
                title = hashMapOf("" to "Toko", "" to "Store"),
                cssIcon = "ic_menu_store_performance",
                screenParam = createScreenParams("Store"),
                menuExtraSections = listOf(
                    MoreMenuItem(
                        name = "sellerPerformance",
                        title = hashMapOf("" to "Performa seller", "" to "Seller performance"),
                        url = environmentSettingsRepository.baseUrl + "report/performance",
                        screenParam = createScreenParams("Store - Seller performance", "More Page")
                    ),
                    MoreMenuItem(
                        name = "closeStore",
                        title = hashMapOf("" to "Tutup toko", "" to "Close store"),
                        url = environmentSettingsRepository.baseUrl + "store/close-store",
                        screenParam = createScreenParams("Store - Close store", "More Page")
                    )
                ),
                shouldHaveInMenuTitle = "STORE_REPORT_SELLER-RATING"
            ),
            MoreMenuItem(
                name = "productReturn",
                title = hashMapOf("" to "Retur", "" to "Return"),
                cssIcon = "ic_menu_return",
                url = "mta://return",
                screenParam = createScreenParams("Return"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_RETURN"
            ),
            MoreMenuItem(
                name = "clickAndCollect",
                title = hashMapOf("" to "Pesanan Click & Collect", "" to "Click & Collect order"),
                cssIcon = "ic_menu_click_collect_order",
                url = "",
                screenParam = createScreenParams("Click & Collect order"),
                accessMenuTitle = listOf("ACCESS_MENU_ORDER_ONLINE", "ACCESS_MENU_CNC"),
                shouldHaveInMenuTitle = "STORE_ORDER_MANAGE-CLICK-AND-COLLECT-ORDER"
            ),
            MoreMenuItem(
                name = "syviLia",
                title = hashMapOf("" to "Diskusi produk", "" to "Product discussion"),
                cssIcon = "ic_menu_product_discussion",
                url = "mta://product/discussion",
                screenParam = createScreenParams("Product discussion"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_PRODUCT_PRODUCT-DISCUSSION"
            ),
            MoreMenuItem(
                name = "shareInSocialMedia",
                title = hashMapOf("" to "Bagikan di media sosial", "" to "Share in social media"),
                cssIcon = "ic_menu_share_social_media",
                url = "mta://share",
                screenParam = createScreenParams("Share in social media"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_SHARE-SOCIAL-MEDIA"
            ),
            MoreMenuItem(
                name = "draleLix",
                title = hashMapOf("" to "Pusat edukasi", "" to "Learning center"),
                cssIcon = "ic_menu_learning_center",
                url = environmentSettingsRepository.baseUrl + "learning",
                screenParam = createScreenParams("Learning center"),
                accessMenuTitle = null,
                shouldHaveInMenuTitle = "STORE_LEARNING-CENTER"
            )
        )
    }
}
