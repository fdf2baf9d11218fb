package app.host

/** Activity editing a product; pages inside it ask for a refresh of the product when they close. */
interface ProductEditHost {
    /** Whether the product must be loaded again when the activity comes back. */
    var pendingRefresh: Boolean
}
