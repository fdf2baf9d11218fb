/*
 * Routes activity results and refresh callbacks to ProductActiveFragment: result code -1 passes
 * its data on for a success message, and d() reloads data.
 */
package app.productlist

internal class ActivityResultHandler(
    private val fragment: ProductActiveFragment,
    private val id: Int
) :
    h.b_2<h.a_2>,
    r4.k_2 {
    public override fun b(activityResult: h.a_2) {
        if (activityResult.a == -1) {
            val data = activityResult.b
            this.fragment.showSuccessMessageFromResultIfAny(data)
        }
    }

    public override fun d() {
        // Both branches call refreshData, so the id does not change what d() does.
        when (this.id) {
            1 -> this.fragment.refreshData()
            else -> this.fragment.refreshData()
        }
    }
}
