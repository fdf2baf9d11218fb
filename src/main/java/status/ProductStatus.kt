package status

/**
 * The review state of a product that is still in process, by the name the server sends; a name it
 * does not know maps to UNKNOWN.
 */
enum class ProductStatus {
    IN_PROGRESS,
    NEED_CORRECTION,
    UNKNOWN
}
