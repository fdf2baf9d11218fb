package app.product.variant

/**
 * The pickup point list's refresh that TextChangeHandler posts 100 ms after copying a variant's
 * minimum stock (kind 0) or UPC code (kind 1) into its pickup points; both kinds redraw the list.
 */
class PickupPointAdapterRunnable(private val adapter: PickupPointAttributeAdapter, private val kind: Int) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
