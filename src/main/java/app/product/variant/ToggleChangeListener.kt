/*
 * Handles the two toggles of a PriceAndStockViewHolder row, chosen by kind: 0 for the stock
 * checkbox, any other value for the in-promo switch. The checkbox path passes the new state to a
 * StockCheckChangeListener through holder.withValidPosition while the stock watcher is detached.
 * The switch path passes the position and state on to onInPromoToggleChanged.
 */
package app.product.variant

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import androidx.recyclerview.widget.RecyclerView

class ToggleChangeListener(
  private val owner: PriceAndStockViewHolder,
  private val target: BasicInfoDelegate,
  private val kind: Int
) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?): Unit {
    when (kind) {
      0 -> {
        val checkbox = p1 as Blue3Checkbox
        val checked = p2 as Boolean
        val holder = owner
        val field = holder.binding.stockField
        val stockTextWatcher = holder.stockTextWatcher
        // The watcher is detached first and re-added afterwards, so any change to the field made
        // inside withValidPosition is not seen by stockTextWatcher.
        field.removeTextChangeListener(stockTextWatcher)
        holder.withValidPosition(StockCheckChangeListener(target, checked, field, 0))
        field.addTextChangeListener(stockTextWatcher)
      }
      else -> {
        val switch = p1 as Blue3Switch
        val checked = p2 as Boolean
        val target = target
        val holder = owner
        // NO_POSITION means the holder is no longer bound to a position, so the toggle is ignored.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
          try {
            val position = holder.bindingAdapterPosition
            // The position is captured at toggle time, and post defers the delegate call until
            // after the switch's own callback has returned. The try covers only reading the
            // position and posting, so an exception inside the posted call is not logged here.
            holder.binding.root.post { target.onInPromoToggleChanged(position, checked, holder) }
          } catch (e: Exception) {
            holder.parent.logger.error("Failed validate BindingAdapterPosition", e)
          }
        }
      }
    }
    return Unit
  }
}
