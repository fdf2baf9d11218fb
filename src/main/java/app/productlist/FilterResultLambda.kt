/*
 * Handles the product filter dialog's callbacks in one callable whose mode picks the branch. Modes
 * 0 and 3 take a list of codes and open the category or pickup point bottom sheet, 1 and 4 log a
 * Throwable, and 2 submits the selection. Mode 5, and any other mode, rebuilds the category or
 * pickup point chips from a selected set. ProductListLambda passes modes 0/1 and 3/4 as the
 * success and error callbacks of the view model's code streams. Each branch casts t unchecked, so
 * a value of the wrong type fails with ClassCastException.
 */
package app.productlist

import android.os.Bundle
import androidx.lifecycle.coroutineScope
import app.coachmark.ActionLambda
import app.ui.DimensionUtils
import app.util.AppUtils
import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import kotlinx.coroutines.launch
import product.list.bottomsheet.FilterCategoryBottomSheetFragment
import product.list.bottomsheet.FilterPickupPointBottomSheetFragment

class FilterResultLambda(val fragment: ProductFilterDialogFragment, private val mode: Int) :
    (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        when (mode) {
            0 -> fragment.apply {
                val selectedCategoryCodes = t as ArrayList<String>
                // toList snapshots the current selection, and a null value gives an empty list.
                val selectedCategories = viewModel.selectedCategoryUiModels.value.orEmpty().toList()
                val filterCategories = viewModel.filterCategories

                categoryListener = FilterCategoryBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList(
                            "SELECTED_CATEGORY_CODES",
                            selectedCategoryCodes
                        )
                        putParcelableArrayList(
                            "SELECTED_FILTER_CATEGORIES",
                            AppUtils.copyList(selectedCategories)
                        )
                        putParcelableArrayList(
                            "FILTER_CATEGORIES",
                            filterCategories.toCollection(ArrayList())
                        )
                    }
                }

                // ProductListLambda mode 1 subscribes only while categoryListener is null and this
                // flag is true, and this line sets the flag once a listener is in place.
                categoryFirstLoad = true
                if (isFragmentActive() && categoryFirstLoad) {
                    val categoryDialog = categoryListener
                    // A null or false isAdded counts as not added, so a sheet that is already
                    // added is not shown a second time.
                    if (!AppUtils.toBooleanOrFalse(categoryDialog?.isAdded)) {
                        categoryDialog?.show(
                            childFragmentManager,
                            "FilterCategoryBottomSheetFragment"
                        )
                    }
                }
            }
            1 -> fragment.apply {
                logger.logError("Failed to get selected category codes", t as Throwable)
            }
            2 -> fragment.apply {
                submitSelection(true)
            }
            3 -> fragment.apply {
                val selectedPickupPointCodes = t as ArrayList<String>
                val bundle = Bundle().apply {
                    putStringArrayList(
                        "SELECTED_PICKUP_POINT_CODES",
                        selectedPickupPointCodes
                    )
                }

                // Unlike the category sheet, this sheet receives only the selected codes in its
                // arguments.
                pickupListener = FilterPickupPointBottomSheetFragment().apply {
                    arguments = bundle
                }

                pickupFirstLoad = true
                if (isFragmentActive() && pickupFirstLoad) {
                    val pickupDialog = pickupListener
                    if (!AppUtils.toBooleanOrFalse(pickupDialog?.isAdded)) {
                        pickupDialog?.show(
                            childFragmentManager,
                            "FilterPickupPointBottomSheetFragment"
                        )
                    }
                }
            }
            4 -> fragment.apply {
                logger.logError("Failed to get selected pickup point codes", t as Throwable)
            }
            5 -> fragment.apply {
                val selectedCategories = t as Set<SelectedFilterCategoryUiModel>
                // Top padding is only applied while no chip is selected
                val padding = if (selectedCategories.isEmpty()) DimensionUtils.dpToPx(48) else 0
                // The padding is fixed before the coroutine runs: an empty set gives 48 dp in
                // pixels and a set of two gives 0. The group is cleared first, so each call shows
                // only the current set.
                lifecycle.coroutineScope.launch {
                    binding!!.categoryChipGroup.apply {
                        setPadding(0, padding, 0, 0)
                        removeAllViews()
                        // Each chip passes its own category to ActionLambda 21, and its label
                        // follows the Indonesian language preference.
                        selectedCategories.forEach { category ->
                            addView(
                                createFilterChip(
                                    category.getCategoryName(languagePreferenceRepository.isIndonesian()),
                                    ActionLambda(21, fragment, category)
                                )
                            )
                            // This is set only inside the loop, so an empty set leaves the group's
                            // visibility unchanged.
                            AppUtils.setVisible(this)
                        }
                    }
                }

                // This runs as soon as launch returns, without waiting for the chips to be
                // rebuilt.
                updateApplyButton()
            }
            else -> fragment.apply {
                // Every mode outside 0 to 5 arrives here and mirrors mode 5, using pickup points,
                // pickupChipGroup and ActionLambda 22.
                val selectedPickupPoints = t as Set<SelectedFilterPickupPointUiModel>
                // Top padding is only applied while no chip is selected
                val padding = if (selectedPickupPoints.isEmpty()) DimensionUtils.dpToPx(48) else 0
                lifecycle.coroutineScope.launch {
                    binding!!.pickupChipGroup.apply {
                        setPadding(0, padding, 0, 0)
                        removeAllViews()
                        selectedPickupPoints.forEach { pickupPoint ->
                            addView(
                                createFilterChip(
                                    pickupPoint.name,
                                    ActionLambda(22, fragment, pickupPoint)
                                )
                            )
                            AppUtils.setVisible(this)
                        }
                    }
                }

                updateApplyButton()
            }
        }
    }
}
