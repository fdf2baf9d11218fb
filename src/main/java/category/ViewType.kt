package category

/**
 * The kind of row a price and stock adapter shows. The first two compare an item's basic info
 * (name, prices, discount, buyable/displayable) when diffing, OTHER compares the remaining info.
 */
enum class ViewType {
    BASIC_INFO,
    DISCOUNT_OR_WHOLESALE,
    OTHER
}
