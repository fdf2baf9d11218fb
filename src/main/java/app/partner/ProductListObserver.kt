/*
 * Turns one page of a product-list response into ProductActiveL3UiModel rows for
 * ProductActiveViewModel and publishes them after the rows captured when the fetch started. Both
 * failure paths run the base handling first and then republish those captured rows unchanged. On
 * success it updates the view model's state flags and its metaData, which totalItems reads, before
 * it publishes the list. Single-item products take stock, promo and pickup point data from
 * itemSummary, while other products use product-level fields.
 */
package app.partner

import app.measure.event.AnalyticsPlatform
import tag.ActionWrapper
import app.network.observer.ViewModelCommonObserver as ViewModelErrorObserver
import app.product.isSingleItem
import app.util4.AppUtils2
import app.util4.DateFormatUtils
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.product.list.model.ProductActiveL3UiModel
import com.midarix.blibli.mta.lib.model.response.product.ProductResponse

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class ProductListObserver(
    private val viewModel: ProductActiveViewModel,
    private val currentItems: List<ProductActiveL3UiModel>,
    private val imageBaseUrl: String?,
    private val languageCode: String?
) : ViewModelErrorObserver(viewModel) {

    override fun handleError(throwable: Throwable, response: String?, stateCode: Int?) {
        super.handleError(throwable, response, stateCode)
        // Republishing currentItems keeps the earlier pages after a failed later page; for page 0
        // they are empty, so the list is cleared.
        viewModel.productsLiveData.value = currentItems
    }

    override fun onApiError(headerCode: Int?, headerMessage: String?, requestId: String?, raw: String?) {
        super.onApiError(headerCode, headerMessage, requestId, raw)
        viewModel.productsLiveData.value = currentItems
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        val typedResponse = response as PartnersRestListResponse<ProductResponse>
        viewModel.showErrorResult(AnalyticsPlatform.API)
        viewModel.showResult(AnalyticsPlatform.INT)
        viewModel.showResult(AnalyticsPlatform.ALL)
        viewModel.showFailure()
        viewModel.busy = true
        // metaData is stored before the list is published, so code reacting to productsLiveData
        // already sees the new totalItems.
        viewModel.metaData = typedResponse.metaData
        // A null content publishes just currentItems; otherwise the mapped rows follow them in
        // response order.
        viewModel.productsLiveData.value =
            currentItems + (typedResponse.content?.map { dto ->
                val safeImageBaseUrl = imageBaseUrl!!
                // Both the image base URL and the language code are asserted non-null here, so a
                // page with at least one product needs both; an empty or null content never
                // evaluates them.
                val safeLanguageCode = languageCode!!
                val prefix = viewModel.regionProvider.getImageCatalogFullPath()
                // The formatter is built per product from the selected language's symbols, so
                // grouping and decimal separators in stock counts and prices follow that language.
                val formatter = DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(safeLanguageCode)) }
                // Minimum stock is level 1, read from itemSummary for a single item and from the
                // product otherwise.
                val minStockGroup = if (dto.isSingleItem()) dto.itemSummary?.availableStockLevel1 else dto.availableStockLevel1
                // Maximum stock for a single item is level 1 when webSyncStock is set, so it
                // equals the minimum, and level 2 otherwise; other products use their own level 2.
                val maxStockGroup = if (dto.isSingleItem()) {
                    if (AppUtils2.toBooleanOrFalse(dto.itemSummary?.webSyncStock))
                        dto.itemSummary?.availableStockLevel1
                    else dto.itemSummary?.availableStockLevel2
                } else dto.availableStockLevel2
                val productName = dto.productName ?: ""
                val minGrouped = AppUtils2.formatGroupedNumber(AppUtils2.doubleOrZero(minStockGroup?.toDouble()), formatter)
                val maxGrouped = AppUtils2.formatGroupedNumber(AppUtils2.doubleOrZero(maxStockGroup?.toDouble()), formatter)
                // A single item is out of stock when its chosen level is zero, with null counting
                // as zero; other products need both levels to be exactly 0L, so a null level
                // leaves the flag false.
                val stockZero = if (dto.isSingleItem()) {
                    (if (AppUtils2.toBooleanOrFalse(dto.itemSummary?.webSyncStock))
                        AppUtils2.longOrZero(dto.itemSummary?.availableStockLevel1)
                    else AppUtils2.longOrZero(dto.itemSummary?.availableStockLevel2)) == 0L
                } else (dto.availableStockLevel1 == 0L && dto.availableStockLevel2 == 0L)
                // A missing main image leaves only the base URL plus the catalog path.
                val mainImageUrl = (safeImageBaseUrl + prefix) + (dto.productMainImage ?: "")
                val formattedDate = DateFormatUtils.formatMillis(AppUtils2.longOrZero(dto.updatedDate), "dd MMM yyyy, HH.mm", Locale.ENGLISH)
                // Single items show one normal price; other products always show a min - max
                // range, so a min and max of 10000 still give two Rp amounts joined by " - ".
                val priceRange = if (dto.isSingleItem()) "Rp${formatter.format(AppUtils2.doubleOrZero(dto.minNormalPrice))}"
                else "Rp${formatter.format(AppUtils2.doubleOrZero(dto.minNormalPrice))} - Rp${formatter.format(AppUtils2.doubleOrZero(dto.maxNormalPrice))}"
                // The selling price becomes a range only for a non-single product whose min and
                // max differ; null prices count as 0, so a null side and a zero side give a single
                // amount.
                val sellingPriceRange = if (!dto.isSingleItem() && AppUtils2.doubleOrZero(dto.minSellingPrice) != AppUtils2.doubleOrZero(dto.maxSellingPrice))
                    "Rp${formatter.format(AppUtils2.doubleOrZero(dto.minSellingPrice))} - Rp${formatter.format(AppUtils2.doubleOrZero(dto.maxSellingPrice))}"
                else "Rp${formatter.format(AppUtils2.doubleOrZero(dto.minSellingPrice))}"
                // The discount is computed only when l5Count is at most 1 (null counts as 0), from
                // the minimum normal and selling prices; a zero normal price gives 0.0. For
                // example, a normal price of 200000 and a selling price of 150000 give 25.0.
                val discountPct = if ((AppUtils2.intOrZero(dto.l5Count) <= 1)) {
                    val normal = AppUtils2.doubleOrZero(dto.minNormalPrice)
                    val selling = AppUtils2.doubleOrZero(dto.minSellingPrice)
                    if (normal != 0.0) {
                        val pct = ((normal - selling) / normal) * 100
                        // At 99% or more the value is floored so it never rounds up to 100: a
                        // normal price of 100000 and a selling price of 1 give 99.999, which FLOOR
                        // makes 99.99 where HALF_EVEN would give 100.00.
                        val mode = if (pct >= 99) RoundingMode.FLOOR else RoundingMode.HALF_EVEN
                        BigDecimal(pct).setScale(2, mode).toDouble()
                    } else 0.0
                } else 0.0
                val detailUrl = dto.productDetailPageLink ?: ""
                val actions: List<ActionWrapper> = if (dto.isSingleItem()) {
                    // Each label maps to itself, so the lookups below only test whether a label is
                    // present.
                    val promoLabelMap = dto.itemSummary?.promoLabels?.associateWith { it } ?: emptyMap()
                    // Ongoing means an active campaign, an active merchant discount or at least
                    // one active bundling.
                    val hasOngoing = AppUtils2.toBooleanOrFalse(dto.itemSummary?.itemCampaignActivated) ||
                            AppUtils2.toBooleanOrFalse(dto.itemSummary?.merchantPromoDiscountActivated) ||
                            (dto.itemSummary?.activePromoBundlings ?: emptyList()).isNotEmpty()
                    // Upcoming: a promo is mapped or set up but not active yet
                    val itemMapped = AppUtils2.toBooleanOrFalse(dto.itemSummary?.itemCampaignMapped) && !AppUtils2.toBooleanOrFalse(dto.itemSummary?.itemCampaignActivated)
                    val discountMapped = AppUtils2.toBooleanOrFalse(dto.itemSummary?.merchantPromoDiscount) && !AppUtils2.toBooleanOrFalse(dto.itemSummary?.merchantPromoDiscountActivated)
                    // A bundling counts as upcoming while promoBundling is set but no bundling is
                    // active yet.
                    val bundleEmpty = AppUtils2.toBooleanOrFalse(dto.itemSummary?.promoBundling) && (dto.itemSummary?.activePromoBundlings ?: emptyList()).isEmpty()
                    val actionSet = mutableListOf<ActionWrapper>()
                    // At most one promo-state action is added, with ongoing plus upcoming
                    // collapsing into the combined one; label actions then follow in a fixed
                    // order.
                    if (hasOngoing && (itemMapped || discountMapped || bundleEmpty)) {
                        actionSet.add(ActionWrapper.ONGOING_AND_UPCOMING_PROMO)
                    } else if (itemMapped || discountMapped || bundleEmpty) {
                        actionSet.add(ActionWrapper.UPCOMING_PROMO)
                    } else if (hasOngoing) {
                        actionSet.add(ActionWrapper.ONGOING_PROMO)
                    }
                    if (promoLabelMap["WHOLESALE_PRICE"] != null) actionSet.add(ActionWrapper.WHOLESALE_PRICE)
                    if (promoLabelMap["PREORDER"] != null) actionSet.add(ActionWrapper.PRE_ORDER)
                    // In-store applies for the INSTORE label or when off2OnActiveFlag is set, in
                    // both branches.
                    if (promoLabelMap["INSTORE"] != null || AppUtils2.toBooleanOrFalse(dto.off2OnActiveFlag)) actionSet.add(ActionWrapper.IN_STORE)
                    if (promoLabelMap["FREESAMPLE"] != null) actionSet.add(ActionWrapper.FREE_SAMPLE)
                    actionSet
                } else {
                    // Non-single products read product-level labels under their own keys (PROMO,
                    // WHOLESALE) and get no ongoing or upcoming state.
                    val promoLabelMap = dto.promoLabels?.associateWith { it } ?: emptyMap()
                    val actionSet = mutableListOf<ActionWrapper>()
                    if (promoLabelMap["PROMO"] != null) actionSet.add(ActionWrapper.PROMO)
                    if (promoLabelMap["WHOLESALE"] != null) actionSet.add(ActionWrapper.WHOLESALE)
                    if (promoLabelMap["PREORDER"] != null) actionSet.add(ActionWrapper.PRE_ORDER)
                    if (promoLabelMap["INSTORE"] != null || AppUtils2.toBooleanOrFalse(dto.off2OnActiveFlag)) actionSet.add(ActionWrapper.IN_STORE)
                    if (promoLabelMap["FREESAMPLE"] != null) actionSet.add(ActionWrapper.FREE_SAMPLE)
                    actionSet
                }
                // Arguments are positional, so their order must match the model's constructor. The
                // pickup count is the size of pickupPointCodes, with null giving 0. The code list
                // holds every product code, with nulls as empty strings, only when there is more
                // than one; otherwise it holds just the itemSummary code. The revision flag
                // prefers itemSummary's value and falls back to the product's.
                ProductActiveL3UiModel(
                    productName,
                    mainImageUrl,
                    maxStockGroup,
                    maxGrouped,
                    minStockGroup,
                    minGrouped,
                    AppUtils2.intOrZero(dto.variantCount),
                    dto.productSku ?: "",
                    actions,
                    priceRange,
                    sellingPriceRange,
                    discountPct,
                    AppUtils2.toBooleanOrFalse(dto.archived),
                    formattedDate,
                    detailUrl,
                    stockZero,
                    dto.itemSummary?.itemSku ?: "",
                    dto.itemSummary?.promoTypes ?: emptyList(),
                    AppUtils2.toBooleanOrFalse(dto.itemSummary?.merchantPromoDiscount),
                    AppUtils2.toBooleanOrFalse(dto.itemSummary?.promoBundling),
                    AppUtils2.toBooleanOrFalse(dto.itemSummary?.itemCampaignMapped),
                    AppUtils2.toBooleanOrFalse(dto.itemSummary?.itemCampaignActivated),
                    AppUtils2.toBooleanOrFalse(dto.cncActivated),
                    AppUtils2.toBooleanOrFalse(dto.itemSummary?.webSyncStock),
                    AppUtils2.toBooleanOrFalse(dto.fbbActivated),
                    AppUtils2.intOrZero(dto.pickupPointCodes?.size),
                    if ((dto.pickupPointCodes ?: emptyList()).size > 1) dto.pickupPointCodes?.map { it.orEmpty() } ?: listOf("") else listOf(
                        dto.itemSummary?.pickupPointCode ?: ""
                    ),
                    AppUtils2.intOrZero(dto.l5Count),
                    dto.itemSummary?.priceNeedRevision ?: AppUtils2.toBooleanOrFalse(dto.priceNeedRevision)
                )
            } ?: emptyList())
    }
}
