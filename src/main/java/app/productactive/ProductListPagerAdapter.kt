package app.productactive

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.productlist.ProductActiveFragment
import app.productlist.ProductInProcessFragment
import app.productlist.ProductInactiveFragment
import app.productlist.ProductListFragment
import app.productlist.ProductTabsFragment
import app.status.ProductSubmissionStatus

/**
 * Pager of the product list screen, one page per submission status: the active tabs, in
 * process, need revision and the inactive tabs. The menu tab and search keyword default to the
 * list fragment's MENU_TAB and SEARCH_KEYWORD arguments and are handed to each page it creates.
 */
class ProductListPagerAdapter(
    fragment: ProductListFragment,
    val menuTabs: List<ProductSubmissionStatus> = ProductSubmissionStatus.values().toList(),
    val menuTab: Int = fragment.arguments?.getInt("MENU_TAB") ?: 0,
    private var searchKeyword: String? = fragment.arguments?.getString("SEARCH_KEYWORD"),
) : FragmentStateAdapter(fragment) {

    /** The pages created so far, by position, so a new keyword can reach them. */
    private val createdPages = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = menuTabs.size

    override fun createFragment(position: Int): Fragment {
        val page = when (menuTabs[position]) {
            ProductSubmissionStatus.ACTIVE -> ProductTabsFragment().apply {
                arguments = bundleOf("MENU_TAB" to menuTab, "SEARCH_KEYWORD" to this@ProductListPagerAdapter.searchKeyword)
            }
            ProductSubmissionStatus.IN_PROCESS -> ProductInProcessFragment().apply {
                arguments = bundleOf("TYPE" to "IN_PROCESS", "SEARCH_KEYWORD" to this@ProductListPagerAdapter.searchKeyword)
            }
            ProductSubmissionStatus.NEED_CORRECTION -> ProductInProcessFragment().apply {
                arguments = bundleOf("TYPE" to "NEED_CORRECTION", "SEARCH_KEYWORD" to this@ProductListPagerAdapter.searchKeyword)
            }
            ProductSubmissionStatus.INACTIVE -> ProductInactiveFragment().apply {
                arguments = bundleOf("MENU_TAB" to menuTab, "SEARCH_KEYWORD" to this@ProductListPagerAdapter.searchKeyword)
            }
        }
        createdPages[position] = page
        return page
    }

    /**
     * Pages created from now on get [keyword]; pages already created get it in their arguments, and their
     * product lists (the active tabs' pages) take it through setTypeAndKeyword, for their next load.
     */
    fun setSearchKeyword(keyword: String?) {
        searchKeyword = keyword
        createdPages.values.forEach { page ->
            page.arguments?.putString("SEARCH_KEYWORD", keyword)
            if (page.isAdded) page.childFragmentManager.fragments.filterIsInstance<ProductActiveFragment>()
                .forEach { it.setTypeAndKeyword(it.getTypeArgument(), keyword.orEmpty()) }
        }
    }
}
