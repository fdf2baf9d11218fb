/*
 * Backs a single-choice radio list with two row layouts: a card layout (type 0) and a plain item
 * layout (type 1), chosen when a holder is created. The selection is tracked by selectedHolder and
 * selectedPosition. Binding restores a row's checked state, and each row's click listeners lead to
 * selectItem. selectItem moves the check mark and sends the choice to the discount info fragment
 * through holderCallBack. That callback needs listener.fragment to be a
 * CreateDiscountInfoFragment, or its cast throws.
 */
package app.radioselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter.BaseRecyclerAdapter
import app.databinding.AbstractRadioCardBinding
import app.databinding.RadioItemBaseBinding
import app.discountinfo.DiscountInfoHolder
import app.promo2.CreateDiscountInfoFragment
import app.util4.gone
import app.util4.visible
import app.viewholder.BaseViewHolder
import com.midarix.blibli.mta.root.core.ui.model.BaseRadioSelectionUiModel
import com.midarix.blibli.mta.root.module.product.model.productaddflow2.ProductShippingTypeUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity

class RadioSelectionListAdapter(
        radioSelectionUiModels: MutableList<BaseRadioSelectionUiModel>,
        private val initialPosition: Int,
        val listener: DiscountInfoHolder,
        private val type: Int
) : BaseRecyclerAdapter<BaseRadioSelectionUiModel>(radioSelectionUiModels) {
    override fun getLogTag(): String = "com.midarix.blibli.mta.root.core.ui.adapter.RadioSelectionListAdapter"

    private val pageType: String? = null

    var selectedHolder: CheckableViewHolder? = null

    /**
     * Starts at initialPosition and is updated by selectItem. Only the plain-item binding reads
     * it.
     */
    private var selectedPosition: Int = initialPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the exact value "EDIT_PRODUCT_PAGE" gives the card layout with type 0. Any other
        // value, null included, gives the plain layout with type 1.
        return if (pageType == "EDIT_PRODUCT_PAGE") {
            CheckableViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.abstract_radio_card, parent, false), 0)
        } else {
            CheckableViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.radio_item_base, parent, false), 1)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val checkableViewHolder = holder as CheckableViewHolder
        val viewHolderListener = this
        val item = elements[position] as BaseRadioSelectionUiModel
        when (checkableViewHolder.type) {
            0 -> {
                // If the holder's binding is null or is not the card binding, the bind stops here
                // and the row stays as it was.
                val radioCardBinding = checkableViewHolder.binding as AbstractRadioCardBinding? ?: return
                radioCardBinding.subtitleText.text = item.name
                // In the card layout, the item name goes to the subtitle and the description goes
                // to the title.
                radioCardBinding.titleText.text = item.description

                // Both the radio button and the whole card get a listener for the same item. The
                // two listeners differ only in the last argument, 0 or 1.
                radioCardBinding.radioButton.setOnClickListener(RadioSelectionClickListener(viewHolderListener,position,checkableViewHolder,item,0))
                radioCardBinding.root.setOnClickListener(
                        RadioSelectionClickListener(viewHolderListener,position,checkableViewHolder,item,1)
                )

                // A card row sets its check only once: the first time the initial position is
                // bound while no holder is selected. After that, check changes come from
                // selectItem.
                if (selectedHolder == null && position == this.initialPosition) {
                    checkableViewHolder.setChecked(true)
                    selectedHolder = checkableViewHolder
                }

                // Only shipping-type items carry enabled and alert flags. Other items leave the
                // enabled state, the alert icon and the opacity untouched.
                if (item is ProductShippingTypeUiModel) {
                    radioCardBinding.cardView.isEnabled = item.enabled
                    radioCardBinding.radioButton.isEnabled = item.enabled
                    // The alert icon is shown and clickable only when showAlert is set. Otherwise
                    // it is hidden, so a reused row does not keep an old icon.
                    if (item.showAlert) {
                        radioCardBinding.ivAlert.visible()
                        radioCardBinding.ivAlert.setOnClickListener {
                            viewHolderListener.onBadgeImageClicked(radioCardBinding)
                        }
                    } else {
                        radioCardBinding.ivAlert.gone()
                    }
                    // Disabled shipping types are dimmed
                    val alpha = if (item.enabled) 1.0f else 0.7f
                    // An enabled item gets alpha 1.0 and a disabled item gets 0.7, applied to the
                    // card, both texts and the radio button.
                    radioCardBinding.cardView.alpha = alpha
                    radioCardBinding.subtitleText.alpha = alpha
                    radioCardBinding.radioButton.alpha = alpha
                    radioCardBinding.titleText.alpha = alpha
                }

            }
            else -> {
                val abstractRadioItemBinding = checkableViewHolder.binding as RadioItemBaseBinding? ?: return
                abstractRadioItemBinding.subtitleText.text = item.name

                // An empty description hides the description view. Otherwise the view is shown
                // again, because a reused row may have hidden it.
                if (item.description.isEmpty()) {
                    abstractRadioItemBinding.tvDescription.gone()
                } else {
                    abstractRadioItemBinding.tvDescription.visible()
                    abstractRadioItemBinding.tvDescription.text = item.description
                }

                abstractRadioItemBinding.radioButton.setOnClickListener(RadioSelectionClickListenerAlt(viewHolderListener,position,checkableViewHolder,item,0))
                abstractRadioItemBinding.root.setOnClickListener(RadioSelectionClickListenerAlt(viewHolderListener,position,checkableViewHolder,item,1))
                // Plain rows take their checked state from selectedPosition on every bind, so
                // reused holders show the right state. If the reused holder was the selected one
                // for another position, selectedHolder is cleared so that selectItem will not
                // uncheck this row by mistake.
                if (position == selectedPosition) {
                    checkableViewHolder.setChecked(true)
                    selectedHolder = checkableViewHolder
                } else {
                    checkableViewHolder.setChecked(false)
                    if (selectedHolder === checkableViewHolder) selectedHolder = null
                }
            }
        }
    }


    companion object {
        fun selectItem(viewHolderListener: RadioSelectionListAdapter, position: Int, holderClicked: CheckableViewHolder?, modelClicked: BaseRadioSelectionUiModel){
            // Acts only when nothing is selected or the clicked position differs from the selected
            // holder's current adapter position. Clicking the selected row again does nothing and
            // does not call the callback again. For example, with row 2 selected, clicking row 5
            // unchecks row 2, checks row 5 and sets selectedPosition to 5.
            if (viewHolderListener.selectedHolder == null || position != viewHolderListener.selectedHolder?.bindingAdapterPosition) {
                viewHolderListener.selectedHolder?.setChecked(false)
                viewHolderListener.selectedHolder = holderClicked
                viewHolderListener.selectedPosition = position

                // holderClicked may be null. In that case only the adapter state changes before
                // the callback runs.
                holderClicked?.setChecked(true)
                holderCallBack(viewHolderListener,position,modelClicked)
            }
        }
        private fun holderCallBack(viewHolderListener: RadioSelectionListAdapter, position: Int, model: BaseRadioSelectionUiModel){
            // The cast throws ClassCastException if the listener's fragment is not a
            // CreateDiscountInfoFragment.
            val activity = viewHolderListener.listener.fragment as CreateDiscountInfoFragment
            activity.selectedQuotaTypePosition = position
            activity.viewBinding.errorText.setText(model.name)
            // The error text always shows the chosen name, but it is colored red500 only while the
            // fragment has a context.
            activity.context?.let { ctx ->
                activity.viewBinding.errorText.setTextColor(
                        ContextCompat.getColor(
                                ctx,
                                R.color.red500
                        )
                )
            }
            activity.promoDataHolder?.dismiss()
            // The quota type is derived from the model code and stored on promoModel before
            // refreshNextButton runs, so the button state reflects the new choice.
            val type = activity.presenter.getPromoQuotaType(model.code)
            activity.promoModel.promoQuotaType = type
            activity.refreshNextButton()

            // When the discount owner is the edit activity, its discount gets the same quota type
            // and its status is refreshed.
            if (activity.onDiscountChanged() is CreateDiscountEditActivity) {
                val type = activity.presenter.getPromoQuotaType(model.code)
                activity.onDiscountChanged().discount.promoQuotaType = type
                (activity.onDiscountChanged() as CreateDiscountEditActivity).refreshStatus()
            }
        }
    }

}
