package app.main

import com.google.android.material.tabs.TabLayout

/**
 * The more menu tutorial sheet's callbacks, picked by [kind]: 0 skips the tutorial (the sheet is
 * dismissed, and its dismiss callback marks the tutorial as shown), 1 completes it, 2 makes the
 * pager's page change listener and 3 the listener that redraws the tab indicators.
 */
class InvalidSessionCallback(
    private val sheet: MoreMenuTutorialSheet,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> sheet.dismiss()
            1 -> sheet.completeTutorial()
            2 -> PageChangeListener(sheet, 0)
            else -> object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = sheet.updateTabIcons()
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        }
    }
}
