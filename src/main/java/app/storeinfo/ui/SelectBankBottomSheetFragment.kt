/*
 * Shows a bottom sheet for searching and picking a bank. Once the view exists it runs a search
 * with an empty keyword. After that it queries SelectBankViewModel again whenever the search text
 * stays unchanged for one second, and results are shown through BankListAdapter. View-bound state,
 * the binding and the subscriptions, is created in createContentView and onViewCreated and
 * released in onDestroyView, while parentListener follows attach and detach.
 */
package app.storeinfo.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AppViewModelFactory
import app.storeinfo.databinding.SelectBankBinding as ProductFormBinding
import app.util4.setVisibilityOrGone
import app.shimmer.ShimmerLoadingBinding as ShimmerLayoutBinding
import app.storeinfo.SelectBankViewModel
import app.mta.callbacks.BankListAdapter
import app.base.extension.ListDividerDecoration
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.storeinfo.R
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectBankBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Must be set before viewModel is first read in onViewCreated, because the viewModels factory
     * lambda reads it and an unset lateinit throws.
     */
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * Subscriptions tied to the current view; disposed in onDestroyView and recreated in
     * onViewCreated.
     */
    private var disposables: CompositeDisposable? = null
    private var binding: ProductFormBinding? = null
    val viewModel by viewModels<SelectBankViewModel> { appViewModelFactory }
    /**
     * Last debounced keyword, written by searchBank before each query.
     */
    var searchKeyword: String? = null
    /**
     * True until the first bank list arrives, so only that first result hides the shimmer.
     */
    var isFirstLoad = true
    /**
     * NONE means no locking, so the first read must happen on a single thread. Its callback is
     * BankSelectionCallback case 2 bound to this fragment.
     */
    val suggestionAdapter: BankListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BankListAdapter(BankSelectionCallback(this, 2))
    }
    /**
     * Null when the parent fragment is not a ChangeBankAccountBottomSheet, and null again after
     * detach.
     */
    var parentListener: ChangeBankAccountBottomSheet? = null


    override fun getTitle(): String = getString(R.string.title_pick_bank)

    override fun dismissLoadingShimmer() {
        setLoading(false)
    }

    override fun showLoadingShimmer() {
        setLoading(true)
    }

    /**
     * Shows exactly one of the shimmer and the list. It reads binding!!, so a call between
     * onDestroyView and the next createContentView throws.
     */
    fun setLoading(showShimmer: Boolean) {
        (binding!!.tertiary as ShimmerLayoutBinding).root.setVisibilityOrGone(showShimmer)
        (binding!!.quaternary as RecyclerView).setVisibilityOrGone(!showShimmer)
    }

    override fun createContentView(): View? {
        binding = ProductFormBinding.inflateSearchBar(layoutInflater)
        return binding?.linearRoot
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.storeinfo.view.SelectBankBottomSheetFragment"
    }

    override fun getScreenName(): String {
        return "Store Info Page"
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the debounced search from calling searchBank after the view and its
        // binding are gone.
        disposables?.dispose()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? ChangeBankAccountBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast requires super to return a BottomSheetDialog; the show listener is
            // BottomSheetShowListener case 1 on that dialog.
            setOnShowListener(
                BottomSheetShowListener(this as BottomSheetDialog, 1)
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates a new container when none exists or when it is disposed, so each new view
        // gets somewhere to add its subscriptions.
        if (disposables?.isDisposed != false) {
            // The check is true both when disposables is null and when it is disposed, so a view
            // recreated after onDestroyView gets a fresh container.
            disposables = CompositeDisposable()
        }
        val searchBar = binding!!.secondary as Blue3SearchBar
        with(searchBar) {
            requestFocus()
        }

        // debounce emits only after 1000 ms with no further change, so typing a keyword fires one
        // search once typing stops; observeOn puts searchBank on the main thread.
        disposables?.add(searchBar.searchTextField.editText.textChanges().map { it.toString() }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::searchBank))
        // With no context the list gets no layout manager, adapter or divider.
        context?.let {
            with(binding!!.quaternary as RecyclerView) {
                layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                adapter = suggestionAdapter
                addItemDecoration(ListDividerDecoration(it))
            }
        }
        // Both observers use viewLifecycleOwner, so they stop with the view; the search with an
        // empty keyword below fills the list before any typing.
        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))

        viewModel.banksLiveData.observe(viewLifecycleOwner, ::onBanksFetched)
        viewModel.searchBanks("")
    }


    /**
     * submitList runs for every result, while the shimmer is hidden only on the first one.
     */
    private fun onBanksFetched(banks: List<BankUiModel>) {
        if (isFirstLoad){
            setLoading(false)
            isFirstLoad = false
        }
        suggestionAdapter.submitList(banks)
    }

    private fun searchBank(keyword: String) {
        searchKeyword = keyword
        viewModel.searchBanks(keyword)
    }

}
