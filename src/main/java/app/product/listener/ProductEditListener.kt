package app.product.listener

/**
 * Told when a product edit has been saved and its success message is due.
 */
interface ProductEditListener {

    /** [message] is the review status of the saved product ("Post-live"). */
    fun onSuccessMessageShown(message: String)
}
