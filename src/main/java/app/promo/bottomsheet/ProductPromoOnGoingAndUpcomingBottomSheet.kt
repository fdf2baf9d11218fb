/*
 * Promo sheet with Ongoing and Upcoming tabs that switch which adapter the shared list shows. The
 * ongoing list is filled by the base class, while the upcoming list is filled from the view
 * model's finished promos.
 */
package app.promo.bottomsheet

import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TabLayout
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.R

class ProductPromoOnGoingAndUpcomingBottomSheet: ProductPromoBottomSheet() {

  override fun getLogName(): String = "com.midarix.blibli.mta.shared.product.promo.view.ProductPr omoListOnGoingAndUpcomingBottomSheetFragment"
  
  override fun getTitle(): String = getString(R.string.label_name_ongoing_upcoming_promo)

  override fun initView() {
    (binding!!.tabLayout as Blue3TabLayout).apply {
      addTab(newTab().apply {
        text = getString(R.string.label_ongoing)
      })
      addTab(newTab().apply {
        text = getString(R.string.title_upcoming_promotion)
      })
      // Adding the first tab to an empty TabLayout selects it, so this normally attaches
      // ongoingPromoAdapter before any tab listener exists.
      binding?.promoList?.adapter = if (selectedTabPosition == 0) ongoingPromoAdapter else upcomingPromoAdapter
      addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
          binding?.promoList?.adapter = if (tab.position == 0) ongoingPromoAdapter else upcomingPromoAdapter
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
      })
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered after super.onViewCreated, so this observer starts only after the visibility
    // summary request has been made.
    viewModel.finishedPromos.observe(viewLifecycleOwner) { upcomingPromoAdapter.submitList(it) }
  }

  /** Selects the tab whose text is [title] (the promo group a caller opens the sheet on); another title changes nothing. */
  fun selectTab(title: String) {
    val tabLayout = binding?.tabLayout ?: return
    for (index in 0 until tabLayout.tabCount) {
      val tab = tabLayout.getTabAt(index)
      // Compares against the tab text set in initView, so the title must match the localized label
      // exactly, and the first match wins.
      if (tab?.text == title) {
        tab.select()
        return
      }
    }
  }
}
