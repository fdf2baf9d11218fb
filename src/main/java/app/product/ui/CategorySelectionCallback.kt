/*
 * A tab listener that dismisses the given pre-order bottom sheet whenever any tab is selected;
 * reselection and unselection do nothing.
 */
package app.product.ui

import com.google.android.material.tabs.TabLayout

class TabSelectedHandler(
    private val dialog: PreOrderAvailabilityBottomSheet
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        dialog.dismiss()
    }
}
