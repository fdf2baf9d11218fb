/*
 * Fixed lists of RuleName constants, one per product attribute group, shared as static fields.
 * Each group holds a single rule except imageAndVideo, which holds COMMON_IMAGES and then
 * VIDEO_URL.
 */
package app.product;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProductAttributeGroups {

	public static final List mandatoryInfo = CollectionsKt.listOf(RuleName.MANDATORY_INFO);
	public static final List productName = CollectionsKt.listOf(RuleName.PRODUCT_NAME);
	public static final List recommendedAttributes = CollectionsKt.listOf(RuleName.RECOMMENDED_ATTRIBUTES);
	public static final List description = CollectionsKt.listOf(RuleName.DESCRIPTION);
	public static final List uniqueSellingPoint = CollectionsKt.listOf(RuleName.UNIQUE_SELLING_POINT);
	public static final List variantCreation = CollectionsKt.listOf(RuleName.VARIANT_CREATION);
	/**
	 * Unlike the read-only single-element lists from listOf, this is a mutable ArrayList, so any
	 * change is seen by every user of the field.
	 */
	public static final ArrayList imageAndVideo = CollectionsKt.arrayListOf(new RuleName[] {RuleName.COMMON_IMAGES, RuleName.VIDEO_URL});
	public static final List remainingAttributes = CollectionsKt.listOf(RuleName.REMAINING_ATTRIBUTES);

}
