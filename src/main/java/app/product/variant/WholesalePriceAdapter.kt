/*
 * Lists the editable wholesale price tiers in dataSource, one WholesalePriceViewHolder2 per entry,
 * each with quantity, discount and price fields. The adapter owns the coroutine scope and the
 * three job slots its holders use for validation, so each field kind's pending job is shared by
 * every row. Removing a row marks its entry inactive and calls onItemRemoved. The entry stays in
 * dataSource, so getItemCount is unchanged until the caller changes the list.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding6.WholesalePriceItemBinding as LayoutBinding
import app.product.ui.WholesaleSetupSupplier
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.midarix.blibli.mta.R

internal class WholesalePriceAdapter(
    val dataSource: MutableList<WholesalePriceUiModel>,
    val basePrice: Double,
    onTierChanged: WholesaleSetupSupplier,
    onItemRemoved: WholesaleSetupSupplier) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * One slot per field kind for the whole list. Starting a new quantity job cancels the one stored
   * here, even if another row started it.
   */
  var quantityJob: Job? = null

  var discountJob: Job? = null

  /**
   * Used by the holder's restartCollector, which cancels the stored job before launching a new
   * one.
   */
  var priceJob: Job? = null

  val onTierChanged: WholesaleSetupSupplier

  val onItemRemoved: WholesaleSetupSupplier

  init {
    this.onTierChanged = onTierChanged
    this.onItemRemoved = onItemRemoved
  }

  /**
   * Jobs run on the main dispatcher under a plain parent Job. No code in this adapter cancels the
   * scope.
   */
  val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

  override fun getItemCount(): Int = dataSource.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Holders of any other type are skipped without binding.
    val viewHolder = holder as? WholesalePriceViewHolder2
    viewHolder?.let { holder ->
      val model = dataSource[position]
      with(holder.binding) {
        titleView.text = holder.rootContext.getString(R.string.text_wholesale_title, holder.bindingAdapterPosition + 1)
        actionView.ignoreEmptyFocus = true
        actionView.setHint(
            holder.rootContext.getString(R.string.text_wholesale_quantity_hint))
        holder.bindQuantityField( actionView, model)
        listView.ignoreEmptyFocus = true
        listView.setHint(holder.rootContext.getString(R.string.text_wholesale_discount_hint))
        holder.bindDiscountField( listView, model)
        footerView.ignoreEmptyFocus = true
        footerView.setHint(holder.rootContext.getString(R.string.text_wholesale_price_hint))
        holder.bindPriceField( footerView, model)
        // The fields are bound first. The three show calls then redraw each field's state and
        // helper text from the model's error codes.
        holder.showQuantityError(model)
        holder.showDiscountError(model)
        holder.showPriceError(model)
        // Clicks are throttled to one per 1000 ms. The position is read when the icon is clicked,
        // so the entry deactivated is the one the holder shows at that moment, not the one it was
        // first bound to.
        AppUtils2.onThrottledClick(extraView, 1000L) {
          holder.adapter.dataSource[holder.bindingAdapterPosition].active = false
          holder.adapter.onItemRemoved.invoke()
        }
        // contentView is gone on the first row and visible on every later row.
        AppUtils2.setVisibilityOrGone( contentView, holder.bindingAdapterPosition != 0)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.layout_wholesale_price_item, parent, false)
    // Views are checked in a fixed order, and the first one missing throws NullPointerException
    // naming its id. guideline, titleView, highlighterView and contentView are checked but not
    // passed to the binding constructor.
    val it = ViewBindings.findChildViewById<Blue3TextField>(view, R.id.actionView)
    if (it != null) {
      val listView = ViewBindings.findChildViewById<Blue3TextField>(view, R.id.listView)
      if (listView != null) {
        val footerView = ViewBindings.findChildViewById<Blue3TextField>(view, R.id.footerView)
        if (footerView != null) {
          if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
            val extraView = ViewBindings.findChildViewById<ImageView>(view, R.id.extraView)
            if (extraView != null) {
              if (ViewBindings.findChildViewById<TextView>(view, R.id.titleView) != null) {
                if (ViewBindings.findChildViewById<TextView>(view, R.id.highlighterView) != null) {
                  val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleView)
                  if (subtitleView != null) {
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.contentView) != null) {
                      val lineView = ViewBindings.findChildViewById<View>(view, R.id.view)
                      if (lineView != null) {
                          // The root must be a ConstraintLayout. The binding takes the three
                          // fields, the remove icon, the subtitle and the view with id view, in
                          // that order.
                          val binding = LayoutBinding(view as ConstraintLayout, it, listView, footerView, extraView, subtitleView, lineView)
                          return WholesalePriceViewHolder2(this, binding)
                      } else {
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.view)))
                      }
                    } else {
                      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.contentView)))
                    }
                  } else {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.subtitleView)))
                  }
                } else {
                  throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.highlighterView)))
                }
              } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleView)))
              }
            } else {
              throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.extraView)))
            }
          } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guideline)))
          }
        } else {
          throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.footerView)))
        }
      } else {
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.listView)))
      }
    } else {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.actionView)))
    }
  }
}
