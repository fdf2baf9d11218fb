package app.producthistory2

import android.view.LayoutInflater
import android.view.ViewGroup

import g4.V_2
import g4.t0_2

class ProductHistoryItem : V_2() {

    var headerText: String? = null

    /**
     * View type 1 marks this header item.
     */
    override fun c(): Int {
        return 1
    }

    override fun l(holder: t0_2, position: Int) {
        val binding = (holder as ProductHistoryItemViewHolder).binding
        // A null headerText shows an empty title.
        binding.headerTitle.text = headerText
    }

    override fun m(parent: ViewGroup, viewType: Int): t0_2 {
        return ProductHistoryItemViewHolder(
            this, LayoutInflater.from(parent.context).inflate(R.layout.viewholder_history_header, parent, false)
        )
    }
}
