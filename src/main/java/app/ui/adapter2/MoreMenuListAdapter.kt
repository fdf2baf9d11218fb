package app.ui.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

/**
 * A more-menu item's child entries as a list (ChildMoreMenuBottomSheet): one row per child, its name in
 * [localeCode]; a tap hands the child to [listener] (the sheet's MultiActionHandler kind 26, which opens it).
 * The children's logos come as full URLs or are not shown (the sheet is given no asset host).
 */
class MoreMenuListAdapter(
    private val localeCode: String,
    private val listener: (MoreMenuItem) -> Any?,
) : ListAdapter<MoreMenuItem, MoreMenuItemHolder>(MoreMenuItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemHolder =
        MoreMenuItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_more_menu_list, parent, false))

    override fun onBindViewHolder(holder: MoreMenuItemHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, localeCode, "") { listener(item) }
    }
}
