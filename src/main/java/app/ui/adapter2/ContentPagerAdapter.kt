package app.ui.adapter2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.main.BaseFragmentTarget
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.OnBoardingItem

/**
 * Pages of the more menu tutorial: one page per onboarding item, each handed its item under
 * "ON_BOARDING_ITEM". A page is created once and kept, so [getItem] returns the page that is
 * shown (the sheet re-measures the pager around its view).
 */
class ContentPagerAdapter(
    fragmentManager: FragmentManager,
    val items: List<OnBoardingItem>,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = arrayOfNulls<Fragment>(items.size)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment =
        pages[position] ?: BaseFragmentTarget().apply {
            arguments = bundleOf("ON_BOARDING_ITEM" to items[position])
        }.also { pages[position] = it }
}
