package app.marker

/** Host of the store name sheet; it receives the name the seller applied. */
interface StoreNameListener {
    fun onStoreNameChange(storeName: CharSequence?)
}
