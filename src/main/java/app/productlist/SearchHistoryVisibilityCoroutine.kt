/*
 * Sets the visibility of the bottom bar, the parent tab bar and the parent filter footer. It
 * decides from the sign of index and from whether the result list's first item is fully visible. A
 * negative index away from the top shows the bottom bar and the footer and hides the tab bar.
 * Otherwise the bottom bar is gone.
 */
package app.productlist

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.util4.AppUtils2
import com.google.android.material.chip.ChipGroup

suspend fun searchHistoryVisibilityCoroutine(index: Int, viewModel: ProductActiveFragment) {


        // The binding must exist, so this must only run while the fragment's view is alive, or !!
        // throws.
        val binding=viewModel.binding!!
        val isSearchHistoryVisible = index < 0
        // The list must use a LinearLayoutManager. When no item is fully visible the position is
        // -1, which counts as away from the top.
        val isMinimumPosition = (binding.resultList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
        if (!isMinimumPosition && isSearchHistoryVisible) {
            AppUtils2.setVisible(binding.bottomBar.container as LinearLayout)
            viewModel.parentListener?.hideTabBar()
            viewModel.parentFilterHost?.binding
                ?.let {
                    AppUtils2.setVisible(
                        it.footerView as ChipGroup
                    )
                }
        } else {
            AppUtils2.setGone(binding.bottomBar.container as LinearLayout)
            // Example: index 3 with item 0 fully visible lands here, hiding the tab bar and
            // showing the footer, just as index -1 at the top does.
            if (isMinimumPosition) {
                viewModel.parentListener?.hideTabBar()
                viewModel.parentFilterHost?.binding
                    ?.let {
                        AppUtils2.setVisible(
                            it.footerView as ChipGroup
                        )
                    }
            } else {
                // Only a non-negative index away from the top shows the tab bar and hides the
                // footer.
                viewModel.parentListener?.showTabBar()
                viewModel.parentFilterHost?.binding
                    ?.let {
                        AppUtils2.setGone(
                            it.footerView as ChipGroup,
                        )
                    }
            }
        }

}
