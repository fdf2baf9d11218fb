/*
 * Companion of ProductVariantDetailImageModel; serializer returns the shared
 * ProductVariantDetailImageModelSerializer.INSTANCE.
 */
package app.product;

import kotlinx.serialization.KSerializer;

public final class ProductScoreRuleItemModelCompanionObject {
	public final KSerializer serializer() {
		return ProductVariantDetailImageModelSerializer.INSTANCE;
	}
}
