package mapper

/**
 * The name of a discussion list's tab in the page-load metrics ("Product Discussion Page - <name>",
 * SyviLiaListViewModel.buildPageName). The tree names no tab titles, so a tab is named by its code.
 */
object PageNameMapper {
    fun toPageName(flowCode: Int): String = flowCode.toString()
}
