package productstatus

/** The sub tabs of the inactive product list, in pager order; position is the pager position. */
enum class ProductStatus(val position: Int) {
    ARCHIVE(0),
    SUSPENDED(1),
    REJECTED(2)
}
