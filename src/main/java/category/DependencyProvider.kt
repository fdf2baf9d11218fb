package category

import app.ui.binding.ScreenBinding
import categorystore.CategoryCache
import categorystore.CategoryRepository

/**
 * Builds what ScreenBinding's category sync (kind 2) uses, around [owner], the score-rules reader it wraps:
 * kind 0 the rules repository, any other kind the rules cache (one per reader, shared with the repository).
 */
class DependencyProvider(val owner: ScreenBinding, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> CategoryRepository(owner, CategoryCache.of(owner))
        else -> CategoryCache.of(owner)
    }
}
