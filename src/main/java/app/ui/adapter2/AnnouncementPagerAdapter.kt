package app.ui.adapter2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import announcement.survey.view.AnnouncementFragment
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel

/**
 * Pages of the general announcement dialog: one AnnouncementFragment per announcement, handed its
 * model under "ANNOUNCEMENT_GENERAL_UI_MODEL". A page is created once and kept, so [getItem]
 * returns the page that is shown (the dialog re-measures the pager around its view).
 */
class AnnouncementPagerAdapter(
    val items: List<AnnouncementGeneralUiModel>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = arrayOfNulls<Fragment>(items.size)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment =
        pages[position] ?: AnnouncementFragment().apply {
            arguments = bundleOf("ANNOUNCEMENT_GENERAL_UI_MODEL" to items[position])
        }.also { pages[position] = it }
}
