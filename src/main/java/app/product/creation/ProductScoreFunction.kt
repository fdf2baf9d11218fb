/*
 * Wraps three operations on a product form behind one three-argument callable, chosen by
 * functionId. Id 0 scores a product draft against configured rules and groups the results into
 * criteria for display; id 1 checks whether the basic product information is filled in; any other
 * id forwards three strings to an EventHandler. The secondary constructor binds id 0 to an
 * AddEditProductViewModel as receiver, and invoke casts the receiver and arguments to the types
 * that id expects. For scoring, the draft's fields are read first, each rule entry is then scored,
 * and the passed and active flags are rolled up into criteria.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.ProductScoreCriteriaUiModel
import com.midarix.blibli.mta.product.model.ProductScoreUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.product.ProductItemModel
import app.product.ProductVariantDetailImageModel
import app.product.ProductAttributeGroups
import app.product.ProductScoreCriteriaModel
import app.product.CriteriaType
import app.product.RuleName
import app.product.ProductScoreRulesModel
import app.config2.ProductScoreRulePreferences
import product.score.AttributeUtils
import product.score.RuleConfigMapper
import app.accessibility.toAttributeUi
import event.EventHandler
import java.util.regex.Pattern
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.l_2
import kotlin.math.roundToInt

/**
 * Passes the reference details to AdaptedFunctionReference and keeps functionId, which invoke
 * reads on every call to choose a branch. The receiver must match that branch: an
 * AddEditProductViewModel for id 0, or an EventHandler for the default branch.
 */
class ProductScoreFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionId: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Binds this callable to the view model's calculateProductScore with functionId 0. A call
     * therefore runs the scoring branch, with p1 as the form model and p2 as the nullable rules
     * model.
     */
    constructor(viewModel: AddEditProductViewModel) : this(
        3,
        viewModel,
        AddEditProductViewModel::class.java,
        "calculateProductScore",
        "calculateProductScore(Lcom/midarix/blibli/mta/shared/product/model/AddEditProductUiModel;Lcom/midarix/blibli/kmp/product/score/model/ProductScoreRulesModel;)Lcom/midarix/blibli/mta/product/model/ProductScoreUiModel;",
        4,
        0
    )

    /**
     * A wrong argument or receiver type for the selected id fails at the cast with a
     * ClassCastException. No branch checks types first.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (functionId) {
            0 -> {
                // For ids 0 and 1, p1 must be the whole form model. Every value the score uses is
                // read from it.
                val addEditProductUiModel = p1 as AddEditProductUiModel
                val viewModel = receiver as AddEditProductViewModel

                // Taken before any field is read, so the reported duration covers extraction,
                // every rule and the criteria grouping.
                val startTime = System.currentTimeMillis()
                val brand = addEditProductUiModel.productInformationUiModel.brand.brandName
                val images = addEditProductUiModel.mediaGalleryUiModel.images.value
                // Only images without an error count toward the commonImages rule. For example,
                // five images with one error give 4.
                val imagesSize = images.asSequence().filter { !it.hasError }.count()
                val productName = addEditProductUiModel.productInformationUiModel.productName
                // Each variant item keeps only what the image and variant rules need. An image
                // counts as valid when it has no compression error, and an item with an empty
                // attribute map is marked noVariant.
                val productItems = addEditProductUiModel.productVariantUiModel.productItems.map {
                    ProductItemModel(
                        it.images.map { image ->
                            ProductVariantDetailImageModel(
                                !image.imageCompressionErrorFlag,
                                image.commonImage
                            )
                        },
                        noVariant = it.attributeMap.isEmpty(),
                        upcCode = it.upcCode
                    )
                }
                val categoryCode = addEditProductUiModel.productInformationUiModel.categoryUiModel.categoryCode
                val specAttrs = addEditProductUiModel.productSpecificationShippingUiModel.specificationAttributes.map { it.toAttributeUi() }
                val definingAttrs = addEditProductUiModel.productVariantUiModel.definingAttributes.map { it.toAttributeUi() }
                val video = addEditProductUiModel.mediaGalleryUiModel.videoUrl
                val description = addEditProductUiModel.productInformationUiModel.description
                val usp = addEditProductUiModel.productInformationUiModel.uniqueSellingPoint

                // config key -> rule name used in productScoreRules
                val productScoreRuleIds =
                    (viewModel.imageUploader.preferences as ProductScoreRulePreferences).productScoreRuleConfigNames
                // Both helpers are lazy, so they are only created if a rule branch that uses them
                // matches.
                val attributeUtils = lazy { AttributeUtils }
                val ruleConfigMapper = lazy { RuleConfigMapper() }
                // A null p2 falls back to a default rules model, so scoring still runs without a
                // rules argument.
                val productScoreRules =
                    (p2 as ProductScoreRulesModel?)
                        ?: ProductScoreRulesModel()

                // Added to inside the mapValues lambda. Because mapValues runs eagerly, the total
                // is complete before the criteria are built.
                var productScore = 0
                // Yields a map from each rule key to Pair(passed, active). Each branch below
                // returns Pair(points, active).
                val productScoreMap = productScoreRules.productScoreRules.mapValues { entry ->
                    val currentScore = when (entry.key) {
                        // The when tests each configured rule name in order and the first match
                        // wins. A rule whose config name is missing from productScoreRuleIds gives
                        // a null lookup, and a key matching none falls to the else case, which
                        // scores 0 and is inactive.
                        productScoreRuleIds["productName"] -> {
                            val maxScore = entry.value.maxScore
                            val ignoredNames = productScoreRules.ignoreSymbols
                            // The name and the brand both go through l_2.E with the rule's
                            // ignoreSymbols before they are compared.
                            val strShort = l_2.E(productName, ignoredNames)
                            val strLong = l_2.E(brand, ignoredNames)
                            // A blank brand never earns the points. Otherwise the check is a
                            // case-insensitive substring match, so a processed name "acme phone x"
                            // with brand "ACME" passes.
                            val containsBrand =
                                !strLong.isBlank() && strShort.contains(strLong, ignoreCase = true)
                            // Truncates with toInt, so a maxScore of 7.9 awards 7. That still
                            // equals the toInt value the passed check uses.
                            val result = if (containsBrand) maxScore.toInt() else 0
                            Pair(result, true)
                        }

                        // Awards a share of maxScore for each filled field among name, brand,
                        // category and description.
                        productScoreRuleIds["mandatoryInfo"] -> {
                            val maxScore = entry.value.maxScore
                            val list = listOf(
                                if (!productName.trim().isBlank()) 1 else 0,
                                if (!brand.isBlank()) 1 else 0,
                                if (!categoryCode.isBlank()) 1 else 0,
                                if (!description.isBlank()) 1 else 0
                            )
                            // For example, three of four fields filled with maxScore 20 gives 0.75
                            // × 20 = 15.
                            val result =
                                ((list.sum().toFloat() / list.size) * maxScore).roundToInt()
                            Pair(result, true)
                        }

                        productScoreRuleIds["description"] -> {
                            val rule = entry.value
                            // strip html tags and entities before counting words
                            val descStr =
                                Pattern.compile("<.*?>|&\\w+.;", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                                    .matcher(description).replaceAll(" ")

                            // Words are split on single spaces only and blank pieces are dropped.
                            // For example, "<p>Hello&nbsp;world</p>" becomes " Hello world " and
                            // counts as 2.
                            val descWithoutHtmlTags = descStr.split(" ").filter { !it.isBlank() }
                            val size = descWithoutHtmlTags.size

                            // The config maps the word count to points, and the result is capped
                            // at maxScore.
                            val result = minOf(
                                ruleConfigMapper.value.mapViaConfigId(size, rule.ruleConfig),
                                rule.maxScore.toInt()
                            )
                            Pair(result, true)
                        }

                        productScoreRuleIds["uniqueSellingPoint"] -> {
                            val rule = entry.value
                            // The count is characters, not list items: the text between the first
                            // "<ul><li>" and the following "</li></ul>", with empty items and item
                            // separators removed and each "&nbsp;" counted as one space. If
                            // "<ul><li>" is absent the whole string is used.
                            val itemCount = usp.substringAfter("<ul><li>").substringBefore("</li></ul>")
                                .replace("<li></li>", "")
                                .replace("</li><li>", "")
                                .replace("&nbsp;", " ")
                                .length

                            // For example, "<ul><li>Fast</li><li>Light</li></ul>" reduces to
                            // "FastLight", so the value passed to the mapper is 9.
                            val result = minOf(
                                ruleConfigMapper.value.mapViaConfigId(itemCount, rule.ruleConfig),
                                rule.maxScore.toInt()
                            )
                            Pair(result, true)
                        }

                        productScoreRuleIds["videoUrl"] -> {
                            val maxScore = entry.value.maxScore
                            // Full points for any non-blank video URL, otherwise 0.
                            val result = if (!video.isBlank()) maxScore.roundToInt() else 0
                            Pair(result, true)
                        }

                        productScoreRuleIds["recommendedAttributes"] -> {
                            val rule = entry.value
                            val maxScore = rule.maxScore
                            val ignoredAttributes = productScoreRules.ignoreAttributes
                            // Keeps the specification attributes selected by filterByFlags with
                            // true, minus the ignored ones. The remaining-attributes rule makes
                            // the same call with false.
                            val list = attributeUtils.value.removeIgnoredAttributes(
                                ignoredAttributes,
                                attributeUtils.value.filterByFlags(ArrayList(specAttrs), true)
                            )

                            // With a category chosen but nothing to fill, the rule gives full
                            // points and is marked inactive, so any criterion containing it is
                            // hidden.
                            val result = if (!categoryCode.isBlank() && list.isEmpty()) {
                                Pair(maxScore.roundToInt(), false)
                            } else {
                                val sum = attributeUtils.value.countAttributesWithValues(list)
                                val listSize = list.size
                                // When categoryCode is blank and the filtered list is empty,
                                // listSize is 0 and the rule scores 0.
                                Pair(if (listSize == 0) 0 else (sum / listSize * maxScore).roundToInt(), true)
                            }
                            result
                        }

                        productScoreRuleIds["remainingAttributes"] -> {
                            val rule = entry.value
                            val maxScore = rule.maxScore
                            val ignoredAttributes = productScoreRules.ignoreAttributes
                            val list = attributeUtils.value.removeIgnoredAttributes(
                                ignoredAttributes,
                                attributeUtils.value.filterByFlags(ArrayList(specAttrs), false)
                            )

                            // Same handling as the recommended rule, applied to the attributes
                            // selected with the false flag.
                            val result = if (!categoryCode.isBlank() && list.isEmpty()) {
                                Pair(maxScore.roundToInt(), false)
                            } else {
                                val sum = attributeUtils.value.countAttributesWithValues(list)
                                val listSize = list.size
                                Pair(if (listSize == 0) 0 else (sum / listSize * maxScore).roundToInt(), true)
                            }
                            result
                        }

                        productScoreRuleIds["variantCreation"] -> {
                            val rule = entry.value
                            val maxScore = rule.maxScore
                            val result = when {
                                // The order of the cases matters. A category with no defining
                                // attributes gives full points but is inactive, and this is
                                // checked before the variant items are looked at.
                                definingAttrs.isEmpty() && !categoryCode.isBlank() -> Pair(
                                    maxScore.roundToInt(),
                                    false
                                )

                                // Only the first item is checked. Full points when it has variant
                                // attributes.
                                productItems.isNotEmpty() && !productItems[0].noVariant -> Pair(
                                    maxScore.roundToInt(), true
                                )

                                else -> Pair(0, true)
                            }
                            result
                        }

                        productScoreRuleIds["commonImages"] -> {
                            // Looks the rule up again by its own key, which gives the same config
                            // as entry.value. Unlike the description rule, the mapped score is not
                            // capped at maxScore.
                            val ruleConfig =
                                productScoreRules.productScoreRules[entry.key]?.ruleConfig
                                    ?: emptyList()
                            val result =
                                ruleConfigMapper.value.mapViaConfigId(imagesSize, ruleConfig)
                            Pair(result, true)
                        }

                        productScoreRuleIds["singleVariantImages"] -> {
                            // Scores only when there is exactly one item. Zero items or several
                            // items score 0 here.
                            val result = if (productItems.size == 1) {
                                val ruleConfig =
                                    productScoreRules.productScoreRules[entry.key]?.ruleConfig
                                        ?: emptyList()
                                // Counts only the item's own valid images, leaving out common
                                // images and images with compression errors.
                                val productItemImageCount =
                                    productItems[0].images.count { !it.commonImage && it.valid }
                                ruleConfigMapper.value.mapViaConfigId(productItemImageCount, ruleConfig)
                            } else {
                                0
                            }
                            Pair(result, true)
                        }

                        productScoreRuleIds["multiVariantImages"] -> {
                            val ruleConfig =
                                productScoreRules.productScoreRules[entry.key]?.ruleConfig
                                    ?: emptyList()
                            // With one item or none this rule scores 0; otherwise the per-item mapped
                            // scores are averaged, e.g. items scoring 10, 5 and 0 give 15 / 3 = 5.
                            // With no items no average is taken.
                            val result = if (productItems.size <= 1) 0 else {
                                (productItems.sumOf {
                                    // Uses the same per-item count as the single-variant rule
                                    // before mapping it through the config.
                                    val productItemImageCount =
                                        it.images.count { img -> !img.commonImage && img.valid }
                                    ruleConfigMapper.value.mapViaConfigId(productItemImageCount, ruleConfig)
                                }.toFloat() / productItems.size).roundToInt()
                            }
                            Pair(result, true)
                        }

                        else -> Pair(0, false)
                    }

                    val pointsEarned = currentScore.first
                    val isActive = currentScore.second
                    productScore += pointsEarned

                    // A rule passes only when its points equal maxScore truncated to an Int.
                    // Partial scores from mandatoryInfo, the attribute rules or the image mappers
                    // therefore fail.
                    val isCriteriaPassed = pointsEarned == entry.value.maxScore.toInt()
                    Pair(isCriteriaPassed, isActive)
                }
                // An empty item list counts as not single, so the multi-variant images rule is
                // grouped in and scores 0.
                val isSingleVariant = productItems.size == 1
                // copy so the shared rule list is not extended on every calculation
                val imageAndVideoRules = ProductAttributeGroups.imageAndVideo.toMutableList()
                // Only one of the two variant image rules is grouped under image and video. Its
                // passed and shown flags then decide that criterion along with the other rules in
                // the group.
                if (isSingleVariant) {
                    imageAndVideoRules.add(RuleName.SINGLE_VARIANT_IMAGES)
                } else {
                    imageAndVideoRules.add(RuleName.MULTI_VARIANT_IMAGES)
                }
                // mapOf keeps insertion order, so the criteria come out in the order listed here.
                val criteriaWithRuleIds = mapOf(
                    CriteriaType.MANDATORY_ITEMS to ProductAttributeGroups.mandatoryInfo,
                    CriteriaType.RECOMMENDED_ATTRIBUTES to ProductAttributeGroups.recommendedAttributes,
                    CriteriaType.PRODUCT_NAME to ProductAttributeGroups.productName,
                    CriteriaType.DESCRIPTION to ProductAttributeGroups.description,
                    CriteriaType.UNIQUE_SELLING_POINT to ProductAttributeGroups.uniqueSellingPoint,
                    CriteriaType.VARIANT_CREATION to ProductAttributeGroups.variantCreation,
                    CriteriaType.IMAGE_AND_VIDEO to imageAndVideoRules,
                    CriteriaType.OTHERS to ProductAttributeGroups.remainingAttributes
                )
                val productScoreCriteria =
                    criteriaWithRuleIds.map {
                        // A criterion passes only if every rule in its group passed. A rule whose
                        // name has no config id, or whose id was not scored, counts as failed.
                        val passed = it.value.all { ruleName ->
                            productScoreRuleIds[(ruleName as RuleName).string]?.let { ruleId -> productScoreMap[ruleId] }?.first ?: false
                        }
                        // A criterion is shown only if every rule in its group is active. One
                        // inactive or missing rule hides the whole criterion through the filter
                        // below.
                        val show = it.value.all { ruleName ->
                            productScoreRuleIds[(ruleName as RuleName).string]?.let { ruleId -> productScoreMap[ruleId] }?.second ?: false
                        }
                        ProductScoreCriteriaModel(it.key, show, passed)
                    }.filter { it.show }.toList()

                // The duration is measured up to this point. The conversion to UI models below is
                // not included.
                val timeSpentMillis = System.currentTimeMillis() - startTime
                // Reads the same field as categoryCode and passes it along with the result.
                val category = addEditProductUiModel.productInformationUiModel.categoryUiModel.categoryCode

                ProductScoreUiModel(
                    productScore,
                    productScoreCriteria.map {
                        ProductScoreCriteriaUiModel(it.criteria, it.show, it.passed)
                    },
                    timeSpentMillis,
                    category
                )
            }

            // Returns true when the name, brand name and category are all non-blank, or when p2 is
            // true. p3 is not used.
            1 -> {
                val addEditProductUiModel = p1 as AddEditProductUiModel
                val validated = p2 as Boolean

                val productInformationUiModel = addEditProductUiModel.productInformationUiModel

                (!productInformationUiModel.productName.isBlank() &&
                        !productInformationUiModel.brand.brandName.isBlank() &&
                        !productInformationUiModel.categoryUiModel.categoryCode.isBlank()) || validated
            }

            else -> {
                // p1 must be a non-null String, while p2 and p3 may be null. The branch returns
                // Unit after forwarding them.
                val p0 = p1 as String
                (receiver as EventHandler).onEvent(p0, p2 as String?, p3 as String?)
                Unit
            }
        }
    }
}
