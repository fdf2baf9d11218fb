package app.ui.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

/**
 * One more-menu entry's views, as a grid cell or a list row: its logo, its name in the user's language and the
 * "new" dot while the entry is marked new (MoreMenuItem.isValidToShowMarkNew).
 */
class MoreMenuItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val logo: ImageView = ViewCompat.requireViewById(view, R.id.iv_menu_logo)
    private val name: TextView = ViewCompat.requireViewById(view, R.id.tv_menu_name)
    private val newDot: View = ViewCompat.requireViewById(view, R.id.v_menu_new_dot)

    /**
     * A logo given as a path is read under [assetUrl] (the app's asset host); a full URL is loaded as it is.
     * A tap runs [onClick].
     */
    fun bind(item: MoreMenuItem, localeCode: String, assetUrl: String, onClick: () -> Any?) {
        name.text = item.name?.get(localeCode).orEmpty()
        val path = item.logo
        val url = if (path.isNullOrEmpty() || path.startsWith("http")) path else assetUrl + path
        Glide.with(logo).load(url).into(logo)
        newDot.visibility = if (item.isValidToShowMarkNew()) View.VISIBLE else View.GONE
        itemView.setOnClickListener { onClick() }
    }
}

/** Entries are the same when their ids match; their contents compare as data. */
object MoreMenuItemDiff : DiffUtil.ItemCallback<MoreMenuItem>() {
    override fun areItemsTheSame(oldItem: MoreMenuItem, newItem: MoreMenuItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MoreMenuItem, newItem: MoreMenuItem): Boolean = oldItem == newItem
}
