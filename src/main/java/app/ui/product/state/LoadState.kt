package app.ui.product.state

/** The loading state of the product pickup point list. */
sealed class LoadState {

    private class Named(private val name: String) : LoadState() {
        override fun toString(): String = name
    }

    companion object {
        /** Nothing is loaded yet, or the first page is loading again. */
        @JvmField
        val INITIAL: LoadState = Named("INITIAL")

        /** The first page came back with no pickup point. */
        @JvmField
        val EMPTY: LoadState = Named("EMPTY")
    }
}
