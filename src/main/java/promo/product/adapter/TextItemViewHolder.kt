package promo.product.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

/**
 * A row of TextItemAdapter (layout item_add_promo_deleted_text): its label.
 */
class TextItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Null when the row has no label view. */
    val binding: LabelBinding? = itemView.findViewById<TextView>(R.id.deleted_text_label)?.let { LabelBinding(it) }

    class LabelBinding(val label: TextView)
}
