/*
 * Shows a bottom sheet listing filter categories that the user can check and uncheck. The
 * selection starts from the codes passed in the arguments and changes with each row toggle. The
 * apply button hands the resulting set to the host activity. The language repository is read in
 * onAttach and must be set before the adapter is first built. A companion helper collects the
 * checked codes from a category tree.
 */
package app.hilt

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.binding4.ButtonListBinding
import app.core.LanguageRepository
import app.factory2.FragmentScopedComponent
import app.filter2.FilterCategoryAdapter
import categoryfilter.CategoryFilterHost
import app.util4.toBooleanOrFalse as booleanOrFalse
import com.midarix.blibli.mta.product.search.R
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

class FilterCategoryBottomSheetFragment : HiltInjectedBottomSheetFragment() {

    private var listener: CategoryFilterHost? = null
    private var filterBinding: ButtonListBinding? = null
    /**
     * Reads mapper.isEnglish() on first access, so touching the adapter before onAttach throws
     * UninitializedPropertyAccessException. The adapter reports row toggles through
     * onCategorySelected and reads the current selection through the getter.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { FilterCategoryAdapter(::onCategorySelected, ::getSelectedCategoryCodesFromArgs, mapper.isEnglish()) }
    /**
     * One mutable set shared by the adapter callbacks and the apply button; a code added twice is
     * stored once.
     */
    private val selectedCategoryCodes by lazy { mutableSetOf<String>() }
    private lateinit var mapper: LanguageRepository

    override fun getTitle(): String =
        getString(R.string.blibli_mta_label_category_filter_title)

    override fun createContentView(): View {
        return ButtonListBinding.inflateSecond(layoutInflater).also { this.filterBinding = it }.rootLayout
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.search.view.ProductSuggestionCategoryFilterBottomSheetFragment"

    override val performAndroidInjection: Boolean
        get() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CategoryFilterHost
        // Fails with ClassCastException if the generated component is not a
        // FragmentScopedComponent.
        mapper = (generatedComponent() as FragmentScopedComponent).appGraph.getLanguageRepository()
    }

    /** A checked row adds its category code to the codes applied, an unchecked one removes it. */
    fun onCategorySelected(item: FilterCategoryUiModel, checked: Boolean) {
        // The item is changed in place, so the model the adapter holds shows the new state.
        item.checked = checked
        if (checked) selectedCategoryCodes.add(item.categoryCode) else selectedCategoryCodes.remove(item.categoryCode)
    }

    /** The codes selected so far: those passed in the arguments and those checked since. */
    fun getSelectedCategoryCodesFromArgs(): Set<String> = selectedCategoryCodes

    override fun onDestroyView() {
        super.onDestroyView()
        filterBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument adds nothing.
        this.selectedCategoryCodes.addAll(
            arguments?.getStringArrayList("SELECTED_CATEGORY_CODES")
                ?.toSet().orEmpty()
        )

        // The list is set up only while a context is present; missing category arguments give an
        // empty list.
        context?.let {
            filterBinding!!.itemList.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = this@FilterCategoryBottomSheetFragment.adapter
                addItemDecoration(ListDividerDecoration(it))
            }
            adapter.submitList(
                arguments?.getParcelableArrayList<FilterCategoryUiModel>("PARAM_FILTER_CATEGORY_UI_MODEL").orEmpty()
            )
        }
        // Passes the live set itself, so the host receives exactly the codes selected when the
        // button is tapped.
        filterBinding!!.actionButton.buttonOnClickListener = { listener?.onCategoryFilterApplied(selectedCategoryCodes) }
    }

    companion object {

        /**
         * Walks the tree depth first, adding a parent before its children. For example, a checked
         * parent A with a checked child B and an unchecked child C gives [A, B]. The LinkedHashSet
         * keeps that order and stores a code that appears twice only once.
         */
        fun collectCheckedCategoryCodes(
            list: List<FilterCategoryUiModel>
        ): LinkedHashSet<String> = list.fold(LinkedHashSet()) { result, item ->
            result.apply {
                if (item.checked.booleanOrFalse()) add(item.categoryCode)
                if (item.hasChild()) addAll(collectCheckedCategoryCodes(item.children.orEmpty()))
            }
        }
    }
}
