/*
 * Drives one RecyclerView ListAdapter in one of two modes, fixed by the constructor used:
 * per-pickup-point price rows or product attribute rows. Each constructor sets its own diff
 * callback, model, listener and item width. getItemViewType and onCreateViewHolder then pick a
 * layout and view holder. onBindViewHolder either passes a pickup point to bindPickupPoint or
 * fills whichever of the three attribute holders it receives. Holders call back into this adapter
 * through their adapter property for isValueMissing, itemWidth, model and context, so those
 * members must match the mode. Rows come in through setItems, which submits a new copy for the
 * ListAdapter to diff against what is shown.
 */
package app.product.variant

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardFormBinding
import app.binding3.SwitchRowBinding
import pagination.ProductFieldHolder.Companion.setNormalState
import app.product.ui.ClickActionDispatcher
import productui.BinaryCallback as LambdaDispatcher
import app.startup2.ImageLoader
import app.ui.action.ActionDispatcher
import app.ui.binding6.AttributeItemBinding
import app.product.variant.ClickHandler as AttributeSwitchListener
import app.util4.formatCurrency
import app.util4.hide
import app.util4.intOrZero
import app.util4.orFalse
import app.util4.show
import app.util4.showIf
import app.util4.toDoubleOrZero
import app.viewbinding.DefiningAttributeBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.google.android.material.chip.ChipGroup
import java.lang.ref.WeakReference
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import app.product.variant.MultiTypeDiffCallback as ItemDiffCallback
import app.product.variant.WholesalePriceViewHolder3 as ComposableContent

/**
 * Items are typed Any, so each bind casts the item to the row type its mode expects. A list that
 * mixes types within one mode fails with a ClassCastException at bind time, not when it is
 * submitted.
 */
class VariantFieldsAdapter : ListAdapter<Any, ViewHolder> {

    companion object {

        /**
         * The callback lives in the companion, so every pickup-point adapter shares this one
         * instance; its constructor argument is 2 here and 3 for the attribute callback below.
         */
        private val pickupDiffCallback = ItemDiffCallback(2)

        private val attributeDiffCallback = ItemDiffCallback(3)
    }

    // 0 for pickup point prices, 1 for product attributes
    val adapterType: Int
    /**
     * Holds a PriceAndStockWholesaleAdapterModel in pickup mode and a
     * ProductAddVariantAdapterModel in attribute mode. isEditFlowForSeller casts to the latter, so
     * it and isValueMissing can only be called on an attribute-mode adapter.
     */
    val model: Any
    /**
     * In attribute mode this holds the WeakReference<FragmentActivity>. bindPickupPoint reads it
     * as ProductItemUiModel? to apply access flags, so in pickup mode it is either null or
     * assigned that model from outside.
     */
    var context: Any? = null
    val listener: Any
    /**
     * Set to -1 in pickup mode. In attribute mode it is the screen width in pixels, read once at
     * construction, and it is passed to each ColorGroupAdapter.
     */
    var itemWidth: Int = 0

    /**
     * True only when the model is in the edit flow and the seller is a warehouse seller; either
     * flag false gives false.
     */
    fun isEditFlowForSeller(): Boolean {
        val adapterModel = model as ProductAddVariantAdapterModel
        return adapterModel.editFlow && adapterModel.warehouseSeller
    }

    /**
     * Worked cases: an optional attribute with no values counts as missing only in the seller edit
     * flow. A required attribute with no values always counts as missing. Any attribute with at
     * least one value never counts as missing.
     */
    fun isValueMissing(attribute: ProductAttributeUiModel): Boolean {
        return (isEditFlowForSeller() || attribute.required) && (attribute.attributeValues.isEmpty())
    }

    /**
     * Pickup-point mode. The context field stays null here, and the view type comes from the
     * superclass.
     */
    constructor(adapterModel: PriceAndStockWholesaleAdapterModel) : super(pickupDiffCallback) {
        this.adapterType = 0
        this.model = adapterModel
        this.itemWidth = -1
        this.listener = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.SupervisorJob())
    }

    /**
     * Attribute mode. The activity is held only weakly. If it has already been cleared when the
     * adapter is built, the width chain yields null and intOrZero turns that into 0.
     */
    constructor(
        model: ProductAddVariantAdapterModel,
        context: WeakReference<FragmentActivity>,
        listener: LambdaDispatcher
    ) : super(attributeDiffCallback) {
        this.adapterType = 1
        this.model = model
        this.context = context
        this.listener = listener
        this.itemWidth = context.get()?.resources?.displayMetrics?.widthPixels.intOrZero()
    }

    /**
     * Only attribute mode has several view types; pickup mode defers to RecyclerView's default
     * single type. Examples: DESCRIPTIVE_ATTRIBUTE with colorAttributeCode true gives 1.
     * DESCRIPTIVE_ATTRIBUTE without it falls to 3. DEFINING_ATTRIBUTE gives 2. Any other
     * attributeType also gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterType) {
            1 -> {
                val item = currentList.get(position) as ProductAttributeUiModel
                when {
                    item.attributeType == "DESCRIPTIVE_ATTRIBUTE" && item.colorAttributeCode -> 1
                    item.attributeType == "DEFINING_ATTRIBUTE" -> 2
                    else -> 3
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each branch inflates one layout and then finds its children in a fixed order. The ID is
     * recorded in missingId just before each lookup. A null lookup leaves the run block early, so
     * the exception after it names the first child that was not found. A successful path returns
     * from onCreateViewHolder itself, from inside run, so the throw is reached only when a view is
     * missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (adapterType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the item view itself;
                // attaching it here as well would give it two parents.
                val view = LayoutInflater.from(parent.context).inflate(2131558807, parent, false)
                var missingId = 2131361945
                run {
                    val button = ViewBindings.findChildViewById(view, 2131361945) as Blue3Button? ?: return@run
                    missingId = 2131361948
                    val button1 = ViewBindings.findChildViewById(view, 2131361948) as Blue3Button? ?: return@run
                    missingId = 2131361950
                    val button2 = ViewBindings.findChildViewById(view, 2131361950) as Blue3Button? ?: return@run
                    missingId = 2131361999
                    // Some lookups keep no result. These views must exist in the layout, but they
                    // are not passed into CardFormBinding.
                    ViewBindings.findChildViewById(view, 2131361999) as Barrier? ?: return@run
                    missingId = 2131362026
                    val badge = ViewBindings.findChildViewById(view, 2131362026) as Blue3Badge? ?: return@run
                    missingId = 2131362032
                    ViewBindings.findChildViewById(view, 2131362032) as Barrier? ?: return@run
                    missingId = 2131362049
                    ViewBindings.findChildViewById(view, 2131362049) as Barrier? ?: return@run
                    missingId = 2131362205
                    val field = ViewBindings.findChildViewById(view, 2131362205) as Blue3TextField? ?: return@run
                    missingId = 2131362222
                    val field1 = ViewBindings.findChildViewById(view, 2131362222) as Blue3TextField? ?: return@run
                    missingId = 2131362242
                    val field2 = ViewBindings.findChildViewById(view, 2131362242) as Blue3TextField? ?: return@run
                    missingId = 2131362722
                    ViewBindings.findChildViewById(view, 2131362722) as LinearLayout? ?: return@run
                    missingId = 2131362805
                    val banner = ViewBindings.findChildViewById(view, 2131362805) as Blue3Banner? ?: return@run
                    missingId = 2131362909
                    ViewBindings.findChildViewById(view, 2131362909) as Guideline? ?: return@run
                    missingId = 2131363127
                    val image1 = ViewBindings.findChildViewById(view, 2131363127) as ImageView? ?: return@run
                    missingId = 2131363171
                    val image2 = ViewBindings.findChildViewById(view, 2131363171) as ImageView? ?: return@run
                    missingId = 2131363440
                    val layout = ViewBindings.findChildViewById(view, 2131363440) as ConstraintLayout? ?: return@run
                    missingId = 2131364538
                    ViewBindings.findChildViewById(view, 2131364538) as TextView? ?: return@run
                    missingId = 2131364709
                    ViewBindings.findChildViewById(view, 2131364709) as TextView? ?: return@run
                    missingId = 2131364980
                    ViewBindings.findChildViewById(view, 2131364980) as TextView? ?: return@run
                    missingId = 2131365166
                    val text1 = ViewBindings.findChildViewById(view, 2131365166) as TextView? ?: return@run
                    missingId = 2131365173
                    val text2 = ViewBindings.findChildViewById(view, 2131365173) as TextView? ?: return@run
                    missingId = 2131365176
                    ViewBindings.findChildViewById(view, 2131365176) as TextView? ?: return@run
                    missingId = 2131365243
                    val divider = ViewBindings.findChildViewById(view, 2131365243) ?: return@run
                    // The cast assumes the inflated root is a CardView; the binding is built only
                    // after all the lookups above have succeeded.
                    val binding = CardFormBinding(
                        view as CardView, button, button1, button2, badge, field, field1,
                        field2, banner, image1, image2, layout, text1, text2, divider
                    )
                    return ComposableContent(this, binding)
                }
                // getResourceName turns the numeric ID into its resource name, so the message
                // names the view that is absent from the layout.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // This first value is only a placeholder: every branch overwrites missingId before
                // its first lookup.
                var missingId = 2131365362
                when (viewType) {
                    1 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131558816, parent, false)
                        run {
                            missingId = 2131362065
                            val banner = ViewBindings.findChildViewById(view, 2131362065) as Blue3Banner? ?: return@run
                            missingId = 2131362199
                            val field = ViewBindings.findChildViewById(view, 2131362199) as Blue3TextField? ?: return@run
                            missingId = 2131362426
                            val layout = ViewBindings.findChildViewById(view, 2131362426) as ConstraintLayout? ?: return@run
                            missingId = 2131364023
                            val list = ViewBindings.findChildViewById(view, 2131364023) as RecyclerView? ?: return@run
                            missingId = 2131365362
                            val switchView = ViewBindings.findChildViewById<View>(view, 2131365362) ?: return@run
                            // The switch row is an included layout, so it gets its own binding
                            // from its root view rather than separate lookups.
                            val switchRow = SwitchRowBinding.bind(switchView)
                            val binding = AttributeItemBinding(
                                view as ConstraintLayout, banner, field, layout, list, switchRow, 6
                            )
                            return AttributeSwitchViewHolder(this, binding)
                        }
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    2 -> {
                        // Defining attributes use a ChipGroup for their values and a second banner
                        // for rejected items, instead of the RecyclerView used by the colour
                        // layout.
                        val view = LayoutInflater.from(parent.context).inflate(2131558817, parent, false)
                        run {
                            missingId = 2131362065
                            val banner = ViewBindings.findChildViewById(view, 2131362065) as Blue3Banner? ?: return@run
                            missingId = 2131362101
                            val banner1 = ViewBindings.findChildViewById(view, 2131362101) as Blue3Banner? ?: return@run
                            missingId = 2131362203
                            val field = ViewBindings.findChildViewById(view, 2131362203) as Blue3TextField? ?: return@run
                            missingId = 2131362320
                            val chipGroup = ViewBindings.findChildViewById(view, 2131362320) as ChipGroup? ?: return@run
                            missingId = 2131362426
                            val layout = ViewBindings.findChildViewById(view, 2131362426) as ConstraintLayout? ?: return@run
                            missingId = 2131365362
                            val switchView = ViewBindings.findChildViewById<View>(view, 2131365362) ?: return@run
                            val switchRow = SwitchRowBinding.bind(switchView)
                            val binding = DefiningAttributeBinding(
                                view as ConstraintLayout, banner, banner1, field, chipGroup, layout, switchRow, 5
                            )
                            return AttributeToggleViewHolder(this, binding)
                        }
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    else -> {
                        // View types other than 1 and 2, meaning 3 from getItemViewType, share
                        // this layout and are bound by AttributeFieldViewHolder.
                        val view = LayoutInflater.from(parent.context).inflate(2131558818, parent, false)
                        run {
                            missingId = 2131362065
                            val banner = ViewBindings.findChildViewById(view, 2131362065) as Blue3Banner? ?: return@run
                            missingId = 2131362212
                            val field = ViewBindings.findChildViewById(view, 2131362212) as Blue3TextField? ?: return@run
                            missingId = 2131362320
                            val chipGroup = ViewBindings.findChildViewById(view, 2131362320) as ChipGroup? ?: return@run
                            missingId = 2131362426
                            val layout = ViewBindings.findChildViewById(view, 2131362426) as ConstraintLayout? ?: return@run
                            missingId = 2131365362
                            val switchView = ViewBindings.findChildViewById<View>(view, 2131365362) ?: return@run
                            val switchRow = SwitchRowBinding.bind(switchView)
                            val binding = AttributeItemBinding(
                                view as ConstraintLayout, banner, field, chipGroup, layout, switchRow, 7
                            )
                            return AttributeFieldViewHolder(this, binding)
                        }
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
            }
        }
    }

    /**
     * Pickup mode delegates entirely to bindPickupPoint. In attribute mode every holder is first
     * cast to AttributeChipViewHolder, then tested against each subtype with as?. Only the subtype
     * block that matches runs, because each holder is built as exactly one of them in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        when (adapterType) {
            0 -> bindPickupPoint(viewHolder, position)
            else -> {
                val holder = viewHolder as AttributeChipViewHolder
                val item = getItem(position) as ProductAttributeUiModel
                val chipHolder = holder as? AttributeSwitchViewHolder
                if (chipHolder != null) {
                    val binding = chipHolder.binding3
                    // Required attributes get a trailing asterisk, and only that last character is
                    // coloured. Example: "Size" becomes "Size*", length 5, so the span covers
                    // indexes 4 to 5, which is the asterisk alone.
                    if (item.required) {
                        val finalString = chipHolder.getLocalizedAttributeName(item) + "*"
                        val attrNameText = SpannableString(finalString)
                        val color = androidx.core.content.ContextCompat.getColor(chipHolder.context, 2131100720)
                        attrNameText.setSpan(
                            ForegroundColorSpan(color),
                            finalString.length - 1, finalString.length,
                            17
                        )
                        (binding.switchRow as SwitchRowBinding).attributeNameText.text = attrNameText
                    } else {
                        (binding.switchRow as SwitchRowBinding).attributeNameText.text =
                            chipHolder.getLocalizedAttributeName(item)
                    }
                    val errorBanner = binding.errorBanner as Blue3Banner
                    val parentPresenter = chipHolder.adapter
                    // showIf is re-evaluated on every bind, so a recycled row never keeps the
                    // previous attribute's error state.
                    errorBanner.showIf(parentPresenter.isValueMissing(item))
                    val colorGroupList = item.colorGroupList
                    val required = item.required
                    // A new layout manager and ColorGroupAdapter are made on each bind, so the
                    // nested list only ever shows the current item's colorGroupList.
                    val layoutManager = LinearLayoutManager((binding.rootLayout as ConstraintLayout).context)
                    val valueList = binding.valueList as RecyclerView
                    valueList.layoutManager = layoutManager
                    val selectionListener =
                        ColorGroupSelectionListener(required, parentPresenter, chipHolder, colorGroupList)
                    // The nested adapter receives the parent's itemWidth, which is 0 if the
                    // activity was gone when this adapter was built.
                    val colorAdapter: ListAdapter<*, *> = ColorGroupAdapter(selectionListener, parentPresenter.itemWidth)
                    (colorAdapter as ColorGroupAdapter).submitList(colorGroupList)
                    valueList.adapter = colorAdapter
                    // bindAttribute runs after the nested list is set up and before the switch and
                    // field listeners are attached.
                    chipHolder.bindAttribute(item)
                    val title = chipHolder.getLocalizedAttributeName(item)
                    (binding.switchRow as SwitchRowBinding).attributeSwitch.setOnSwitchListener(
                        AttributeSwitchListener(chipHolder, title, parentPresenter, 1)
                    )
                    val valueField = binding.valueField as Blue3TextField
                    // Taps on the value field go to the touch listener, with mode 0 for this
                    // holder and mode 1 for the plain-field holder further down.
                    valueField.editText.setOnTouchListener(AttributeFieldTouchListener(parentPresenter, chipHolder, 0))
                    val editText: View = valueField.editText
                    // Making the edit text non-focusable means a tap cannot put it into typing
                    // mode, so values are changed only through the touch listener.
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                }
                val toggleHolder = holder as? AttributeToggleViewHolder
                if (toggleHolder != null) {
                    // The toggle holder repeats the name and error-banner steps of the colour
                    // holder, then adds the rejected banner and chips.
                    val binding = toggleHolder.binding4
                    if (item.required) {
                        val finalString = toggleHolder.getLocalizedAttributeName(item) + "*"
                        val text = SpannableString(finalString)
                        val color = androidx.core.content.ContextCompat.getColor(toggleHolder.context, 2131100720)
                        text.setSpan(
                            ForegroundColorSpan(color),
                            finalString.length - 1, finalString.length,
                            17
                        )
                        (binding.switchRow as SwitchRowBinding).attributeNameText.text = text
                    } else {
                        (binding.switchRow as SwitchRowBinding).attributeNameText.text =
                            toggleHolder.getLocalizedAttributeName(item)
                    }
                    val errorBanner = binding.errorBanner as Blue3Banner
                    val parentPresenter = toggleHolder.adapter
                    errorBanner.showIf(parentPresenter.isValueMissing(item))
                    val rejectedItemBanner = binding.rejectedBanner as Blue3Banner
                    // A rejected attribute takes precedence over rejected individual values; the
                    // banner is hidden when neither applies.
                    if (item.removedByBlibli) {
                        // An attribute removed as a whole shows a title, a description and a click
                        // action. The per-value case below sets only a description.
                        val title = toggleHolder.context.getString(2131955605)
                        val description = toggleHolder.context.getString(2131953125)
                        rejectedItemBanner.setContent(title, description, ClickActionDispatcher(3, parentPresenter, item))
                        rejectedItemBanner.show()
                    } else if (item.attributeValues.any { it.removedByBlibli }) {
                        rejectedItemBanner.setDescription(toggleHolder.context.getString(2131955606))
                        rejectedItemBanner.show()
                    } else {
                        rejectedItemBanner.hide()
                    }
                    // bindAttribute runs before the chips are rebuilt, so the holder has the
                    // current item when createChip is called.
                    toggleHolder.bindAttribute(item)
                    val chipContainer = binding.chipGroup as ChipGroup
                    // Chips are cleared before they are re-added. Holders are recycled, so without
                    // this the chips of earlier rows would pile up in the group.
                    chipContainer.removeAllViews()
                    item.attributeValues.forEachIndexed { index, attributeValue ->
                        chipContainer.addView(
                            toggleHolder.createChip(
                                Pair(item.required, item.attributeValues.size),
                                attributeValue, index
                            )
                        )
                    }
                    val attrNameText = toggleHolder.getLocalizedAttributeName(item)
                    (binding.switchRow as SwitchRowBinding).attributeSwitch.setOnSwitchListener(
                        AttributeSwitchListener(toggleHolder, attrNameText, parentPresenter, 2)
                    )
                    // The hint is a format string filled in with the localized attribute name.
                    val hintStyle = toggleHolder.context.getString(2131952753, attrNameText)
                    val valueField = binding.valueField as Blue3TextField
                    valueField.setHint(hintStyle)
                    // Unlike the other two holders, this touch listener also receives the
                    // attribute name.
                    valueField.editText.setOnTouchListener(
                        DefiningAttributeTouchListener(parentPresenter, toggleHolder, attrNameText)
                    )
                    val editText: View = valueField.editText
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                }
                // The plain-field holder follows the same steps. Its switch listener is given the
                // item itself rather than the localized title, with mode 3.
                val fieldHolder = holder as? AttributeFieldViewHolder
                if (fieldHolder != null) {
                    val binding = fieldHolder.binding5
                    if (item.required) {
                        val finalString = fieldHolder.getLocalizedAttributeName(item) + "*"
                        val text = SpannableString(finalString)
                        val color = androidx.core.content.ContextCompat.getColor(fieldHolder.context, 2131100720)
                        text.setSpan(
                            ForegroundColorSpan(color),
                            finalString.length - 1, finalString.length,
                            17
                        )
                        (binding.switchRow as SwitchRowBinding).attributeNameText.text = text
                    } else {
                        (binding.switchRow as SwitchRowBinding).attributeNameText.text =
                            fieldHolder.getLocalizedAttributeName(item)
                    }
                    val errorBanner = binding.errorBanner as Blue3Banner
                    val parentPresenter = fieldHolder.adapter
                    errorBanner.showIf(parentPresenter.isValueMissing(item))
                    fieldHolder.bindAttribute(item)
                    val chipContainer = binding.valueContainer as ChipGroup
                    chipContainer.removeAllViews()
                    // Same clear-then-add rule as the defining chips, so the number of chips
                    // always equals attributeValues.size after bind.
                    item.attributeValues.forEachIndexed { index, data ->
                        chipContainer.addView(
                            fieldHolder.createChip(
                                Pair(item.required, item.attributeValues.size),
                                data, index
                            )
                        )
                    }
                    (binding.switchRow as SwitchRowBinding).attributeSwitch.setOnSwitchListener(
                        AttributeSwitchListener(fieldHolder, item, parentPresenter, 3)
                    )
                    // The hint again uses the localized name, looked up freshly here rather than
                    // reused from the name row above.
                    val hintStyle = fieldHolder.context.getString(2131952753, fieldHolder.getLocalizedAttributeName(item))
                    val valueField = binding.valueField as Blue3TextField
                    valueField.setHint(hintStyle)
                    valueField.editText.setOnTouchListener(AttributeFieldTouchListener(parentPresenter, fieldHolder, 1))
                    val editText: View = valueField.editText
                    // Non-focusable for the same reason as the other holders: the value is changed
                    // only through the touch listener.
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                }
            }
        }
    }

    /**
     * Binds one pickup-point row. First it resets the three price fields to their normal state and
     * enables wholesale. Then it fills the title, badge, fields, banner and fulfilment icon. It
     * ends by applying the item's access flags, which can only disable. Because the flags come
     * last, they override the enabling done earlier in this method.
     */
    private fun bindPickupPoint(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as ComposableContent
        val pickupPoint = currentList.get(position) as ProductItemPickupPoint
        val binding = holder.binding
        // binding.emailField is the field that holds the discount further down.
        setNormalState(binding.emailField)
        val normalPriceField = binding.phoneField
        setNormalState(normalPriceField)
        val sellingPriceField = binding.fieldContainer as Blue3TextField
        setNormalState(sellingPriceField)
        // Wholesale is switched back on at the start of each bind, so a recycled row does not keep
        // a disabled state. Only the access flags at the end can turn it off again.
        holder.setWholesaleEnabled(true)
        binding.titleText.text = pickupPoint.pickupPointName
        val attributeAdapter = holder.adapter
        val isFreeSample = (attributeAdapter.model as PriceAndStockWholesaleAdapterModel).freeSample
        val badge = binding.badge as Blue3Badge
        // Free sample takes priority over the wholesale flag. Example: freeSample true with
        // wholesalePriceActivated true gives the free-sample label on a background resource.
        // Without free sample, the same label gets colour 2 instead.
        when {
            isFreeSample -> {
                badge.setLabel(holder.context.getString(2131953175))
                badge.setBackgroundResource(2131233572)
            }
            // orFalse treats a null wholesalePriceActivated as not activated.
            pickupPoint.wholesalePriceActivated.orFalse() -> {
                badge.setLabel(holder.context.getString(2131951846))
                badge.setColor(4)
            }
            else -> {
                badge.setLabel(holder.context.getString(2131953175))
                badge.setColor(2)
            }
        }

        val normalPriceWatcher = holder.normalPriceWatcher
        // Each watcher is removed before setText and added back afterwards, so filling the field
        // from the model does not fire the watcher as if the user had typed.
        normalPriceField.removeTextChangeListener(normalPriceWatcher)
        normalPriceField.setFocusListeners(
            ActionDispatcher(19, holder, normalPriceField),
            TextFieldResetAction(normalPriceField, 4)
        )
        // toInt() drops any fraction before formatting, e.g. a normalPrice of 15000.75 is shown as
        // a formatted 15000.
        normalPriceField.setText(formatCurrency(holder.context, pickupPoint.normalPrice.toInt().toString()))
        normalPriceField.addTextChangeListenerWithLimit(200L, normalPriceWatcher)

        val discountWatcher = holder.discountWatcher
        val discountField = binding.emailField
        discountField.removeTextChangeListener(discountWatcher)
        discountField.setFocusListeners(
            ActionDispatcher(19, holder, discountField),
            TextFieldResetAction(discountField, 4)
        )
        // The discount is written as a plain integer string, without the currency formatting used
        // for the two price fields.
        discountField.setText(pickupPoint.discount.toInt().toString())
        discountField.addTextChangeListenerWithLimit(200L, discountWatcher)

        val sellingPriceWatcher = holder.sellingPriceWatcher
        sellingPriceField.removeTextChangeListener(sellingPriceWatcher)
        sellingPriceField.setFocusListeners(
            ActionDispatcher(19, holder, sellingPriceField),
            TextFieldResetAction(sellingPriceField, 4)
        )
        sellingPriceField.setText(formatCurrency(holder.context, pickupPoint.sellingPrice.toInt().toString()))
        // updatePriceFields runs while the selling-price watcher is still detached, and it runs
        // again below when the price is editable.
        holder.updatePriceFields()
        sellingPriceField.addTextChangeListenerWithLimit(200L, sellingPriceWatcher)

        holder.bindPickupPoint(pickupPoint)

        // The background is set to null when the row is not new, so a recycled row does not keep
        // the previous item's highlight.
        binding.rootLayout.background =
            if (pickupPoint.shouldMarkAsNew) androidx.core.content.ContextCompat.getDrawable(holder.context, 2131233536) else null
        // Price editing is allowed only when priceEditEnabled is true and priceUpdateCriteria has
        // no NOT_ALLOWED entry.
        holder.setPriceEnabled(
            pickupPoint.priceEditEnabled && "NOT_ALLOWED" !in pickupPoint.priceUpdateCriteria
        )
        val promoBanner = binding.banner
        // The banner is hidden first, and then at most one branch shows it. The order is price
        // revision, then NOT_ALLOWED, then a positive minimum campaign price. Example: non-empty
        // criteria without NOT_ALLOWED and a minimum price of "0" leave it hidden. Empty criteria
        // also leave it hidden, whatever the minimum price.
        promoBanner.hide()
        if (pickupPoint.priceNeedRevision) {
            promoBanner.show()
            val title = holder.context.getString(
                2131954436,
                holder.formatPrice(pickupPoint.minimumCampaignPrice.toDoubleOrZero()),
                holder.formatPrice(pickupPoint.maximumCampaignPrice.toDoubleOrZero())
            )
            val actionText = holder.context.getString(2131954437)
            // Each banner case passes the adapter and its own action index, 1, 0 or 2, to
            // PromoBannerAction for its link.
            promoBanner.setLinkedDescription(title, actionText, PromoBannerAction(attributeAdapter, 1))
            promoBanner.setTickerType(1)
        } else if (pickupPoint.priceUpdateCriteria.isNotEmpty()) {
            if ("NOT_ALLOWED" in pickupPoint.priceUpdateCriteria) {
                promoBanner.show()
                val title = holder.context.getString(2131954434)
                val actionText = holder.context.getString(2131954435)
                promoBanner.setLinkedDescription(title, actionText, PromoBannerAction(attributeAdapter, 0))
                promoBanner.setTickerType(0)
            } else if (pickupPoint.minimumCampaignPrice.toDoubleOrZero() > 0.0) {
                promoBanner.show()
                val title = holder.context.getString(
                    2131954433,
                    holder.formatPrice(pickupPoint.minimumCampaignPrice.toDoubleOrZero()),
                    holder.formatPrice(pickupPoint.maximumCampaignPrice.toDoubleOrZero())
                )
                val actionText = holder.context.getString(2131955547)
                promoBanner.setLinkedDescription(title, actionText, PromoBannerAction(attributeAdapter, 2))
                promoBanner.setTickerType(0)
            }
        }

        holder.updateBadgeVisibility()
        // Icons are drawable resources chosen in order of priority; null means the row has no
        // fulfilment icon.
        val fulfillmentIcon = when {
            pickupPoint.fbbActive -> 2131233038
            pickupPoint.cncEnabled -> 2131232963
            else -> null
        }
        // With neither fbbActive nor cncEnabled, the image view is hidden; fbbActive wins
        // when both are set.
        if (fulfillmentIcon != null) {
            // getDrawable can return null, in which case this block changes nothing.
            val imageDrawable = androidx.core.content.ContextCompat.getDrawable(holder.context, fulfillmentIcon)
            if (imageDrawable != null) {
                val fulfillmentImage = binding.imageB as ImageView
                fulfillmentImage.show()
                ImageLoader.loadDrawable(fulfillmentImage, imageDrawable)
            }
        } else {
            (binding.imageB as ImageView).hide()
        }

        // The same condition as the setPriceEnabled call above, used here to decide whether the
        // price fields are refreshed once more.
        val priceWholesaleStockEditable =
            pickupPoint.priceEditEnabled && "NOT_ALLOWED" !in pickupPoint.priceUpdateCriteria
        if (priceWholesaleStockEditable) {
            holder.updatePriceFields()
        }

        // A null context skips the access flags completely, so the enabled states set earlier stay
        // as they are.
        val productItem = attributeAdapter.context as ProductItemUiModel?
        if (productItem != null) {
            val accessFlag = productItem.productEditPriceStockAccessFlag
            if (accessFlag != null) {
                // A false flag disables its control, while a true flag leaves it unchanged. For
                // example, price true and wholesalePrice false turn off only wholesale.
                if (!accessFlag.wholesalePrice) holder.setWholesaleEnabled(false)
                if (!accessFlag.price) holder.setPriceEnabled(false)
            }
        }
    }

    /** Redraws the row that was the selected child before (ActionDispatcher's selection kinds 14/19). */
    fun selectChild(position: Int) = notifyItemChanged(position)

    /**
     * The rows: the add-variant screen hands over its attribute list (at once, or once every attribute's values have
     * loaded). A copy, so the list adapter diffs it against the rows shown.
     */
    fun setItems(items: List<Any>) = submitList(items.toList())
}
