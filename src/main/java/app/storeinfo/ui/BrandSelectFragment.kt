/*
 * Shows a bottom sheet for picking categories, in one of two modes chosen by the
 * ProtectedCategoryExtra argument. One mode is a paged list loaded from CategoryViewModel with a
 * load-more footer. The other is a fixed list passed in the arguments, with the given selections
 * preselected. Search text goes through a throttled field to BrandSelectCallback kind 0, and
 * view-model data and state come back through observers to kinds 2 and 3. The base class's loading
 * hooks toggle the shimmer or footer and the loadingMore flag, and the host is the parent
 * fragment, held from attach to detach.
 */
package app.storeinfo.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AppViewModelFactory
import app.inapp2.BrandBottomSheetBinding
import app.mta.callbacks.ProtectedCategoryAdapter
import app.mta.callbacks.SelectionAdapter
import app.product.ui.CallbackObserver
import app.product.ui.LoadMoreScrollListener2
import app.storeinfo.CategoryViewModel
import app.util4.AppUtils2
import base.AdapterExtensions
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import app.storeinfo.ui.EditAdditionalInfoBottomSheet as BrandSheetHost
import androidx.core.os.bundleOf

class BrandSelectFragment : BaseBottomSheetFragment() {
	
	
	var binding: BrandBottomSheetBinding? = null
	/**
	 * Null when there is no parent fragment or it is not an EditAdditionalInfoBottomSheet, because
	 * onAttach uses a safe cast.
	 */
	var listener: BrandSheetHost? = null
	/**
	 * Set only in the fixed-list mode and cleared with the view, so it stays null in protected
	 * mode.
	 */
	var categoryAdapter: SelectionAdapter? = null
	/**
	 * categoryDataHolder must be set before viewModel is first read, or the factory's !! throws.
	 */
	val viewModel: CategoryViewModel by viewModels { categoryDataHolder!! }
	private val searchListener: BrandSelectCallback = BrandSelectCallback(this, 0)
	/**
	 * Created on first use from BrandSelectFactory kind 1 and kept for the fragment's life, across
	 * views. NONE means no locking, so it must be read from a single thread.
	 */
	internal val loadMoreAdapter: Lazy<ProtectedCategoryAdapter> = lazy(LazyThreadSafetyMode.NONE) { BrandSelectFactory(this, 1)() as ProtectedCategoryAdapter }
	/**
	 * True while a shimmer or load-more indicator is showing. The four loading hooks below set and
	 * clear it.
	 */
	var loadingMore: Boolean = false
	var categoryDataHolder: AppViewModelFactory? = null
	/**
	 * The confirm action (BrandSelectCallback kind 1: hands the selection to the host and dismisses).
	 * Set in onViewCreated; which control of the sheet runs it is given nowhere (its layout has no button).
	 */
	var selectionListener: ((Any?) -> Unit)? = null
	override fun getTitle(): String {
		return getString(2131952202)
	}
	
	override fun createContentView(): View {
		val ret: BrandBottomSheetBinding = BrandBottomSheetBinding.inflate(getLayoutInflater())
		this.binding = ret
		return ret.root
	}
	
	override fun dismissLoadingLoadMore() {
		AdapterExtensions.hideLoadMore(loadMoreAdapter.value)
		this.loadingMore = false
	}
	
	override fun dismissLoadingShimmer() {
		// The shimmer and the content group are toggled as a pair, so at most one of them is
		// visible.
		val shimmerLayout: ShimmerFrameLayout = binding!!.layoutShimmer.root
		AppUtils2.setGone(shimmerLayout)
		val group: Group = binding!!.groupContent as Group
		AppUtils2.setVisible(group)
		this.loadingMore = false
	}
	
	override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.CategoryBottomSheetFragment"
	override fun getScreenName(): String = "Store Info Page"
	override fun onAttach(context: Context) {
		super.onAttach(context)
		this.listener = getParentFragment() as? BrandSheetHost
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		this.binding = null
		// Only the fixed-list adapter is dropped with the view, while loadMoreAdapter keeps its
		// instance.
		this.categoryAdapter = null
	}
		
	override fun onDetach() {
		super.onDetach()
		this.listener = null
	}
	
	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
				
		val stringArrayList: ArrayList<String>? = arguments?.getStringArrayList("SelectedCategoriesExtra")
		// Missing selections become an empty list.
		viewModel.categories = stringArrayList?.toList() ?: emptyList()
		// toBooleanOrFalse covers the null that arises when there are no arguments. The same flag
		// seeds viewModel.hasMore.
		val z: Boolean = AppUtils2.toBooleanOrFalse(arguments?.getBoolean("ProtectedCategoryExtra", false))
		viewModel.hasMore = z
		if (z) {
			// Protected categories are loaded page by page from the view model
			val context: Context? = getContext()
			if (context != null) {
				val flexibleActionBarView: RecyclerView = binding!!.navigationAction as RecyclerView
				val itemDecoration: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
				flexibleActionBarView.adapter = loadMoreAdapter.value
				flexibleActionBarView.layoutManager = itemDecoration
				// The scroll listener shares this layout manager and is passed this fragment with
				// kind 5.
				flexibleActionBarView.addOnScrollListener(LoadMoreScrollListener2(itemDecoration, this, 5))
			}
			// Loads the first page, index 0, with an empty keyword and SHIMMER as the error
			// display mode.
			viewModel.loadCategories(0, ErrorDisplayMode.SHIMMER, "")
		} else {
			val cachedCategories: List<String> = arguments?.getStringArrayList("CategoriesExtra") ?: emptyList()
			viewModel.cachedCategories = cachedCategories
							
			val context2: Context? = getContext()
			if (context2 != null) {
				// Preselection is a set built from the selected categories, so duplicates
				// collapse: [A, A, B] becomes {A, B}.
				this.categoryAdapter = SelectionAdapter(0, (viewModel.categories as Iterable<String>).toMutableSet())
				val flexibleActionBarView: RecyclerView = binding!!.navigationAction as RecyclerView
				flexibleActionBarView.adapter = this.categoryAdapter
				flexibleActionBarView.layoutManager = LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false)
				// The list shown is the one cached from CategoriesExtra, or empty if that extra is
				// missing.
				this.categoryAdapter?.submitList(viewModel.cachedCategories as List<String>?)
			}
		}
				
		val textField: Blue3TextField = binding!!.campaignName as Blue3TextField
		textField.showActionIcon()
		textField.removeTextChangeListener(searchListener)
		// Removing before adding keeps the single searchListener registered once. The field is
		// given the 500 ms limit.
		textField.addTextChangeListenerWithLimit(500L, searchListener)
				
		selectionListener = BrandSelectCallback(this, 1)
		
		viewModel.messages.observe(getViewLifecycleOwner(), observeViewModel(viewModel))
		// Both observers use CallbackObserver kind 8. Kind 2 gets category data and kind 3 gets
		// the category state.
		viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), CallbackObserver(8, BrandSelectCallback(this, 2)))
		viewModel.categoryState.observe(getViewLifecycleOwner(), CallbackObserver(8, BrandSelectCallback(this, 3)))
	}
	
	override fun showLoadingLoadMore() {
		AdapterExtensions.showLoadMore(loadMoreAdapter.value)
		this.loadingMore = true
	}
	
	override fun showLoadingShimmer() {
		val shimmerLayout: ShimmerFrameLayout = binding!!.layoutShimmer.root
		AppUtils2.setVisible(shimmerLayout)
		val group: Group = binding!!.groupContent as Group
		AppUtils2.setGone(group)
		this.loadingMore = true
	}

	companion object {
		/**
		 * The category sheet EditAdditionalInfoBottomSheet opens: [selectedCategories] preselected,
		 * [categories] the fixed list, [isProtected] the paged protected-category mode (read back in
		 * onViewCreated).
		 */
		fun newInstance(selectedCategories: List<String>, categories: List<Any?>, isProtected: Boolean): BrandSelectFragment =
			BrandSelectFragment().apply {
				// Lists are copied into ArrayList for the bundle, and categories keeps only String
				// entries, so ["A", 3, null] stores ["A"].
				arguments = bundleOf(
					"SelectedCategoriesExtra" to ArrayList(selectedCategories),
					"CategoriesExtra" to ArrayList(categories.filterIsInstance<String>()),
					"ProtectedCategoryExtra" to isProtected,
				)
			}
	}
}
