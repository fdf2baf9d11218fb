package app.ui.binding

import app.network.response.BaseApiResponse
import app.product.ProductScoreRulesModel
import app.result.Success
import app.view.ViewHolderItem
import product.score.response.ProductScoreRuleItemConfigResponse
import product.score.response.ProductScoreRuleItemResponse
import product.score.response.ProductScoreRulesResponse

// The score-rules call and its result under the names ScreenBinding.fetchScoreRules uses.

/** The score rules of [code] from the client (its getProductScoreRules). */
internal suspend fun ViewHolderItem.getScoreRules(code: String) = getProductScoreRules(code)

/** The payload of the response (its value). */
internal val <T> BaseApiResponse<T>.data: T? get() = value

// The rules' fields under the names ScreenBinding.syncCategory reads them by.

/** The cached rules' category code. */
internal val ProductScoreRulesModel.code: String get() = categoryCode

/** The rules of the response, by name. */
internal val ProductScoreRulesResponse.scoreGroups get() = productScoreRules

/** A rule's maximum score. */
internal val ProductScoreRuleItemResponse.value get() = maxScore

/** A rule's ranges. */
internal val ProductScoreRuleItemResponse.ranges get() = ruleConfig

/** A range's value. */
internal val ProductScoreRuleItemConfigResponse.start get() = value

/** A range's score. */
internal val ProductScoreRuleItemConfigResponse.end get() = score

/** A range's operator. */
internal val ProductScoreRuleItemConfigResponse.label get() = operator

/** What a successful call carries (its data). */
internal val Success.value get() = data
