package app.producthistory2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

/**
 * The header row of the product history list (viewholder_history_header), built by its adapter
 * [ProductHistoryItem], which shows the header text in the title.
 */
class ProductHistoryItemViewHolder(val adapter: ProductHistoryItem, val a: View) : RecyclerView.ViewHolder(a) {

    val binding = Binding(a)

    /** The row's views, found by their ids in viewholder_history_header. */
    class Binding(val root: View) {
        val headerTitle: TextView = root.findViewById<TextView>(R.id.header_title)!!
    }
}
