package ordersheettype

/** The bottom sheets of the order list: filter, search keyword, sort and export. */
enum class OrderSheetTypes {
    FILTER,
    KEYWORD,
    SORT,
    EXPORT,
}
