/*
 * Lists the errors that checks on price, wholesale tiers, stock and campaign price can report
 * during product creation. The constants carry no data, so callers tell them apart by identity or
 * ordinal.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation;

import kotlin.enums.EnumEntriesKt;

public enum PriceAndStockErrorCode {
    SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE,
    SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA,
    SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA,
    SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE,
    WHOLESALE_PRICE_QUANTITY_SHOULD_BE_HIGHER_THAN_ABOVE_FIELDS,
    WHOLESALE_PRICE_QUANTITY_SHOULD_BE_MORE_THAN_MINIMUM,
    WHOLESALE_DISCOUNT_SHOULD_BE_HIGHER_THAN_ABOVE_FIELDS,
    WHOLESALE_DISCOUNT_CANNOT_BE_ZERO,
    WHOLESALE_DISCOUNT_CANNOT_BE_LOWER_THAN_THRESHOLD,
    WHOLESALE_PRICE_CANNOT_BE_ZERO,
    STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK,
    CAMPAIGN_PRICE_NEED_REVISION,
    CAMPAIGN_PRICE_NEED_REVISION_BEFORE_BEING_REVISED;

    /**
     * Built once, when the enum class loads, from values(), so getEntries hands back the same
     * Kotlin EnumEntries list in declaration order on each call instead of a new array.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
