package mapper

/**
 * The tab of the discussion page's open-screen tracker (SyviLiaFragment.trackSyviLiaPage). The tree
 * names no tab titles, so a tab is named by its position, as PageNameMapper names it in the
 * page-load metrics.
 */
object TabMapper {
    fun map(tabPosition: Int): String = PageNameMapper.toPageName(tabPosition)
}
