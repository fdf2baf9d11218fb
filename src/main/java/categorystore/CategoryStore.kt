package categorystore

import app.ui.binding.ScreenBinding
import java.util.WeakHashMap

/** The current product-score rules of a category (a CategoryConfig), null until one is cached. */
class CategoryState {
    @Volatile
    var current: Any? = null
}

/** Keeps the rules that ScreenBinding.syncCategory fetched last. */
class CategoryCache {
    val state = CategoryState()

    companion object {
        private val caches = WeakHashMap<ScreenBinding, CategoryCache>()

        /** The one cache of the rules read through [reader]. */
        @JvmStatic
        fun of(reader: ScreenBinding): CategoryCache = synchronized(caches) { caches.getOrPut(reader) { CategoryCache() } }
    }
}

/**
 * Reads a category's product-score rules through [reader] (the score-rules reader, ScreenBinding kind 6) and
 * shows the cached ones of [cache].
 */
class CategoryRepository(val reader: ScreenBinding, val cache: CategoryCache) {
    val state: CategoryState get() = cache.state

    /** app.result.Success with the rules, or the reader's error. */
    suspend fun fetch(categoryCode: String): Any = reader.fetchScoreRules(categoryCode)
}
