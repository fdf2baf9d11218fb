package app.factory

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Zero-argument factory for lazily built instances; [kind] selects the product. Kind 1 is the
 * image picker gallery's first grid section (the slot before the guideline card and the storage
 * access row): an adapter group that starts empty.
 */
class LazyInstanceFactory(val kind: Int) : () -> RecyclerView.Adapter<out RecyclerView.ViewHolder> {

    override fun invoke(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return when (kind) {
            else -> ConcatAdapter()
        }
    }
}
