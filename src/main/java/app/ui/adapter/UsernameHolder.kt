package app.ui.adapter

import android.view.View
import recycler.BaseViewHolder

/**
 * A username row of [UsernameFilterAdapter]: the stock one-line list item, with the adapter that
 * made it, whose listener its click reports to.
 */
class UsernameHolder(val owner: UsernameFilterAdapter, itemView: View) : BaseViewHolder(itemView)
