package app.ui.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

/**
 * The more page's menu grid (MoreFragment, and the more-menu tutorial page's grid): one cell per item, its name
 * in [localeCode] and its logo under [assetUrl]; a tap hands (item, position) to [itemClick] through
 * MenuItemAction.
 */
class MoreMenuGridAdapter(
    private val localeCode: String,
    private val assetUrl: String,
    private val itemClick: (MoreMenuItem, Int) -> Any?,
) : ListAdapter<MoreMenuItem, MoreMenuItemHolder>(MoreMenuItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemHolder =
        MoreMenuItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_more_menu_grid, parent, false))

    override fun onBindViewHolder(holder: MoreMenuItemHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, localeCode, assetUrl) { MenuItemAction(itemClick, item, holder.bindingAdapterPosition, 0).invoke() }
    }
}
