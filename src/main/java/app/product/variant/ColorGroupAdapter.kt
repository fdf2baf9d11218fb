package app.product.variant

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel

/**
 * The colour attribute row's list (VariantFieldsAdapter): one entry per family colour, its name over
 * the chips of the colours picked in it ([chipFor] makes each chip). [itemWidth] is the row width the
 * chips are capped against.
 */
class ColorGroupAdapter(
    private val chipFor: (AttributeValueUiModel) -> Chip,
    val itemWidth: Int
) : ListAdapter<ColorGroupUiModel, ColorGroupAdapter.GroupHolder>(DIFF) {

    class GroupHolder(val root: LinearLayout, val title: TextView, val chips: ChipGroup) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context)
        val chips = ChipGroup(context)
        root.addView(title)
        root.addView(chips)
        return GroupHolder(root, title, chips)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = getItem(position)
        holder.title.text = group.colorGroupFamilyName
        // Rebuilt on every bind, so a recycled entry never keeps another family's chips.
        holder.chips.removeAllViews()
        group.colorAttributes.forEach { holder.chips.addView(chipFor(it)) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ColorGroupUiModel>() {
            override fun areItemsTheSame(oldItem: ColorGroupUiModel, newItem: ColorGroupUiModel) =
                oldItem.colorGroupFamilyName == newItem.colorGroupFamilyName

            override fun areContentsTheSame(oldItem: ColorGroupUiModel, newItem: ColorGroupUiModel) = oldItem == newItem
        }
    }
}
