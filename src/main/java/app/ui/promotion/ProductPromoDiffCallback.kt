package app.ui.promotion

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the promotion and store lists. [kind] tells the lists apart; every kind treats
 * two entries as the same row, with the same content, when they are equal.
 */
class ProductPromoDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
