/*
 * Supplies the pages of the product tabs pager, one fragment per ProductTab entry, created lazily
 * by position. Positions 0 to 2 build a ProductActiveFragment with TYPE ALL, ACTIVE and
 * OUT_OF_STOCK, and position 3 builds a ProductSuspiciousFragment. Any other position falls back
 * to ALL, and every ProductActiveFragment receives the searchKeyword current at creation.
 */
package app.productactive

import app.producttab.ProductTab
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.productlist.ProductActiveFragment
import app.productlist.ProductSuspiciousFragment
import app.productlist.ProductTabsFragment

internal class ProductActiveTabsAdapter(
  fragment: ProductTabsFragment,
  val productActiveTabs: List<ProductTab>,
  var searchKeyword: String?
): FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = productActiveTabs.size

  /**
   * Created fragments are kept by position, so a later createFragment for the same position
   * returns the same instance with the keyword it was built with. Changing searchKeyword affects
   * only positions not yet created.
   */
  val fragmentCache = mutableMapOf<Int, Fragment>()

  override fun createFragment(position: Int): Fragment {
    return fragmentCache.getOrPut(position) {
      when (position) {
        0    ->
          ProductActiveFragment().apply {
            arguments = bundleOf(
              Pair("TYPE", "ALL"),
              Pair("SEARCH_KEYWORD", this@ProductActiveTabsAdapter.searchKeyword)
            )
          }
        1    ->
          ProductActiveFragment().apply {
            arguments =
              bundleOf(
                Pair("TYPE", "ACTIVE"),
                Pair("SEARCH_KEYWORD", this@ProductActiveTabsAdapter.searchKeyword)
              )
          }
        3    ->
          ProductSuspiciousFragment()
        2    ->
          ProductActiveFragment().apply {
            arguments =
              bundleOf(
                Pair("TYPE", "OUT_OF_STOCK"),
                Pair("SEARCH_KEYWORD", this@ProductActiveTabsAdapter.searchKeyword)
              )
          }
        else ->
          ProductActiveFragment().apply {
            arguments = bundleOf(
              Pair("TYPE", "ALL"),
              Pair("SEARCH_KEYWORD", this@ProductActiveTabsAdapter.searchKeyword)
            )
          }
      }
    }
  }
}
