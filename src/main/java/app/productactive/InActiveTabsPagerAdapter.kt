package app.productactive

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.productlist.ProductActiveFragment
import app.productlist.ProductInactiveFragment
import app.productlist.ProductRejectedFragment
import app.productlist.ProductSuspendedFragment
import productstatus.ProductStatus

/**
 * Pager of the inactive products page: archived products (the product list of type ARCHIVE),
 * suspended products and rejected products, in the order of [tabs]. The search keyword is handed
 * to the archived list.
 */
class InActiveTabsPagerAdapter @JvmOverloads constructor(
    fragment: ProductInactiveFragment,
    val tabs: List<ProductStatus>,
    val searchKeyword: String? = null,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        ProductStatus.ARCHIVE -> ProductActiveFragment().apply {
            arguments = bundleOf("TYPE" to "ARCHIVE", "SEARCH_KEYWORD" to this@InActiveTabsPagerAdapter.searchKeyword)
        }
        ProductStatus.SUSPENDED -> ProductSuspendedFragment()
        ProductStatus.REJECTED -> ProductRejectedFragment()
    }
}
