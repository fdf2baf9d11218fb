package product.score

import app.product.ProductScoreRuleItemConfigModel
import kotlin.math.roundToInt

/**
 * Maps a counted value (words, characters, images) to the score a product score rule's config gives it.
 */
class RuleConfigMapper {

    /**
     * Each config entry compares the count with its value by its operator (==, !=, <=, >=, <, >; the
     * response mapper keeps only these and sorts the entries by value). Of the entries that hold, the
     * last one (the highest value reached) gives the score; none holding gives 0.
     */
    fun mapViaConfigId(count: Int, ruleConfig: List<ProductScoreRuleItemConfigModel>): Int {
        val matched = ruleConfig.lastOrNull { config ->
            when (config.operator) {
                "==" -> count.toFloat() == config.value
                "!=" -> count.toFloat() != config.value
                "<=" -> count <= config.value
                ">=" -> count >= config.value
                "<" -> count < config.value
                ">" -> count > config.value
                else -> false
            }
        }
        return matched?.score?.roundToInt() ?: 0
    }
}
