/*
 * Holds a product score and its criteria, with passed and total counts recomputed from the
 * criteria list on every read.
 */
package com.midarix.blibli.mta.product.model

data class ProductScoreUiModel(
    var score: Int = 0,
    val criterias: List<ProductScoreCriteriaUiModel> = emptyList(),
    val calculationTimeResult: Long = 0,
    val categoryCode: String = ""
) {

    // Only score and criterias take part in equality
    override fun equals(other: Any?): Boolean {
        (other as? ProductScoreUiModel)?.run {
            return this.score == this@ProductScoreUiModel.score
                    && this.criterias == this@ProductScoreUiModel.criterias
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes only the fields that equals compares, so equal objects get equal hashes.
        return 31 * criterias.hashCode() + score.hashCode()
    }

    /**
     * For example, three criteria with two passed gives 2.
     */
    val criteriaPassedCount: Int
        get() = criterias.count { it.passed }

    val criteriaTotal: Int
        get() = criterias.count()
}
