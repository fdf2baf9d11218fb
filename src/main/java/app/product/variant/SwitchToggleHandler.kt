/*
 * Handles a switch change on a pickup-point row by posting a VariantUpdateTask with the row's
 * position, the holder and the new checked flag. A caseId of 0 passes 0 as the task's last
 * argument and any other value passes 1; nothing else differs.
 */
package app.product.variant

import androidx.recyclerview.widget.RecyclerView

class SwitchToggleHandler(
    val owner: PickupPointViewHolder,
    val state: PickupPointHolder,
    val caseId: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val checked = p2 as Boolean
        when (caseId) {
            0 -> {
                // The position is checked and captured at click time, while the update itself runs
                // later from the card view's message queue.
                if (owner.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = owner.bindingAdapterPosition
                    val view = owner.binding.cardView
                    view.post(VariantUpdateTask(state, position, owner, checked, 0))
                }
                return Unit
            }

            else -> {
                if (owner.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = owner.bindingAdapterPosition
                    val view = owner.binding.cardView
                    view.post(VariantUpdateTask(state, position, owner, checked, 1))
                }
                return Unit
            }
        }
    }
}
