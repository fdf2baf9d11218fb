/*
 * Single-row adapter that shows headerText as the history header title. getItemCount always
 * returns 1, and each bind reads headerText as it stands at that moment.
 */
package app.producthistory2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

class ProductHistoryItem : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this does not redraw the row by itself. The new text appears only on the next bind.
     */
    var headerText: String? = null

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // ProductHistoryItemViewHolder.
        val binding = (holder as ProductHistoryItemViewHolder).binding
        binding.headerTitle.text = headerText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ProductHistoryItemViewHolder(
            this, LayoutInflater.from(parent.context).inflate(R.layout.viewholder_history_header, parent, false)
        )
    }
}
