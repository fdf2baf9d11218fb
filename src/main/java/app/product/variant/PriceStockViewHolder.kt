/*
 * Binds one product item's price and stock row: the titles, the stock and UPC fields, the info
 * links, the copy buttons and an optional nested pickup point list. bind drives everything and
 * calls updateCopyButtons, validateUpc and updateStockField along the way. Each decision reads
 * callbacks on the delegate's priceStockInfo. Text changes and copy clicks go to
 * ProductFieldListener instances tied to this holder and its delegate, and duplicate UPCs are
 * found by scanning the delegate's currentList.
 */
package app.product.variant

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.action.ActionDispatcher
import app.product.variant.InfoClickAction as OtherInfoClickListener
import app.util4.gone
import app.util4.isBlankString
import app.util4.onThrottledClick
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import app.binding3.PriceStockItemBinding
import pagination.ProductViewHolder
import textfield.setDisabledState
import textfield.setNormalState

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.R

class PriceStockViewHolder(
    val delegateAdapter: PriceStockDelegate,
    val binding: PriceStockItemBinding
) : ProductViewHolder(delegateAdapter, binding.contentView) {

    override val context: Context
        get() = binding.contentView.context
    override val recyclerView: RecyclerView
        get() = binding.rvWarehouseItem
    var pickupPointAdapter: PickupPointAttributeAdapter? = null
    /**
     * Created once per holder so bind can remove and re-add the same instance; a new watcher on
     * each bind would leave the old one attached on a recycled row.
     */
    private val upcTextWatcher = ProductFieldListener(this, delegateAdapter, 0)
    private val stockTextWatcher = ProductFieldListener(this, delegateAdapter, 1)

    /**
     * Attaches the focus handlers shared by the UPC and stock fields; bind calls it again on every
     * rebind.
     */
    fun bindTextField(field: Blue3TextField) {
        field.setFocusListeners(
            ActionDispatcher(16, this, field),
            TextFieldResetAction(field, 2)
        )
    }

    /** Brings the seller back to a field whose value was refused (a UPC another variant already has). */
    fun highlightField(field: Blue3TextField) {
        field.requestFocus()
    }

    /**
     * Runs the model's isUpcValid predicate on s and sets the UPC field's state and helper text
     * from the result. It then calls onValidated whether or not s passed. bind passes null and may
     * override the state set here.
     */
    fun validateUpc(s: String, onValidated: (() -> Unit)?): Boolean {
        val isUpcValid = delegateAdapter.priceStockInfo.isUpcValid.invoke(s)
        binding.run {
            if (isUpcValid) {
                upcTextField.setState(1)
                upcTextField.hideHelperText()
            } else {
                upcTextField.setState(3)
                upcTextField.showHelperText(contentView.context.getString(R.string.error_invalid_upc))
            }
        }
        onValidated?.invoke()
        return isUpcValid
    }

    fun updateCopyButtons() {
        binding.run {
            // Both buttons show only for a multi-variant product whose row isSelected(), and each
            // call that leaves one visible sends its impression again.
            copyAllBtn.setVisibilityOrGone(delegateAdapter.priceStockInfo.isMultiVariant.invoke() && isSelected())
            copyEmptyBtn.setVisibilityOrGone(delegateAdapter.priceStockInfo.isMultiVariant.invoke() && isSelected())

            if (copyAllBtn.visibility == View.VISIBLE) {
                delegateAdapter.priceStockInfo.sendTrackerComponentImpression.invoke("Copy to all variants")
            }
            if (copyEmptyBtn.visibility == View.VISIBLE) {
                delegateAdapter.priceStockInfo.sendTrackerComponentImpression.invoke("Copy to empty fields")
            }
        }
    }

    /**
     * Only disables: a null model, a null access flag or a true stock flag leaves the field in
     * whatever state it already has.
     */
    fun updateStockField(model: ProductItemUiModel?) {
        model?.productEditPriceStockAccessFlag?.run {
            if (!stock) {
                binding.stockTextField.setDisabledState()
            }
        }
    }

    override fun bind(item: ProductItemUiModel) {
        binding.run {
            // Clears a disabled state left over from a previous item, since updateStockField never
            // re-enables the field.
            stockTextField.setNormalState()
            val adapter = delegateAdapter
            val isMultiVariant = adapter.priceStockInfo.isMultiVariant.invoke()
            val variantTitle = variantTitleTv
            val combinationTitle = combinationTitleTv
            val priceStockInfo = adapter.priceStockInfo

            // With several variants the product name moves to the combination title and the
            // variant title shows the item's variant name; a single product shows only the product
            // name.
            if (isMultiVariant) {
                combinationTitle.setVisible()
                combinationTitle.text = priceStockInfo.productInformationUiModel.productName
                variantTitle.text =
                    item.getVariantName(priceStockInfo.productInformationUiModel.oldProductName.orEmpty())
            } else {
                combinationTitle.gone()
                variantTitle.text = priceStockInfo.productInformationUiModel.productName
            }

            stockTextField.setText(item.minimumStock.toString())
            upcTextField.setText(item.upcCode)

            // Add listeners for texts
            upcTextField.removeTextChangeListener(upcTextWatcher)
            upcTextField.addTextChangeListener(upcTextWatcher)
            bindTextField(upcTextField)

            stockTextField.removeTextChangeListener(stockTextWatcher)
            stockTextField.addTextChangeListener(stockTextWatcher)
            bindTextField(stockTextField)

            upcInfoTv.onThrottledClick(1000L, OtherInfoClickListener(delegateAdapter, 0))

            stockInfoTv.onThrottledClick(1000L, OtherInfoClickListener(delegateAdapter, 1))

            copyAllBtn.buttonOnClickListener =
                { ProductFieldListener(this@PriceStockViewHolder, adapter, 2).invoke(copyAllBtn) }
            copyEmptyBtn.buttonOnClickListener =
                { ProductFieldListener(this@PriceStockViewHolder, adapter, 3).invoke(copyEmptyBtn) }

            // The nested pickup point list appears only when isMPPEnabled is set and the item has
            // pickup points. A fresh adapter, with the item as its callback, is built and attached
            // on every bind.
            if (priceStockInfo.isMPPEnabled && item.productItemPickupPoints.isNotEmpty()) {
                recyclerView.setVisible()
                pickupPointAdapter = PickupPointAttributeAdapter(PickupPointAttributeAdapter.DIFF_CALLBACK).apply {
                    callback = item
                    submitList(item.productItemPickupPoints as List<Any>)
                }
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = pickupPointAdapter
            } else {
                // Without the nested list the fields are refilled here, and the stock access check
                // runs here as well as at the end of bind.
                recyclerView.gone()

                stockTextField.setText(item.minimumStock.toString())
                upcTextField.setText(item.upcCode)
                updateStockField(item)
            }

            if (item.shouldMarkAsNewItem) {
                variantHeaderLayout.background = ContextCompat.getDrawable(
                    variantHeaderLayout.context,
                    R.drawable.bg_new_item_border
                )
            } else {
                variantHeaderLayout.background = null
            }

            updateCopyButtons()
            // A blank UPC ends in state 1 with no helper text even if isUpcValid rejects it. An
            // invalid non-blank UPC keeps the state 3 and error text that validateUpc set. A valid
            // one goes on to the duplicate check.
            val isUpcValid = validateUpc(item.upcCode, null)
            if (item.upcCode.isBlankString()) {
                upcTextField.setState(1)
                upcTextField.hideHelperText()
            } else if (isUpcValid) {
                // Another item already using the same UPC marks this one as a duplicate
                val itemList = adapter.currentList.filter { it != item }

                if (itemList.indexOf(
                        itemList.firstOrNull { (it as ProductItemUiModel).upcCode == item.upcCode } ?: ProductItemUiModel()
                    ) !=
                    -1
                ) {
                    upcTextField.setState(3)
                    upcTextField.showHelperText(
                        upcTextField.context.getString(R.string.error_duplicate_upc)
                    )
                } else {
                    upcTextField.setState(1)
                    upcTextField.hideHelperText()
                }
            }

            updateStockField(item)
        }
    }
}
