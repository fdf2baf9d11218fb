package categorymodel

import app.product.ProductScoreRuleItemModel
import app.product.ProductScoreRulesModel

/** A category's product-score rules as the app keeps them (ScreenBinding.syncCategory caches one). */
typealias CategoryConfig = ProductScoreRulesModel

/** One rule: its maximum score and its ranges (the Java model takes a raw list, so a typed function builds it). */
fun ScoreGroup(value: Float, ranges: List<app.product.ProductScoreRuleItemConfigModel>): ProductScoreRuleItemModel =
    ProductScoreRuleItemModel(value, ranges)

/** One range of a rule: its value, its score and its operator. */
typealias ScoreRange = app.product.ProductScoreRuleItemConfigModel

/**
 * The rules of [code] with [groups], in the compiled call's form: [defaults] is its default-argument mask (12:
 * the ignored symbols and attributes keep their defaults).
 */
fun CategoryConfig(code: String, groups: Map<String, ProductScoreRuleItemModel>, defaults: Int): ProductScoreRulesModel =
    ProductScoreRulesModel(code, groups)
