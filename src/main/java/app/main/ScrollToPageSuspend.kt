/*
 * Sizes the parent tutorial sheet's wrapping pager to the view of the page currently shown. This
 * is the same step PageChangeListener's event-0 branch runs after each page change.
 */
package app.main

/** Re-measures the tutorial pager around the page that is currently shown. */
class ScrollToPageSuspend(private val owner: BaseFragmentTarget) {


    fun invoke() {
        val sheet = owner.parentSheet
        // Does nothing when the owning page is not inside a MoreMenuTutorialSheet.
        if (sheet != null) {
            sheet.binding!!.also { layoutBinding ->
                sheet.pagerAdapter?.also { adapter ->
                    adapter.getItem((layoutBinding.eighthView).currentItem).view?.also { view ->
                        (layoutBinding.eighthView).also { viewPager ->
                            viewPager.wrappedView = view
                            viewPager.requestLayout()
                        }

                    }

                }

            }

        }
    }
}
