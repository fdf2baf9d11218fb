/*
 * A full-screen filter dialog that loads preset category, status and pickup-point selections from
 * its arguments into a view model and shows one checkable chip per status value. It enables the
 * submit button and the dialog's primary button only while the view model reports active filters.
 * Chip toggles, LiveData observers and the restore methods all feed that check. Submitting builds
 * a FilterUiModel from the view model and hands it to the parent fragment if it implements
 * ProductListContract, then dismisses. The binding is created in setupDialogLayout and must exist
 * before createContentLayout and onDialogCreated, which dereference it with !!.
 */
package app.productlist

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import product.list.bottomsheet.FilterCategoryBottomSheetFragment
import product.list.bottomsheet.FilterPickupPointBottomSheetFragment
import app.callback.ProductFilterDialogBinding as BrandFormBinding
import app.chip.ErrorRetryCallback as ChipBinding
import app.core.LanguageRepository
import app.filter.ProductFilterView
import app.filtersort.ProductListContract
import filter.SelectionItem
import app.partner.ProductFilterViewModel
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.orFalse
import app.chip.ErrorRetryCallback as SelectedChipBinding
import adapter.AppViewModelFactory
import com.midarix.blibli.mta.base.root.core.base.BaseFullScreenDialogFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel as SelectionRefs
import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel as Taxonomy

class ProductFilterDialogFragment : BaseFullScreenDialogFragment(), ProductFilterView {

  @Inject lateinit var viewModelFactory: AppViewModelFactory
  @Inject lateinit var languageRepository: LanguageRepository
  /**
   * Created lazily through the injected factory, so injection must finish before the first access
   * in onDialogCreated.
   */
  val viewModel: ProductFilterViewModel by viewModels { viewModelFactory }

  /**
   * Set in setupDialogLayout and cleared in onDestroyView; any !! use after the view is destroyed
   * throws.
   */
  var binding: BrandFormBinding? = null
  private var listener: ProductListContract? = null
  var categoryListener: FilterCategoryBottomSheetFragment? = null
  var pickupListener: FilterPickupPointBottomSheetFragment? = null
  /**
   * Both flags go back to true in resetCategoryState and resetFilterState; this class never sets
   * them to false.
   */
  var categoryFirstLoad = true
  var pickupFirstLoad = true

  override fun setupDialogLayout() {
    binding = BrandFormBinding.inflate(LayoutInflater.from(context))
  }

  override val dialogTitle: String get() {
    return getString(R.string.product_filter_title)
  }

  override fun createContentLayout(): ConstraintLayout {
    return binding!!.root
  }

  /**
   * Disposed in onDestroy, which runs after onDestroyView has cleared the binding.
   */
  val disposables = CompositeDisposable()

  override fun onDialogCreated() {

    // Back and help only dismiss; the 1000 ms throttle ignores repeat taps within a second.
    binding!!.backIcon.onThrottledClick(1000L) { applyAndDismiss(false) }
    binding!!.helpIcon.onThrottledClick(1000L) { applyAndDismiss(false) }
    binding!!.submitButton.onButtonClick = { applyAndDismiss(true) }

    // Registered before the values are assigned below, so those assignments also refresh the
    // buttons once the dialog's lifecycle is active.
    viewModel.selectedCategories.observe(this) {
      updateApplyButton()
    }

    viewModel.selectedPickupPoints.observe(this) {
      updateApplyButton()
    }

    // A missing arguments bundle or list gives an empty set, never null.
    viewModel.selectedCategories.value =
      arguments?.getParcelableArrayList<SelectionRefs>("SelectedCategories")?.toSet().orEmpty()

    // Without preset filters the status section is hidden
    arguments?.getStringArrayList("SelectedFilters")?.map(SelectionItem::valueOf)?.toSet()
      ?.let(viewModel.selectedStatuses::setValue) ?: run {
      // selectedStatuses stays unset on this path, so every status chip built later starts
      // unchecked.
      binding!!.titleText.gone()
      binding!!.chipGroup.gone()
    }

    viewModel.selectedPickupPoints.value =
      arguments?.getParcelableArrayList<SelectedFilterPickupPointUiModel>("SelectedPickupPoints")?.toSet().orEmpty()

    // Returned unchanged to applyFilters unless restoreSelection replaces it.
    viewModel.pendingFilter = arguments?.getParcelableArrayList<Taxonomy>("FilterCategories")
      .orEmpty()

    // Must run after selectedStatuses is set above, because each chip reads it for its initial
    // checked state.
    addFilterCategories()
    // Null when the parent does not implement ProductListContract; submitting then only dismisses.
    listener = parentFragment as? ProductListContract
    modalFullScreenDialog.setPrimaryButton(getString(R.string.product_filter_submit_text)) { applyAndDismiss(true) }
  }

  // Builds a non-clickable chip for a selected value; its close icon runs onClose
  fun createSelectedChip(text: String, onClose: () -> Unit): Blue3Chip {
    val chip = SelectedChipBinding.inflate(layoutInflater).root
    chip.text = text
    chip.isClickable = false
    chip.ellipsize = TextUtils.TruncateAt.END
    chip.setOnCloseIconClickListener { onClose() }
    return chip
  }

  private fun applyAndDismiss(apply: Boolean) {
    // Back and help pass false, so they dismiss at once without applying anything.
    if (!apply) {
      dismiss()
      return
    }
    // blockingGet holds the click handler until each built filter is available, so the model is
    // complete before the dialog closes.
    listener?.applyFilters(
      FilterUiModel(
        viewModel.categorySelection.toList(),
        viewModel.pickupPointSelection.toList(),
        viewModel.statusNames.toList(),
        viewModel.buildCategoryFilter().blockingGet(),
        viewModel.buildPickupPointFilter().blockingGet(),
      ), viewModel.pendingFilter, viewModel.hasActiveFilters()
    )
    dismiss()
  }

  private fun addFilterCategories() {
    // One chip per SelectionItem in declaration order, using the ordinal as the view id so ids are
    // distinct; for example, the third value gets id 2.
    SelectionItem.values().forEach { filter ->
      val isSelected = viewModel.selectedStatuses.value?.contains(filter).orFalse()
      val chip = ChipBinding.inflate(layoutInflater).root
      chip.id = filter.ordinal
      chip.text = chip.context?.getText(filter.labelResId)
      chip.isChecked = isSelected
      chip.setOnCheckedChangeListener { _, isChecked ->
        val selection = viewModel.selectedStatuses.value.orEmpty()
        // Plus and minus build a new set each time, so the LiveData gets a fresh value; for
        // example, checking B with {A} selected gives {A, B}.
        viewModel.selectedStatuses.value = if (isChecked) selection + filter else selection - filter
        updateApplyButton()
      }
      binding!!.chipGroup.addView(chip)
    }
  }

  override fun resetCategoryState() {
    categoryListener = null
    categoryFirstLoad = true
  }

  override fun resetFilterState() {
    pickupListener = null
    pickupFirstLoad = true
  }

  override fun restoreSelection(
    pendingFilter: List<Taxonomy>,
    selectedCategories: Set<SelectionRefs>,
    selectedPickupPoints: List<SelectedFilterPickupPointUiModel>
  ) {
    // Assigning the category LiveData triggers its observer, which refreshes the buttons.
    viewModel.pendingFilter = pendingFilter
    viewModel.selectedCategories.value = selectedCategories
  }

  override fun restorePickupPoints(selectedPickupPoints: Set<SelectedFilterPickupPointUiModel>) {
    viewModel.selectedPickupPoints.value = selectedPickupPoints
  }

  fun isFragmentActive(): Boolean {
    // A null activity yields false, as does a finishing or destroyed activity or a fragment that
    // is not added.
    return activity?.isFinishing == false && activity?.isDestroyed == false && isAdded
  }

  fun updateApplyButton() {
    // Keeps the in-layout submit button and the dialog's primary button in the same enabled state.
    val shouldEnable = viewModel.hasActiveFilters()
    binding!!.submitButton.setEnable(shouldEnable)
    modalFullScreenDialog.setPrimaryEnabled(shouldEnable)
  }

  override fun onDestroy() {
    super.onDestroy()
    disposables.dispose()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun getScreenName(): String? {
    return "Product Filter Page"
  }

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.ProductFilterDialogFragment"
  }
}
