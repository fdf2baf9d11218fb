package product.list.bottomsheet

import adapter.AppViewModelFactory
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.core.LanguageRepository
import app.binding4.ButtonListBinding
import app.filter.FilterCategoryAdapter
import app.listener.FilterListener
import app.partner.FilterCategoryViewModel
import app.filter2.FilterCategoryAdapter as CategoryListAdapter
import app.util.toBooleanOrFalse
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import javax.inject.Inject

class FilterCategoryBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * Adapter list kategori filter.
     */
    private val selectedListAdapter: FilterCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The rows keep their own checked flags (applySelection reads them); a checked row adds its
        // code to the selection, an unchecked one takes it out, and the codes selected so far mark
        // the rows checked.
        CategoryListAdapter({ item, checked ->
            val codes = viewModel.selectedCategories.value.orEmpty()
            viewModel.selectedCategories.value = if (checked) codes + item.categoryCode else codes - item.categoryCode
        }, { viewModel.selectedCategories.value.orEmpty() }, false)
    }

    /**
     * Binding konten bottom sheet.
     */
    var binding: ButtonListBinding? = null

    /**
     * Callback filter list produk.
     */
    private var filterListener: FilterListener? = null

    /**
     * Judul bottom sheet.
     */
    override fun getTitle(): String =
        getString(R.string.product_active_filter_category_title)

    /**
     * Menandakan fragment ini adalah bottom sheet.
     */
    override fun isBottomSheet() = true

    /**
     * Inflate layout dengan action area.
     */
    override fun createContentView(): View {
        return ButtonListBinding.inflateSecond(layoutInflater)
            .also { binding = it }.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inisialisasi state dan view yang bergantung ke context
        context?.let { ctx ->
            binding!!.itemList.apply {
                layoutManager = LinearLayoutManager(ctx)
                adapter = selectedListAdapter
                addItemDecoration(ListDividerDecoration(ctx))
            }
        }

        // Mengatur header modal dan aksi apply
        binding!!.let {
            setTitleWithAction(
                getString(R.string.reset),
            ) { applySelection(true) }

            it.actionButton.buttonOnClickListener = {
                applySelection(false)
            }
        }

        // Mengikat observer MVI, list, dan selection
        viewModel.apply {
            // The sheet gets two parallel inputs: plain codes drive the checked state, and full
            // category models are carried through unchanged. Absent arguments become empty lists.
            val selectedCodes =
                arguments?.getStringArrayList("SELECTED_CATEGORY_CODES")
                    .orEmpty()
            val selectedFilterCategories =
                arguments?.getParcelableArrayList<FilterCategoryUiModel>("SELECTED_FILTER_CATEGORIES")
                    .orEmpty()

            // The selection must be seeded before the observers below are attached, so the first
            // emission already enables or disables the apply button correctly.
            selectedCategories.value = selectedCodes.toSet()
            this.selectedCodes = selectedFilterCategories.toList()
            state.observe(viewLifecycleOwner, observeViewModel(this))

            // Categories are stored through saveCategories before gatherCategoryCodes runs, so the
            // flatMap step can read them. Errors are only logged here, and loading and error
            // dialogs come from withLoading.
            filterRepository.observeCategories()
                .doOnNext { filterList ->
                    saveCategories(filterList)
                }
                .flatMap(gatherCategoryCodes())
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ categoryCodes ->
                    updateCategories(categoryCodes)
                }, {
                    logger.logError(it)
                }).also { d -> addDisposable(d) }
        }

        // The list is filled only from the ViewModel, so after a rotation the adapter is refilled
        // from the retained state instead of a new request.
        viewModel.categories.observe(viewLifecycleOwner) {
            selectedListAdapter.submitList(it)
        }

        // Reset and apply stay hidden or disabled while nothing is selected. An empty selection
        // can still be applied through reset.
        viewModel.selectedCategories.observe(viewLifecycleOwner) {
            val isEnabled = it.isNotEmpty()
            binding!!.actionButton.setEnable(isEnabled)
            headerBinding!!.modalHeader.setTextActionVisibility(isEnabled)
        }
    }

    /**
     * Submit pilihan ke parent lalu dismiss.
     */
    fun applySelection(clearAll: Boolean) {
        // A reset sends an empty selection but still forwards the original codes and the current
        // selection, so the parent sees both the before and after states.
        val selected = if (clearAll) {
            emptyList()
        } else {
            // Only rows whose checked flag is true count. A null flag counts as unchecked.
            selectedListAdapter.currentList
                .filter { it.checked.toBooleanOrFalse() }
        }
        filterListener?.onCategoriesApplied(
            selected,
            viewModel.selectedCodes.toSet(),
            viewModel.selectedCategories.value.orEmpty().toList(),
        )
        // The sheet closes after every apply or reset, which also triggers onDismiss and its
        // callback.
        dismiss()
    }

    /**
     * Hubungkan ke parent filter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        logger.debug("parentFragment: $parentFragment")
        // The listener is held only when the sheet is shown from a parent fragment that implements
        // FilterListener. Otherwise every callback is silently skipped.
        filterListener = parentFragment as? FilterListener
    }

    /**
     * Bersihkan binding saat view hancur.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view hierarchy is not retained. Any binding
        // access after this point would throw.
        binding = null
    }

    /**
     * Lepas listener saat detach.
     */
    override fun onDetach() {
        super.onDetach()
        filterListener = null
    }

    /**
     * Beri tahu parent saat sheet ditutup.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, including after apply, so the parent gets the dismissed
        // callback after the applied callback.
        filterListener?.onCategorySheetDismissed()
    }

    // Nama log screen analytic
    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.FilterCategoryBottomSheetFragment"

    // Nama screen analytic
    override fun getScreenName() = "Product List Page"

    // ViewModel lokal filter kategori
    val viewModel: FilterCategoryViewModel by viewModels { appViewModelFactory }
}
