/*
 * Bottom sheet that lists the options of one attribute group, taken by selectedIndex from the view
 * model it shares with its host activity. The caller must set dialogCallback before the view model
 * is first read and selectedIndex before the view is created. onViewCreated wires the list
 * adapter, the submit button (mode 0) and the debounced search bar (mode 1). updateSubmitButton
 * recounts the selected options to set the button's label and enabled state.
 */
package app.product.ui

import adapter.AppViewModelFactory
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.creation.ProductAddVariantViewModel
import app.product.variant.ProductVariantAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.product.ui.ContextShowListener as SheetShowListener
import app.ui.binding6.VariantDefiningAttributeSheetBinding as LayoutBinding
import app.util4.AppUtils2 as AppUtils
import blue3.dropdown.DropdownDividerDecoration
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel

class VariantDefiningAttributeSheet :
    BaseBottomSheetFragment(){

    /**
     * Stays -1 until the caller sets it; both onViewCreated and updateSubmitButton use it to look
     * up the group.
     */
    var selectedIndex: Int = -1
    /**
     * Filled into the search bar's hint placeholder.
     */
    var searchKeyword: String = ""
    var variantAdapter: ProductVariantAdapter? = null
    /**
     * Read only when the adapter is built, so changing it after onViewCreated does not reach the
     * current adapter.
     */
    var isSearchEnabled: Boolean = false
    var dialogCallback: AppViewModelFactory? = null
    /** Gets the selected options of the attribute at selectedIndex when the sheet is submitted. */
    var productViewCallback: ((Int, List<AttributeValueUiModel>) -> Unit)? = null
    var binding: LayoutBinding? = null
    /**
     * The factory lambda dereferences dialogCallback with !!, so reading the view model before it
     * is set throws.
     */
    val viewModel: ProductAddVariantViewModel by activityViewModels { dialogCallback!! }

    override fun getSheetTitle(): String {
        return getString(R.string.product_creation_variant_defining_attribute_title)
    }

    override fun createContentView(): View {
        // The binding is kept here and read with !! by later methods, so they must run between
        // this call and onDestroy.
        this.binding = LayoutBinding.bindSearchHeader(layoutInflater)
        return this.binding!!.getConstraintRoot()
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductVariantDefiningAttributeBottomSheetFragment"
    }

    override fun getScreenName(): String? {
        return "Add Variant Page"
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)

        // The listener is installed before the dialog is returned, so it is in place for the first
        // show.
        onCreateDialog.setOnShowListener(SheetShowListener(2, onCreateDialog as SheetDialog, this))

        return onCreateDialog
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both are cleared here; code that reaches the binding with !! after this point throws.
        this.binding = null
        this.variantAdapter = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With no context the list setup is skipped, but the button and search bar are still wired
        // below.
        context?.let { it ->
            this.variantAdapter = ProductVariantAdapter(CompletionListener(this), this.isSearchEnabled)
            val layoutManager = LinearLayoutManager(it)
            val variantDefiningAttributeOptionRecyclerView =
                this.binding!!.extraView as RecyclerView
            variantDefiningAttributeOptionRecyclerView.setLayoutManager(layoutManager)
            // A null item animator turns off change animations when options are toggled.
            variantDefiningAttributeOptionRecyclerView.setItemAnimator(null)
            variantDefiningAttributeOptionRecyclerView.addItemDecoration(
                DropdownDividerDecoration(
                    context = it
                )
            )
            variantDefiningAttributeOptionRecyclerView.setAdapter(this.variantAdapter)
            // Shows the options of the group picked by selectedIndex.
            this.variantAdapter?.submitList(viewModel.colorGroups[selectedIndex])
        }
        (this.binding!!.tabLayout as Blue3Button).setButtonOnClickListener(SheetActionListener(this, 0))
        val str = getString(
            R.string.product_creation_variant_search_placeholder, this.searchKeyword
        );

        (this.binding!!.dsView as Blue3SearchBar).setHint(str);

        (this.binding!!.dsView as Blue3SearchBar).setDebouncedTextListener(SheetActionListener(this, 1));

        // Sets the button's label and enabled state from the options that are already selected.
        updateSubmitButton()
    }

    /**
     * With 3 options selected, the button shows the plural label for 3 and is enabled; a count of
     * 0 disables it.
     */
    fun updateSubmitButton() {
        this.context?.let { it ->
            val selectedOptionCount = viewModel.colorGroups[selectedIndex]
                ?.filter { option -> option.isSelected }
                ?.size
            val count = AppUtils.orZero(selectedOptionCount)
            (this.binding!!.tabLayout as Blue3Button).setText(AppUtils.getPluralString(it, R.plurals.product_variant_action_save_variant, count, R.string.product_variant_action_save_variant));
            (this.binding!!.tabLayout as Blue3Button).setEnable(count > 0);
        }
    }
}
