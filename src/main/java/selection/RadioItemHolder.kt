package selection

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import recycler.BaseViewHolder

/**
 * Row of a single-choice list: a radio button and its label. The adapter fills the views and the
 * click listener after inflating the row; the button and the label share that listener.
 */
class RadioItemHolder(itemView: View) : BaseViewHolder(itemView) {
    lateinit var radioButton: RadioButton

    lateinit var label: TextView

    lateinit var listener: View.OnClickListener
}
