/*
 * Shows addresses in a paging adapter built on AdapterExtensions, where each item is an
 * AddressLoadMoreUiModel and the loading placeholder is one with loader set. Rows use the
 * platform's single-text list layout to show the address name, and a tap passes the address to the
 * listener through ClickActionDispatcher.
 */
package teldevik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.AdapterExtensions
import app.product.ui.ClickActionDispatcher
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.AddressLoadMoreUiModel
import recycler.BaseViewHolder
import app.coroutines4.AddressSelectionListener

class AddressAdapter(val items: ArrayList<Any>,
                     val addressListener: AddressSelectionListener) : AdapterExtensions<Any?, BaseViewHolder>(items) {

    override fun createLoadingItem(): Any = AddressLoadMoreUiModel().apply {
        loader = true
    }

    /**
     * Every item is cast, so a non-model entry throws ClassCastException here.
     */
    override fun isLoadingItem(position: Int): Boolean =
        (items[position] as AddressLoadMoreUiModel).loader

    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(android.R.layout.simple_list_item_1, viewGroup, false)
        return AddressViewHolder(view)
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val model = item as AddressLoadMoreUiModel
        val viewHolder: BaseViewHolder = holder as AddressViewHolder
        val address: Address = model.address
        val itemView = viewHolder.itemView
        // text1 is the TextView inside simple_list_item_1; the non-null assertion throws if it is
        // absent.
        val view: View = itemView.findViewById<View>(android.R.id.text1)!!
        val textView = view as TextView
        // Zero padding replaces the padding that comes with the platform layout.
        textView.setPadding(0, 0, 0, 0)
        textView.setTextAppearance(2132017621)
        textView.text = address.name
        // The listener is reached only through the dispatcher, which also receives 24 and the
        // address.
        itemView.setOnClickListener(ClickActionDispatcher(24, addressListener, address))
    }

}
