/*
 * Shows a bottom sheet that lists product categories and reports the one the user picks. In
 * onViewCreated it builds the adapter with two click callbacks, sets up the list, and starts two
 * collectors on the view model: one adopts a stored selected id, the other fills the list from a
 * successful category tree. Any pick goes to the host context's CategorySelectionListener and then
 * closes the sheet. The binding only lives between createView and onDestroyView. The listener only
 * lives between onAttach and onDetach.
 */
package app.product.ui

import app.product.variant.CategoryTreeAdapter
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.ui.ProductCategorySheetBinding as ScreenBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.product.view.adapter.model.ProductCategoryAdapterModel
import app.util4.orElse
import blue3.dropdown.DropdownDividerDecoration
import androidx.recyclerview.widget.DividerItemDecoration as DrawableHelper
import app.util4.gone
import app.util4.visible
import adapter.AppViewModelFactory as ViewModelFactory
import kotlinx.coroutines.launch
import category.CategorySelectionListener as ProductCategoryListener
import listener.OnBottomSheetDismissListener
import baseview.ListScreenView
import category.Success as CategorySuccess
import app.core.LanguageRepository
import app.product.creation.ProductCategoryViewModel

class ProductCategoryBottomSheet : BaseBottomSheetFragment() {

/**
 * Must be set before viewModel is first read, because the viewModels delegate builds the view
 * model with it.
 */
lateinit var viewModelFactory: ViewModelFactory

/**
 * This is null outside the view's lifetime. Every binding!! access assumes the view still exists.
 */
private var binding: ScreenBinding? = null

lateinit var categoryAdapter: CategoryTreeAdapter

lateinit var languagePreferenceRepository: LanguageRepository

/**
 * Set only when the attached context implements the listener interface, so selections from any
 * other host go nowhere.
 */
var listener: ProductCategoryListener? = null

/**
 * Starts from the "SelectedCategoryId" argument. Both click callbacks and the stored-id collector
 * compare against it.
 */
var selectedCategoryId: String = ""

private var searchQuery: String = " "

/**
 * Once a category tree has loaded, this stays false, so showLoadingShimmer no longer brings the
 * shimmer back.
 */
private var showShimmer: Boolean = true

val viewModel: ProductCategoryViewModel by viewModels { viewModelFactory }

override fun getTitle(): String = getString(2131952202)

override fun createView(): View? {
    binding = ScreenBinding.inflateShimmerGrid(layoutInflater)
    return binding!!.getRoot()
}

override fun onAttach(context: Context) {
    super.onAttach(context)
    // The safe cast leaves listener null when the host does not implement it, and no exception is
    // thrown.
    listener = context as? ProductCategoryListener
}

override fun onCancel(dialog: DialogInterface) {
    (activity as? OnBottomSheetDismissListener)?.onBottomSheetDismissed("ProductCategoryBottomSheetFragment")
}

override fun onDestroyView() {
    super.onDestroyView()
    binding = null
}

override fun onDetach() {
    super.onDetach()
    listener = null
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    selectedCategoryId = arguments?.getString("SelectedCategoryId") ?: ""
    val language: String = languagePreferenceRepository.getSelectedLanguage()
    val selectedId: String = selectedCategoryId
    // The adapter receives the selected id as it was at this point. Later changes to
    // selectedCategoryId reach the rows only through the adapter refreshes.
    categoryAdapter = CategoryTreeAdapter(language, ProductCategoryAdapterModel(true, -1, selectedId, 0, { categoryId, categoryCode ->
            selectedCategoryId = if (categoryId == selectedCategoryId) "" else categoryId
            // A full refresh is used because the selection can affect more than one row.
            categoryAdapter.notifyDataSetChanged()
            listener?.onCategorySelected(categoryId, categoryCode)
            dismiss()
        }, { categoryNode, _ ->
            if (categoryNode.id != selectedCategoryId || categoryNode.childCount == 0) {
                listener?.onCategorySelected(categoryNode.id, categoryNode.categoryCode)
                dismiss()
            }
        }))
    binding!!.rvLeaderboard.setAdapter(categoryAdapter)
    binding!!.rvLeaderboard.setLayoutManager(LinearLayoutManager(binding!!.rvLeaderboard.getContext()))
    getContext()?.let { ctx2: Context ->
        ContextCompat.getDrawable(ctx2, 2131233481)?.let { dr: Drawable ->
            DrawableHelper(getContext(), 1).setDrawable(dr)
            val dpPx: Int = ViewUtils.dpToPx(ctx2, 12)
            binding!!.rvLeaderboard.addItemDecoration(DropdownDividerDecoration(binding!!.rvLeaderboard.getContext(), dpPx))
        }
    }
    binding!!.rvLeaderboard.visible()
    viewModel.messages.observe(getViewLifecycleOwner(), createObserver(viewModel))
    viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedCategoryId.collect { categoryId ->
                if (selectedCategoryId.isEmpty() && !categoryId.isNullOrEmpty()) {
                    selectedCategoryId = categoryId
                }
            }
        }
    viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoryState.collect { state ->
                if (state is CategorySuccess) {
                    showShimmer = false
                    binding!!.shimmerLayout.bottomShimmer.gone()
                    val data = state.categoryTree.getChildrenList()
                    // A null or empty child list hides the RecyclerView and leaves the old adapter
                    // items in place.
                    if (!data.isNullOrEmpty()) {
                        categoryAdapter.items = data
                        categoryAdapter.notifyDataSetChanged()
                        binding!!.rvLeaderboard.visible()
                    } else {
                        binding!!.rvLeaderboard.gone()
                    }
                }
            }
        }
    // Loads the top level of the tree, with no parent, using the current search query.
    viewModel.subscribeToCategory(null, searchQuery)
}

override fun isBottomSheet(): Boolean =
    true

override fun getScreenName(): String =
    (listener as? ListScreenView)?.getScreenName().orElse { "" }

override fun getLogName(): String =
    "com.midarix.blibli.mta.product.view.ProductCategoryBottomSheetFragment"

override fun showLoadingShimmer() {
    if (showShimmer) {
        binding!!.shimmerLayout.bottomShimmer.visible()
    }
}

override fun dismissLoadingShimmer() {
    // Hides the shimmer only while it is running, so calling this when it is stopped changes
    // nothing.
    if (binding!!.shimmerLayout.bottomShimmer.isShimmerStarted()) {
        binding!!.shimmerLayout.bottomShimmer.gone()
    }
}

}
