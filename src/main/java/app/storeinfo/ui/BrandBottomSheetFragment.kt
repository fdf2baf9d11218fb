/*
 * Shows a searchable, paged list of brands in a bottom sheet that lives inside a parent fragment,
 * starting from a preselection passed in its arguments. The view model is kept in the parent
 * fragment's store. On view creation the preselection is written to it before the adapter is first
 * built, and the adapter seeds its selected set from that value. Search input, the view model's
 * brand streams and the dismiss hook are each routed to a BrandSheetCallback picked by kind
 * number, while a scroll listener handles paging. The loading overrides swap shimmer and content
 * and keep isLoading in step.
 */
package app.storeinfo.ui

import adapter.AppViewModelFactory
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BrandSearchBottomSheetBinding as BrandBottomSheetBinding
import app.mta.callbacks.BrandListAdapter
import app.product.ui.CallbackObserver
import app.product.ui.ClickActionDispatcher
import app.product.ui.LoadMoreScrollListener2
import app.storeinfo.BrandViewModel
import app.text.SpannableTextBuilder as SpanTextBuilder
import app.util4.AppUtils2 as AppUtils
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.R
import app.storeinfo.ui.EditAdditionalInfoBottomSheet as BrandSheetHost
import androidx.core.os.bundleOf
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel as BrandUiModel

class BrandBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Read only by BrandSheetFactory kind 0 when viewModel is first accessed, so it must be
     * assigned before then; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Set in createView and cleared in onDestroyView; every binding!! use, including the loading
     * overrides, throws if it runs outside that window.
     */
    var binding: BrandBottomSheetBinding? = null
    /**
     * Null when the parent is not an EditAdditionalInfoBottomSheet, because the cast is a safe
     * cast; it is cleared together with the view.
     */
    var hostSheet: BrandSheetHost? = null
    /**
     * Both show overrides set this to true and both dismiss overrides set it to false, so it
     * reflects whichever loading change came last.
     */
    var isLoading = false

    override fun getTitle(): String = getString(R.string.storeinfo_brand_bottom_sheet_title)

    override fun createView(): View {
        binding = BrandBottomSheetBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getScreenName() = "Store Info Page"

    override fun getLogName() = "com.midarix.blibli.mta.storeinfo.view.BrandBottomSheetFragment"

    /**
     * The instance is stored in the parent fragment's ViewModelStore, so it outlives this sheet;
     * requireParentFragment throws if the sheet is not hosted in a fragment.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: BrandViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = BrandSheetFactory(this, kind = 0) as () -> ViewModelProvider.Factory
    )

    /**
     * Built on first access, which in onViewCreated comes after cachedBrands is written, so the
     * selected set starts from the argument brands; NONE skips locking, so use it only on the main
     * thread.
     */
    val adapter: BrandListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BrandSheetFactory(this, kind = 1)() as BrandListAdapter
    }

    /**
     * One instance serves both the search action and the text-changed events of the search field.
     */
    val textChangeListener = BrandSheetCallback(this, 3)

    /** Runs when the sheet is dismissed (set in onViewCreated: BrandSheetCallback kind 0 hands the picks to the host). */
    var dismissListener: ((Any?) -> Unit)? = null

    /**
     * The dialog is forwarded after the base class handles dismissal; nothing extra runs if
     * onViewCreated left dismissListener null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostSheet = parentFragment as? BrandSheetHost
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        hostSheet = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selected = arguments?.getParcelableArrayList<BrandUiModel>("SelectedBrandsExtra")
        // This must run before adapter is first read below; missing arguments or a missing key
        // yield an empty preselection.
        viewModel.cachedBrands = selected ?: emptyList<BrandUiModel>()

        if (context != null) {
            binding!!.brandList.apply {
                val layoutManager = LinearLayoutManager(context)
                this.adapter = this@BrandBottomSheetFragment.adapter
                this.layoutManager = layoutManager
                addOnScrollListener(LoadMoreScrollListener2(layoutManager, this@BrandBottomSheetFragment, 4))
            }
        }

        val context = context
        if (context != null) {
            val binding = binding!!
            val searchField = binding.searchField as Blue3TextField
            searchField.setSearchMode()
            val listener = textChangeListener
            searchField.setOnSearchListener(listener)
            searchField.setOnTextChangedListener(500L, listener)
            val builder = SpanTextBuilder(binding.requestBrandText as SpannableTextView, context)
            // The empty-result message is formatted once, with the field's text as it is at this
            // moment.
            val message = getString(R.string.storeinfo_brand_search_empty, searchField.getText())
            builder.setText(message)
            val action = getString(R.string.storeinfo_brand_request_new)
            builder.addClickableText(action, ClickActionDispatcher(5, binding, this))
            builder.build()
            // Assigned only when a context exists; otherwise dismissing the sheet calls no
            // listener.
            dismissListener = BrandSheetCallback(this, 0)
        }

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, by which point
        // binding is null.
        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))
        viewModel.brandsLiveData.observe(viewLifecycleOwner, CallbackObserver(7, BrandSheetCallback(this, 1)))
        viewModel.filteredBrands.observe(viewLifecycleOwner, CallbackObserver(7, BrandSheetCallback(this, 2)))
    }

    override fun showLoadingShimmer() {
        // Shimmer and content are always toggled as a pair, so only one of them is visible.
        val shimmer = binding!!.shimmerHolder.root
        AppUtils.setVisible(shimmer)
        AppUtils.setGone(binding!!.groupContent)
        isLoading = true
    }

    override fun dismissLoadingShimmer() {
        val shimmer = binding!!.shimmerHolder.root
        AppUtils.setGone(shimmer)
        AppUtils.setVisible(binding!!.groupContent)
        isLoading = false
    }

    override fun dismissLoadingLoadMore() {
        // Paging progress is shown as an extra adapter row instead of the shimmer.
        adapter.removeLoadingItem()
        isLoading = false
    }

    override fun showLoadingLoadMore() {
        adapter.addLoadingItem()
        isLoading = true
    }

    companion object {
        /** The brand sheet EditAdditionalInfoBottomSheet opens, preselecting [selectedBrands] (read back in onViewCreated). */
        fun newInstance(selectedBrands: List<BrandUiModel>): BrandBottomSheetFragment =
            BrandBottomSheetFragment().apply {
                // The list is copied into a new ArrayList under the key that onViewCreated reads.
                arguments = bundleOf("SelectedBrandsExtra" to ArrayList(selectedBrands))
            }
    }
}
