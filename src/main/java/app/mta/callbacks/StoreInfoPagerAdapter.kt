/*
 * Supplies ViewPager2 pages that are all StoreInfoFragment instances, four when showFourTabs is
 * true and one otherwise.
 */
package app.mta.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.storeinfo.ui.StoreInfoFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class StoreInfoPagerAdapter(
  fragmentManager: FragmentManager,
  currentLifeCycle: Lifecycle,
  val showFourTabs: Boolean
) : FragmentStateAdapter(fragmentManager, currentLifeCycle) {
  override fun getItemCount(): Int {
    return if (showFourTabs) 4 else 1
  }

  override fun createFragment(position: Int): Fragment {
    val fragment = StoreInfoFragment()
    val bundle = Bundle()
    // Pages are numbered from one: position 0 passes 1 and position 3 passes 4 under the
    // StoreInfoArgument key.
    bundle.putInt("StoreInfoArgument", position + 1)
    fragment.arguments = bundle
    return fragment
  }
}
