@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

// The kinds of FragmentClickHandler that the program builds (0 and 1: ProductActiveAdapter, FragmentCallbackFactory),
// copied unchanged; FragmentClickHandler.kt, with kinds 2-5 that only its own kind 3 builds, stays out.


internal class FragmentClickHandler(
    private val fragment: ProductActiveFragment,
    private val id: Int
) :
    Function1<Any?, Unit> {
    /**
     * The id picks the action: 0 and 1 open promo groups, 2 turns on loading, 3 renders a product
     * list result, 4 and 5 handle the results of dialogs, and any other id loads more data.
     */
    override operator fun invoke(actionClickEvent: Any?): Unit {
        val products: Boolean
        val str = ""
        when (this.id) {
            0 -> {
                this.fragment.showOngoingPromoDialog(
                    (actionClickEvent as Int),
                    "Ongoing"
                )
                return Unit
            }

            1 -> {
                this.fragment.showOngoingPromoDialog(
                    (actionClickEvent as Int),
                    "Upcoming & Ongoing"
                )
                return Unit
            }
        }
    }
}
