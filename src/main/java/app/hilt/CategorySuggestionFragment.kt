/*
 * Shows category suggestions for a search keyword in a list and passes a tapped suggestion to the
 * host activity. The view model fetches suggestions on resume and whenever a new keyword is
 * submitted. Its live data feeds the adapter for as long as the view exists. The view binding is
 * built by hand in onCreateView, used by the list setup and the loading methods, and cleared in
 * onDestroyView. Loading in non-blocking mode swaps the list and header for a shimmer placeholder.
 * The host listener exists only between onAttach and onDetach.
 */
package app.hilt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CategorySuggestionBinding as BindingHolder
import app.filter2.CategorySuggestionAdapter
import app.categoryfilter.CategoryFilterCallback
import categoryfilter.CategoryFilterHost
import shimmer.ShimmerViewProvider
import app.util4.setGone
import app.util4.setVisible
import blue3.dropdown.DropdownDividerDecoration
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.search.R
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import com.midarix.blibli.mta.product.search.viewmodel.CategorySuggestionViewModel

class CategorySuggestionFragment(var keyword: String) : HiltInjectedFragment(),CategoryFilterCallback {
    /**
     * The framework re-creates fragments through this no-argument constructor, which leaves the
     * keyword empty, so onResume fetches nothing until submitKeyword supplies one.
     */
    constructor() : this("")
    /**
     * Null when the host context does not implement CategoryFilterHost, in which case tapped
     * suggestions are silently dropped.
     */
    var listener: CategoryFilterHost? = null
    private val viewModel: CategorySuggestionViewModel by viewModels()
    /**
     * Built once, on first use; a tapped suggestion is forwarded with an empty list of selected
     * category codes.
     */
    private val adapter: CategorySuggestionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategorySuggestionAdapter{
            listener?.showProductSuggestion(it, emptyList())
        }
    }

    /** The suggestion adapter's delegate, under the name the posted tasks read (adapterDelegate.value). */
    val adapterDelegate: Lazy<CategorySuggestionAdapter>
        get() = lazyOf(adapter)
    /**
     * Non-null only from onCreateView to onDestroyView; the binding!! calls in the loading methods
     * throw if they run outside that window.
     */
    var binding : BindingHolder?=null
    override var loadingType: ErrorDisplayMode = ErrorDisplayMode.NON_BLOCKING_DIALOG
    /**
     * Clears the loading flag, then undoes whichever presentation showLoadingDialog chose for the
     * same loadingType.
     */
    override fun dismissLoadingDialog() {
        loading = false
        when (loadingType) {
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> {
                dismissLoadingNonBlockingDialog()
            }

            else -> {
                super.dismissLoadingDialog()
            }
        }
    }
    override fun dismissLoadingNonBlockingDialog() {
        val nonNullBinding = binding!!
        val viewToGone = nonNullBinding.container.root
        viewToGone.setGone()
        nonNullBinding.rvCategorySuggestions.setVisible()
        nonNullBinding.fieldHeaderLayout.root.setVisible()
    }
    /**
     * The host is found by casting the context, so only an activity implementing
     * CategoryFilterHost receives callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CategoryFilterHost
    }

    /**
     * Each required view is looked up in order, and id always holds the last one tried, so the
     * error names the first missing view. For example, an absent header leaves id at
     * R.id.fieldHeaderLayout, and the exception carries that resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val nonNullInflater = layoutInflater
        // Inflated without attaching; the fragment manager attaches the returned root.
        val view = nonNullInflater.inflate(R.layout.blibli_mta_blueprint_fragment_suggestion, null, false)
        var id = R.id.container
        val container = view.findViewById<View?>(R.id.container)
        if (container != null) {
            // The container must be a ShimmerFrameLayout, otherwise this cast throws
            // ClassCastException.
            val viewDefinition = ShimmerViewProvider(container as ShimmerFrameLayout, 0)

            id = R.id.fieldHeaderLayout
            val fieldHeaderLayout = view.findViewById<View?>(R.id.fieldHeaderLayout)
            if (fieldHeaderLayout != null) {
                val fieldHeaderLayoutBinding = DelegateWrapper.bindViews(fieldHeaderLayout)

                id = R.id.suggestionList
                val suggestionList = view.findViewById<RecyclerView?>(R.id.suggestionList)
                if (suggestionList != null) {
                    // The layout root must be a ConstraintLayout, or the cast throws.
                    val nonNullRootView = view as ConstraintLayout
                    binding = BindingHolder(nonNullRootView, viewDefinition, fieldHeaderLayoutBinding, suggestionList)
                    return nonNullRootView
                }
            }
        }

        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Fetches again on every resume, so returning to this screen refreshes the list; a blank
     * keyword skips the fetch.
     */
    override fun onResume() {
        super.onResume()
        if (keyword.isNotBlank()) {
            viewModel.fetchCategorySuggestions(keyword)
        }

    }

    /**
     * Requires the binding created in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nonNullBinding = binding!!
        val recyclerView = nonNullBinding.rvCategorySuggestions
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DropdownDividerDecoration(
                recyclerView.context,
                0,
                R.drawable.content_divider_layer_2,
            )
        )
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // late result never reaches a cleared binding.
        viewModel.categorySuggestions.observe(viewLifecycleOwner) { newList ->
            adapter.submitList(newList)
        }
    }

    override fun getScreenName(): String = "Search Catalog Page"

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLogName(): String = "com.midarix.blibli.mta.product.search.view.CategorySuggestionFragment"

    override val performAndroidInjection: Boolean
        get() = false

    override fun showLoadingDialog() {
        loading = true
        when (loadingType) {
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> {
                showLoadingNonBlockingDialog()
            }

            else -> {
                super.showLoadingDialog()
            }

        }
    }

    /**
     * While loading, the list and header are hidden and the shimmer container is shown; dismissing
     * hides the shimmer and shows the list and header again.
     */
    override fun showLoadingNonBlockingDialog() {

        val nonNullBinding = binding!!
        val viewToGone = nonNullBinding.rvCategorySuggestions
        viewToGone.setGone()
        val viewToGone1 = nonNullBinding.fieldHeaderLayout.root
        viewToGone1.setGone()
        val viewToShow = nonNullBinding.container.root
        viewToShow.setVisible()
    }

    /**
     * Fetches first, then stores the keyword, so later resumes fetch the same keyword again; the
     * selected category codes are ignored here.
     */
    override fun submitKeyword(keyword: String, selectedCategoryCodes: List<String>) {
        viewModel.fetchCategorySuggestions(keyword)
        this.keyword = keyword
    }
}
