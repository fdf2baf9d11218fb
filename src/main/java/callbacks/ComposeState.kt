package callbacks

/**
 * A list row's click callback: the adapter hands it the row's position (the product list
 * adapters and their click runners).
 */
fun interface ComposeState {
    fun invoke(position: Int)
}
