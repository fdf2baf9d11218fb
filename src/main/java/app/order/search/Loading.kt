package app.order.search

/**
 * Loading state carrying the operation type.
 */
data class Loading(val type: String) : DefaultLambda
