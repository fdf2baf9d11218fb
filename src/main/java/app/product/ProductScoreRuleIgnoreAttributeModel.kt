/*
 * Mutable ignore-attribute rule whose equality, hash and text form all use attributeName, value
 * and ignoreAttributeNames.
 */
package app.product

class ProductScoreRuleIgnoreAttributeModel {
    /**
     * These are lateinit, so hashCode and toString throw UninitializedPropertyAccessException
     * while any of the three is unset.
     */
    lateinit var attributeName: String
    lateinit var value: String
    lateinit var ignoreAttributeNames: List<String>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductScoreRuleIgnoreAttributeModel) return false

        if (attributeName != other.attributeName) return false
        if (value != other.value) return false
        if (ignoreAttributeNames != other.ignoreAttributeNames) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = attributeName.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + ignoreAttributeNames.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductScoreRuleIgnoreAttributeModel(attributeName=$attributeName, value=$value, ignoreAttributeNames=$ignoreAttributeNames)"
    }
}
