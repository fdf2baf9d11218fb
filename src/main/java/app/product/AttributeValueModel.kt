/*
 * Wraps one attribute value string in an immutable data class.
 */
package app.product

data class AttributeValueModel(
    val value: String
)
