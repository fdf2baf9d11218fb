/*
 * Backs a dropdown list. It copies items of any kind into its own list, remembers one selected
 * item and an optional highlight string, and binds each row through DropdownItemViewHolder. A Pair
 * shows as title and subtitle, a BaseDropdownUiModel as title, subtitle and new badge, and
 * anything else through toString(). The first case-insensitive match of highlightText in the title
 * is colored. Every row's tap goes through one shared lambda to all registered
 * DropdownAdapterListeners, while bindTextField and createTextField build and fill the separate
 * field that shows a chosen value.
 */
package blue3.dropdown

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.lib.blue3.R
import com.midarix.blibli.mta.lib.blue3.model.BaseDropdownUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import databinding.Blue3DropdownItemBinding as AttributeItemBinding
import app.helper.hide
import app.util4.orZero
import app.helper.show
import app.util4.setVisibilityOrGone

class DropdownAdapter(val sourceItems: ArrayList<Any>?) :
    RecyclerView.Adapter<BaseDropdownViewHolder>() {
    /**
     * The listeners that registerListener adds: each hears the position of a tapped row.
     */
    private val seenKeys = HashSet<Any>()
    /**
     * Casts each stored key to DropdownAdapterListener, which is the only type registerListener
     * accepts. The HashSet's iteration order, not the order of registration, decides which
     * listener hears first.
     */
    private val itemClickListener: (Int) -> Unit = { position -> seenKeys.forEach { (it as DropdownAdapterListener).onItemSelected(position) } }
    /**
     * Fixed at true, so whether a row looks selected depends only on selectedItem.
     */
    val selectable = true
    /**
     * The list the adapter reads. sourceItems is copied into it once, so later changes to that
     * list are not seen.
     */
    val items = ArrayList<Any>()

    /**
     * Rows are compared with ==, so every row equal to this item is drawn as selected.
     */
    var selectedItem: Any? = null
        private set
    /**
     * Also set by setItems. A null value or one with no match leaves titles unstyled.
     */
    var highlightText: String? = null

    init {
        sourceItems?.let {
            this.items.addAll(it)
        }
        // With no source items this stays null, and no row is drawn as selected.
        this.selectedItem = this.items.firstOrNull()
    }

    override fun getItemCount(): Int = this.items.size.orZero()

    override fun onBindViewHolder(holder: BaseDropdownViewHolder, position: Int) {
        // onCreateViewHolder only builds DropdownItemViewHolder, so this cast holds for every
        // holder it creates.
        val itemHolder = holder as DropdownItemViewHolder
        val item = this.items[position]
        val isSelected = this.selectedItem != null && this.selectedItem == this.items[position] && this.selectable
        val highlightedText = this.highlightText
        itemHolder.apply {
            // Holders are reused, so both texts are cleared first. Otherwise a recycled row could
            // keep the previous item's text.
            primaryText = null
            secondaryText = null
            // Each part is used only if it is a String. For example, Pair("Jakarta", 3) gives the
            // title Jakarta and no subtitle.
            if (item is Pair<*, *>) {
                primaryText = item.first as? String
                secondaryText = item.second as? String
                binding.subtitleText.hide()
                binding.newBadge.hide()
            }
            if (item is BaseDropdownUiModel) {
                primaryText = item.title
                binding.subtitleText.text = item.text
                binding.subtitleText.setVisibilityOrGone(item.text.isNotEmpty())
                binding.newBadge.setVisibilityOrGone(item.new == true)
            }
            // Also reached by a Pair whose parts are both non-Strings, which then shows the whole
            // Pair's toString().
            if (primaryText == null && secondaryText == null) {
                primaryText = item.toString()
                binding.subtitleText.hide()
                binding.newBadge.hide()
            }

            // When primaryText is still null, as for a Pair with a non-String first and a String
            // second, the fallback after this block sets a null title.
            primaryText?.let {
                var spannable = SpannableStringBuilder(it)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_900
                    )
                )
                // (-1, -1) when the highlight text does not occur in the item text
                val indices: Pair<Int, Int>? = highlightedText?.let { highText ->
                    val index = it.indexOf(highText, ignoreCase = true)
                    // Example: for the title "Blue Shirt" and the highlight "shirt", indexOf
                    // returns 5, so the span covers 5 to 10.
                    when (index != -1) {
                        true -> Pair(index, index + highText.length)
                        false -> Pair(-1, -1)
                    }
                }
                // No match rebuilds the plain text. A null highlight skips both branches and has
                // the same effect.
                if (indices != null && indices.first == -1 && indices.second == -1) {
                    spannable = SpannableStringBuilder(it)
                } else if (indices != null) {
                    spannable.setSpan(colorSpan, indices.first, indices.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.titleText.setText(spannable)
            } ?: binding.titleText.setText(primaryText)

            secondaryText?.let {
                binding.subtitleText.show()
                binding.subtitleText.text = it
            }
            // Both branches set a background, so a recycled holder never keeps its old selected
            // look.
            if (isSelected) {
                binding.itemContainer.setBackgroundResource(R.drawable.blue3_dropdown_item_selected)
            } else {
                binding.itemContainer.setBackgroundResource(
                    R.color.blue3_dropdown_item_default_ripple_background
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDropdownViewHolder {
        val binding = AttributeItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.blue3_dropdown_item, parent, false
            )
        )
        // Every holder gets the same itemClickListener, so one handler serves all rows.
        return DropdownItemViewHolder(binding.root, this.itemClickListener)
    }

    /**
     * A null list changes nothing, not even the selection or the highlight. A null highlightText
     * keeps the old highlight instead of clearing it. The selection defaults to the current one,
     * which may not be in the new list.
     */
    fun setItems(items: List<Any>?, newSelectedItem: Any? = selectedItem, highlightText: String? = null) {
        items?.let {
            highlightText?.let { this.highlightText = it }
            this.items.clear()
            this.items.addAll(it)
            this.selectedItem = newSelectedItem
            notifyDataSetChanged()
        }
    }

    /**
     * Fills the value field with the text for items[position]. The position must be inside items,
     * or the lookup throws. Styling comes from holder.properties.
     */
    fun bindTextField(holder: TextFieldViewHolder, position: Int, properties: DropdownProperties) {
        val item = this.items[position]
        val textField = holder.binding.textField as Blue3TextField

        textField.apply {
            applyInputType(0, true)
        }
        if (item is Pair<*, *>) {
            textField.setText(item.first as? String ?: "")
        } else if (item is BaseDropdownUiModel) {
            textField.setText(item.title)
        } else {
            // With a toText function on the holder, the item goes through it. Without one,
            // toString() is used.
            holder.toText?.let { toText ->
                textField.setText(item?.let { toText(it) } ?: item.toString())
            } ?: textField.setText(item.toString())
        }

        textField.apply {
            setActionIcon(R.drawable.blue3_ic_action_arrow_down)
            // Size 0 maps to setSize(0), and any other value, not only 1, maps to setSize(1).
            // Prominence below works the same way.
            if (holder.properties.size == 0) setSize(0)
            else setSize(1)
            val labelText = holder.properties.labelText
            (labelText?.isBlank() ?: true).let {
                if (it) setShowHint(false)
                else labelText?.let { label -> setHint(label) }
            }
            val hintText = holder.properties.hint
            (hintText?.isBlank() ?: true).let { isHintEmpty ->
                if (isHintEmpty) hideHelperText()
                else hintText?.let { hintText -> showHelperText(hintText) }
            }
            if (holder.properties.image == null) binding.ivStartIcon.setVisibility(View.GONE)
            else setStartIcon(holder.properties.image)
            if (holder.properties.prominence == 0) setProminence(0)
            else setProminence(1)
            // States 1 to 4 are passed on. Any other value leaves the field's current state as it
            // is.
            when (holder.properties.state) {
                1 -> setState(1)
                2 -> setState(2)
                3 -> setState(3)
                4 -> setState(4)
            }
            hideRemoveIcon()
        }
    }

    /**
     * Inflates the value field without attaching it to the dropdown. toText is widened to (Any) ->
     * String by an unchecked cast, so it throws if it later gets an item of another type.
     */
    fun createTextField(
        dropdown: Blue3Dropdown<*>,
        properties: DropdownProperties,
        toText: ((Nothing) -> String)?
    ): TextFieldViewHolder {
        return TextFieldViewHolder(
            LayoutInflater.from(dropdown.context).inflate(
                R.layout.blue3_dropdown_value_tf,
                dropdown, false
            ) as Blue3TextField, properties, @Suppress("UNCHECKED_CAST") (toText as ((Any) -> String)?)
        )
    }

    /** Adds a listener for taps on the rows; adding the same one again changes nothing. */
    fun registerListener(listener: DropdownAdapterListener) {
        seenKeys.add(listener)
    }

    /** The text a row shows for [item]: a Pair's first String, the model title, else toString(). */
    fun getOptionText(item: Any): String = when (item) {
        is Pair<*, *> -> item.first as? String ?: item.toString()
        is BaseDropdownUiModel -> item.title
        else -> item.toString()
    }

}
