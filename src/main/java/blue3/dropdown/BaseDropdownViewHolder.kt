/*
 * Holds the optional position listener that the dropdown's row and value-field holders share, and
 * sets the item view's click handler or disabled state once, at construction.
 */
package blue3.dropdown

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.registration.dialog.ButtonClickDispatcher

abstract class BaseDropdownViewHolder : RecyclerView.ViewHolder {
    val clickListener: ((Int) -> Unit)?

    constructor(
        itemView: ConstraintLayout,
        listener: ((Int) -> Unit)?,
        type: Int?
    ) : super(itemView) {
        this.clickListener = listener
        // Items of type 4 are shown disabled and take no clicks
        if (this.clickListener != null && (type == null || type != 4)) {
            // With a null listener and any type but 4, neither branch runs, so the view stays
            // enabled and gets no click handler.
            itemView.setOnClickListener(ButtonClickDispatcher(this, 19))
        } else if (type != null && type == 4) {
            itemView.setEnabled(false)
        }
    }

}
