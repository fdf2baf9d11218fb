package app.product.creation

/** The force switch of the FBB pickup points in price and stock: nothing in the program turns it on. */
object FbbFeatureSwitch {
    fun isForceEnabled(): Boolean = false
}
