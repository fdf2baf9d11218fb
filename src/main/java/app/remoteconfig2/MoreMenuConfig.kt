package app.remoteconfig2

import analytics.RemoteConfigRepository
import app.util4.orDefault
import app.config2.MoreMenuPreferences
import app.di.ComponentProvider
import app.logging3.Logger2
import app.remoteconfig.RemoteConfigInitializer
import app.remoteconfig3.RemoteConfigStore
import app.startup2.DpiResolver
import app.telemetry.EnvironmentSettingsRepository
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.OnBoardingItem
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import sellermenu.MoreMenuProvider
import java.util.Date

/**
 * Remote config for the more menu and its on-boarding items, cached in [MoreMenuPreferences].
 */
class MoreMenuConfig : RemoteConfigRepository {

    val configKey: String
    private val preferences: MoreMenuPreferences
    val loggerDelegate: Lazy<*>
    val gson: Gson
    val resourceProvider: EnvironmentSettingsRepository

    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        settings: MoreMenuPreferences,
        resourceProvider: EnvironmentSettingsRepository,
        gson: Gson
    ) : super(firebaseRemoteConfigRepository) {
        this.preferences = settings
        this.resourceProvider = resourceProvider
        this.gson = gson
        this.loggerDelegate = lazy(ComponentProvider<Any>(26))
        this.configKey = "moreMenuConfig"
    }

    override fun getKey(): String {
        return configKey
    }

    override fun getPreferences(): BaseSharedPreferences {
        return preferences
    }

    /** The saved more-menu settings themselves (the stored menu and on-boarding items), typed. */
    fun getSettings(): MoreMenuPreferences = preferences

    /** The same saved settings, under the name the fetch callback (UiCallbackLambda kind 26) stores the menu items with. */
    val menuPreferences: MoreMenuPreferences
        get() = preferences

    /** Fetches the "moreMenuConfig" value and stores its menu and on-boarding items; true when the menu items were stored. */
    suspend fun fetchMoreMenuConfig(): Boolean = fetch()

    /**
     * Reads the fetched "menuItems" value (any shape Gson can serialize) as menu items and keeps the active ones,
     * localized as [localizeMenuItems] does.
     */
    fun filterMenuItems(items: List<Any?>): List<MoreMenuItem> {
        val menuItems: List<MoreMenuItem>? =
            gson.fromJson<List<MoreMenuItem>>(gson.toJson(items), object : TypeToken<List<MoreMenuItem>>() {}.type)
        return localizeMenuItems(menuItems ?: emptyList())
    }

    /** Localizes and caches the fetched "onBoardingItems" value, as [storeLocalizedMenu] does. */
    fun saveOnBoardingItems(itemsToStore: Any?) = storeLocalizedMenu(this, itemsToStore)

    /**
     * Prepends the base URL and path from [resourceProvider] to the given image path.
     *
     * @return the full image URL, or null if [rawUrl] is null.
     */
    fun resolveImageUrl(rawUrl: String?): String? {
        val url: String?
        if (rawUrl != null) {
            val provider = resourceProvider
            url = provider.getImageBaseUrl() + provider.getImagePath() + rawUrl
        } else {
            url = null
        }
        return url
    }

    fun getLogger(): Logger2 {
        return loggerDelegate.value as Logger2
    }

    /**
     * Returns the cached menu items, or the default ones when nothing usable is cached.
     */
    fun getMenuItems(): List<MoreMenuItem> {
        val provider = resourceProvider
        try {
            val listJson = preferences.moreMenuItems
            // A blank or "[]" cache, a null parse result or any parse error all fall back to the
            // default menu items.
            if (!AppUtils2.isBlankString(listJson) && listJson != "[]") {
                val menuItems: List<MoreMenuItem>? =
                    gson.fromJson<List<MoreMenuItem>>(listJson, object : TypeToken<List<MoreMenuItem>>() {}.type)
                return menuItems ?: MoreMenuProvider.getMoreMenuItems(provider)
            }
            return MoreMenuProvider.getMoreMenuItems(provider)
        } catch (error: Throwable) {
            return MoreMenuProvider.getMoreMenuItems(provider)
        }
    }

    /**
     * Returns the cached on-boarding items, or an empty list.
     */
    fun getOnBoardingItems(): List<OnBoardingItem> {
        // A blank cache returns an empty list without parsing. A malformed cache also yields an
        // empty list.
        val isBlank = AppUtils2.isBlankString(preferences.onBoardingItems)
        var onBoardingItems: List<OnBoardingItem> = emptyList()
        if (isBlank) {
            return onBoardingItems
        }
        try {
            val onBoardingListJson = preferences.onBoardingItems
            val items: List<OnBoardingItem>? =
                gson.fromJson<List<OnBoardingItem>>(onBoardingListJson, object : TypeToken<List<OnBoardingItem>>() {}.type)
            if (items != null) {
                onBoardingItems = items
            }
        } catch (e: Throwable) {
            // malformed cache keeps the empty list
        }
        return onBoardingItems
    }

    /**
     * Tells whether the feature should still be shown as new: not yet opened,
     * or opened while [expiredTime] has not passed.
     */
    fun isFeatureNew(expiredTime: Long, itemId: String): Boolean {
        getLogger().debug("isNewFeatureNotOpened")
        var inTheFuture = false
        try {
            // The item counts as expired once expiredTime is no longer in the future.
            val isExpired = !NotificationHelper.isNotInFuture(Date(expiredTime))
            val openedFeatures = preferences.getArrayString("openedNewFeatureItems", emptyArray())
            // An item that was already opened stays new only while it is not expired. That is the
            // result returned from inside the loop.
            for (openedItem in openedFeatures) {
                if (openedItem == itemId) {
                    return isExpired
                }
            }
            // This is reached only when the item was never opened. An exception from reading
            // preferences leaves the result false.
            inTheFuture = true
        } catch (exception: Exception) {
            getLogger().error("failed to map opened new feature", exception)
        }
        return inTheFuture
    }

    /**
     * Keeps the active items and resolves their icon URL for the device density.
     */
    fun localizeMenuItems(items: List<MoreMenuItem>): List<MoreMenuItem> {
        var resultMenuItems: List<MoreMenuItem> = emptyList()
        try {
            // Any exception while mapping discards the whole result and returns an empty list, not
            // a partial one.
            resultMenuItems = items
                .filter { AppUtils2.toBooleanOrFalse(it.isActive) }
                .map { item ->
                    val icons = item.icons
                    // The icon is chosen by the device density bucket key. A missing map or entry
                    // gives a null icon URL.
                    val baseUrl = if (icons != null) icons.get(DpiResolver.getDensityBucket().key) else null
                    val imageUrl = resolveImageUrl(baseUrl)
                    val children = item.children ?: emptyList()
                    // Children are filtered and localized recursively with the same rules.
                    val childrenMenuItems = localizeMenuItems(children)
                    val isNew: Boolean
                    if (!AppUtils2.toBooleanOrFalse(item.new)) {
                        isNew = false
                    } else {
                        val id = item.id ?: ""
                        // A missing markNewUntil is replaced by a default supplied by
                        // RemoteConfigInitializer(12).
                        isNew = isFeatureNew((orDefault(item.markNewUntil, RemoteConfigInitializer(12)) as Number).toLong(), id)
                    }
                    item.copy(logo = imageUrl, children = childrenMenuItems, new = isNew)
                }
        } catch (exception: Exception) {
            getLogger().error("Exception when mapping icon by device dpi", exception)
        }
        return resultMenuItems
    }

    /**
     * Resolves the on-boarding image URL for the device type and density.
     */
    fun localizeOnBoardingItems(items: List<OnBoardingItem>): List<OnBoardingItem> {
        var resultItems: List<OnBoardingItem>
        try {
            resultItems = items.map { item ->
                val title = item.title
                val description = item.description
                // The cached flag selects the tablet images over the regular ones.
                val imageMap = if (AppUtils2.toBooleanOrFalse(DpiResolver.cachedFlag)) item.tabletImages else item.images
                val url = if (imageMap != null) imageMap.get(DpiResolver.getDensityBucket().key) else null
                val baseUrl = resolveImageUrl(url)
                val selectedMenus = item.selectedMenus
                // Only title, description, the resolved image and selectedMenus are carried over.
                // Other fields take their constructor defaults.
                OnBoardingItem(title, description, baseUrl, selectedMenus = selectedMenus)
            }
        } catch (exception: Exception) {
            getLogger().error("Exception when mapping on boarding item image by device dpi", exception)
            resultItems = emptyList()
        }
        return resultItems
    }

    /**
     * Clears the item's new flag and remembers it as opened.
     */
    fun markFeatureOpened(itemId: String) {
        val preferencesToUpdate: BaseSharedPreferences = preferences
        try {
            // The new flag is cleared in the cached list before the id is added to the opened
            // list. The id is stored at most once.
            clearNewFlag(itemId)
            val openedFeatures = preferencesToUpdate.getArrayString("openedNewFeatureItems", emptyArray())
            if (!openedFeatures.contains(itemId)) {
                val openedFeatureList = openedFeatures.toMutableList()
                openedFeatureList.add(itemId)
                preferencesToUpdate.putArrayString("openedNewFeatureItems", openedFeatureList.toTypedArray())
            }
        } catch (exception: Exception) {
            getLogger().error(exception.message, exception)
        }
    }

    /**
     * Sets the new flag of the cached menu item with the given id to false and saves the list again.
     */
    fun clearNewFlag(itemId: String) {
        val value = preferences.moreMenuItems
        val type = object : TypeToken<List<MoreMenuItem>>() {}.type
        // Only top-level items are checked, so children keep their new flag. An empty or null
        // cache is saved back as "[]".
        val items: List<MoreMenuItem> = gson.fromJson<List<MoreMenuItem>>(value, type) ?: emptyList()
        for (item in items) {
            if (item.id == itemId) {
                item.new = false
            }
        }
        val moreMenuItemsJson = gson.toJson(items)
        preferences.moreMenuItems = moreMenuItemsJson
    }

    companion object {

        /**
         * Converts the given value to on-boarding items, localizes them and caches them.
         * A null value is ignored.
         */
        @JvmStatic
        fun storeLocalizedMenu(config: MoreMenuConfig, itemsToStore: Any?) {
            val gson = config.gson
            if (itemsToStore != null) {
                try {
                    // The value goes through a JSON round trip so that any shape Gson can
                    // serialize becomes a list of on-boarding items.
                    val items: List<OnBoardingItem>? = gson.fromJson<List<OnBoardingItem>>(
                        gson.toJson(itemsToStore),
                        object : TypeToken<List<OnBoardingItem>>() {}.type
                    )
                    val localizedItems = config.localizeOnBoardingItems(items ?: emptyList())
                    val onBoardingItemJson = gson.toJson(localizedItems)
                    config.preferences.onBoardingItems = onBoardingItemJson
                } catch (error: Throwable) {
                    config.getLogger().error(error.message, error)
                }
            }
        }
    }
}
