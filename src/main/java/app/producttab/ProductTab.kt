package app.producttab

/**
 * The sub tabs of the active products page, in pager order, with the labels their clicks and
 * page loads are tracked under.
 */
enum class ProductTab(private val position: Int, private val trackerLabel: String, private val performanceLabel: String) {
    ALL(0, "All", "All"),
    ACTIVE(1, "Active", "Active"),
    OUT_OF_STOCK(2, "Out of stock", "Out of Stock"),
    SUSPICIOUS_PRODUCT(3, "Suspicious product", "Suspicious Product");

    fun getPosition(): Int = position

    fun getTrackerLabel(): String = trackerLabel

    fun getPerformanceLabel(): String = performanceLabel
}
