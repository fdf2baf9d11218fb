package app.product.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AppViewModelFactory
import analytics.SessionPreferences
import app.product.creation.AddEditProductViewModel
import app.product.creation.ProductBrandSuggestionViewModel
import app.product.listener.BrandSelectionListener
import app.product.variant.BrandListAdapter
import app.remoteconfig2.RemoteConfigHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import javax.inject.Inject

/**
 * Bottom sheet of the add/edit product form that suggests brands for a search keyword, page by
 * page, marks the brand picked before ("lastSelectedBrand") and offers to request a new brand when
 * a search finds nothing. A picked brand goes to the host's [BrandSelectionListener].
 */
class BrandSuggestionSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var addEditProductConfigRepository: RemoteConfigHandler

    /** Read by BrandSelectedHandler; null when the host is not a [BrandSelectionListener]. */
    @JvmField
    var listener: BrandSelectionListener? = null

    var viewBinding: BrandSuggestionSheetBinding? = null

    /** The keyword of the last search; a new one is only started when the trimmed text changes. */
    var lastKeyword: String = ""

    /** Set once the request-new-brand section has been shown; its impression is tracked after. */
    var hasPendingSearch: Boolean = false

    /** True while a page is being fetched, so the scroll listener asks for no second one. */
    var isLoading: Boolean = false

    var selectedBrand: BrandUiModel = BrandUiModel()

    /** Scoped to the sheet itself (FragmentStoreProvider's owner kind). */
    val viewModel: ProductBrandSuggestionViewModel by viewModels(
        ownerProducer = FragmentStoreProvider(2, this) as () -> ViewModelStoreOwner,
        factoryProducer = ViewModelFactoryProvider(this, 0) as () -> ViewModelProvider.Factory,
    )

    /** The add/edit form's view model, shared with the host activity (its store and extras). */
    val addProductStateHolder: AddEditProductViewModel by createViewModelLazy(
        AddEditProductViewModel::class,
        FragmentStoreProvider(0, this) as () -> ViewModelStore,
        FragmentStoreProvider(1, this) as () -> CreationExtras,
        ViewModelFactoryProvider(this, 1) as () -> ViewModelProvider.Factory,
    )

    val brandAdapter: BrandListAdapter by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider(this, 2) as () -> BrandListAdapter
    )

    fun getBinding(): BrandSuggestionSheetBinding = viewBinding!!

    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.view.ProductBrandSuggestionBottomSheetFragment"

    override fun getScreenName(): String = "Search brand bottom sheet"

    override fun createContentView(): View {
        viewBinding = BrandSuggestionSheetBinding.inflate(layoutInflater)
        return getBinding().root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BrandSelectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<BrandUiModel>("lastSelectedBrand")?.let { selectedBrand = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Kind 0 expands the sheet and pins the request-new-brand bar to its bottom.
        dialog.setOnShowListener(ContextShowListener(0, dialog as BottomSheetDialog, this))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        getBinding().rvBrandList.run {
            adapter = brandAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(LoadMoreScrollListener2(layoutManager, this@BrandSuggestionSheet, 1))
        }
        getBinding().searchBar.addTextChangeListener { BrandActionHandler(this, 1).invoke(it.getText()) }
        getBinding().llRequestNewBrand.setOnClickListener { BrandActionHandler(this, 5).invoke(null) }

        viewModel.brandSuggestions.observe(viewLifecycleOwner) { brands ->
            isLoading = false
            BrandActionHandler(this, 4).invoke(brands.orEmpty())
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { count ->
            BrandActionHandler(this, 3).invoke(count)
            BrandActionHandler(this, 2).invoke(count == 0L)
        }
        searchBrands(ErrorDisplayMode.SHIMMER)
    }

    /**
     * Starts a search for [lastKeyword] from the first page, dropping the pages shown so far;
     * without a [mode] the shimmer is shown while it loads.
     */
    fun searchBrands(mode: ErrorDisplayMode?) {
        viewModel.searchKeyword = lastKeyword
        viewModel.pageNumber = 0
        viewModel.brandSuggestions.value = null
        isLoading = true
        viewModel.searchBrands(mode ?: ErrorDisplayMode.SHIMMER)
    }

    /** Hands the picked brand to the listener and closes the sheet (BrandSelectedHandler). */
    fun callback(brand: BrandUiModel) {
        BrandSelectedHandler(this, brand, null).invoke(lifecycleScope, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
