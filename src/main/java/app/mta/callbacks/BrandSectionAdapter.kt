package app.mta.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.AdapterExtensions
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel

/**
 * The list of the active-brand sheet (ActiveBrandBottomSheetFragment): one row per brand of the
 * seller, its name, with the paging placeholder at the end while the next page loads.
 */
class BrandSectionAdapter(private val brands: MutableList<Any?>) :
    AdapterExtensions<Any, BrandSectionAdapter.BrandRowHolder>(brands) {

    override fun onCreateViewHolder(parent: ViewGroup): BrandRowHolder =
        BrandRowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_active_brand, parent, false) as TextView
        )

    override fun createLoadingItem(): Any = BrandUIModel().apply { loader = true }

    override fun isLoadingItem(position: Int): Boolean =
        (brands.getOrNull(position) as? BrandUIModel)?.loader == true

    override fun bindItem(holder: BrandRowHolder, item: Any, position: Int) {
        holder.name.text = (item as BrandUIModel).name
    }

    /** Shows [items] (the brands loaded so far, as the view model posts them) in place of the rows. */
    fun setItems(items: List<*>) {
        brands.clear()
        brands.addAll(items)
        notifyDataSetChanged()
    }

    class BrandRowHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
