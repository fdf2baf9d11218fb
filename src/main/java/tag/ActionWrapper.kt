package tag

/**
 * The labels a product row of the active product list shows (ProductListObserver picks them from
 * the product's promo labels and campaign flags); the first four are the promo labels.
 */
enum class ActionWrapper {
    PROMO,
    ONGOING_PROMO,
    UPCOMING_PROMO,
    ONGOING_AND_UPCOMING_PROMO,
    WHOLESALE,
    WHOLESALE_PRICE,
    PRE_ORDER,
    IN_STORE,
    FREE_SAMPLE,
}
