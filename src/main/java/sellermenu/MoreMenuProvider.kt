package sellermenu

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import app.telemetry.EnvironmentSettingsRepository

/**
 * The object holds no fields, and each call to getMoreMenuItems builds fresh HashMaps and lists. A
 * caller that edits a returned name or tracker map therefore changes only its own copy, and the
 * next call starts from the literals below again. Being internal, it is reachable only from this
 * module.
 */
internal object MoreMenuProvider {

    /**
     * Returns a mutable HashMap under the read-only Map type. Top-level entries pass only their
     * label, so createScreenParams("Promo") gives {value=Promo}. Child entries pass the parent
     * label, " - ", their own label and an explicit "More Page", so ("Analytics - Sales", "More
     * Page") gives {value=Analytics - Sales, screenName=More Page}. HashMap keeps no insertion
     * order, so readers should fetch values by key rather than rely on iteration order.
     */
    private fun createScreenParams(value: String, screenName: String? = null): Map<String, String> {
        // Without a screen name the key is left out (readers then take "More Page").
        return hashMapOf("value" to value).apply { if (screenName != null) put("screenName", screenName) }
    }

    /**
     * Builds the whole tree on each call from environmentSettingsRepository.baseUrl, which is read
     * separately for every web link. Paths are joined by plain concatenation with no separator
     * added: "analytics/sales" is appended as is, so baseUrl must itself end with whatever
     * separator the paths expect. Only top-level entries receive permissionCode and logo here.
     * Children leave permissionCode, logo and accessibilities to the MoreMenuItem defaults, so any
     * per-child access rule has to come from the caller.
     */
    fun getMoreMenuItems(environmentSettingsRepository: EnvironmentSettingsRepository): List<MoreMenuItem> {
        // The list holds 12 top-level entries in a fixed order: settlement has 2 children,
        // analytics 7 and store 2. Every id is distinct across both levels, but display names are
        // not ("Ringkasan" is the "id" name of both insight and analyticsOverview), so entries
        // should be looked up by id. accessibilities is null on 8 entries, one value on insight,
        // two on clickAndCollect and unset on analytics and store. Tracker values copy the English
        // name, and children prefix it with their parent's English name.
        return listOf(
            MoreMenuItem(
                id = "settlement",
                name = hashMapOf("id" to "Pembayaran", "en" to "Settlement"),
                logo = "ic_menu_settlement",
                deeplinkURI = null,
                tracker = createScreenParams("Settlement"),
                children = listOf(
                    MoreMenuItem(
                        id = "sellerWallet",
                        name = hashMapOf("id" to "Seller Wallet", "en" to "Seller Wallet"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "wallet",
                        tracker = createScreenParams("Settlement - Seller Wallet", "More Page")
                    ),
                    MoreMenuItem(
                        id = "settlementSummary",
                        name = hashMapOf("id" to "Ringkasan pembayaran", "en" to "Settlement summary"),
                        deeplinkURI = "mta://settlementsummary",
                        tracker = createScreenParams("Settlement - Settlement summary", "More Page")
                    )
                ),
                accessibilities = null,
                permissionCode = "STORE_REPORT_SETTLEMENT"
            ),
            MoreMenuItem(
                id = "bliklan",
                name = hashMapOf("id" to "Bliklan", "en" to "Bliklan"),
                logo = "ic_menus_bliklan_mdpi",
                deeplinkURI = environmentSettingsRepository.baseUrl + "bliklanv2",
                tracker = createScreenParams("Bliklan"),
                accessibilities = null,
                permissionCode = "STORE_PROMO_BLIKLAN"
            ),
            MoreMenuItem(
                id = "promo",
                name = hashMapOf("id" to "Promo", "en" to "Promo"),
                logo = "ic_menu_promo",
                deeplinkURI = environmentSettingsRepository.baseUrl + "merchant-promo/all-promo",
                tracker = createScreenParams("Promo"),
                accessibilities = null,
                permissionCode = "STORE_PROMO_ALL-PROMO"
            ),
            MoreMenuItem(
                id = "insight",
                name = hashMapOf("id" to "Ringkasan", "en" to "Insight"),
                logo = "ic_menu_insight",
                deeplinkURI = environmentSettingsRepository.baseUrl + "seller-insights/overview",
                tracker = createScreenParams("Insight"),
                accessibilities = listOf("ACCESS_MENU_INSIGHT"),
                permissionCode = "STORE_INSIGHTS"
            ),
            MoreMenuItem(
                id = "analytics",
                name = hashMapOf("id" to "Analisa toko", "en" to "Analytics"),
                logo = "ic_menu_analytics",
                deeplinkURI = null,
                tracker = createScreenParams("Analytics"),
                children = listOf(
                    MoreMenuItem(
                        id = "analyticsOverview",
                        name = hashMapOf("id" to "Ringkasan", "en" to "Overview"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/overview",
                        tracker = createScreenParams("Analytics - Overview", "More Page")
                    ),
                    MoreMenuItem(
                        id = "analyticsSales",
                        name = hashMapOf("id" to "Penjualan", "en" to "Sales"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/sales",
                        tracker = createScreenParams("Analytics - Sales", "More Page")
                    ),
                    MoreMenuItem(
                        id = "analyticsTraffic",
                        name = hashMapOf("id" to "Traffic", "en" to "Traffic"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/traffic",
                        tracker = createScreenParams("Analytics - Traffic", "More Page")
                    ),
                    MoreMenuItem(
                        id = "analyticsOperational",
                        name = hashMapOf("id" to "Operasional", "en" to "Operational"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/operational",
                        tracker = createScreenParams("Analytics - Operational", "More Page")
                    ),
                    MoreMenuItem(
                        id = "analyticsProduct",
                        name = hashMapOf("id" to "Produk", "en" to "Product"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/product/performance",
                        tracker = createScreenParams("Analytics - Product", "More Page")
                    ),
                    MoreMenuItem(
                        id = "analyticsDemographic",
                        name = hashMapOf("id" to "Demografi", "en" to "Demographic"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/demographic",
                        tracker = createScreenParams("Analytics - Demographic", "More Page")
                    ),
                    MoreMenuItem(
                        id = "analyticsBliklan",
                        name = hashMapOf("id" to "Bliklan", "en" to "Bliklan"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "analytics/bliklan",
                        tracker = createScreenParams("Analytics - Bliklan", "More Page")
                    )
                ),
                permissionCode = "STORE_ANALYTICS_ANALYTICS-OVERVIEW"
            ),
            MoreMenuItem(
                id = "cylaRia",
                name = hashMapOf("id" to "Seller Care", "en" to "Seller Care"),
                logo = "ic_menu_seller_care",
                deeplinkURI = "mta://contactus",
                tracker = createScreenParams("Seller Care"),
                accessibilities = null,
                permissionCode = "STORE_SELLER-CARE"
            ),
            MoreMenuItem(
                id = "store",
                name = hashMapOf("id" to "Toko", "en" to "Store"),
                logo = "ic_menu_store_performance",
                tracker = createScreenParams("Store"),
                children = listOf(
                    MoreMenuItem(
                        id = "sellerPerformance",
                        name = hashMapOf("id" to "Performa seller", "en" to "Seller performance"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "report/performance",
                        tracker = createScreenParams("Store - Seller performance", "More Page")
                    ),
                    MoreMenuItem(
                        id = "closeStore",
                        name = hashMapOf("id" to "Tutup toko", "en" to "Close store"),
                        deeplinkURI = environmentSettingsRepository.baseUrl + "store/close-store",
                        tracker = createScreenParams("Store - Close store", "More Page")
                    )
                ),
                permissionCode = "STORE_REPORT_SELLER-RATING"
            ),
            MoreMenuItem(
                id = "productReturn",
                name = hashMapOf("id" to "Retur", "en" to "Return"),
                logo = "ic_menu_return",
                deeplinkURI = "mta://return",
                tracker = createScreenParams("Return"),
                accessibilities = null,
                permissionCode = "STORE_RETURN"
            ),
            MoreMenuItem(
                id = "clickAndCollect",
                name = hashMapOf("id" to "Pesanan Click & Collect", "en" to "Click & Collect order"),
                logo = "ic_menu_click_collect_order",
                deeplinkURI = "",
                tracker = createScreenParams("Click & Collect order"),
                accessibilities = listOf("ACCESS_MENU_ORDER_ONLINE", "ACCESS_MENU_CNC"),
                permissionCode = "STORE_ORDER_MANAGE-CLICK-AND-COLLECT-ORDER"
            ),
            MoreMenuItem(
                id = "syviLia",
                name = hashMapOf("id" to "Diskusi produk", "en" to "Product discussion"),
                logo = "ic_menu_product_discussion",
                deeplinkURI = "mta://product/discussion",
                tracker = createScreenParams("Product discussion"),
                accessibilities = null,
                permissionCode = "STORE_PRODUCT_PRODUCT-DISCUSSION"
            ),
            MoreMenuItem(
                id = "shareInSocialMedia",
                name = hashMapOf("id" to "Bagikan di media sosial", "en" to "Share in social media"),
                logo = "ic_menu_share_social_media",
                deeplinkURI = "mta://share",
                tracker = createScreenParams("Share in social media"),
                accessibilities = null,
                permissionCode = "STORE_SHARE-SOCIAL-MEDIA"
            ),
            MoreMenuItem(
                id = "draleLix",
                name = hashMapOf("id" to "Pusat edukasi", "en" to "Learning center"),
                logo = "ic_menu_learning_center",
                deeplinkURI = environmentSettingsRepository.baseUrl + "learning",
                tracker = createScreenParams("Learning center"),
                accessibilities = null,
                permissionCode = "STORE_LEARNING-CENTER"
            )
        )
    }
}
