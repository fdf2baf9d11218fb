/*
 * Maps values inside reactive pipelines through one function object whose caseIndex, fixed at
 * construction, selects one of thirty branches, each casting its input and converting it. Most
 * branches take a Retrofit Response and either run it through an ApiResponses check and pass it
 * on, or unwrap its body with a default. Other branches turn a throwable into a fallback error
 * response or a keyword into an entity, or turn already-unwrapped responses into models for review
 * status, product score rules, promos and return logistics. Branches 6 and 10 return an Observable
 * rather than a plain value, so their callers must flatten it.
 */
package app.productedit

import app.util4.orDefault
import app.delegate.SdkRegistry
import app.product.ProductScoreRuleIgnoreAttributeModel
import app.product.ProductScoreRuleItemConfigModel
import app.product.ProductScoreRuleItemModel
import app.product.ProductScoreRulesModel
import app.util4.ApiResponses
import app.util4.DateFormatUtils
import app.util4.orFalse
import app.util4.orZero
import com.midarix.blibli.mta.base.root.core.model.entity.RestrictedKeywordEntity
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.lib.model.DateRange
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CatalogDetailResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.ProductScoreRulesResponse
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPriceAndStockResponse
import com.midarix.blibli.mta.lib.model.response.promo.PromoVisibilitySummaryResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnLogisticOptionResponse
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.util.Date

/**
 * Typed as Any? to Any? so one class can serve every mapping; callers must cast the result to
 * whatever their chosen branch returns.
 */
class ResponseMapper(
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // An input of the wrong type makes the branch's cast throw, and any index above 28, or any
        // negative index, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val resp = input as Response<*>
                // The non-null cast throws if unwrapValue yields null or a different type.
                return ApiResponses.unwrapValue(resp, true) as ProductLevel3Response
            }
            1 -> {
                val resp = input as Response<*>
                // The same Response is returned unchanged, so this branch adds only whatever
                // checkSuccess does; cases 4, 7, 8, 11, 13, 16, 20, 22 and 27 repeat this pattern.
                ApiResponses.checkSuccess(resp)
                return resp
            }
            2 -> {
                val resp = input as Response<*>
                // A missing body and null content both become an empty list, so this branch never
                // yields null.
                return (resp.body() as GdnRestListResponse<*>?)?.content ?: emptyList<Any?>()
            }
            // Returns the id of the first catalog detail only; an absent body, null content, an
            // empty list or a null first element all give null.
            3 -> {
                val resp = input as Response<*>
                val b = resp.body() as GdnRestListResponse<*>?
                val content = b?.content
                if (content != null) {
                    val first = content.firstOrNull()
                    // A non-null first element of another type makes this cast throw instead of
                    // giving null.
                    val detail = first as CatalogDetailResponse?
                    if (detail != null) {
                        return detail.id
                    }
                    return null
                }
                return null
            }
            4 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            5 -> {
                val resp = input as Response<*>
                // Unlike case 23, a missing body is returned as null here rather than replaced by
                // an empty response.
                return resp.body() as PartnersRestListResponse<*>?
            }
            // Turns an error into a synthetic failed response so the stream keeps going: the
            // message is built into a body, given a JSON media type, and wrapped by Response.error
            // with status 520 in a one-item Observable.
            6 -> {
                val e = input as Throwable
                val fallbackBody = SdkRegistry.buildErrorBody(e.message)
                val mediaType = "application/json".toMediaType()
                return Observable.just(Response.error<Any>(520, fallbackBody.toResponseBody(mediaType)))
            }
            7 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            8 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            9 -> {
                val keyword = input as String
                // Wraps the bare keyword string; any input that is not a String throws.
                return RestrictedKeywordEntity(keyword)
            }
            10 -> {
                val resp = input as Response<*>
                val b = resp.body() as GdnRestSingleResponse<*>?
                val value = b?.value as WholesaleConfigResponse?
                if (value != null) {
                    return Observable.just(value)
                }
                return Observable.error<WholesaleConfigResponse>(Throwable())
            }
            11 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            12 -> {
                val resp = input as Response<*>
                // Both a missing body and a missing value fall back to an empty
                // CategoryDetailResponse, so this branch never yields null.
                val fallback = CategoryDetailResponse()
                val b =
                    resp.body() as GdnRestSingleResponse<CategoryDetailResponse>?
                        ?: GdnRestSingleResponse<CategoryDetailResponse>()
                val value = b.value
                return value ?: fallback
            }
            13 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            14 -> {
                val response = input as ProductEditResponse
                val notInReview = response.productReview?.not().orFalse()
                // When notInReview is false the review type is returned, or an empty string if it
                // is unset; when notInReview is true the literal "none" is returned.
                if (!notInReview) {
                    return response.reviewType ?: ""
                }
                return "none"
            }
            15 -> {
                // Same logic as case 14, kept under its own index.
                val editResponse = input as ProductEditResponse
                val notInReview = editResponse.productReview?.not().orFalse()
                if (!notInReview) {
                    return editResponse.reviewType ?: ""
                }
                return "none"
            }
            16 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            17 -> {
                val resp = input as Response<*>
                // Unlike cases 0 and 18, unwrapValue is called with false here.
                return ApiResponses.unwrapValue(resp, false) as ProductEditVariantPriceAndStockResponse
            }
            18 -> {
                val resp = input as Response<*>
                return ApiResponses.unwrapValue(resp, true) as ProductScoreRulesResponse
            }
            19 -> {
                val response = input as ProductScoreRulesResponse
                // Attributes with a null or blank name are dropped before mapping, and the
                // remaining null fields become empty strings or empty lists.
                val ignoreAttributeResponses = response.ignoreAttributes ?: emptyList()
                val ignoreAttributeModels =
                    ignoreAttributeResponses
                        .filter { !it.attributeName.isNullOrBlank() }
                        .map {
                            ProductScoreRuleIgnoreAttributeModel().apply {
                                attributeName = it.attributeName ?: ""
                                value = it.value ?: ""
                                ignoreAttributeNames = it.ignoreAttributeNames ?: emptyList()
                            }
                        }
                // Keys of productScoreRules are kept as they are; each value becomes an item model
                // whose maxScore defaults to 0.
                val productScoreRuleModels =
                    (response.productScoreRules ?: emptyMap()).mapValues {
                        val productScoreRuleResponse = it.value
                        val maxScore: Float = productScoreRuleResponse.maxScore ?: 0f
                        val ruleConfig = productScoreRuleResponse.ruleConfig ?: emptyList()
                        // Kept configs are sorted ascending by value, and sortedBy puts null
                        // values first; only after sorting do null value and score become 0. For
                        // example, values 5, null and 2 come out as 0, 2, 5.
                        val productScoreRuleItemConfigList =
                            ruleConfig
                                .filter {
                                    // Only rules with a supported comparison operator are kept
                                    when (it.operator) {
                                        "==" -> true
                                        "!=" -> true
                                        "<=" -> true
                                        ">=" -> true
                                        "<" -> true
                                        ">" -> true
                                        else -> false
                                    }
                                }.sortedBy { it.value }
                                .map {
                                    ProductScoreRuleItemConfigModel(
                                        value = it.value ?: 0f,
                                        score = it.score ?: 0f,
                                        operator = it.operator ?: "",
                                    )
                                }
                        ProductScoreRuleItemModel(
                            maxScore,
                            productScoreRuleItemConfigList,
                        )
                    }
                // A missing category code or symbol list defaults to empty, so none of these model
                // fields is null.
                return ProductScoreRulesModel(
                    categoryCode = response.categoryCode ?: "",
                    productScoreRules = productScoreRuleModels,
                    ignoreSymbols = response.ignoreSymbols ?: emptyList(),
                    ignoreAttributes = ignoreAttributeModels,
                )
            }
            20 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            21 -> {
                // Elements that are not Responses, or have no body or content, are skipped; the
                // content lists of all the others are joined, and distinct removes duplicates
                // according to the element's equals.
                val resps = input as Array<*>
                val candidateItems =
                    resps
                        .map { it as? Response<GdnRestListResponse<PromoVisibilitySummaryResponse>> }
                        .mapNotNull { it?.body()?.content }
                        .flatten()
                        .distinct()
                        .map {
                            ProductPromoListUiModel(
                                promoId = it.promoId.orDefault { "" },
                                promoName = it.promoName.orDefault { "" },
                                promoType = it.promoType.orDefault { "" },
                                ongoing =
                                    Date().run {
                                        val start = it.startDate
                                        val end = it.endDate
                                        if (start != null && end != null) {
                                            after(start) && before(end)
                                        } else {
                                            null
                                        }
                                    } ?: false,
                                duration = "${DateFormatUtils.formatDate("dd MMM yyyy, HH.mm", it.startDate)} - ${DateFormatUtils.formatDate("dd MMM yyyy, HH.mm", it.endDate)}",
                                price = it.campaignFinalPrice,
                                dateRange =
                                    DateRange().apply {
                                        // orZero turns a missing start or end into 0 milliseconds
                                        // in the range.
                                        dateStart = it.startDate?.time.orZero()
                                        dateEnd = it.endDate?.time.orZero()
                                    },
                                detailUrl = it.detailUrl.orDefault { "" },
                                priceNeedRevision = it.needRevision.orFalse(),
                                promoItemType = it.promoItemType.orDefault { emptyList() },
                            )
                        }
                return candidateItems
            }
            22 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            23 -> {
                val source = input as Response<*>
                // A missing body is replaced by an empty PartnersRestListResponse, so downstream
                // always receives an object.
                return source.body() as PartnersRestListResponse<*>? ?: PartnersRestListResponse<Any>()
            }
            24 -> {
                val resp = input as Response<*>
                @Suppress("UNCHECKED_CAST")
                ApiResponses.checkCommonResult(resp as Response<PyeongyangCommonResponse>)
                return resp
            }
            25 -> {
                val resp = input as Response<*>
                // A missing body is replaced by an empty PyeongyangRestListResponse.
                return resp.body() as PyeongyangRestListResponse<*>? ?: PyeongyangRestListResponse<Any>()
            }
            26 -> {
                val response = input as PyeongyangRestListResponse<*>
                // data is returned as it is, with no default.
                return response.data
            }
            27 -> {
                val resp = input as Response<*>
                ApiResponses.checkSuccess(resp)
                return resp
            }
            28 -> {
                val resp = input as Response<*>
                val b = resp.body() as GdnRestSingleResponse<ReturnLogisticOptionResponse>?
                val f = b?.value
                val ff =
                    if (b != null && !b.isSuccess || f == null) {
                        throw ApiErrorException(b?.errorMessage, b?.errorCode)
                    } else {
                        f
                    }
                return ff as ReturnLogisticOptionResponse
            }
            else -> {
                // Missing strings become empty and a missing cost becomes zero, while a missing
                // end date takes the value held by a freshly built default LogisticOption, an
                // instance created only to read that field.
                val returnLogisticOptionResponse =
                    input as ReturnLogisticOptionResponse
                return LogisticOption(
                    estimatedSubmissionEndDate =
                        returnLogisticOptionResponse.estimatedSubmissionEndDate
                            ?: LogisticOption().estimatedSubmissionEndDate,
                    merchantDeliveryType = returnLogisticOptionResponse.merchantDeliveryType ?: "",
                    logisticOptionCode = returnLogisticOptionResponse.shippingOption?.logisticOptionCode ?: "",
                    logisticOptionName = returnLogisticOptionResponse.shippingOption?.logisticOptionName ?: "",
                    logisticProductCode = returnLogisticOptionResponse.shippingOption?.logisticProductCode ?: "",
                    logisticProductName = returnLogisticOptionResponse.shippingOption?.logisticProductName ?: "",
                    finalShippingCost = returnLogisticOptionResponse.shippingOption?.finalShippingCost.orZero(),
                )
            }
        }
    }
}
