/*
 * One adapter serves two lists, selected by the constructor used: kind 0 shows pickup point cards,
 * and kind 1 shows specification attributes for the AddEditProductSpecificationsActivity kept in
 * callback. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on kind, so a
 * change to one kind must be kept in step across all three. In kind 1, predefined attributes get a
 * field that cannot be typed into and passes taps to click dispatchers; other attributes get a
 * text field that writes the typed text back into the model when it loses focus. Kind 0 binds each
 * card's name, UPC code, minimum stock and status icon.
 */
package app.product.variant

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.ui.action.ActionDispatcher as KeyboardControllerDispatcher
import app.startup2.ImageLoader
import app.observer.UiCallbackLambda as ClickActionLambda
import app.util4.AppUtils2

class PickupPointAttributeAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * 0 for the pickup point cards and 1 for the specification attributes, fixed by the
     * constructor that was called.
     */
    @JvmField
    val kind: Int

    /**
     * In kind 1 this holds the activity. Kind 0 casts it to an optional ProductItemUiModel, so in
     * kind 0 it must be null or a ProductItemUiModel, assigned after construction.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Kind 0; callers pass a config such as DIFF_CALLBACK.
     */
    constructor(config: AsyncDifferConfig<Any>) : super(config) {
        this.kind = 0
    }

    constructor(activity: AddEditProductSpecificationsActivity) : super(ATTRIBUTE_DIFF) {
        kind = 1
        callback = activity
    }

    /**
     * Kind 1's screen (kept in [callback]), as the attribute click handlers read it (UiCallbackLambda kind 17, ActionDispatcher
     * kind 28); null in kind 0.
     */
    val activity: AddEditProductSpecificationsActivity?
        get() = callback as? AddEditProductSpecificationsActivity

    /** Kind 1: the specification attributes to show (a copy, so the list adapter diffs it against the rows shown). */
    fun setSpecifications(items: List<Any>) = submitList(items.toList())

    /** The row at [position]; public because the attribute click handlers (ActionDispatcher kind 28, UiCallbackLambda kind 17) read it. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /**
     * Kind 1 returns 1 when attributeType is PREDEFINED_ATTRIBUTE and 0 for any other type. Kind 0
     * keeps the base type, which is 0 for every row.
     */
    override fun getItemViewType(i: Int): Int {
        when (kind) {
            1 -> {
                val attr = getItem(i) as ProductAttributeUiModel
                return if (attr.attributeType == "PREDEFINED_ATTRIBUTE") 1 else 0
            }
            else -> {
                return super.getItemViewType(i)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(2131558809, viewGroup, false)
                // Bind the card views by hand, reporting the first id that is missing
                var missingId = 2131362905
                val guideline: Guideline? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362905)
                if (guideline != null) {
                    missingId = 2131363171
                    val icon: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363171)
                    if (icon != null) {
                        missingId = 2131363469
                        val container: LinearLayout? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363469)
                        if (container != null) {
                            missingId = 2131364543
                            val upcCodeText: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364543)
                            if (upcCodeText != null) {
                                missingId = 2131364634
                                val firstLabel: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364634)
                                if (firstLabel != null) {
                                    missingId = 2131364637
                                    val secondLabel: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364637)
                                    if (secondLabel != null) {
                                        missingId = 2131364675
                                        val minimumStockText: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364675)
                                        if (minimumStockText != null) {
                                            missingId = 2131365166
                                            val pickupPointNameText: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365166)
                                            if (pickupPointNameText != null) {
                                                val root = view as CardView
                                                // The guideline, the container and the two labels
                                                // are looked up only to require that they exist; the
                                                // binding keeps the root, icon, UPC text, stock text
                                                // and name text.
                                                val binding = LayoutBinding(
                                                    root,
                                                    icon,
                                                    upcCodeText,
                                                    minimumStockText,
                                                    pickupPointNameText,
                                                    6
                                                )
                                                // Bind later reads callback back through the
                                                // holder's parentAdapter.
                                                return PickupPointCardViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // Both kind 1 view types inflate the same layout. Only the holder class differs,
                // and that decides how the field is bound.
                val inflatedView = LayoutInflater.from(viewGroup.context).inflate(2131558838, viewGroup, false)
                // Type 1, a predefined attribute, gets PickupHolder; every other type gets
                // WholesaleHolder.
                return if (type == 1) PickupHolder(this, inflatedView) else WholesaleHolder(this, inflatedView)
            }
        }
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        when (kind) {
            0 -> {
                val cardHolder = baseViewHolder as PickupPointCardViewHolder
                val point = currentList[i] as ProductItemPickupPoint
                val binding = cardHolder.binding
                (binding.second as TextView).text = point.pickupPointName
                // An empty UPC code on the point is filled from the product item in callback when
                // one is set; a null product code becomes an empty string.
                val emptyUpcCode = point.upcCode.length == 0
                val productCodeText = binding.fourth as TextView
                val parentAdapter = cardHolder.parentAdapter
                var helper: ProductItemUiModel? = null
                if (emptyUpcCode && (parentAdapter.callback as ProductItemUiModel?).also { helper = it } != null) {
                    val code = helper!!.upcCode ?: ""
                    productCodeText.text = code
                    // The filled code is stored on the point itself, so the list model changes and
                    // later binds see the product's code.
                    point.upcCode = code
                } else {
                    productCodeText.text = point.upcCode
                }

                productCodeText.text = point.upcCode
                // Minimum stock is read from the product item in callback, not from the point, so
                // every card bound against the same item shows the same stock.
                val productUiModel = parentAdapter.callback as ProductItemUiModel?
                val stockText = AppUtils2.intOrZero(productUiModel?.minimumStock)
                (binding.fifth as TextView).text = stockText.toString()

                val drawableRes: Int
                // fbbActive takes precedence over cncEnabled. With neither flag set, the icon
                // view is hidden and the bind stops here.
                if (point.fbbActive) drawableRes = 2131233038
                else if (point.cncEnabled) drawableRes = 2131232963
                else {
                    (binding.third as ImageView).visibility = View.GONE
                    return
                }

                val context = (binding.root as CardView).context
                val drawable = ContextCompat.getDrawable(context, drawableRes)
                // getDrawable may return null, and then the icon view's visibility and image are
                // left unchanged.
                if (drawable != null) {
                    val imageView = binding.third as ImageView
                    AppUtils2.setVisible(imageView)
                    ImageLoader.loadDrawable(imageView, drawable)
                }
            }
            else -> {
                // Type 1 binds the picker-style field and type 0 binds the text field that writes
                // back on focus loss. getItemViewType produces no other type, so no other branch
                // is bound.
                val viewType = baseViewHolder.itemViewType
                if (viewType != 0) {
                    if (viewType == 1) {
                        val pickupHolder = baseViewHolder as PickupHolder
                        val owner = pickupHolder.owner
                        val attr = owner.getItem(i) as ProductAttributeUiModel
                        val viewBinding = pickupHolder.binding
                        val action = viewBinding.second as Blue3TextField
                        // The attribute name's language follows the activity's analytics. Without
                        // an activity, null is passed to booleanOrTrue to pick the flag.
                        val productUiModel = pickupHolder.owner.callback as AddEditProductSpecificationsActivity?
                        val isIndonesian: Boolean?
                        if (productUiModel != null) {
                            isIndonesian = productUiModel.analytics.isIndonesian()
                        } else {
                            isIndonesian = null
                        }
                        action.setHint(attr.getAttributeName(AppUtils2.booleanOrTrue(isIndonesian)))
                        // Only the first of the attribute's values is shown.
                        val value = attr.attributeValues.firstOrNull()
                        if (value != null) {
                            action.setText(value.value)
                        }
                        val isDisabled = attr.disabled
                        val isValid = attr.valid
                        // Disabled wins over invalid: disabled gives state 4, otherwise invalid
                        // gives 3, otherwise 1. For example, an attribute that is both disabled
                        // and invalid gets 4.
                        var state = 1
                        if (isDisabled) {
                            state = 4
                        } else if (!isValid) {
                            state = 3
                        }
                        action.setState(state)
                        // The field only opens a picker, so typing is turned off
                        val editText = action.editText
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false
                        editText.ellipsize = TextUtils.TruncateAt.END
                        editText.keyListener = null
                        action.setActionIcon(2131232499)
                        // The action icon listener is set whether or not the attribute is
                        // disabled. It is built with this row's owner and holder.
                        action.setActionIconOnClickListener { ClickActionLambda(17, owner, pickupHolder).invoke(it) }
                        action.showActionIcon()
                        // Clearing the listener for a disabled attribute stops a recycled row from
                        // keeping an earlier row's text click.
                        if (attr.disabled) {
                            editText.setOnClickListener(null)
                        } else {
                            // Text taps go to a dispatcher of kind 28 with the same owner and
                            // holder, throttled by 1000 ms.
                            AppUtils2.onThrottledClick(editText, 1000L, KeyboardControllerDispatcher(28, owner, pickupHolder))
                        }
                        action.disableRemoveIcon()
                        (viewBinding.third as TextView).text = pickupHolder.getAttributeDisplayName(attr)
                    }
                } else {
                    val wholesaleHolder = baseViewHolder as WholesaleHolder
                    val owner = wholesaleHolder.owner
                    val attr = owner.getItem(i) as ProductAttributeUiModel
                    val viewBinding = wholesaleHolder.binding
                    val action = viewBinding.second as Blue3TextField
                    val productUiModel = wholesaleHolder.owner.callback as AddEditProductSpecificationsActivity?
                    var isIndonesian: Boolean? = null
                    if (productUiModel != null) {
                        isIndonesian = productUiModel.analytics.isIndonesian()
                    }
                    val formattedName = attr.getAttributeName(AppUtils2.booleanOrTrue(isIndonesian))
                    action.setHint(formattedName)
                    val value = attr.attributeValues.firstOrNull()
                    if (value != null) {
                        action.setText(value.value)
                    }
                    // errorNeedRevision forces state 3 and skips hideActionIcon, so the icon keeps
                    // whatever state it had. Otherwise the same disabled-then-invalid order
                    // applies; for example, enabled and valid gives 1 and hides the icon.
                    val isInvalid = attr.errorNeedRevision
                    if (isInvalid) action.setState(3)
                    else {
                        val isDisabled = attr.disabled
                        val isValid = attr.valid
                        action.setState(if (!isDisabled) (if (!isValid) 3 else 1) else 4)
                        action.hideActionIcon()
                    }
                    // A typed value is written back when the field loses focus: it becomes the
                    // attribute's first value (added when the attribute has none).
                    action.setFocusListeners(null) {
                        val text = action.getText()
                        val first = attr.attributeValues.firstOrNull()
                        // The model list is changed in place and not resubmitted, so an edit
                        // triggers no diff or rebind.
                        if (first != null) first.value = text else attr.attributeValues.add(AttributeValueUiModel(value = text))
                    }
                    action.disableRemoveIcon()
                    val labelView = viewBinding.third as TextView
                    // The label comes from the holder's getAttributeDisplayName, the same call
                    // used for type 1.
                    labelView.text = wholesaleHolder.getAttributeDisplayName(attr)
                }
            }
        }
    }

    companion object {
        /**
         * DIFF_CALLBACK is built from this field, so it must stay declared above it, because
         * companion fields initialise in declaration order.
         */
        @JvmField
        val PICKUP_POINT_DIFF = MultiTypeDiffCallback(1)

        /** Backs the config constructor for the pickup point cards (kind 0). */
        @JvmField
        val DIFF_CALLBACK: AsyncDifferConfig<Any> = AsyncDifferConfig.Builder<Any>(PICKUP_POINT_DIFF).build()

        /**
         * Used by the activity constructor for kind 1.
         */
        @JvmField
        val ATTRIBUTE_DIFF = MultiTypeDiffCallback(9)
    }

}
